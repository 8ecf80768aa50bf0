package com.nortatix.getaway;

import android.graphics.Color;
import android.graphics.Paint;

import com.dranovex.framework.Game;
import com.dranovex.framework.Graphics;
import com.dranovex.framework.Input;
import com.dranovex.framework.Screen;

import java.util.List;

/**
 * Shows the four achievement cards. Holding a card shows its description, and releasing inside the
 * back area returns to the main menu. The touch boxes in update must match the card positions
 * drawn in paint.
 */
public class AchievementScreen extends Screen {

	// Which achievement card is currently pressed.
	public acv description=acv.none;
	// Paint class holds the style and color information about how to draw geometries, text and bitmaps.
	Paint paint=new Paint();
	/**
	 * Settings.isRunning stays true while this screen is shown and is cleared on the way back to
	 * the menu.
	 */
	public AchievementScreen(Game game) {
		super(game);
		paint.setTextSize(40);
		// Set the text size as 40 for displaying text in the screen.
		paint.setTextAlign(Paint.Align.CENTER);
		// The drawn text will be centered horizontally.
		paint.setAntiAlias(true);
		// Sets the anti-aliasing flag
		paint.setColor(Color.WHITE);
		// Paint now has the White color.
		Settings.isRunning=true;
		// The game is now started to run.
	}
// Update method for applying the updates in the gameplay.
	@Override
	public void update(float deltaTime) {
		// Input handles the keyboard and touch inputs.
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Size is read once; events are then read by index.
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			// inBounds method will return true if the screen touched from
			// defined area.
			Input.TouchEvent event = touchEvents.get(i);
			// Touch down.
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				// Each card box is a 169 px square at the same x and y as its image in paint, e.g. the
				// first at (60, 371).
				if (inBounds(event, 60, 371, 169, 169)) {
					description = acv.d1;
					// If it is in bounds , set the description of the achievement card as d1 of the achievement that it is pressed.
				}
				if (inBounds(event, 60, 609, 169, 169)) {
					description = acv.d2;
					// If it is in bounds , set the description of the achievement card as d2 of the achievement that it is pressed.
				}
				if (inBounds(event, 60, 843, 169, 169)) {
					description = acv.d3;
					// If it is in bounds , set the description of the achievement card as d3 of the achievement that it is pressed.
				}
				if (inBounds(event, 60, 1073, 169, 169)) {
					description = acv.d4;
					// If it is in bounds , set the description of the achievement card as d4 of the achievement that it is pressed.
				}
			}
			// Touch up.
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				// When the finger gets up from the screen remove the description of the card. So it turns to the previous status.
				description =acv.none;
				// Any release clears the description first, even one off a card. The back area is
				// 147 by 73 starting at (573, 1207).
				if (inBounds(event, 573, 1207, 147, 73)) {
					// Cleared before the switch so the flag is already false once the menu screen
					// takes over.
					Settings.isRunning=false;
					game.setScreen(new MainMenuScreen(game));
					// Stop this screen and go back to the main menu.
				}
			}

		}
	}

	// paint method for the painting the bitmaps into the screen.
	@Override
	public void paint(float deltaTime) {
		// Graphics class handles graphic display.
		Graphics g = game.getGraphics();
		// Background goes first so the cards and text land on top of it.
		g.drawImage(Assets.achievement_screen, 0, 0);
		// Draw the related image(achievement_screen) for the achievement screen
		// at the coordinates(x=0,y=0).
		if (AchievementCollection.achievements[0].unlocked==false) {
			// Draw the locked image for the first achivement(ready to go).
			// So it is indicating that this achievement is not acquired.
			g.drawImage(Assets.locked, 60, 371);
		} else
			// Draw the unlocked image for the first achivement(ready to go).
			// So it is indicating that this achievement is acquired.
			g.drawImage(Assets.readytogo, 60, 371);

		if (AchievementCollection.achievements[1].unlocked==false)
			// Draw the locked image for the second achivement(warmed up).
			// So it is indicating that this achievement is not acquired.
			g.drawImage(Assets.locked, 60, 609);
		else
			// Draw the unlocked image for the second achivement(warmed up).
			// So it is indicating that this achievement is acquired.
			g.drawImage(Assets.warmedup, 60, 609);

		if (AchievementCollection.achievements[2].unlocked==false)
			// Draw the locked image for the third achivement(experienced).
			// So it is indicating that this achievement is not acquired.
			g.drawImage(Assets.locked, 60, 843);
		else
			// Draw the unlocked image for the third achivement(experienced).
			// So it is indicating that this achievement is acquired.
			g.drawImage(Assets.experienced, 60, 843);

		if (AchievementCollection.achievements[3].unlocked==false)
			// Draw the locked image for the fourth achivement(fast lane).
			// So it is indicating that this achievement is not acquired.
			g.drawImage(Assets.locked, 60, 1073);
		else
			// Draw the unlocked image for the fourth achivement(fast lane).
			// So it is indicating that this achievement is acquired.
			g.drawImage(Assets.fastlane, 60, 1073);

		// Only one description shows at a time. The d1 case is centered at x 360 and has no points
		// line, unlike the other three.
		if (description ==acv.d1) {
			// Concatenating with an empty string turns a null description into the text "null"
			// instead of throwing.
			g.drawString("" + AchievementCollection.achievements[0].description, 360, 259, paint);
		}
		if (description==acv.d2) {
			// Draw the description of the pressed achievement.
			g.drawString("" + AchievementCollection.achievements[1].description, 352, 259, paint);
			// Draw the total score.
			g.drawString("Points:" + Settings.totalscore, 360, 299, paint);
		}
		if (description==acv.d3) {
			// Draw the description of the pressed achievement.
			g.drawString("" + AchievementCollection.achievements[2].description, 352, 259, paint);
			// Draw the total score.
			g.drawString("Points:" + Settings.totalscore, 360, 299, paint);
		}
		if (description==acv.d4) {
			// Draw the description of the pressed achievement.
			g.drawString("" + AchievementCollection.achievements[3].description, 352, 259, paint);
			// Draw the total score.
			g.drawString("Points:" + Settings.totalscore, 360, 299, paint);
		}
	}

	/*
	 * When we give it the 4 parameters x,y,width,height. They will be placed
	 * accordingly to the coordinate system. And according to the area that
	 * these parameters specify and the touched(pressed) place on the screen.
	 * will return true or false. If the press point is inside the area because
	 * area has 4 points that created with the given 4 parameters. So it will
	 * return true if it is inside.
	 */
	// inBounds method will return true if the screen touched from defined area.
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width, int height) {
		// Both edges are exclusive. For a card at x 60 with width 169, hits run from 61 to 227, so
		// x 60 and x 228 miss.
		if (event.x > x && event.x < x + width - 1 && event.y > y && event.y < y + height - 1)
			return true;
		else
			return false;
	}

	/**
	 * This screen holds nothing to pause, resume or dispose.
	 */
	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		

	}

	@Override
	public void dispose() {
		

	}

	/**
	 * Which card is held; none means no description is drawn.
	 */
	enum acv {
		// accordingly to these valuables it is determined that which achievement card is pressed.
		none, d1, d2, d3, d4;
	}
}
