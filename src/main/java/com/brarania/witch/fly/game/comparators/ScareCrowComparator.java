package com.brarania.witch.fly.game.comparators;

import com.brarania.witch.fly.game.obstacle.ScareCrow;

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

public class ScareCrowComparator implements Comparator<ScareCrow> {

    /**
     * Ascending x, so index 0 holds the leftmost scarecrow after each sort.
     */
    public int compare(ScareCrow currentScareCrow, ScareCrow nextScareCrow) {

        if (nextScareCrow.getPosition().x > currentScareCrow.getPosition().x)
            return -1;
        else if (nextScareCrow.getPosition().x < currentScareCrow.getPosition().x)
            return 1;
        else
            return 0;
    }


    /**
     * reuse the object in order to
     * avoid simultaneous object creation
     */

    public void addToPool(ArrayList<ScareCrow> arrayList, float x, float y) {
        // to add objects at starting only
        if (arrayList.size() < 3) {
            // New scarecrows get their position through reuse, like recycled ones.
            ScareCrow cr = new ScareCrow();
            cr.reuse(x, y);
            arrayList.add(cr);
        } else {
            // After three exist, the leftmost is moved rather than a new one made.
            ScareCrow cr = arrayList.get(0);
            cr.reuse(x, y);
        }
        Collections.sort(arrayList, this);
    }
}
