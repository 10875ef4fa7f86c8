/*
 * Checks that mission progress reached at game over is saved and survives a new start of the
 * program. Each test plays a run from RunTest.run, pushes the world past mission thresholds and
 * dies. It then starts again without clearing preferences and reads PreferenceBean, which
 * LoadScreen fills from storage. The last test opens the achievements screen and checks its
 * labels, its scrolling and what happens when it is left.
 */
package com.brarania.witch.fly.game.screen;

import static com.brarania.witch.fly.game.Headless.frames;
import static com.brarania.witch.fly.game.Headless.game;
import static com.brarania.witch.fly.game.Headless.onGdx;
import static com.brarania.witch.fly.game.Headless.screen;
import static com.brarania.witch.fly.game.Headless.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.brarania.witch.fly.game.Headless;
import com.brarania.witch.fly.game.utils.Achievements;
import com.brarania.witch.fly.game.utils.PreferenceBean;

import org.junit.Test;

public class MissionsTest {
    private static final boolean[] ALL_DONE = {true, true, true, true};

    /** Dies in a run after setting it up, and stays on the game over screen a few frames. */
    static GameScreen dieIn(GameScreen run) {
        // Zero lives end the run, and six frames let the game reach the game over screen and
        // settle there.
        run.world.witch.life = 0;
        frames(6);
        return run;
    }

    @Test
    public void missionsDoneAtGameOverAreDoneAfterARestart() throws Exception {
        Headless.start(true);
        onGdx(() -> {
            GameScreen run = RunTest.run();
            // An x of 20000 and 15 powers must complete every score, distance and power-up mission
            // in one run, since ALL_DONE holds four true values.
            run.world.witch.position.x = 20000;
            run.world.powerCount = 15;
            dieIn(run);
        });
        Headless.start(false);
        // These reads follow Headless.start(false), so they see what was loaded back from storage,
        // not what the run set in memory.
        assertArrayEquals(ALL_DONE, PreferenceBean.isMissionScoreDone);
        assertArrayEquals(ALL_DONE, PreferenceBean.isMissionDistanceDone);
        assertArrayEquals(ALL_DONE, PreferenceBean.isMissionPowerUp);
    }

    @Test
    public void eachGameOverCountsOneDeathAndTheTenthDoesTheFirstDieMission() throws Exception {
        Headless.start(true);
        onGdx(() -> {
            // A saved count of 8 plus one death gives 9, still short of the first die mission.
            // That 9 must survive a restart, and the next death, the tenth, must complete the
            // mission after the following start.
            PreferenceBean.deathCount = 8;
            dieIn(RunTest.run());
            assertEquals(9, PreferenceBean.deathCount);
            assertFalse(PreferenceBean.isMissionDeathDone[0]);
        });
        Headless.start(false);
        assertEquals(9, PreferenceBean.deathCount);
        onGdx(() -> dieIn(RunTest.run()));
        assertEquals(10, PreferenceBean.deathCount);
        Headless.start(false);
        assertEquals(10, PreferenceBean.deathCount);
        assertTrue(PreferenceBean.isMissionDeathDone[0]);
    }

    /**
     * Walks Group children depth first, gathering every Label below the actor.
     */
    static void labels(Actor actor, List<Label> found) {
        if (actor instanceof Label)
            found.add((Label) actor);
        if (actor instanceof Group)
            for (Actor child : ((Group) actor).getChildren())
                labels(child, found);
    }

    @Test
    public void theAchievementsScreenListsEveryMissionByItsSavedStateAndScrolls() throws Exception {
        Headless.start(true);
        // Only the mission saved as done here must show white; every other row of the 36 must be
        // gray.
        onGdx(() -> PreferenceBean.setBooleanPreferences("isMissionCoins2Done", true));
        Headless.start(false);
        onGdx(() -> {
            // (400, 257) is taken as the menu's achievements button and (700, 50) as the screen's
            // back button.
            tap(400, 257);
            AchievementScreen achievements = screen();
            frames(2);
            List<Label> rows = new ArrayList<>();
            labels(achievements.stage.getRoot(), rows);
            assertEquals(36, rows.size());
            for (Label row : rows) {
                boolean done = row.getText().toString()
                        .equals(Achievements.AchievementCoinsCollected.Ascc2.description);
                assertEquals(done ? Color.WHITE : Color.GRAY, row.getStyle().fontColor);
            }
            // A positive max scroll means the list is taller than its view.
            assertTrue(achievements.stage.scroll.getMaxY() > 0);
            tap(700, 50);
            assertTrue(screen() instanceof MainMenuScreen);
            // Leaving by the back button or by Escape must have emptied the stage by the time the
            // main menu shows.
            assertEquals(0, achievements.stage.getActors().size);
            tap(400, 257);
            achievements = screen();
            game.keyDown(Keys.ESCAPE);
            assertTrue(screen() instanceof MainMenuScreen);
            assertEquals(0, achievements.stage.getActors().size);
        });
    }
}
