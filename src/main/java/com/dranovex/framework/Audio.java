/*
 * Declares a factory that makes Music and Sound objects from file names.
 */
package com.dranovex.framework;

public interface Audio {
	Music createMusic(String file);
	Sound createSound(String file);
}
