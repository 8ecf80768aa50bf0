/*
 * Drives the whole app under Robolectric: it builds and starts GetawayGame, waits for its own loop
 * thread to set Settings.loadingComplete, taps the render view to reach MainMenuScreen, then sends
 * the back key and expects the activity to finish. Because the game changes state on another
 * thread, each step is polled with waitFor rather than checked at once. The finally block pauses,
 * stops and destroys the activity even when an assertion fails.
 */
package com.nortatix.getaway;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Starts the game as the launcher does, with its own loop thread: the way to run it here.
 */
@RunWith(RobolectricTestRunner.class)
public class GetawayGameTest {

	@Test
	public void loadsATapOpensTheMainMenuAndBackLeaves() throws Exception {
		// The flag is static, so a value left by an earlier test in the same process would let the
		// first wait pass before loading.
		Settings.loadingComplete = false;
		ActivityController<GetawayGame> controller = Robolectric.buildActivity(GetawayGame.class).setup();
		GetawayGame game = controller.get();
		try {
			waitFor(() -> Settings.loadingComplete);
			// The render view is the first child of the content frame, so touches are sent to it
			// directly.
			View renderView = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
			// A down followed by an up at the same point makes one tap.
			renderView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 360, 640, 0));
			renderView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 360, 640, 0));
			waitFor(() -> game.getCurrentScreen() instanceof MainMenuScreen);
			game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertTrue("the back key leaves the game", game.isFinishing());
		} finally {
			controller.pause().stop().destroy();
		}
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls every 20 ms for up to 10 s, then checks once more so a timeout fails with an
		// assertion.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end)
			Thread.sleep(20);
		assertTrue(condition.getAsBoolean());
	}
}
