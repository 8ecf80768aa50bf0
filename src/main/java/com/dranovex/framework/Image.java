/*
 * Declares an image's width, height, Graphics format and a dispose call.
 */
package com.dranovex.framework;

public interface Image {
	int getWidth();
	int getHeight();
	Graphics.ImageFormat getFormat();
	void dispose();
}
