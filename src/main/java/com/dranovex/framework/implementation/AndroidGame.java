/*
 * Wires the framework together when the activity is created, and forwards lifecycle events to the
 * current screen and the render loop. onCreate builds one 720x1280 frame buffer shared by the
 * drawing service and the render view, and builds the touch input with its scale factors. It then
 * asks the subclass for the first screen. Screen changes go through setScreen, which pauses and
 * disposes the old screen before the new one takes its place.
 */
package com.dranovex.framework.implementation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.dranovex.framework.Audio;
import com.dranovex.framework.FileIO;
import com.dranovex.framework.Game;
import com.dranovex.framework.Graphics;
import com.dranovex.framework.Input;
import com.dranovex.framework.Screen;

/**
 * The game's activity: a portrait 720x1280 frame buffer shown by the render view, the services
 * over it, and the current screen. The game gives the first screen through getInitScreen.
 */
public abstract class AndroidGame extends Activity implements Game {
	public static final int FRAME_BUFFER_WIDTH = 720;
	public static final int FRAME_BUFFER_HEIGHT = 1280;

	AndroidFastRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bitmap frameBuffer = Bitmap.createBitmap(FRAME_BUFFER_WIDTH, FRAME_BUFFER_HEIGHT, Config.RGB_565);
		// The view fills the screen, so touches are scaled from screen to frame-buffer pixels.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Example: a 1080x1920 display gives 720/1080 and 1280/1920, both about 0.667, so a touch
		// at (540, 960) lands at (360, 640).
		float scaleX = (float) FRAME_BUFFER_WIDTH / metrics.widthPixels;
		float scaleY = (float) FRAME_BUFFER_HEIGHT / metrics.heightPixels;

		renderView = new AndroidFastRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		input = new AndroidInput(renderView, scaleX, scaleY);
		screen = getInitScreen();
		setContentView(renderView);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The screen is resumed before the loop thread starts, so the first update already sees a
		// resumed screen.
		screen.resume();
		renderView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The loop has stopped before the screen is paused, so the two never run at once.
		renderView.pause();
		screen.pause();

		if (isFinishing())
			screen.dispose();
	}

	@Override
	public void onBackPressed() {
		getCurrentScreen().backButton();
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		// The new screen is resumed and given a zero-time update before it becomes current, so the
		// loop's next paint finds it ready.
		screen.resume();
		screen.update(0);
		this.screen = screen;
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}
}
