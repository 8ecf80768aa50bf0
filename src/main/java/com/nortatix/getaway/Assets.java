package com.nortatix.getaway;

import com.dranovex.framework.Animation;
import com.dranovex.framework.Image;
import com.dranovex.framework.Sound;

/**
 * Global holder for every image, sound and animation. Image and sound fields stay null until
 * assigned, so drawing needs them assigned first. A class that copies a field while it
 * initializes, like AchievementCollection, keeps whatever value the field held at that moment.
 */
public class Assets {
	// Define the car center image.
	public static Image car_center;
	// Define the background image. 
	public static Image background;
	/**
	 * Animations are created when this class loads, unlike the images, so this one and
	 * game_over_text are not null at first use.
	 */
	public static Animation fumes_center=new Animation();

	// Define the car left image. 
	public static Image car_left;
	// Define the shadow left image. 
	public static Image shadow_left;
	// Define the car right image. 
	public static Image car_right;
	// Define the shadow right image. 
	public static Image shadow_right;
	// Define the shadow center image. 
	public static Image shadow_central;
	// Define the fumes image#1.
	public static Image fumes1;
	// Define the fumes image#2.
	public static Image fumes2;
	// Define the fumes image#3.
	public static Image fumes3;
	// Define the fumes image#4.
	public static Image fumes4;
	// Define the fumes image#5.
	public static Image fumes5;
	// Define the loading complete image. 
	public static Image loadingComplete = null;
	// Define the menu image.
	public static Image menu;
	// Define the logo image.
	public static Image logo;
	// Define the audio button on image.
	public static Image audio_on;
	// Define the audio button off image.
	public static Image audio_off;
	// Define the shadow car image.
	public static Image shadow;
	// Define the car image.
	public static Image car;
	// Define the game over text animation.
	public static Animation game_over_text=new Animation();
	// Define the back button image.
	public static Image back_button;
	// Define the pause image.
	public static Image pause;
	// Define the situation details images of the game.
	public static Image detail;
	/**
	 * Further situation detail images, numbered after detail.
	 */
	public static Image detail1;
	public static Image detail2;
	public static Image detail3;
	// Define the ready image#1.
	public static Image ready1;
	// Define the ready image#2.
	public static Image ready2;
	// Define the ready image#10.
	public static Image ready10;
	// Define the retry image.
	public static Image retry;
	// Define the achievement screen' image.
	public static Image achievement_screen;
	/**
	 * Image slot with no named role in this class.
	 */
	public static Image image;
	// Define the text image#1.
	public static Image text1;
	// Define the text image#2.
	public static Image text2;
	// Define the text image#3.
	public static Image text3;
	// Define the text image#4.
	public static Image text4;
	// Define the text image#5.
	public static Image text5;
	// Define the text image#6.
	public static Image text6;
	// Define the text image#7.
	public static Image text7;
	// Define the text image#8.
	public static Image text8;
	// Define the text image#9.
	public static Image text9;
	// Define the text image#10.
	public static Image text10;
	// Define the text image#11.
	public static Image text11;
	// Define the text image#12.
	public static Image text12;
	// Define the text image#13.
	public static Image text13;
	// Define the text image#14.
	public static Image text14;
	// Define the text image#15.
	public static Image text15;
	// Define the impact sound.
	public static Sound impact;
	// Define the start sound.
	public static Sound start;
	// Define the bell sound.
	public static Sound bell;
	// Define the object images.
	public static Image obj1;
	/**
	 * Further object images, numbered after obj1.
	 */
	public static Image obj2;
	public static Image obj3;
	public static Image obj4;
	public static Image obj5;
	// Define the ready screen' image.
    public static Image ready_screen;
    // Define the unlocked achievement(ready to go) image.
    public static Image readytogo;
    // Define the unlocked achievement(warmed up) image.
    public static Image warmedup;
    // Define the unlocked achievement(experienced) image.
    public static Image experienced;
    // Define the unlocked achievement(fast lane) image.
    public static Image fastlane;
    // Define the locked image.
    public static Image locked;
    /**
     * Obstacle image, separate from the obj1 to obj5 set.
     */
    public static Image obstacle;

	


}
