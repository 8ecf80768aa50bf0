package com.nortatix.getaway;

	/**
	 * Vertically scrolling background; each update moves it down by speedY and wraps it back.
	 */
	public class Background {
		protected int X;
		protected int Y;
		/**
		 * Starts at 20 and climbs by 1 per update up to 49. Timed boosts add 2 while speed is at
		 * most 88, so it tops out at 89 or 90.
		 */
		protected int speedY=20;
		private boolean increasingSpeed=false;
		private boolean decreasingSpeed=false;
		/**
		 * Start time of the current boost interval, in milliseconds.
		 */
		long boostStart=System.currentTimeMillis();
		// Current time as a positive long integer held by boostStart.
		// Background constructor.
		public Background(int x,int y){
			setX(x);
			setY(y);
		}
		// Get current speed of background .
		public int getSpeed(){
			return speedY;
		}
		// Background default constructor.
		public Background(){
			this(0,0);
		}
		// Update method of background that controls the background.
		public void update(){
			// Accelerate up to the base speed.
			if (speedY<49){
				speedY++;
			}
			// Every 3.3 seconds the speed grows further.
			if (System.currentTimeMillis()-boostStart>3300 && speedY<=88){
				// The timer resets only when a boost fires, so boosts are at least 3.3 s apart.
				boostStart=System.currentTimeMillis();
				incSpeed();
			}
			// Move the background by the current speed.
			Y+=speedY ;
			// When the coordinate of y became 2160 and more the background always will return to the starting point.
			if (getY()>=2160){
				// Wraps at 2160 by jumping back 5120; e.g. 2170 becomes -2950.
				setY(getY()-5120);
			}
		
		}
		// Get the situation of the speed.
		public boolean isIncreasingSpeed(){
		return increasingSpeed;
		}
		// Get the situation of the speed.
		public boolean isDecreasingSpeed(){
		return decreasingSpeed;
		}
		// Set the situation of the speed.
		public void setIncreasingSpeed(boolean x){
			increasingSpeed=x;
		}
		// Set the situation of the speed.
		public void setDecreasingSpeed(boolean x){
			decreasingSpeed=x;
		}
		// Get X coordinate.
		public int getX() {
			return X;
		}
		// Get Y coordinate.
		public int getY() {
			return Y;
		}
		// Set X coordinate.
		public void setX(int x) {
			X = x;
		}
		// Set Y coordinate.
		public void setY(int y) {
			Y = y;
		}
		public void incSpeed() {
			speedY+=2;
		}

	}
