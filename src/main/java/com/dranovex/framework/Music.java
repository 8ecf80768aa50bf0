/*
 * Declares control of a music track: play, pause, stop, looping, volume and seeking back.
 */
package com.dranovex.framework;

public interface Music {
	void play();
	void stop();
	void pause();
	
	void setLooping(boolean looping);
	void setVolume(float volume);
	boolean isPlaying();
	boolean isStopped();
	boolean isLooping();
	
	void dispose();
	void seekBegin();
}
