/*
 * Decodes asset images into bitmaps and draws onto the shared frame buffer through one canvas.
 * Whatever the screens draw here is what the render view later shows. All coordinates are
 * frame-buffer pixels.
 */
package com.dranovex.framework.implementation;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dranovex.framework.Graphics;
import com.dranovex.framework.Image;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads images from the assets and draws on a canvas over the frame buffer.
 */
public class AndroidGraphics implements Graphics {
	AssetManager assets;
	Canvas canvas;

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.canvas = new Canvas(frameBuffer);
	}

	@Override
	public Image newImage(String file, ImageFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Any format other than ARGB8888 asks the decoder for ARGB_4444.
		options.inPreferredConfig = format == ImageFormat.ARGB8888 ? Config.ARGB_8888 : Config.ARGB_4444;
		try (InputStream in = assets.open(file)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			// decodeStream returns null instead of throwing for data it cannot decode. Turning
			// that into an IOException lets the catch below report it with the file name, just
			// like a missing asset.
			if (bitmap == null)
				throw new IOException("not an image");
			return new AndroidImage(bitmap, format);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load image from asset '" + file + "'", e);
		}
	}

	@Override
	public void drawImage(Image image, int x, int y) {
		// Only images made by newImage can be drawn here; any other Image type fails the cast.
		canvas.drawBitmap(((AndroidImage) image).bitmap, x, y, null);
	}

	@Override
	public void drawString(String text, int x, int y, Paint paint) {
		canvas.drawText(text, x, y, paint);
	}

	@Override
	public void drawARGB(int a, int r, int g, int b) {
		canvas.drawARGB(a, r, g, b);
	}
}
