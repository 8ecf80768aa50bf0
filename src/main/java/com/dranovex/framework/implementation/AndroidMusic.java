/*
 * Controls one prepared media player per track. The isStopped flag records whether stop has left
 * the player needing prepare again: play checks it before starting, and stop sets it. dispose
 * stops and then releases the player, after which the object must not be used.
 */
package com.dranovex.framework.implementation;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.dranovex.framework.Music;

import java.io.IOException;

/**
 * A music track played by a MediaPlayer. After stop it is prepared again on the next play.
 */
public class AndroidMusic implements Music {
	MediaPlayer mediaPlayer;
	boolean isStopped = false;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) {
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
					assetDescriptor.getStartOffset(), assetDescriptor.getLength());
			mediaPlayer.prepare();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music", e);
		}
	}

	@Override
	public synchronized void play() {
		// Calling play while the track is already playing does nothing, so it never restarts the
		// track.
		if (mediaPlayer.isPlaying())
			return;
		try {
			if (isStopped)
				mediaPlayer.prepare();
			isStopped = false;
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't play music", e);
		}
	}

	@Override
	public synchronized void stop() {
		// The flag makes a repeated stop, such as dispose after an explicit stop, leave the player
		// alone.
		if (!isStopped)
			mediaPlayer.stop();
		isStopped = true;
	}

	@Override
	public void pause() {
		// Pause does not set isStopped, so the next play resumes from the same position without
		// preparing again.
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public boolean isStopped() {
		return isStopped;
	}

	@Override
	public boolean isLooping() {
		return mediaPlayer.isLooping();
	}

	@Override
	public void dispose() {
		stop();
		mediaPlayer.release();
	}

	@Override
	public void seekBegin() {
		mediaPlayer.seekTo(0);
	}
}
