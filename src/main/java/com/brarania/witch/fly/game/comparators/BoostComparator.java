package com.brarania.witch.fly.game.comparators;

import com.brarania.witch.fly.game.powerups.Boost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * this class is used to recycle objects
 * if any object is off-screen then we
 * re-use that object. instead of
 * creating a new object.
 *
 *
 */

public class BoostComparator implements Comparator<Boost> {

    /**
     * Sorts by ascending x; equal x returns 0, and the stable sort keeps their order.
     */
    public int compare(Boost currentBoost, Boost nextBoost) {

        if (nextBoost.getPosition().x > currentBoost.getPosition().x)
            return -1;
        else if (nextBoost.getPosition().x < currentBoost.getPosition().x)
            return 1;
        else
            return 0;
    }

    /**
     * reuse the object in order to
     * avoid simultaneous object creation
     */

    public void addToPool(ArrayList<Boost> arrayList, float x, float y) {

        // to add objects at starting only
        if (arrayList.size() < 3) {
            Boost bt = new Boost(x, y);
            arrayList.add(bt);
        } else {
            // From the fourth call on, the leftmost boost is recycled; this method never grows the
            // pool past three.
            Boost bt = arrayList.get(0);
            bt.reuse(x, y);
        }
        // Keeps index 0 leftmost.
        Collections.sort(arrayList, this);
    }
}
