/*
 * Pins down OverlapTester's edge rules on one box spanning x 10 to 14 and y 20 to 22. Rectangles
 * that only touch edges or corners count as overlapping, points on the border count as inside, and
 * anything 0.01 beyond the border counts as outside.
 */
package com.brarania.witch.fly.game.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

public class OverlapTesterTest {
    private final Rectangle box = new Rectangle(10, 20, 4, 2);

    @Test
    public void rectanglesOverlapUpToTouchingEdges() {
        assertTrue(OverlapTester.overlapRectangles(box, new Rectangle(12, 21, 5, 5)));
        // This rectangle starts exactly at the box's far corner (14, 22), so touching corners
        // alone must count.
        assertTrue(OverlapTester.overlapRectangles(box, new Rectangle(14, 22, 1, 1)));
        assertTrue(OverlapTester.overlapRectangles(box, new Rectangle(11, 20.5f, 1, 1)));
        assertFalse(OverlapTester.overlapRectangles(box, new Rectangle(14.01f, 20, 1, 1)));
        // A box at y 17 with height 2.99 ends at 19.99, just short of the box's bottom edge at 20.
        assertFalse(OverlapTester.overlapRectangles(box, new Rectangle(10, 17, 4, 2.99f)));
    }

    @Test
    public void pointsOnTheEdgeAreInside() {
        assertTrue(OverlapTester.pointInRectangle(box, 10, 20));
        assertTrue(OverlapTester.pointInRectangle(box, 14, 22));
        assertTrue(OverlapTester.pointInRectangle(box, 12, 21));
        assertFalse(OverlapTester.pointInRectangle(box, 9.99f, 21));
        assertFalse(OverlapTester.pointInRectangle(box, 12, 22.01f));
    }
}
