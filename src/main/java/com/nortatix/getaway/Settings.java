/*
 * Holds game-wide state in static fields that screens read and write directly. Three pairs of
 * calls move parts of it to and from the shared preferences: load/save for the audio flag and best
 * score, loadTS/saveTS for the total score, and loadAcv/saveAcv for the achievement flags. The
 * other fields live only in memory and start over with the process.
 */
package com.nortatix.getaway;

import android.content.SharedPreferences;

import com.dranovex.framework.FileIO;

/**
 * Game-wide flags and scores. The audio switch, the best score, the total score and the unlocked
 * achievements are kept in the shared preferences, so they survive a restart.
 */
public class Settings {
	public static boolean loadingComplete = false;
	public static boolean audio = true;
	public static boolean isRunning = false;
	public static boolean isPaused = false;
	public static boolean game_over = false;
	public static boolean showAd = false;
	public static int topSpeed = 0;
	// Sum of the scores of every finished run.
	public static int totalscore = 0;
	// Best score of one run.
	public static int highscore = 0;

	// Loads the audio switch and the best score.
	public static void load(FileIO files) {
		SharedPreferences prefs = files.getSharedPref();
		audio = prefs.getBoolean("audio", true);
		highscore = prefs.getInt("highscore", 0);
	}

	// Saves the audio switch and the best score.
	public static void save(FileIO files) {
		files.getSharedPref().edit().putBoolean("audio", audio).putInt("highscore", highscore).apply();
	}

	public static void loadTS(FileIO files) {
		totalscore = files.getSharedPref().getInt("totalscore", 0);
	}

	public static void saveTS(FileIO files) {
		files.getSharedPref().edit().putInt("totalscore", totalscore).apply();
	}

	// Loads the unlocked flag of each achievement; the list must be built first.
	public static void loadAcv(FileIO files) {
		SharedPreferences prefs = files.getSharedPref();
		for (int i = 0; i < AchievementCollection.achievements.length; i++) {
			// Keys are achievement0, achievement1 and so on by array position, so reordering the
			// array would attach saved flags to other achievements.
			AchievementCollection.achievements[i].unlocked = prefs.getBoolean("achievement" + i, false);
		}
	}

	public static void saveAcv(FileIO files) {
		SharedPreferences.Editor editor = files.getSharedPref().edit();
		for (int i = 0; i < AchievementCollection.achievements.length; i++) {
			editor.putBoolean("achievement" + i, AchievementCollection.achievements[i].unlocked);
		}
		// All flags go in one edit; apply writes in the background and returns at once.
		editor.apply();
	}

	// Keeps the best score seen.
	public static void addScore(int score) {
		// A score equal to the best leaves it unchanged. Persisting it is left to save.
		if (score > highscore)
			highscore = score;
	}
}
