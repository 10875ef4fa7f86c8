package com.brarania.witch.fly.game.comparators;

import com.brarania.witch.fly.game.powerups.Life;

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

public class LifeComparator implements Comparator<Life> {

    /**
     * Ascending x, so after sorting index 0 is the leftmost life.
     */
    public int compare(Life currentLife, Life nextLife) {

        if (nextLife.getPosition().x > currentLife.getPosition().x)
            return -1;
        else if (nextLife.getPosition().x < currentLife.getPosition().x)
            return 1;
        else
            return 0;
    }

    /**
     * reuse the object in order to
     * avoid simultaneous object creation
     */


    public void addToPool(ArrayList<Life> arrayList, float x, float y) {
        // to add objects at starting only
        if (arrayList.size() < 3) {
            Life liv = new Life(x, y);
            arrayList.add(liv);
        } else {
            // With three lives pooled, the leftmost is relocated rather than allocating another.
            Life liv = arrayList.get(0);
            liv.reuse(x, y);
        }
        // Re-sort so the next reuse again takes the leftmost.
        Collections.sort(arrayList, this);
    }
}
