/*
 * Lays out platforms from left to right: each new Platform takes the shared static nextPlatformX
 * as its x and then advances it by platWidth 25 plus a random 5..15, so consecutive starts are 30
 * to 40 apart.
 */
package com.brarania.witch.fly.game.model;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class Platform {


    public Vector2 platPosition;
    public static final int platWidth = 25;
    public static float nextPlatformX = 0;


    public Platform() {
        this.platPosition = new Vector2();
        reuse();
    }

    public Vector2 getPosition() {
        return platPosition;
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        System.out.println("Pltform G.C");
    }

    public void reuse() {
        platPosition.x = nextPlatformX;
        nextPlatformX += (platWidth + MathUtils.random(5,15));
    }

}
