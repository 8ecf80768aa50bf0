package com.nortatix.getaway;

import com.dranovex.framework.Image;

/**
 * One achievement with a fixed ID and image, an editable description and an unlocked flag that
 * starts false.
 */
public class Achievement {
	// Achievement has a unlocked property to check that if achievement completed.
	public boolean unlocked=false;
	// Each achievement has an id.
	private String ID;
	// Each achievement has an image property because every achievement has an 
	// unique image placed in its context.
	private Image image;
	// Every achievement has description that contains constraint for that achievement
	// depending on the score.
	public String description;
	
	// Constructor of this achievement.
	public Achievement(String ID,Image image,String description){
		
	this.ID=ID;
	this.image=image;
	this.description=description;
	}
	// Description mutator.
	public void setDescription(String text){
		description=text;
	}
	// Unlock the achievement.
	public void unlock(){
		unlocked=true;
	}
}
