package com.nortatix.getaway;

import java.util.Random;

/**
 * Roadside sign that scrolls with the background at the left or right edge, and respawns above
 * the screen once past the bottom.
 */
public class RoadSign extends Background {
	private int type=0;
	private Background bg;
	private static final int LEFT_POS = 0;
	private static final int RIGHT_POS = 658;


	public RoadSign(Background b) {
		super();
		bg=b;

	}

	@Override
	public void update() {
		Y += bg.getSpeed();
		if(Y>1280){
			generateRoadSign();
		}
	}

	public void generateRoadSign() {
		// X is 0 or 658, Y runs from -100 to -699, and type from 0 to 3.
		switch (new Random().nextInt(2)) {
		case 0: 
			X = LEFT_POS;
			break;
		case 1:
			X = RIGHT_POS;
			break;
		}
		Y = (new Random().nextInt(600)+100)*-1;
		type = new Random().nextInt(4);
	}

	public int getType(){
		return type;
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
