package com.appnext.appnextsdk;

import android.content.Context;

/**
 * Stand-in for the Appnext ad SDK, which no package registry serves: ads are not rebuilt here.
 * It only keeps whether an ad would be showing, so the game's show, hide and back-key paths run.
 */
public class Appnext {
	private boolean showing;

	public Appnext(Context context) {
	}

	public void setAppID(String appId) {
	}

	/** Shows an ad; here it only marks one as showing. */
	public void showBubble() {
		showing = true;
	}

	public void hideBubble() {
		showing = false;
	}

	/** True while an ad shows. */
	public boolean hasFocus() {
		return showing;
	}
}
