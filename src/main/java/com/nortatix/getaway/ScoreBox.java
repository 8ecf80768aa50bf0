/*
 * Holds one static score shared by all screens; update adds a point only while the last status set
 * is Running.
 */
package com.nortatix.getaway;

public class ScoreBox {
	public static int score=0;
	private static GameScreen.GameState status;
	
	
	public static void setStat(GameScreen.GameState b){
		ScoreBox.status = b;
	}
	public static void update(){
		if(status == GameScreen.GameState.Running){
			score++;
		}

	}
	
	public static int getScore(){
		return score;
	}
	
	public static void reset(){
		score = 0;
	}
}
