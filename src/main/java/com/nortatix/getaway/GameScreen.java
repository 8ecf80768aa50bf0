/*
 * Runs one round of the driving game as a state machine over GameState. update runs at most once
 * per 27 ms: it pushes the state to ScoreBox, advances the shared animations and calls the handler
 * for the current state, and paint draws the road scene and then that state's overlay. A tap in
 * the centre box starts or resumes play, pause() or Settings.isPaused pauses it, a hit between the
 * car and obstacle bounds ends the round, and the game-over buttons leave for the menu or build a
 * fresh GameScreen. Settings and ScoreBox statics are shared with other screens, and nullify()
 * resets the score before this screen is replaced.
 */
package com.nortatix.getaway;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dranovex.framework.Animation;
import com.dranovex.framework.Game;
import com.dranovex.framework.Graphics;
import com.dranovex.framework.Image;
import com.dranovex.framework.Input.TouchEvent;
import com.dranovex.framework.Screen;

import java.util.List;

public class GameScreen extends Screen {
	enum GameState {
		Ready, Running, Paused, GameOver
	}
	public Rect temp = new Rect();
	public Rect temp2 = new Rect();

	/**
	 * Starts at Ready; nullify() sets it to null, after which no update handler or overlay
	 * matches.
	 */
	public GameState state = GameState.Ready;

	protected Background bg1, bg2;
	protected RoadSign sign;
	protected Car Car;
	protected Obstacle obs;
	protected Image back_button, menu, logo, background, car, car_left,
			car_center, car_right, obstacle, shadow, shadow_central,
			shadow_left, shadow_right, fumes1, fumes2, fumes3, fumes4, fumes5,
			light1, light2, light3, light4, light5, light6;
	protected Animation fumes = new Animation();
	protected Animation light = new Animation();

	protected Image text1, text2, text3, text4, text5, text6, text7, text8,
			text9, text10, text11, text12, text13, text14, text15;
	protected Animation game_over_text = new Animation();
	protected Animation ready_screen;

	/**
	 * Set at construction, so the first update pass runs no sooner than 27 ms after the screen is
	 * built.
	 */
	private long lastUpdate = System.currentTimeMillis();

	public GameScreen(Game game) {
		super(game);

		Settings.isRunning = true;
		bg1 = new Background(0, 0);
		// bg2 starts 2560 below bg1; each scrolls through its own update and both are drawn with
		// the same background image.
		bg2 = new Background(0, 2560);

		sign = new RoadSign(bg1);

		Car = new com.nortatix.getaway.Car();
		// The first obstacle is placed above the screen before any update, and ScoreBox gets Ready
		// so no point can count until play starts.
		obs = new Obstacle(bg1);
		obs.generateObstacle();
		ScoreBox.setStat(state);

		back_button = Assets.back_button;
		menu = Assets.menu;
		logo = Assets.logo;
		background = Assets.background;
		car = Assets.car;
		car_left = Assets.car_left;
		car_center = Assets.car_center;
		car_right = Assets.car_right;
		obstacle = Assets.obstacle;
		shadow = Assets.shadow;
		shadow_central = Assets.shadow_central;
		shadow_left = Assets.shadow_left;
		shadow_right = Assets.shadow_right;
		fumes1 = Assets.fumes1;
		fumes2 = Assets.fumes2;
		fumes3 = Assets.fumes3;
		fumes4 = Assets.fumes4;
		fumes5 = Assets.fumes5;

		text1 = Assets.text1;
		text2 = Assets.text2;
		text3 = Assets.text3;
		text4 = Assets.text4;
		text5 = Assets.text5;
		text6 = Assets.text6;
		text7 = Assets.text7;
		text8 = Assets.text8;
		text9 = Assets.text9;
		text10 = Assets.text10;
		text11 = Assets.text11;
		text12 = Assets.text12;
		text13 = Assets.text13;
		text14 = Assets.text14;
		text15 = Assets.text15;

		// Both assignments take the Animation objects held in Assets, so their progress carries
		// over from one round to the next instead of restarting.
		fumes = Assets.fumes_center;
		game_over_text = Assets.game_over_text;

		Settings.isPaused = false;
		Settings.game_over = false;

		// White text of size 30, centred on its x, so drawString at x 360 centres the score on
		// that point.
		paint = new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);

	}

	/**
	 * The body is skipped unless at least 27 ms of wall time have passed since the last pass, so a
	 * call 20 ms after the previous pass does nothing and deltaTime plays no part in the pacing;
	 * the state checks are plain ifs, so a state set by one handler runs the next handler in the
	 * same pass, for example Ready to Running moves the car on the same tap's events.
	 */
	@Override
	public void update(float deltaTime) {if(System.currentTimeMillis()-lastUpdate>=27){
		lastUpdate = System.currentTimeMillis();
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

		// Sent before any handler so Obstacle.update, which calls ScoreBox.update, adds a point
		// only when the pass began in Running.
		ScoreBox.setStat(state);
		animate();

		// Settings.topSpeed follows bg1's speed on every pass, whatever the state.
		Settings.topSpeed = bg1.getSpeed();
		
		if (state == GameState.Ready){
			updateReady(touchEvents);
		}
		if (state == GameState.Running){
			updateRunning(touchEvents, deltaTime);
		}
		if (state == GameState.Paused){
			updatePaused(touchEvents);
		}
		if (state == GameState.GameOver){
			updateGameOver(touchEvents);
		}
	
	}}

	/**
	 * Starts play when a touch is released strictly inside the 90 by 90 box from x 316 to 406 and
	 * y 542 to 632; a release on an edge, such as x 316, does nothing.
	 */
	private void updateReady(List<TouchEvent> touchEvents) {

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// touch up
			if (event.type == TouchEvent.TOUCH_UP) {
				if (event.x > 316 && event.x < 406 && event.y > 542
						&& event.y < 632) {
					state = GameState.Running;

				}

			}

		}

	}

	/**
	 * A press on the right half, x 360 or more, steers right and one on the left half steers left,
	 * swapping the car and shadow sprites to match; a release stops that side only and then shows
	 * the sprite for whatever direction Car still reports, or the centre one.
	 */
	private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);

			// touch down
			if (event.type == TouchEvent.TOUCH_DOWN) {
				if (event.x >= 360) {
					Car.moveRight();
					car = car_right;
					shadow = shadow_right;
				} else {
					Car.moveLeft();
					car = car_left;
					shadow=shadow_left;
				}
			}

			// touch up
			if (event.type == TouchEvent.TOUCH_UP) {
				if (event.x >= 360) {
					Car.stopRight();
					if (Car.isMovingRight()) {
						car = car_right;
						shadow = shadow_right;
					} else {
						car = car_center;
						shadow = shadow_central;
					}
				} else {
					Car.stopLeft();
					if (Car.isMovingLeft()) {
						car = car_left;
						shadow=shadow_left;
					} else {
						car = car_center;
						shadow = shadow_central;
					}
				}
			}

		}

		// Movement runs after input so this pass's steering applies; sign and obstacle take their
		// speed from bg1.
		bg1.update();
		bg2.update();
		sign.update();
		Car.update();
		obs.update();

		// Checked after movement, so the pass completes before pausing, and before the hit test,
		// so a hit in the same pass still ends in GameOver.
		if (Settings.isPaused) {
			state = GameState.Paused;
		}

		// obs.bounds() was just rebuilt by obs.update(); a hit plays the impact sound when audio
		// is on and ends the round.
		if (Rect.intersects(Car.bounds(), obs.bounds())) {
			
			if (Settings.audio) {
				Assets.impact.play(0.65f);
			}
			state = GameState.GameOver;
		}

	}

	/**
	 * A release in the back area, x 0 to 200 and y 1230 to 1280, leaves for the menu; one in the
	 * centre box used by updateReady clears Settings.isPaused.
	 */
	private void updatePaused(List<TouchEvent> touchEvents) {
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				// Back Button
				if (event.x > 0 && event.x < 200 && event.y > 1230
						&& event.y < 1280) {
					// nullify() runs before the switch so the score is reset, and the return is
					// needed because every field is null afterwards.
					nullify();
					game.setScreen(new MainMenuScreen(game));
					Settings.isRunning  = false;
					return;
				}
				else if (event.x > 316 && event.x < 406 && event.y > 542
						&& event.y < 632) {
					Settings.isPaused = false;
				}

			}

		}
		// On resume both steering directions are stopped and the centred sprites shown, so a press
		// held from before the pause does not keep steering.
		if (!Settings.isPaused) {
			state = GameState.Running;
			Car.stopLeft();
			Car.stopRight();
			car = car_center;
			shadow=shadow_central;

		}
	}

	private void updateGameOver(List<TouchEvent> touchEvents) {
		int len = touchEvents.size();
		Settings.addScore(ScoreBox.getScore());
		AchievementCollection.controlAcv(Settings.totalscore);
		Settings.saveTS(game.getFileIO());
		Settings.saveAcv(game.getFileIO());
		Settings.save(game.getFileIO());

		// update() has already called animate() this pass, so in GameOver both animations advance
		// twice per pass.
		animate();
		
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				// Back Button
				if (event.x > 0 && event.x < 200 && event.y > 1220
						&& event.y < 1280) {
					// Reached by a release with x 0 to 200 and y 1220 to 1280, ten pixels taller
					// than the back area in updatePaused.
					Settings.totalscore += ScoreBox.getScore();
					AchievementCollection.controlAcv(Settings.totalscore);
					Settings.saveTS(game.getFileIO());
					Settings.saveAcv(game.getFileIO());

					nullify();
					Settings.showAd = true;
					game.setScreen(new MainMenuScreen(game));
					Settings.isRunning = false;
					return;
				}
				
				else if (event.x > 577 && event.x < 1280 && event.y > 1220
						&& event.y < 1280) {
					// Reached by a release with x 577 to 1280 and y 1220 to 1280, over the retry
					// image drawn at x 577.
					Settings.totalscore += ScoreBox.getScore();
					AchievementCollection.controlAcv(Settings.totalscore);
					Settings.saveTS(game.getFileIO());
					Settings.saveAcv(game.getFileIO());

					// nullify() resets ScoreBox before the new GameScreen is built, so the next
					// round starts at 0; Settings.isRunning is left true and the new constructor
					// sets it again.
					nullify();
					Settings.showAd = true;
					game.setScreen(new GameScreen(game));
					return;
				}

			}

		}
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		// Drawing order is background, road sign, shadow under the car, car, obstacle, fumes, and
		// then the state overlay on top.
		g.drawImage(background, bg1.getX(), bg1.getY());
		g.drawImage(background, bg2.getX(), bg2.getY());
		// sign.getType() is always 0 to 3, from generateRoadSign().
		g.drawImage(getType(sign.getType()), sign.getX(), sign.getY());
		g.drawImage(shadow, Car.getX(), Car.getY());
		g.drawImage(car, Car.getX(), Car.getY());
		// obs.objectIndex is always 0 to 4, from generateObstacle().
		g.drawImage(getObject(obs.objectIndex), obs.getX(), obs.getY());
		g.drawImage(fumes.getImage(), Car.getX(), Car.getY());

		if (state == GameState.Ready)
			drawReadyUI();
		if (state == GameState.Running)
			drawRunningUI();
		if (state == GameState.Paused)
			drawPausedUI();
		if (state == GameState.GameOver)
			drawGameOverUI();

	}

	/**
	 * Drops this screen's references to the entities and images, sets state to null and resets the
	 * shared score, then requests a collection; the images stay reachable through Assets.
	 */
	private void nullify() {

		bg1 = null;
		bg2 = null;

		sign = null;

		Car = null;
		obs = null;
		back_button = null;
		menu = null;
		logo = null;
		background = null;
		car = null;
		car_left = null;
		car_center = null;
		car_right = null;
		obstacle = null;
		shadow = null;
		shadow_central = null;
		shadow_left = null;
		shadow_right = null;
		fumes1 = null;
		fumes2 = null;
		fumes3 = null;
		fumes4 = null;
		fumes5 = null;

		text1 = null;
		text2 = null;
		text3 = null;
		text4 = null;
		text5 = null;
		text6 = null;
		text7 = null;
		text8 = null;
		text9 = null;
		text10 = null;
		text11 = null;
		text12 = null;
		text13 = null;
		text14 = null;
		text15 = null;

		state = null;

		ScoreBox.reset();

		System.gc();
	}

	/**
	 * Only a running round pauses; setting Settings.isPaused too keeps updatePaused from switching
	 * straight back to Running on its next pass.
	 */
	@Override
	public void pause() {
		if (state == GameState.Running){
			state = GameState.Paused;
			Settings.isPaused = true;
		}
	}

	/**
	 * Maps 0 to 4 onto obj1 to obj5 and returns null for any other index.
	 */
	public Image getObject(int index) {
		Image im = null;
		switch (index) {
		case 0:
			im = Assets.obj1;
			break;
		case 1:
			im = Assets.obj2;

			break;
		case 2:
			im = Assets.obj3;

			break;
		case 3:
			im = Assets.obj4;

			break;
		case 4:
			im = Assets.obj5;

			break;

		}
		return im;
	}

	/**
	 * Maps 0 to 3 onto detail to detail3 and returns null for any other index.
	 */
	public Image getType(int index) {
		Image im = null;
		switch (index) {
		case 0:
			im = Assets.detail;
			break;
		case 1:
			im = Assets.detail1;

			break;
		case 2:
			im = Assets.detail2;

			break;
		case 3:
			im = Assets.detail3;

			break;

		}
		return im;
	}

	/**
	 * Switches both shared animations on and advances each by 30; it runs on every update pass in
	 * every state, including Ready and Paused.
	 */
	public void animate() {
		fumes.on();
		game_over_text.on();
		
		game_over_text.update(30);
		fumes.update(30);
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	Paint paint;

	@Override
	public void backButton() {

	}

	/**
	 * Dims the scene with black at alpha 155 of 255, then lays the ready image and the paused
	 * image over it from the top-left corner.
	 */
	private void drawReadyUI() {
		Graphics g = game.getGraphics();

		g.drawARGB(155, 0, 0, 0);
		g.drawImage(Assets.ready10,0,0);
		g.drawImage(Assets.pause, 0, 0);

	}

	private void drawRunningUI() {
		Graphics g = game.getGraphics();

		g.drawString("SCORE " + ScoreBox.getScore(), 360, 60, paint);

	}

	private void drawPausedUI() {
		Graphics g = game.getGraphics();

		g.drawARGB(155, 0, 0, 0);
		g.drawImage(Assets.pause, 0, 0);
		g.drawImage(Assets.back_button, 0, 1230);

	}

	/**
	 * Alpha 255 hides the scene fully, so only the game-over text animation, the two buttons and
	 * the score show.
	 */
	private void drawGameOverUI() {
		Graphics g = game.getGraphics();

		g.drawARGB(255, 0, 0, 0);
		g.drawImage(game_over_text.getImage(),240,430);
		g.drawImage(Assets.back_button, 0, 1230);
		g.drawImage(Assets.retry, 577, 1230);
		g.drawString("SCORE: " + ScoreBox.getScore(), 360, 40, paint);

	}
}
