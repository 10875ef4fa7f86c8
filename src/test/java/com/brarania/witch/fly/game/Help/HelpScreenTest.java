/*
 * Drives the tutorial through the headless game. A tap on the main menu opens HelpScreen, and
 * moving the witch past each stage's end x advances currentLevel. Losing every life shows the
 * help-over state, where a tap restarts the tutorial as a new screen. Passing the last stage opens
 * a run.
 */
package com.brarania.witch.fly.game.Help;

import static com.brarania.witch.fly.game.Headless.frames;
import static com.brarania.witch.fly.game.Headless.game;
import static com.brarania.witch.fly.game.Headless.onGdx;
import static com.brarania.witch.fly.game.Headless.screen;
import static com.brarania.witch.fly.game.Headless.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.brarania.witch.fly.game.Headless;
import com.brarania.witch.fly.game.obstacle.EnemyWitch;
import com.brarania.witch.fly.game.screen.GameScreen;
import com.brarania.witch.fly.game.screen.MainMenuScreen;

import org.junit.Test;

public class HelpScreenTest {

    @Test
    public void theTutorialStepsThroughItsHintsRetriesAndEndsInARun() throws Exception {
        Headless.start(true);
        onGdx(() -> {
            tap(100, 67);
            HelpScreen help = screen();
            // A frame with the witch at stageEnds[n-1] must move currentLevel from n to n+1, so
            // seven steps take it from 1 to LEVEL8.
            int[] stageEnds = {31, 61, 211, 251, 311, 371, 421};
            for (int stage = 0; stage < stageEnds.length; stage++) {
                assertEquals(stage + 1, help.currentLevel);
                help.helpWorld.witch.position.x = stageEnds[stage];
                frames(1);
            }
            assertEquals(HelpScreen.LEVEL8, help.currentLevel);
            help.helpWorld.witch.life = 0;
            frames(1);
            assertEquals(help.HELP_OVER, help.currentHelp);
            tap(400, 240);
            HelpScreen again = screen();
            assertNotSame(help, again);
            assertEquals(HelpScreen.LEVEL1, again.currentLevel);
            again.currentLevel = HelpScreen.LEVEL8;
            again.helpWorld.witch.position.x = 501;
            frames(1);
            assertTrue(screen() instanceof GameScreen);
        });
        // Preferences are kept, so the tutorial is opened again after it was finished, and Escape
        // there must go back to the main menu.
        Headless.start(false);
        onGdx(() -> {
            tap(100, 67);
            game.keyDown(Keys.ESCAPE);
            assertTrue(screen() instanceof MainMenuScreen);
        });
    }

    @Test
    public void anEnemyWitchGrazingTheArmouredWitchUsesUpTheArmour() throws Exception {
        Headless.start(false);
        onGdx(() -> {
            HelpWorld world = new HelpWorld();
            world.witch.isHelmet = true;
            EnemyWitch grazing = new EnemyWitch();
            // At y 3.5 the enemy only grazes the witch. The armour absorbs it and is used up, and
            // the witch keeps her one life.
            grazing.reuse(4, 3.5f);
            world.helpLevel.enemyWitch.add(grazing);
            world.update(Headless.FRAME);
            assertFalse(world.witch.isHelmet);
            assertEquals(1, world.witch.life);
        });
    }
}
