package com.brarania.witch.fly.game.comparators;

import com.brarania.witch.fly.game.obstacle.EnemyWitch;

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

public class EnemyWitchComparator implements Comparator<EnemyWitch> {

    /**
     * Ascending x; ties keep list order under the stable sort.
     */
    public int compare(EnemyWitch currentEnemyWitch, EnemyWitch nextEnemyWitch) {

        if (nextEnemyWitch.getPosition().x > currentEnemyWitch.getPosition().x)
            return -1;
        else if (nextEnemyWitch.getPosition().x < currentEnemyWitch.getPosition().x)
            return 1;
        else
            return 0;
    }

    /**
     * reuse the object in order to
     * avoid simultaneous object creation
     */

    public void addToPool(ArrayList<EnemyWitch> arrayList, float x, float y) {

        // to add objects at starting only

        if (arrayList.size() < 3) {
            // A fresh witch is placed through reuse, same as a recycled one.
            EnemyWitch enemy = new EnemyWitch();
            enemy.reuse(x, y);
            arrayList.add(enemy);
        } else {
            // Past three witches, index 0, the leftmost after the last sort, is recycled.
            EnemyWitch enemy = arrayList.get(0);
            enemy.reuse(x, y);
        }
        Collections.sort(arrayList, this);
    }
}
