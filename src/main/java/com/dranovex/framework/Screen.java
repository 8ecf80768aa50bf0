/*
 * Defines an Activity subclass for game screens; each keeps the Game passed in and must supply
 * update, paint, pause, resume and dispose.
 */
package com.dranovex.framework;

import android.app.Activity;
import android.os.Bundle;

public abstract class Screen extends Activity {
	protected final Game game;
	
	public Screen(Game game) {
		this.game = game;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}
	
	public abstract void update(float deltaTime);
	
	public abstract void paint(float deltaTime);
	
	public abstract void pause();
	
	public abstract void resume();
	
	public abstract void dispose();
	
	/**
	 * Does nothing unless a subclass overrides it.
	 */
	public void backButton(){};
	
}
