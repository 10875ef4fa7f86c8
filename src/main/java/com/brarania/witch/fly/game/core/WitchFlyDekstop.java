/*
 * Starts the game in an 800 by 480 desktop window titled WitchFly.
 */
package com.brarania.witch.fly.game.core;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

public class WitchFlyDekstop {

	public static void main(String... s){
		new LwjglApplication(new WitchFlyGame(null), "WitchFly", 800, 480);
	}
}
