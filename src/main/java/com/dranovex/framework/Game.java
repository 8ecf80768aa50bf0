/*
 * Declares the shared access point to input, files, graphics, audio and the current screen.
 */
package com.dranovex.framework;

public interface Game {

    Input getInput();

    FileIO getFileIO();

    Graphics getGraphics();

    Audio getAudio();

    void setScreen(Screen screen);

    Screen getCurrentScreen();

    Screen getInitScreen();
}
