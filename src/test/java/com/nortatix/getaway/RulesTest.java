/*
 * Checks the game rules on single objects without starting the game: Car steering,
 * AchievementCollection thresholds, Background wrapping, Obstacle scoring and RoadSign respawning.
 * ScoreBox, Settings and AchievementCollection are static and shared, so the tests set them before
 * use.
 */
package com.nortatix.getaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules under a run: steering, achievement limits, scrolling, scoring and road signs.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void carHandsMotionToTheSideStillHeld() {
		Car car = new Car();
		car.moveLeft();
		car.moveRight();
		// Releasing the right side while the left is still held leaves the car moving left.
		car.stopRight();
		assertTrue(car.getSpeedX() < 0);
		car.moveRight();
		car.stopLeft();
		assertTrue(car.getSpeedX() > 0);
		car.stopRight();
		assertEquals(0, car.getSpeedX());
	}

	@Test
	public void achievementLimitsIncludeTheirScore() {
		AchievementCollection.loadAcv();
		// Scores rise on one loaded collection, so unlocks accumulate: 149 unlocks only the first
		// and 150 unlocks the second.
		assertUnlockedAt(1, false, false, false, false);
		assertUnlockedAt(149, true, false, false, false);
		assertUnlockedAt(150, true, true, false, false);
		assertUnlockedAt(500, true, true, true, false);
		assertUnlockedAt(2000, true, true, true, true);
	}

	private static void assertUnlockedAt(int score, boolean... unlocked) {
		AchievementCollection.controlAcv(score);
		for (int i = 0; i < unlocked.length; i++)
			assertEquals("achievement " + i + " at " + score, unlocked[i], AchievementCollection.achievements[i].unlocked);
	}

	@Test
	public void backgroundWrapsFrom2160() {
		// The first update moves by 21.
		Background below = new Background(0, 2138);
		below.update();
		// 2138 + 21 = 2159 stays below 2160, so no wrap happens.
		assertEquals(2159, below.getY());
		Background at = new Background(0, 2139);
		at.update();
		// 2139 + 21 reaches 2160, so 5120 is taken off.
		assertEquals(2160 - 5120, at.getY());
	}

	@Test
	public void aPassedObstacleScoresOnlyWhileRunning() {
		Settings.audio = false;
		ScoreBox.reset();
		// At the background's first speed the obstacle stands still.
		Obstacle obs = new Obstacle(new Background());
		ScoreBox.setStat(GameScreen.GameState.Ready);
		// At 1281 the obstacle counts as passed and respawns above the screen, but it scores only
		// in Running.
		obs.setY(1281);
		obs.update();
		assertEquals(0, ScoreBox.getScore());
		assertTrue("respawned above the screen", obs.getY() < 0);
		ScoreBox.setStat(GameScreen.GameState.Running);
		obs.setY(1281);
		obs.update();
		assertEquals(1, ScoreBox.getScore());
	}

	@Test
	public void aRoadSignRespawnsOnlyPastTheBottom() {
		RoadSign sign = new RoadSign(new Background());
		sign.setY(1260);
		sign.update();
		// 1260 + 20 lands exactly on 1280, which is not yet past the bottom.
		assertEquals(1280, sign.getY());
		sign.update();
		// The next update passes the bottom and places the sign between -699 and -100.
		assertTrue(sign.getY() >= -699 && sign.getY() <= -100);
	}
}
