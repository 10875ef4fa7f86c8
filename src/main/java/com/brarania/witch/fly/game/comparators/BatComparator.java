package com.brarania.witch.fly.game.comparators;

import com.brarania.witch.fly.game.obstacle.Bat;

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

public class BatComparator implements Comparator<Bat> {

    /**
     * Ascending x order, so after sorting index 0 holds the leftmost bat.
     */
    public int compare(Bat currentBat, Bat nextBat) {

        if (nextBat.getPosition().x > currentBat.getPosition().x)
            return -1;
        else if (nextBat.getPosition().x < currentBat.getPosition().x)
            return 1;
        else
            return 0;
    }

    /**
    * reuse the object in order to
    * avoid simultaneous object creation
    */

    public void addToPool(ArrayList<Bat> arrayList, float x, float y) {
        // to add objects at starting only
        if (arrayList.size() < 3) {
            Bat bat = new Bat();
            bat.reuse(x, y);
            arrayList.add(bat);
        } else {
            // With three bats pooled, the leftmost is moved to (x, y) rather than allocating.
            Bat bt = arrayList.get(0);
            bt.reuse(x, y);
        }
        // Re-sorting keeps the leftmost first for the next call.
        Collections.sort(arrayList, this);
    }
}
