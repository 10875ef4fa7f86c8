/*
 * Checks coin collection, the magnet and the freeing of coin sets. Each test lays coins out, moves
 * a witch box over them and counts Witch.coinsTaken. That counter is static, so it is zeroed
 * before every test.
 */
package com.brarania.witch.fly.game.coin;

import static com.brarania.witch.fly.game.Headless.onGdx;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.brarania.witch.fly.game.Headless;
import com.brarania.witch.fly.game.actors.Witch;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CoinSetTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own pool and set and pool
     * counts start fresh.
     */
    private final CoinPool pool = new CoinPool();
    private final CoinSet set = new CoinSet(pool);

    @BeforeClass
    public static void start() throws Exception {
        Headless.start(true);
    }

    @Before
    public void noCoins() {
        Witch.coinsTaken = 0;
    }

    /** Frames as the game runs them: the set is updated, then drawn. */
    private void frames(int n, Rectangle witch) {
        // A SpriteBatch works through the application's GL, so this helper must be called inside
        // onGdx.
        SpriteBatch batch = new SpriteBatch();
        for (int frame = 0; frame < n; frame++) {
            set.update(Headless.FRAME, witch);
            batch.begin();
            set.render(batch);
            batch.end();
        }
    }

    @Test
    public void coinsTouchedAreCollectedOnce() throws Exception {
        onGdx(() -> {
            set.initSet(10, 5, CoinMatrix.CoinPattern.ROW);
            assertTrue(set.getActive());
            // ROW at (10, 5) puts coins at x 10, 10.75, 11.5 and so on. The box from x 9 to 11
            // reaches only the first two, and three frames must still count each of them once.
            frames(3, new Rectangle(9, 5, 2, 1));
            assertEquals(2, Witch.coinsTaken);
            assertTrue(set.getActive());
        });
    }

    @Test
    public void theMagnetPullsEveryCoinIn() throws Exception {
        onGdx(() -> {
            set.initSet(10, 5, CoinMatrix.CoinPattern.BLOCK);
            Rectangle witch = new Rectangle(4, 5, 2, 1.25f);
            // A full second with the witch far to the left collects nothing. So every coin counted
            // later was pulled in by the magnet, and 120 frames must gather all 12 BLOCK coins.
            set.update(1, witch);
            assertEquals(0, Witch.coinsTaken);
            set.isMagnetActive = true;
            frames(120, witch);
            assertEquals(12, Witch.coinsTaken);
        });
    }

    @Test
    public void aPassedSetIsFreedAndItsCoinsGoBackToThePool() throws Exception {
        onGdx(() -> {
            set.initSet(10, 5, CoinMatrix.CoinPattern.ROW);
            // ROW's last coin sits at 10 + 7 * 0.75 = 15.25, so the set is freed once the witch's
            // x passes that plus the coin width and PASSED_MARGIN 2. An x of 16 keeps the set, 18
            // frees it, and all 8 coins are back in the pool.
            set.update(Headless.FRAME, new Rectangle(16, 5, 2, 1.25f));
            assertTrue(set.getActive());
            set.update(Headless.FRAME, new Rectangle(18, 5, 2, 1.25f));
            assertFalse(set.getActive());
            assertEquals(8, pool.getFree());
        });
    }

    @Test
    public void theManagerReusesItsFifteenSetsOnceTheWitchHasPassed() throws Exception {
        onGdx(() -> {
            CoinManger coins = new CoinManger();
            coins.init();
            Witch witch = new Witch(5, 6, 3);
            // With all MAX_COIN_SET sets in use, the pattern asked for at x 300 must give nothing
            // even with the witch on it. That update frees the passed sets, so the ROW at 400 gets
            // one and three of its coins reach her box.
            for (int i = 0; i < CoinManger.MAX_COIN_SET; i++)
                coins.generateCoins(10 + i * 10, 6, null);
            coins.generateCoins(300, 6, null);
            witch.bounds.setPosition(299.5f, 5.5f);
            coins.update(Headless.FRAME, witch);
            assertEquals(0, Witch.coinsTaken);
            coins.generateCoins(400, 6, CoinMatrix.CoinPattern.ROW);
            witch.bounds.setPosition(399.5f, 5.5f);
            coins.update(Headless.FRAME, witch);
            assertEquals(3, Witch.coinsTaken);
        });
    }
}
