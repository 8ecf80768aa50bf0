/*
 * Runs the framework classes under Robolectric against a real game activity built for each test
 * instance. Each test drives one part directly: music state through a shadow media player, a file
 * written and read back from app storage, the error for a missing image, which frame an Animation
 * shows over time, and the touch handler's queue and per-pointer state for two fingers at scales 2
 * and 3.
 */
package com.dranovex.framework.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.MotionEvent;
import android.view.View;

import com.dranovex.framework.Animation;
import com.dranovex.framework.FileIO;
import com.dranovex.framework.Graphics.ImageFormat;
import com.dranovex.framework.Image;
import com.dranovex.framework.Input.TouchEvent;
import com.dranovex.framework.Music;
import com.nortatix.getaway.GetawayGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
	/**
	 * Creating the activity runs onCreate, so the audio, file, graphics and input services exist.
	 * The activity is never resumed, so no render thread starts.
	 */
	private final GetawayGame game = Robolectric.buildActivity(GetawayGame.class).create().get();

	@Test
	public void musicPlaysPausesLoopsAndStops() {
		// The shadow player needs to be told how long a track is.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Music music = game.getAudio().createMusic("rev1.mp3");
		music.play();
		assertTrue(music.isPlaying());
		music.pause();
		assertFalse(music.isPlaying());
		music.setLooping(true);
		assertTrue(music.isLooping());
		// After stop, the next play must prepare again before starting, which the last two asserts
		// check.
		music.stop();
		assertTrue(music.isStopped());
		music.play();
		assertTrue(music.isPlaying());
		assertFalse(music.isStopped());
	}

	@Test
	public void aWrittenFileReadsBack() throws Exception {
		FileIO files = game.getFileIO();
		try (OutputStream out = files.writeFile("best.txt")) {
			out.write("42".getBytes());
		}
		try (InputStream in = files.readFile("best.txt")) {
			assertEquals("42", new String(in.readAllBytes()));
		}
	}

	@Test
	public void aMissingAssetIsNamed() {
		try {
			// The asset is absent, so open throws IOException and newImage rethrows it with the
			// file name in the message.
			game.getGraphics().newImage("nothing.png", ImageFormat.ARGB4444);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("nothing.png"));
		}
	}

	@Test
	public void animationShowsFramesInOrderAndLoops() {
		Image a = game.getGraphics().newImage("detail1.png", ImageFormat.ARGB4444);
		Image b = game.getGraphics().newImage("detail2.png", ImageFormat.ARGB4444);
		Image c = game.getGraphics().newImage("detail3.png", ImageFormat.ARGB4444);
		Animation animation = new Animation();
		animation.addFrame(a, 100);
		animation.addFrame(b, 100);
		animation.addFrame(c, 100);
		// Before on() the clock stays at 0, which lies inside the first frame ending at 100.
		animation.update(100);
		assertSame("not on yet", a, animation.getImage());
		animation.on();
		animation.update(100);
		assertSame(b, animation.getImage());
		// on() on every tick goes on from where the animation is.
		animation.on();
		// The clock goes 100 + 150 = 250, which falls in the third frame (200 to 300). Adding 60
		// gives 310, which wraps to 10 and shows the first frame.
		animation.update(150);
		assertSame(c, animation.getImage());
		animation.update(60);
		assertSame(a, animation.getImage());
	}

	@Test
	public void twoPointersGoDownAndUpScaled() {
		View view = new View(game);
		MultiTouchHandler handler = new MultiTouchHandler(view, 2f, 3f);
		view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 20));
		// Pointer index 1 shifted into the action marks the second pointer as the one going down.
		view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				10, 20, 100, 200));
		// With no index in the action the index is 0, so pointer 0 lifts while pointer 1 stays
		// down.
		view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 10, 20, 100, 200));

		List<TouchEvent> events = handler.getTouchEvents();
		assertEquals(3, events.size());
		// Positions are scaled by 2 and 3: (10, 20) gives (20, 60), and (100, 200) gives (200,
		// 600).
		assertEvent(events.get(0), TouchEvent.TOUCH_DOWN, 20, 60);
		assertEvent(events.get(1), TouchEvent.TOUCH_DOWN, 200, 600);
		assertEvent(events.get(2), TouchEvent.TOUCH_UP, 20, 60);
		assertFalse(handler.isTouchDown(0));
		assertTrue(handler.isTouchDown(1));
		assertEquals(200, handler.getTouchX(1));
		assertEquals(600, handler.getTouchY(1));
		assertTrue("handed over once", handler.getTouchEvents().isEmpty());
	}

	private static void assertEvent(TouchEvent event, int type, int x, int y) {
		assertEquals(type, event.type);
		assertEquals(x, event.x);
		assertEquals(y, event.y);
	}

	// An event of pointers 0, 1, ... at the given x, y pairs.
	private static MotionEvent event(int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Both times, the meta state, buttons, device, edge flags, source and flags are 0, and
		// both precisions are 1.
		return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
