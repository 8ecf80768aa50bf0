/*
 * Plays a looping run of images. addFrame appends a frame and records the running total of
 * durations as its end time. update moves a clock that wraps at the total, but only after on() has
 * been called. getImage scans for the first frame whose end time is still ahead of that clock, and
 * returns null while no frames exist.
 */
package com.dranovex.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Frames shown one after another for their durations, looping. It advances only once switched on.
 */
public class Animation {
	private final List<Image> images = new ArrayList<Image>();
	// End time of each frame, counted from the start of the loop.
	private final List<Long> endTimes = new ArrayList<Long>();
	private long totalDuration = 0;
	private long animTime = 0;
	private boolean on = false;

	public void addFrame(Image image, long duration) {
		totalDuration += duration;
		images.add(image);
		endTimes.add(totalDuration);
	}

	// Switches the animation on; it goes on from where it is.
	public void on() {
		on = true;
	}

	public void update(long elapsed) {
		if (on && totalDuration > 0) {
			// The modulo keeps the clock in 0 up to the total. With three frames of 100, a clock
			// at 250 plus 60 becomes 10, which is inside the first frame.
			animTime = (animTime + elapsed) % totalDuration;
		}
	}

	public Image getImage() {
		for (int i = 0; i < images.size(); i++) {
			if (animTime < endTimes.get(i))
				return images.get(i);
		}
		return null;
	}
}
