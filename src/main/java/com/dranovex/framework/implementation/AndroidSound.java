/*
 * Plays one sound id from a shared pool at equal left and right volume, with priority 0, no loop
 * and normal rate. dispose unloads that id from the pool.
 */
package com.dranovex.framework.implementation;

import android.media.SoundPool;

import com.dranovex.framework.Sound;

/**
 * A sound loaded in a SoundPool.
 */
public class AndroidSound implements Sound {
	SoundPool soundPool;
	int soundId;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	@Override
	public void play(float volume) {
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

	@Override
	public void dispose() {
		soundPool.unload(soundId);
	}
}
