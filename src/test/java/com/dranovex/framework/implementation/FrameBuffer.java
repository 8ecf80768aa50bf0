/*
 * Sits in the framework's package so a test can reach the render view's package-private frame
 * buffer and read one pixel.
 */
package com.dranovex.framework.implementation;

/**
 * Reads the game's frame buffer, for tests that check what a screen shows.
 */
public class FrameBuffer {
	public static int pixel(AndroidGame game, int x, int y) {
		return game.renderView.frameBuffer.getPixel(x, y);
	}
}
