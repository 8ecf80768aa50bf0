package com.nortatix.getaway;

import android.graphics.Rect;

/**
 * Player car that slides sideways between x 59, 259 and 459. update also rebuilds the collision
 * rectangle returned by bounds.
 */
public class Car {
	private int position;
	// Cars current position
	private int X = 259;
	// Car start from this X value always.
	private int Y = 1009;
	// Y coordinate of the car.
	private int SpeedX = 0;
	// SpeedX is the property for determining the movement speed of the car.
	private int speed = 16;
	// Speed increases over time.
	private final int CENTER_POSITION_X =259;
	// 259 is the center position for this car. X valuable got this value when the car is in center.
	private final int LEFT_POSITION_X =59;
	// 59 is the position of the car when it is in left. X valuable got this value when the car is in left.
	private final int RIGHT_POSITION_X =459;
	// 459 is the position of the car when it is in right. X valuable got this value when the car is in right.
	long speedUpStart=System.currentTimeMillis();
	private boolean movingLeft=false;
	// movingLeft is false as starting. It becomes true when the car starts moving left.
	private boolean movingRight=false;
	// movingRight is false as starting. It becomes true when the car starts moving right.
	private boolean isLeft = false;
	// isLeft is false as starting. It will becomes true when the car in the left position.
	private boolean isCenter = false;
	// isCenter is false as starting. It will becomes true when the car in the center position.
	private boolean isRight = false;
	// isRight is false as starting. It will becomes true when the car in the right position.
	private int Width = 98;
	// Width is the width of the car. 
	private int Height =220;
	// Height is the height of the car.
	Rect rectangle=new Rect();
	// We will create an Rectangle object in order to implement the collision detection between the car and the collidable things.
	
	
	
	// Get the currently working status of the car.
	public boolean isMovingLeft(){
		return movingLeft;
	}
	// Get the currently working status of the car.
	public boolean isMovingRight(){
		return movingRight;
	}
	// Set movingLeft.
	public void setMovingLeft(boolean x){
		movingLeft=x;
	}
	// Set movingRight.
	public void setMovingRight(boolean x){
		movingRight=x;
	}
	// updating the situation of the current position.
	public void update() {
		// Moves first, then clamps, so X never ends an update outside 59 to 459.
		X += SpeedX;
		// Every 2.6 seconds the car gets faster.
		if (System.currentTimeMillis()-speedUpStart>2600 && speed<=24){
			// speed starts at 16 and gains 1 at most every 2.6 s while it is at most 24, so it
			// tops out at 25.
			speedUpStart=System.currentTimeMillis();
			speed++;
		}
		// Keep the car between the left and right positions.
		if (getX() >= RIGHT_POSITION_X)
			X=RIGHT_POSITION_X;
		if (getX() <= LEFT_POSITION_X)
			X=LEFT_POSITION_X;
		// The hitbox offset depends on direction: +53 when still, +23 moving left, +73 moving
		// right. It is 98 by 220, starting 20 px below Y. E.g. still at X 259 gives left 312,
		// right 410.
		if (SpeedX==0){
			// We configured rectangle according to actual image and the bounds of the collided thing.
			// So that collision is more accurate.
			rectangle=new Rect(X+53, Y+20, Width+X+53 ,Height+Y+20);
		}
		if (SpeedX<0){
			// We configured rectangle according to actual image and the bounds of the collided thing.
			// So that collision is more accurate.
			rectangle=new Rect(X+23, Y+20, Width+X+23 ,Height+Y+20);
		}
		if (SpeedX>0){
			// We configured rectangle according to actual image and the bounds of the collided thing.
			// So that collision is more accurate.
			rectangle=new Rect(X+73, Y+20, Width+X+73 ,Height+Y+20);
		}
		
	}
	// Get the left position flag.
	public boolean isLeft() {
		return isLeft;
	}

	// Get the center position flag.
	public boolean isCenter() {
		return isCenter;
	}

	// Get the right position flag.
	public boolean isRight() {
		return isRight;
	}

	// Set the position of the car as left.
	public void setLeft(boolean x) {
		isLeft = x;
	}

	// Set the position of the car as center.
	public void setCenter(boolean x) {
		isCenter = x;
	}

	// Set the position of the car as right.
	public void setRight(boolean x) {
		isRight = x;
	}

	public void moveLeft() {
		// If the car coordinate is not smaller than 59.
		if (X>= LEFT_POSITION_X){
			movingLeft=true;
			// Horizontal speed is copied from speed when the move starts, so later speed gains
			// apply only on the next move call.
			SpeedX=-speed;
			
		}

		
	}

	public void moveRight() {
		// If the car coordinate is not bigger than 459.
		if(X<=RIGHT_POSITION_X){
			movingRight=true;
			SpeedX=speed;
			
		}

	}
	/**
	 * Releasing one side while the other is still held hands motion to the held side through stop.
	 */
	public void stopRight(){
		setMovingRight(false);
		stop();
	}
	public void stopLeft(){
		setMovingLeft(false);
		stop();
	}

	/**
	 * Both flags decide the result. Neither held stops the car, one held resumes that direction,
	 * and both held leaves SpeedX as it was.
	 */
	public void stop(){
		if (isMovingLeft()==false && isMovingRight()==false) {
			SpeedX=0;
			// Car speed is 0.
		}
		if (isMovingLeft()==true && isMovingRight()==false){
			moveLeft();
			// Car speed is a negative value which is equal to the speed parameter.
		}
		if (isMovingLeft()==false && isMovingRight()==true){
			moveRight();
			// Car speed is a positive value which is equal to the speed parameter.
		}
	}
	public int getSpeedX() {
		return SpeedX;
	}

	// Set SpeedX of car.
	public void setSpeedX(int speedX) {
		SpeedX = speedX;
	}
	// Get X coordinate of car.
	public int getX() {
		return X;
	}
	// Get Y coordinate of car.
	public int getY() {
		return Y;
	}
	// Set X coordinate of car.
	public void setX(int x) {
		X = x;
	}
	// Set Y coordinate of car.
	public void setY(int y) {
		Y = y;
	}
	
	/**
	 * Returns the rectangle from the last update; before the first update it is an empty Rect with
	 * all edges 0.
	 */
	public Rect bounds(){
		return rectangle;
	}
}
