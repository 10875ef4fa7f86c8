package com.brarania.witch.fly.game.comparators;

import com.brarania.witch.fly.game.obstacle.DeathPotion;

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

public class DeathPotionComparator implements Comparator<DeathPotion> {

    /**
     * Ascending x, so index 0 is the leftmost potion once sorted.
     */
    public int compare(DeathPotion currentLife, DeathPotion nextLife) {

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


    public void addToPool(ArrayList<DeathPotion> arrayList, float x, float y) {
        // to add objects at starting only
        if (arrayList.size() < 3) {
            DeathPotion liv = new DeathPotion(x, y);
            arrayList.add(liv);
        } else {
            // At three potions, further calls relocate the leftmost instead of creating one.
            DeathPotion liv = arrayList.get(0);
            liv.reuse(x, y);
        }
        // Sorting after the move lets the recycled potion take its new place.
        Collections.sort(arrayList, this);
    }
}
