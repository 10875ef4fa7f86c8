/*
 * Forwards the shared game code's ActionResolver requests to the Android activity given at
 * construction, such as closing the game, opening a store page, checking the network and showing
 * or hiding the ad bubble.
 */
package com.brarania.witch.escape.saga.free.flying.game;

import android.net.Uri;

import com.brarania.witch.fly.game.utils.ActionResolver;

public class ActionResolverAndroid implements ActionResolver {
    MainActivity witchActivity;
    public Uri localUri;
    String currentScreen;

    public ActionResolverAndroid(MainActivity mainActivity) {
        witchActivity = mainActivity;
    }

    @Override
    public void gameFinish() {
        witchActivity.finish();

    }

    @Override
    public void openUri() {

        // Passes this app's own package id, so the store page that opens is this game's listing.
        witchActivity.openUri("com.brarania.witch.escape.saga.free.flying.game");
    }

    @Override
    public void currentScreen(String value) {
        currentScreen = value;
    }


    @Override
    public void callAppInter() {
        witchActivity.callAppNext();
    }

    @Override
    public void callTapJoy() {

    }

    @Override
    public boolean isNetworkAvailable() {
        return witchActivity.isNetworkAvailable();
    }

    @Override
    public void moreGames() {
        witchActivity.moreApps();

    }

    @Override
    public void dismissAppInter() {
        witchActivity.dismissAD();
    }

    @Override
    public boolean hasFocus() {
        return witchActivity.hasFocus();
    }

}
