package com.brarania.witch.fly.game.comparators;

import com.brarania.witch.fly.game.powerups.Magnet;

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

public class MagnetComparator implements Comparator<Magnet> {

    /**
     * Orders magnets by ascending x; equal x compares as 0.
     */
    public int compare(Magnet currentMagnet, Magnet nextMagnet) {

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

    public void addToPool(ArrayList<Magnet> arrayList, float x, float y) {
        // to add objects at starting only
        if (arrayList.size() < 4) {
            // The list holds up to four magnets before recycling begins.
            Magnet mg = new Magnet(x, y);
            arrayList.add(mg);
        } else {
            Magnet mg = arrayList.get(0);
            // The leftmost magnet, index 0 from the previous sort, is moved to (x, y).
            mg.resuse(x, y);
        }
        Collections.sort(arrayList, this);
    }
}
