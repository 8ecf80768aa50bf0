/*
 * Maps the game's file calls onto the app's own storage. It reads from the packaged assets, reads
 * or writes by name inside the private files folder, and opens the default shared preferences.
 * Callers own the returned streams and must close them.
 */
package com.dranovex.framework.implementation;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dranovex.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets of the app, files in its own files folder and its shared preferences.
 */
public class AndroidFileIO implements FileIO {
	Context context;

	public AndroidFileIO(Context context) {
		this.context = context;
	}

	@Override
	public InputStream readAsset(String file) throws IOException {
		return context.getAssets().open(file);
	}

	@Override
	public InputStream readFile(String file) throws IOException {
		return new FileInputStream(new File(context.getFilesDir(), file));
	}

	@Override
	public OutputStream writeFile(String file) throws IOException {
		// A FileOutputStream opened without append replaces any earlier content of the file.
		return new FileOutputStream(new File(context.getFilesDir(), file));
	}

	@Override
	public SharedPreferences getSharedPref() {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}
}
