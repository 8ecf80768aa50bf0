/*
 * Moves an obstacle down the road on each update and rebuilds its hitbox; once it passes y 1280 it
 * respawns above the screen, adds a point through ScoreBox and plays the bell.
 */
package com.nortatix.getaway;

import android.graphics.Rect;

import java.util.Random;

public class Obstacle extends Background {
	Rect rectangle;
	private int Height = 251;
	private int Width = 112;
	Random generator = new Random();
	private int speedY = -20;
	private Background bg;
	public int objectIndex;

	public Obstacle() {
		super();
	}

	public Obstacle(Background b) {
		bg = b;

	}

	@Override
	public void update() {
		// Moves by bg's speed plus -20, so with a speed of 30 Y grows by 10 per pass; the
		// rectangle is rebuilt from the new position and is null before the first update.
		Y += bg.getSpeed() + speedY;
		rectangle = new Rect(X, Y, Width + X,
				Height + Y);
		if (super.getY() > 1280) {
			generateObstacle();
			ScoreBox.update();
			if(Settings.audio){
			Assets.bell.play(0.65f);
			}
		}

	}

	public int getHeight() {
		return Height;
	}

	public int getWidth() {
		return Width;
	}

	public void setHeight(int Height) {
		this.Height = Height;
	}

	public void setWidth(int Width) {
		this.Width = Width;
	}

	public void generateObstacle() {
		// X runs from 77 to 493, so the right edge reaches at most 605. Y runs from -300 to -899,
		// and objectIndex from 0 to 4.
		X = generator.nextInt(417) + 77;
		Y = (generator.nextInt(600) + 300) * -1;
		objectIndex = generator.nextInt(5);
	}

	public Rect bounds() {
		return rectangle;
	}

	@Override
	public int getX() {
		return super.getX();
	}

	@Override
	public int getY() {

		return super.getY();
	}
	
	

}
