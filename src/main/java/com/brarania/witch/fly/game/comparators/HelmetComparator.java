package com.brarania.witch.fly.game.comparators;

import com.brarania.witch.fly.game.powerups.Armour;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * this class is used to recycle objects
 * if any object is off-screen then we
 * re-use that object. instead of
 * creating a new object
 *
 *
 */

public class HelmetComparator implements Comparator<Armour> {
    /**
     * Orders armour by ascending x, keeping the leftmost at index 0 after sorting.
     */
    public int compare(Armour currentMagnet, Armour nextMagnet) {

        if (nextMagnet.getPosition().x > currentMagnet.getPosition().x)
            return -1;
        else if (nextMagnet.getPosition().x < currentMagnet.getPosition().x)
            return 1;
        else
            return 0;
    }

    /**
     * reuse the object in order to
     * avoid simultaneous object creation
     */

    public void addToPool(ArrayList<Armour> arrayList, float x, float y) {
        // to add objects at starting only
        if (arrayList.size() < 73) {
            // The pool grows until it holds 73 items; only then does recycling start.
            Armour mg = new Armour(x, y);
            arrayList.add(mg);
        } else {
            Armour mg = arrayList.get(0);
            mg.resuse(x, y);
        }
        // Sorting keeps the leftmost item ready for reuse.
        Collections.sort(arrayList, this);
    }
}
