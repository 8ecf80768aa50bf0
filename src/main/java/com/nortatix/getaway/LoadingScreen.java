/*
 * Fills the static Assets fields that GameScreen and the other screens read, builds the exhaust
 * and game-over animations from those images, creates the three sounds and reads saved data
 * through Settings and game.getFileIO(). All of this sits behind the static
 * Settings.loadingComplete flag, so it runs once per process even if another LoadingScreen is
 * built, and paint draws nothing until the flag is set.
 */
package com.nortatix.getaway;

import android.graphics.Paint;

import com.dranovex.framework.Game;
import com.dranovex.framework.Graphics;
import com.dranovex.framework.Graphics.ImageFormat;
import com.dranovex.framework.Input.TouchEvent;
import com.dranovex.framework.Screen;

/**
 * Loads every image, sound and saved setting on its first update, then shows the finished loading
 * image until a tap opens the main menu.
 */
public class LoadingScreen extends Screen {
	Paint paint;

	public LoadingScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		// Graphics is fetched first because every image is created through g.newImage.
		Graphics g = game.getGraphics();

		if (!Settings.loadingComplete) {
			// ARGB4444 stores 4 bits per channel, half the memory of ARGB8888; only the menu and
			// the two audio icons keep the 8-bit format.
			Assets.loadingComplete = g.newImage("loading_screen2.png",
					ImageFormat.ARGB4444);
			Assets.background = g.newImage("background.png", ImageFormat.ARGB4444);
			Assets.menu = g.newImage("menu.png", ImageFormat.ARGB8888);
			Assets.ready_screen = g.newImage("ready_screen.png", ImageFormat.ARGB4444);
			Assets.audio_on = g.newImage("audio_on.png", ImageFormat.ARGB8888);
			Assets.audio_off = g.newImage("audio_off.png", ImageFormat.ARGB8888);
			Assets.back_button = g.newImage("back_button.png",
					ImageFormat.ARGB4444);
			Assets.logo = g.newImage("logo.png", ImageFormat.ARGB4444);
			Assets.car = g.newImage("car.png", ImageFormat.ARGB4444);
			Assets.car_left = g.newImage("car_left.png", ImageFormat.ARGB4444);
			Assets.car_center = g.newImage("car_center.png",
					ImageFormat.ARGB4444);
			Assets.car_right = g.newImage("car_right.png", ImageFormat.ARGB4444);
			Assets.obstacle = g.newImage("Obstacle.png", ImageFormat.ARGB4444);

			// shadow and shadow_central are two separate images from the same file; GameScreen
			// starts with shadow and swaps in the central one when steering ends.
			Assets.shadow = g.newImage("car_shadow_central.png",
					ImageFormat.ARGB4444);

			Assets.shadow_central = g.newImage("car_shadow_central.png",
					ImageFormat.ARGB4444);
			Assets.shadow_left = g.newImage("car_shadow_left.png",
					ImageFormat.ARGB4444);
			Assets.shadow_right = g.newImage("car_shadow_right.png",
					ImageFormat.ARGB4444);

			Assets.fumes1 = g.newImage("exhaust_fumes_00000.png",
					ImageFormat.ARGB4444);
			Assets.fumes2 = g.newImage("exhaust_fumes_00001.png",
					ImageFormat.ARGB4444);
			Assets.fumes3 = g.newImage("exhaust_fumes_00002.png",
					ImageFormat.ARGB4444);
			Assets.fumes4 = g.newImage("exhaust_fumes_00003.png",
					ImageFormat.ARGB4444);
			Assets.fumes5 = g.newImage("exhaust_fumes_00004.png",
					ImageFormat.ARGB4444);

			// File numbers run one ahead of field suffixes: detail reads detail1.png, so
			// GameScreen.getType(0) draws detail1.png and getType(3) draws detail4.png.
			Assets.detail = g.newImage("detail1.png", ImageFormat.ARGB4444);
			Assets.detail1 = g.newImage("detail2.png", ImageFormat.ARGB4444);
			Assets.detail2 = g.newImage("detail3.png", ImageFormat.ARGB4444);
			Assets.detail3 = g.newImage("detail4.png", ImageFormat.ARGB4444);

			// Same offset here: text1 holds text_0.png and text15 holds text_14.png, giving the 15
			// game-over frames in file order.
			Assets.text1 = g.newImage("text_0.png", ImageFormat.ARGB4444);
			Assets.text2 = g.newImage("text_1.png", ImageFormat.ARGB4444);
			Assets.text3 = g.newImage("text_2.png", ImageFormat.ARGB4444);
			Assets.text4 = g.newImage("text_3.png", ImageFormat.ARGB4444);
			Assets.text5 = g.newImage("text_4.png", ImageFormat.ARGB4444);
			Assets.text6 = g.newImage("text_5.png", ImageFormat.ARGB4444);
			Assets.text7 = g.newImage("text_6.png", ImageFormat.ARGB4444);
			Assets.text8 = g.newImage("text_7.png", ImageFormat.ARGB4444);
			Assets.text9 = g.newImage("text_8.png", ImageFormat.ARGB4444);
			Assets.text10 = g.newImage("text_9.png", ImageFormat.ARGB4444);
			Assets.text11 = g.newImage("text_10.png", ImageFormat.ARGB4444);
			Assets.text12 = g.newImage("text_11.png", ImageFormat.ARGB4444);
			Assets.text13 = g.newImage("text_12.png", ImageFormat.ARGB4444);
			Assets.text14 = g.newImage("text_13.png", ImageFormat.ARGB4444);
			Assets.text15 = g.newImage("text_14.png", ImageFormat.ARGB4444);

			Assets.ready10 = g.newImage("readyscreen_9.png", ImageFormat.ARGB4444);

			Assets.obj1 = g.newImage("object1.png", ImageFormat.ARGB4444);
			Assets.obj2 = g.newImage("object2.png", ImageFormat.ARGB4444);
			Assets.obj3 = g.newImage("object3.png", ImageFormat.ARGB4444);
			Assets.obj4 = g.newImage("object4.png", ImageFormat.ARGB4444);
			Assets.obj5 = g.newImage("object5.png", ImageFormat.ARGB4444);
			Assets.pause = g.newImage("paused.png", ImageFormat.ARGB4444);
			Assets.readytogo = g.newImage("ready_steady_go.png", ImageFormat.ARGB4444);
			Assets.fastlane = g.newImage("fast lane.png", ImageFormat.ARGB4444);
			Assets.experienced = g.newImage("experienced.png", ImageFormat.ARGB4444);
			Assets.warmedup = g.newImage("warmed_up.png", ImageFormat.ARGB4444);
			Assets.achievement_screen = g.newImage("achievement_screen.png",
					ImageFormat.ARGB4444);
			Assets.locked = g.newImage("no_acv.png", ImageFormat.ARGB4444);
			Assets.retry = g.newImage("retry.png", ImageFormat.ARGB4444);

			// Frames are added only after their images exist; the Animation objects are static, so
			// running this block again would add every frame a second time, which the flag
			// prevents.
			Assets.fumes_center.addFrame(Assets.fumes1, 100);
			Assets.fumes_center.addFrame(Assets.fumes2, 100);
			Assets.fumes_center.addFrame(Assets.fumes3, 100);
			Assets.fumes_center.addFrame(Assets.fumes4, 100);
			Assets.fumes_center.addFrame(Assets.fumes5, 100);

			// Fifteen frames of 100 each, drawn by GameScreen's game-over overlay.
			Assets.game_over_text.addFrame(Assets.text1, 100);
			Assets.game_over_text.addFrame(Assets.text2, 100);
			Assets.game_over_text.addFrame(Assets.text3, 100);
			Assets.game_over_text.addFrame(Assets.text4, 100);
			Assets.game_over_text.addFrame(Assets.text5, 100);
			Assets.game_over_text.addFrame(Assets.text6, 100);
			Assets.game_over_text.addFrame(Assets.text7, 100);
			Assets.game_over_text.addFrame(Assets.text8, 100);
			Assets.game_over_text.addFrame(Assets.text9, 100);
			Assets.game_over_text.addFrame(Assets.text10, 100);
			Assets.game_over_text.addFrame(Assets.text11, 100);
			Assets.game_over_text.addFrame(Assets.text12, 100);
			Assets.game_over_text.addFrame(Assets.text13, 100);
			Assets.game_over_text.addFrame(Assets.text14, 100);
			Assets.game_over_text.addFrame(Assets.text15, 100);

			// bell plays when an obstacle passes the bottom of the screen and impact on a
			// collision, each only when Settings.audio is true.
			Assets.start = game.getAudio().createSound("rev1.mp3");
			Assets.bell = game.getAudio().createSound("score.mp3");
			Assets.impact = game.getAudio().createSound("impact.ogg");
			
			AchievementCollection.loadAcv();
			Settings.load(game.getFileIO());
			Settings.loadAcv(game.getFileIO());
			Settings.loadTS(game.getFileIO());
			// Set last, so if any call above throws, the flag stays false and the next update
			// repeats the whole load.
			Settings.loadingComplete = true;

		}
		// Once loaded, a touch released anywhere goes on to the main menu.
		for (TouchEvent event : game.getInput().getTouchEvents()) {
			// The return stops after the first release, so setScreen runs once even when several
			// releases arrive together; a release in the same pass as the load also counts.
			if (event.type == TouchEvent.TOUCH_UP) {
				game.setScreen(new MainMenuScreen(game));
				return;
			}
		}
	}

	@Override
	public void paint(float deltaTime) {
		// Before the flag is set nothing is drawn.
		if (Settings.loadingComplete) {
			paintLoadingComplete();
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public void backButton() {       

	}

	public void paintLoadingComplete() {
		Graphics g = game.getGraphics();
		g.drawImage(Assets.loadingComplete, 0, 0);
	}

}
