/*
 * Registers itself as the view's touch listener and turns Android motion events into queued
 * TouchEvents plus per-pointer state indexed by pointer id. The UI thread writes through onTouch
 * while the game thread reads through the getters and getTouchEvents. All of these are
 * synchronized on the handler, so reads and writes never interleave. getTouchEvents hands over a
 * copy and empties the queue, so each event is delivered once.
 */
package com.dranovex.framework.implementation;

import android.view.MotionEvent;
import android.view.View;

import com.dranovex.framework.Input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The view's touch listener. Every pointer going down or up becomes a TouchEvent in frame-buffer
 * pixels, kept until the game asks for them; each pointer's state and position are kept too.
 */
public class MultiTouchHandler implements TouchHandler {
	private static final int MAX_TOUCHPOINTS = 10;

	boolean[] isTouched = new boolean[MAX_TOUCHPOINTS];
	int[] touchX = new int[MAX_TOUCHPOINTS];
	int[] touchY = new int[MAX_TOUCHPOINTS];
	List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	float scaleX;
	float scaleY;

	public MultiTouchHandler(View view, float scaleX, float scaleY) {
		view.setOnTouchListener(this);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public synchronized boolean onTouch(View v, MotionEvent event) {
		int type;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			type = TouchEvent.TOUCH_UP;
			break;
		default:
			// A move only updates where the pointers are.
			for (int i = 0; i < event.getPointerCount(); i++)
				track(event, i, true);
			return true;
		}
		// For a down or up, getActionIndex tells which pointer changed, and that pointer's id
		// picks the slot read back below.
		int index = event.getActionIndex();
		// An up or cancel sets the touched flag to false but still records where the pointer
		// lifted. With scales 2 and 3, a pointer at (10, 20) is stored as (20, 60).
		if (track(event, index, type == TouchEvent.TOUCH_DOWN)) {
			TouchEvent touchEvent = new TouchEvent();
			touchEvent.type = type;
			touchEvent.x = touchX[event.getPointerId(index)];
			touchEvent.y = touchY[event.getPointerId(index)];
			touchEventsBuffer.add(touchEvent);
		}
		return true;
	}

	// Records one pointer; false for a pointer id past the ones kept.
	private boolean track(MotionEvent event, int index, boolean down) {
		int pointer = event.getPointerId(index);
		// Ids of 10 and above are ignored, so no event is queued for them.
		if (pointer >= MAX_TOUCHPOINTS)
			return false;
		isTouched[pointer] = down;
		touchX[pointer] = (int) (event.getX(index) * scaleX);
		touchY[pointer] = (int) (event.getY(index) * scaleY);
		return true;
	}

	@Override
	public synchronized boolean isTouchDown(int pointer) {
		// pointer must be 0 to 9; any other value throws ArrayIndexOutOfBoundsException.
		return isTouched[pointer];
	}

	@Override
	public synchronized int getTouchX(int pointer) {
		return touchX[pointer];
	}

	@Override
	public synchronized int getTouchY(int pointer) {
		return touchY[pointer];
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> touchEvents = new ArrayList<TouchEvent>(touchEventsBuffer);
		touchEventsBuffer.clear();
		return touchEvents;
	}
}
