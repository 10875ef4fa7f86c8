/*
 * Smoke-tests start-up: the app must open on the main menu, and a Play tap with the story marked
 * told must start a run. After 600 frames the witch must be past x 50, and the level must hold at
 * least one bat, scarecrow, enemy witch or death potion.
 */
package com.brarania.witch.fly.game.screen;

import static com.brarania.witch.fly.game.Headless.frames;
import static com.brarania.witch.fly.game.Headless.onGdx;
import static com.brarania.witch.fly.game.Headless.screen;
import static com.brarania.witch.fly.game.Headless.tap;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.brarania.witch.fly.game.Headless;
import com.brarania.witch.fly.game.model.Level;
import com.brarania.witch.fly.game.utils.PreferenceBean;

import org.junit.Test;

public class StartTest {

    @Test
    public void startReachesTheMenuAndPlayStartsARun() throws Exception {
        Headless.start(true);
        onGdx(() -> {
            assertTrue(screen() instanceof MainMenuScreen);
            PreferenceBean.isStoryTold = true;
            // Seeding libGDX's shared MathUtils.random fixes any draws the run makes from it, so
            // the spawn check gives the same answer each time.
            MathUtils.random.setSeed(7);
            tap(400, 325);
            GameScreen run = screen();
            frames(600);
            Level level = run.world.level;
            assertTrue(run.world.witch.position.x > 50);
            assertTrue(level.bat.size() + level.scareCrow.size() + level.enemyWitch.size()
                    + level.deathPotions.size() > 0);
        });
    }
}
