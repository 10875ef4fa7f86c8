package com.brarania.witch.fly.game.utils;

/** Interface exposed by Android launcher to implement platform-dependent functions **/
public interface ActionResolver {

    /** Returns whether or not Android device is connected to the network
      * @return	boolean - Returns True or False depending on whether or not Android device is connected to the network
      */
    public boolean isNetworkAvailable();
    
    /**
     * Takes no URI, so the implementation decides which address opens.
     */
    public void openUri();
    
    /** Trigger the app's interstitial ad */
    public void callAppInter();

    
    public void dismissAppInter();
    
    /**
     * Receives a screen name; its format is whatever callers pass.
     */
    public void currentScreen(String currentScreen);
    
    public void gameFinish();
    
    public boolean hasFocus();
    
    public void moreGames();
    
    public void callTapJoy();
}
