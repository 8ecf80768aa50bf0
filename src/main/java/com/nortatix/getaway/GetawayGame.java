/*
 * Launches the game by extending the framework activity and naming the loading screen as the first
 * screen shown.
 */
package com.nortatix.getaway;

import com.dranovex.framework.Screen;
import com.dranovex.framework.implementation.AndroidGame;

/**
 * The launcher activity; the game starts on the loading screen.
 */
public class GetawayGame extends AndroidGame {

	@Override
	public Screen getInitScreen() {
		return new LoadingScreen(this);
	}
}
