/*
 * Declares a sound effect that plays at a given volume and can be disposed.
 */
package com.dranovex.framework;

public interface Sound {
	void play(float volume);
	void dispose();
}
