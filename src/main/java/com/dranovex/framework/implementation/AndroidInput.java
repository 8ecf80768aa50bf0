/*
 * Hands touch input to a multi-touch handler that listens on the given view and scales each
 * position by the given factors before queuing it.
 */
package com.dranovex.framework.implementation;

import android.view.View;

import com.dranovex.framework.Input;

import java.util.List;

/**
 * Touch input from a view, scaled to frame-buffer pixels.
 */
public class AndroidInput implements Input {
	TouchHandler touchHandler;

	public AndroidInput(View view, float scaleX, float scaleY) {
		touchHandler = new MultiTouchHandler(view, scaleX, scaleY);
	}

	@Override
	public List<TouchEvent> getTouchEvents() {
		return touchHandler.getTouchEvents();
	}
}
