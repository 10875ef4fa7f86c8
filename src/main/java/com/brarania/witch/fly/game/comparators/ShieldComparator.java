package com.brarania.witch.fly.game.comparators;

import com.brarania.witch.fly.game.powerups.Shield;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * this class is used to recycle objects
 * if any object is off-screen then we
 * re-use that object. instead of
 * creating a new object
 *
 */
public class ShieldComparator implements Comparator<Shield> {

    /**
     * Orders shields by ascending x; ties return 0.
     */
    public int compare(Shield currentShield, Shield nextShield) {

        if (nextShield.getPosition().x > currentShield.getPosition().x)
            return -1;
        else if (nextShield.getPosition().x < currentShield.getPosition().x)
            return 1;
        else
            return 0;
    }

    /**
     * reuse the object in order to
     * avoid simultaneous object creation
     */


    public void addToPool(ArrayList<Shield> arrayList, float x, float y) {
        // to add objects at starting only
        if (arrayList.size() < 3) {
            Shield shield = new Shield(x, y);
            arrayList.add(shield);
        } else {
            // The list caps at three here; further calls move the leftmost shield to (x, y).
            Shield shield = arrayList.get(0);
            shield.resuse(x, y);
        }
        // Sorting after each add or move keeps index 0 the leftmost.
        Collections.sort(arrayList, this);
    }
}
