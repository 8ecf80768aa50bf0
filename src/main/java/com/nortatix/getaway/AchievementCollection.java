package com.nortatix.getaway;

/**
 * Static registry of the four achievements. The array slots are null until loadAcv runs, so
 * controlAcv and the screen need it first. loadAcv also relocks all four, since the slots hold
 * these shared objects. Images are read when this class initializes, so assets assigned later are
 * not seen here.
 */
public class AchievementCollection {
	// Assign beginner achievement with a image,and a description.
	public static Achievement beginner = new Achievement("Ready To Go", Assets.readytogo, "Started Playing Getaway");
	// Assign warmedup achievement with a image,and a description.
	public static Achievement warmedup = new Achievement("Warmed Up", Assets.warmedup, "Scored A Total of 150+ Points");
	// Assign experienced achievement with a image,and a description.
	public static Achievement experienced = new Achievement("Experienced", Assets.experienced,
			"Scored A Total of 500+ Point");
	// Assign fastlane achievement with a image,and a description.
	public static Achievement fastlane = new Achievement("Fast Lane", Assets.fastlane, "Scored A Total of 2000+ Points");
	// Assign an array of achievement that contains all the achievement mentioned above.
	public static Achievement[] achievements = new Achievement[4];

	/*
	 * This method is for assigning each one of the achievement with an unlocked
	 * property as false. That means at first no achievement is unlocked.
	 */
	public static void loadAcv() {
		// Assign the first cell in the achievement list with beginner.
		achievements[0] = beginner;
		// No achievement is unlocked at first.
		achievements[0].unlocked = false;
		// Assign the second cell in the achievement list with warmedup.
		achievements[1] = warmedup;
		// No achievement is unlocked at first.
		achievements[1].unlocked = false;
		// Assign the third cell in the achievement list with experienced.
		achievements[2] = experienced;
		// No achievement is unlocked at first.
		achievements[2].unlocked = false;
		// Assign the fourth cell in the achievement list with fastlane.
		achievements[3] = fastlane;
		// No achievement is unlocked at first.
		achievements[3].unlocked = false;
	}

	
	/*
	 * This method is to control the status of the achievement list. And
	 * according to the constraints this method is to control the current
	 * working status.
	 */
	// Taking current score as parameter and unlocking every achievement
	// whose score limit is reached.
	public static void controlAcv(int score) {
		// Checks are independent, so one score unlocks every lower tier too; e.g. 600 unlocks
		// indices 2, 1 and 0. Each limit counts itself, so exactly 150 unlocks warmedup as its
		// "150+" says, while beginner needs at least 2. Flags are only ever set here, never cleared.
		if (score>= 2000)
			achievements[3].unlocked=true;
		if (score>= 500)
			achievements[2].unlocked=true;
		if (score>= 150)
			achievements[1].unlocked=true;
		if (score> 1)
			achievements[0].unlocked=true;
	}
}
