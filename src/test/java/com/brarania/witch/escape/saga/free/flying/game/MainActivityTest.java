/*
 * Checks the Android side of the game under Robolectric. Setting up MainActivity must leave
 * WitchFlyGame.ACTION_RESOLVER holding a resolver tied to that activity. Each test then calls one
 * resolver method and reads the outcome back from the shadowed activity, the connectivity service
 * or the preferences.
 */
package com.brarania.witch.escape.saga.free.flying.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.brarania.witch.fly.game.core.WitchFlyGame;
import com.brarania.witch.fly.game.utils.ActionResolver;
import com.brarania.witch.fly.game.utils.PreferenceBean;
import com.brarania.witch.fly.game.utils.PreferenceLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    ActionResolver resolver;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        resolver = WitchFlyGame.ACTION_RESOLVER;
    }

    @Test
    public void onCreateHandsTheGameThisActivitysResolver() {
        assertTrue(resolver instanceof ActionResolverAndroid);
        // assertSame requires the very activity instance Robolectric built, not just an equal one.
        assertSame(activity, ((ActionResolverAndroid) resolver).witchActivity);
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        resolver.openUri();
        assertView("market://details?id=com.brarania.witch.escape.saga.free.flying.game");
    }

    @Test
    public void moreGamesOpensThePublisherSearch() {
        resolver.moreGames();
        assertView("market://search?q=pub:Sample Studio");
    }

    @Test
    public void gameFinishFinishesTheActivity() {
        resolver.gameFinish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkIsAvailableOnlyWithAnActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Before any change, the shadowed connectivity service must report an active network.
        // Setting its active network info to null must then make the resolver answer false.
        assertTrue(resolver.isNetworkAvailable());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(resolver.isNetworkAvailable());
    }

    @Test
    public void interstitialShowsUntilDismissed() {
        // hasFocus stays false until an interstitial is called up, is true while it shows, and is
        // false again once it is dismissed.
        assertFalse(resolver.hasFocus());
        resolver.callAppInter();
        assertTrue(resolver.hasFocus());
        resolver.dismissAppInter();
        assertFalse(resolver.hasFocus());
    }

    @Test
    public void preferencesLoadWithTheHelpLevelSavedAsAnInteger() {
        // The help level is saved as an integer under "help". Loading a 2 must give helpLevel 2
        // and leave the help marked as not completed.
        PreferenceBean.setIntegerPreference("help", 2);
        PreferenceLoader.loadPreferences();
        assertEquals(2, PreferenceBean.helpLevel);
        assertFalse(PreferenceBean.isHelpcompleted);
    }

    private void assertView(String uri) {
        // If nothing was started, intent is null and the checks below fail.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getData().toString());
    }
}
