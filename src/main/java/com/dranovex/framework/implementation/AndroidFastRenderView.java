/*
 * Owns the game-loop thread: resume starts it, and pause clears the flag and waits for it to
 * finish. Each pass measures the time since the previous one, lets the game's current screen
 * update and paint into the shared frame buffer, then stretches that buffer over the whole
 * surface. The running flag is volatile so the loop thread sees the write made by pause on another
 * thread.
 */
package com.dranovex.framework.implementation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs the game loop on its own thread while the activity is resumed: each frame updates the
 * current screen, paints the screen current after that update, and shows the frame buffer scaled
 * to the view.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable {
	AndroidGame game;
	Bitmap frameBuffer;
	SurfaceHolder holder;
	Thread renderThread = null;
	volatile boolean running = false;

	public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
		this.holder = getHolder();
	}

	public void resume() {
		running = true;
		renderThread = new Thread(this);
		renderThread.start();
	}

	@Override
	public void run() {
		// Screens are activities, and the ones made in update need a looper on this thread.
		Looper.prepare();
		Rect dstRect = new Rect();
		// deltaTime divides nanoseconds by one million, so a pass 16,666,667 ns after the last
		// gives about 16.67. The first pass measures from here.
		long startTime = System.nanoTime();
		while (running) {
			// Milliseconds since the last frame.
			float deltaTime = (System.nanoTime() - startTime) / 1000000f;
			startTime = System.nanoTime();

			game.getCurrentScreen().update(deltaTime);
			// update may have set another screen.
			game.getCurrentScreen().paint(deltaTime);

			// No canvas while the surface is not there: nothing to show this frame.
			Canvas canvas = holder.lockCanvas();
			if (canvas == null)
				continue;
			canvas.getClipBounds(dstRect);
			// A null source rect takes the whole 720x1280 buffer, scaled to fill the canvas
			// bounds.
			canvas.drawBitmap(frameBuffer, null, dstRect, null);
			holder.unlockCanvasAndPost(canvas);
		}
	}

	public void pause() {
		running = false;
		while (true) {
			try {
				renderThread.join();
				return;
			} catch (InterruptedException e) {
				// Try again until the loop has ended.
			}
		}
	}
}
