/*
 * Each update, this screen checks touch releases against three boxes in frame-buffer pixels; a
 * press alone does nothing. Starting a run plays the start sound when audio is on, and toggling
 * audio saves the setting at once. paint draws the backdrop, the logo and the icon that matches
 * the audio flag.
 */
package com.nortatix.getaway;

import android.app.Activity;

import com.dranovex.framework.Game;
import com.dranovex.framework.Graphics;
import com.dranovex.framework.Input.TouchEvent;
import com.dranovex.framework.Screen;

import java.util.List;

/**
 * The main menu: PLAY opens a run, ACHIEVEMENTS the achievement screen, and the icon at the bottom
 * left switches the sound on or off.
 */
public class MainMenuScreen extends Screen {

	public MainMenuScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// Touch up.
			if (event.type == TouchEvent.TOUCH_UP) {
				// The PLAY box spans x 160 to 560 and y 600 to 760, so a release at (360, 680)
				// hits it.
				if (inBounds(event, 160, 600, 400, 160)) {
					if (Settings.audio) {
						Assets.start.play(0.85f);
					}
					game.setScreen(new GameScreen(game));
					// Returning right after setScreen keeps this old screen from handling the rest
					// of the batch.
					return;
				}
				if (inBounds(event, 160, 820, 400, 160)) {
					game.setScreen(new AchievementScreen(game));
					return;
				}
				if (inBounds(event, 20, 1160, 100, 100)) {
					Settings.audio = !Settings.audio;
					Settings.save(game.getFileIO());
				}
			}
		}
	}

	// True when the event lies inside the box, edges included.
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		return event.x >= x && event.x <= x + width && event.y >= y && event.y <= y + height;
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawImage(Assets.menu, 0, 0);
		g.drawImage(Assets.logo, 110, 300);
		if (Settings.audio) {
			g.drawImage(Assets.audio_on, 20, 1160);
		} else {
			g.drawImage(Assets.audio_off, 20, 1160);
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

	/**
	 * The cast works because the game object is the activity itself, so back on the menu closes
	 * the app's activity.
	 */
	@Override
	public void backButton() {
		((Activity) game).finish();
	}
}
