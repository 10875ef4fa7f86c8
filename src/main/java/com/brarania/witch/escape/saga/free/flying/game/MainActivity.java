/*
 * Hosts the game on Android: onCreate starts the libGDX game with an ActionResolverAndroid that
 * calls back into this activity, then sets up the Appnext ad object. The other methods answer
 * those callbacks by launching store intents, reporting whether a network is present and showing,
 * hiding or querying the ad bubble.
 */
package com.brarania.witch.escape.saga.free.flying.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.appnext.appnextsdk.Appnext;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.brarania.witch.fly.game.core.WitchFlyGame;

public class MainActivity extends AndroidApplication {
    SharedPreferences preferences;
    Appnext appnext;
    String placementId = "YOUR_APPNEXT_PLACEMENT_ID";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionResolverAndroid gameFeatures = new ActionResolverAndroid(this);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        // Keeps the screen awake while the game runs.
        cfg.useWakelock = true;

        initialize(new WitchFlyGame(gameFeatures), cfg);
        // Runs after initialize, so appnext stays null until this point; callAppNext, hasFocus and
        // dismissAD all need it to be set.
        manageInterstialAdds();
    }


    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True whenever the system reports any active network entry; that entry's connection state
        // is not read.
        return activeNetworkInfo != null;
    }

    public void moreApps() {
        Uri myUri = Uri.parse("market://search?q=pub:Sample Studio");
        Intent intent = new Intent(Intent.ACTION_VIEW, myUri);

        startActivity(intent);
    }

    public void openUri(String value) {
        Uri myUri = Uri.parse("market://details?id=" + value);
        Intent intent = new Intent(Intent.ACTION_VIEW, myUri);

        startActivity(intent);
    }


    void manageInterstialAdds() {
        //init appnext with context and placement id
        appnext = new Appnext(this);
        //set placement id
        appnext.setAppID(placementId);
    }


    void callAppNext() {
        appnext.showBubble();
    }

    boolean hasFocus() {
        return appnext.hasFocus();
    }

    void dismissAD() {
        appnext.hideBubble();
    }

    void manageBannerAdds(RelativeLayout relativeLayout) {


    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void finish() {
        super.finish();

    }
}
