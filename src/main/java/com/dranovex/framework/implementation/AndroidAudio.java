/*
 * Opens asset files by descriptor and wraps them. Each music track gets its own player, while
 * every sound is loaded into one shared pool that plays up to 20 streams at once. A failed open
 * becomes an unchecked exception naming the file.
 */
package com.dranovex.framework.implementation;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dranovex.framework.Audio;
import com.dranovex.framework.Music;
import com.dranovex.framework.Sound;

import java.io.IOException;

/**
 * Music through MediaPlayer and sounds through one SoundPool, both from the assets.
 */
public class AndroidAudio implements Audio {
	AssetManager assets;
	SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		// Makes the hardware volume keys act on the music stream while this activity is in front.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
		this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
	}

	@Override
	public Music createMusic(String file) {
		try (AssetFileDescriptor assetDescriptor = assets.openFd(file)) {
			return new AndroidMusic(assetDescriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + file + "'", e);
		}
	}

	@Override
	public Sound createSound(String file) {
		try (AssetFileDescriptor assetDescriptor = assets.openFd(file)) {
			// The priority argument is 0. The returned id is what AndroidSound later plays and
			// unloads.
			return new AndroidSound(soundPool, soundPool.load(assetDescriptor, 0));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + file + "'", e);
		}
	}
}
