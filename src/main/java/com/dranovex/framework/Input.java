/*
 * Defines the touch record the game reads (a type and a position) and the call that hands over the
 * pending records.
 */
package com.dranovex.framework;

import java.util.List;

/**
 * Touch input of the game, in frame-buffer pixels.
 */
public interface Input {

	/**
	 * A finger going down (type 0) or up (type 1) at x, y.
	 */
	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;

		public int type;
		public int x, y;
	}

	/**
	 * The events since the last call.
	 */
	List<TouchEvent> getTouchEvents();
}
