/*
 * Declares stream access to bundled assets and to files, and access to stored shared preferences.
 */
package com.dranovex.framework;

import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
	/**
	 * Each stream call can throw IOException when the file cannot be opened.
	 */
	InputStream readAsset(String file) throws IOException;
	InputStream readFile(String file) throws IOException;
	OutputStream writeFile(String file) throws IOException;
	
	SharedPreferences getSharedPref();
}
