/*
 * Plays the real game through its screens under Robolectric, with the test driving the loop by
 * hand. Touches go to the render view's listener, and tick calls update and then paint, as the
 * loop does. Each test starts from reset static settings at the main menu. The tests check screen
 * changes, run state, scores, achievements, frame-buffer pixels and the values stored in the
 * shared preferences, including after a simulated restart.
 */
package com.nortatix.getaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dranovex.framework.implementation.FrameBuffer;
import com.nortatix.getaway.GameScreen.GameState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The game's screens, driven the way its loop drives them, with touches on its render view.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private ActivityController<GetawayGame> controller;
	private GetawayGame game;
	private View renderView;

	@Before
	public void startAtTheMenu() throws Exception {
		restartProcess();
		launch();
		// After launch, the test expects a tap in the middle to lead to the main menu.
		tap(360, 640);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
	}

	@Test
	public void mainMenuOpensARunAndAchievementsAndSwitchesTheSound() throws Exception {
		// (70, 1210) is inside the audio box (x 20 to 120, y 1160 to 1260), so the tap toggles the
		// sound and saves it.
		tap(70, 1210);
		assertFalse(Settings.audio);
		assertFalse(game.getFileIO().getSharedPref().getBoolean("audio", true));
		tap(360, 900);
		assertTrue(game.getCurrentScreen() instanceof AchievementScreen);
		// The test expects this tap at the bottom right to leave the achievement screen for the
		// menu.
		tap(640, 1240);
		tap(360, 680);
		assertTrue(game.getCurrentScreen() instanceof GameScreen);
	}

	@Test
	public void aRunStartsSteersAndCountsPassedObstacles() throws Exception {
		GameScreen run = startRun();
		touch(MotionEvent.ACTION_DOWN, 600, 800);
		tick();
		// Holding the right side for one tick is expected to leave the car's x above 259.
		assertTrue(run.Car.getX() > 259);
		touch(MotionEvent.ACTION_UP, 600, 800);
		touch(MotionEvent.ACTION_DOWN, 100, 800);
		tick();
		assertTrue(run.Car.getSpeedX() < 0);
		assertTrue("the road sign moves with the road", run.sign.getY() > 0);
		touch(MotionEvent.ACTION_UP, 100, 800);
		passObstacle(run);
		assertEquals(1, ScoreBox.getScore());
	}

	@Test
	public void afterACrashBackRaisesTheTotalAndUnlocks() throws Exception {
		crashAfter(2);
		// After a crash, a tap at (100, 1250) is expected to return to the menu, add the run's 2
		// points to the total and save it.
		tap(100, 1250);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
		assertEquals(2, Settings.totalscore);
		assertTrue(AchievementCollection.achievements[0].unlocked);
		assertFalse(AchievementCollection.achievements[1].unlocked);
		SharedPreferences prefs = game.getFileIO().getSharedPref();
		assertEquals(2, prefs.getInt("totalscore", 0));
		assertTrue(prefs.getBoolean("achievement0", false));
	}

	@Test
	public void retryStartsANewRunAtZero() throws Exception {
		GameScreen run = crashAfter(1);
		tap(650, 1250);
		GameScreen again = (GameScreen) game.getCurrentScreen();
		assertNotSame(run, again);
		assertEquals(GameState.Ready, again.state);
		assertEquals(0, ScoreBox.getScore());
	}

	@Test
	public void leavingMidRunPausesItUntilThePlayBox() throws Exception {
		GameScreen run = startRun();
		// resume starts the real loop thread and pause waits for it to end, so afterwards only the
		// test's ticks drive the screen. onPause also pauses the screen.
		controller.start().resume().pause();
		tick();
		tick();
		assertEquals(GameState.Paused, run.state);
		tap(360, 587);
		assertEquals(GameState.Running, run.state);
		controller.resume().pause();
		tap(100, 1250);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void achievementCardsFollowTheTotalScore() throws Exception {
		crashAfter(2);
		tap(100, 1250);
		tap(360, 900);
		// Unlocked cards are gold, locked ones grey.
		assertTrue(gold(100, 420));
		// The second card should stay grey, since achievement 1 is still locked at a total of 2.
		assertFalse(gold(100, 650));
		touch(MotionEvent.ACTION_DOWN, 100, 420);
		tick();
		// Holding a card is expected to show its description, and releasing it clears the
		// description on the next tick.
		assertEquals(AchievementScreen.acv.d1, ((AchievementScreen) game.getCurrentScreen()).description);
		touch(MotionEvent.ACTION_UP, 100, 420);
		tick();
		assertEquals(AchievementScreen.acv.none, ((AchievementScreen) game.getCurrentScreen()).description);
		tap(640, 1240);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
	}

	@Test
	public void aNewGameFindsWhatWasSaved() throws Exception {
		tap(70, 1210);
		crashAfter(2);
		tap(100, 1250);
		// Static fields are reset and a new activity is built, so the asserted values can only
		// come from the shared preferences kept during the test.
		restartProcess();
		launch();
		assertFalse(Settings.audio);
		assertEquals(2, Settings.totalscore);
		assertEquals(2, Settings.highscore);
		assertTrue(AchievementCollection.achievements[0].unlocked);
		assertFalse(AchievementCollection.achievements[1].unlocked);
	}

	// The static state as a new process starts with it.
	private static void restartProcess() {
		Settings.loadingComplete = false;
		Settings.audio = true;
		Settings.totalscore = 0;
		Settings.highscore = 0;
	}

	// Creates the activity and runs the loading screen's first tick.
	private void launch() throws Exception {
		controller = Robolectric.buildActivity(GetawayGame.class).create();
		game = controller.get();
		renderView = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		tick();
	}

	// One pass of the loop: update the current screen, then paint the one current after it.
	private void tick() throws InterruptedException {
		// GameScreen skips updates that come sooner than 27 ms after the last.
		Thread.sleep(30);
		game.getCurrentScreen().update(30);
		game.getCurrentScreen().paint(30);
	}

	private void touch(int action, int x, int y) {
		// Positions go to the view as given, and the handler multiplies them by the game's scale
		// factors.
		renderView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void tap(int x, int y) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// A tap queues a down and an up together and then runs one tick, so the screen sees both
		// in one batch of touch events.
		tick();
	}

	private GameScreen startRun() throws InterruptedException {
		tap(360, 680);
		GameScreen run = (GameScreen) game.getCurrentScreen();
		assertEquals(GameState.Ready, run.state);
		tap(360, 587);
		assertEquals(GameState.Running, run.state);
		return run;
	}

	private void passObstacle(GameScreen run) throws InterruptedException {
		// Moving the obstacle below the 1280-pixel buffer height is expected to count as passed on
		// the next tick, adding one point.
		run.obs.setY(1281);
		tick();
	}

	private GameScreen crashAfter(int points) throws InterruptedException {
		GameScreen run = startRun();
		for (int i = 0; i < points; i++)
			passObstacle(run);
		// Placing the obstacle 53 pixels right of the car at the same y is expected to cause a
		// collision on the next tick.
		run.obs.setX(run.Car.getX() + 53);
		run.obs.setY(run.Car.getY());
		tick();
		assertEquals(GameState.GameOver, run.state);
		return run;
	}

	private boolean gold(int x, int y) {
		int pixel = FrameBuffer.pixel(game, x, y);
		// A pixel counts as gold when its red channel exceeds its blue channel by more than 100 of
		// 255.
		return Color.red(pixel) - Color.blue(pixel) > 100;
	}
}
