/*
 * Lists what the game needs for drawing: decoding an image in one of two pixel formats, and
 * drawing images, text and a solid fill.
 */
package com.dranovex.framework;

import android.graphics.Paint;

/**
 * Loads images and draws on the game's frame buffer.
 */
public interface Graphics {
	enum ImageFormat {
		ARGB4444, ARGB8888
	}

	Image newImage(String file, ImageFormat format);

	void drawImage(Image image, int x, int y);

	void drawString(String text, int x, int y, Paint paint);

	void drawARGB(int a, int r, int g, int b);
}
