/*
 * Drives the game as a player would through a headless harness: each test starts the app with
 * Headless.start, runs its steps inside onGdx, feeds taps, touches and keys, advances frames and
 * then checks the witch, the score, the current screen and the "witchEscapePre" preferences. run()
 * brings a test to a moving run, moves() tells a still witch from a moving one, and saved() reads
 * stored flags. The tests call Headless.start(false) after a first start to check what outlasts a
 * restart.
 */
package com.brarania.witch.fly.game.screen;

import static com.brarania.witch.fly.game.Headless.frames;
import static com.brarania.witch.fly.game.Headless.game;
import static com.brarania.witch.fly.game.Headless.onGdx;
import static com.brarania.witch.fly.game.Headless.screen;
import static com.brarania.witch.fly.game.Headless.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.brarania.witch.fly.game.Headless;
import com.brarania.witch.fly.game.actors.Witch;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.utils.PreferenceBean;

import org.junit.Test;

/** The player's jobs of a run, from the main menu on, through the real screens. */
public class RunTest {

    /** Plays from the menu, skipping the story, and waits out the countdown. */
    static GameScreen run() {
        // Marking the story as told sends the Play tap straight to the countdown. The first test
        // expects movement between 175 and 205 frames, so 200 frames plus moves()' own five clears
        // it.
        PreferenceBean.isStoryTold = true;
        // (400, 325) is the point every test taps for Play on the main menu.
        tap(400, 325);
        frames(200);
        return screen();
    }

    /**
     * Compares the witch's x before and after five frames, so it reads false while the story, the
     * countdown or a pause holds the run still.
     */
    static boolean moves(GameScreen run) {
        float x = run.world.witch.position.x;
        frames(5);
        return run.world.witch.position.x > x;
    }

    /**
     * libGDX Preferences.getBoolean gives false for a key never written.
     */
    static boolean saved(String key) {
        return Gdx.app.getPreferences("witchEscapePre").getBoolean(key);
    }

    @Test
    public void theStoryShowsOnTheFirstRunOnlyThenTheCountdown() throws Exception {
        Headless.start(true);
        onGdx(() -> {
            tap(400, 325);
            GameScreen run = screen();
            // After 1299 frames plus the five moves() adds, the witch is still held by the story,
            // yet isStoryTold is already set.
            frames(1299);
            assertFalse(moves(run));
            assertTrue(PreferenceBean.isStoryTold);
            frames(160);
            assertFalse(moves(run));
            frames(30);
            assertTrue(moves(run));
        });
        // A second start must skip the story, so only the countdown holds the witch: still at 175
        // frames, moving by 205.
        Headless.start(false);
        onGdx(() -> {
            tap(400, 325);
            GameScreen run = screen();
            frames(170);
            assertFalse(moves(run));
            frames(30);
            assertTrue(moves(run));
        });
    }

    @Test
    public void holdingAHalfSteersTheWitchAndTheMilestoneSlidesIn() throws Exception {
        Headless.start(true);
        onGdx(() -> {
            GameScreen run = run();
            Witch witch = run.world.witch;
            // Holding the left half (x 100) raises the witch. Pointer 0 is released before the
            // right half (x 700) is held with pointer 1, and that hold lowers her.
            game.touchDown(100, 300, 0, 0);
            float y = witch.position.y;
            frames(10);
            assertTrue(witch.position.y > y);
            game.touchUp(100, 300, 0, 0);
            y = witch.position.y;
            frames(10);
            // With no touch held, y must stay within 0.001.
            assertEquals(y, witch.position.y, 0.001f);
            game.touchDown(700, 300, 1, 0);
            frames(10);
            assertTrue(witch.position.y < y);
            game.touchUp(700, 300, 1, 0);

            // The board waits at y 1000 until the witch reaches x 251. It is at or below 100 two
            // frames later and settles at 0 within 70 more.
            assertEquals(1000, Assets.milestoneBoard.getY(), 0.001f);
            witch.position.x = 251;
            frames(2);
            assertTrue(Assets.milestoneBoard.getY() <= 100);
            frames(70);
            assertEquals(0, Assets.milestoneBoard.getY(), 0.001f);
        });
    }

    @Test
    public void pauseByButtonOrKeyAndResume() throws Exception {
        Headless.start(true);
        onGdx(() -> {
            GameScreen run = run();
            // (777, 453) is the pause button and (400, 345) resume. Resuming needs the same
            // 200-frame wait as a new run before the witch moves.
            tap(777, 453);
            assertFalse(moves(run));
            tap(400, 345);
            frames(200);
            assertTrue(moves(run));
            game.keyDown(Keys.ESCAPE);
            assertFalse(moves(run));
            game.keyDown(Keys.ESCAPE);
            frames(200);
            assertTrue(moves(run));
        });
    }

    @Test
    public void thePauseMenuRestartsGoesToTheMenuAndSavesTheTicks() throws Exception {
        Headless.start(true);
        onGdx(() -> {
            GameScreen run = run();
            game.keyDown(Keys.ESCAPE);
            // In the pause menu, (350, 135) unticks sound effects and (350, 80) unticks music.
            // Each must reach the stored preferences at once, not only the fields.
            tap(350, 135);
            assertFalse(PreferenceBean.sfxOn);
            assertFalse(saved("sfx"));
            tap(350, 80);
            assertFalse(PreferenceBean.musicOn);
            assertFalse(saved("music"));
            // Restart must build a new GameScreen instance, not reuse the old one.
            tap(400, 280);
            assertTrue(screen() instanceof GameScreen);
            assertNotSame(run, screen());
            frames(200);
            game.keyDown(Keys.ESCAPE);
            tap(400, 215);
            assertTrue(screen() instanceof MainMenuScreen);
        });
    }

    @Test
    public void gameOverKeepsOnlyABeatenBestAndItsButtonsWork() throws Exception {
        Headless.start(true);
        onGdx(() -> {
            GameScreen run = run();
            // Zero life ends the run within three frames. The first score beats the stored best,
            // so both the field and the "score" preference take it.
            run.world.witch.life = 0;
            frames(3);
            assertTrue(run.score > 0);
            assertEquals(run.score, PreferenceBean.highScore);
            assertEquals(run.score, Gdx.app.getPreferences("witchEscapePre").getInteger("score"));
            tap(685, 222);
            GameScreen next = screen();
            assertNotSame(run, next);
            frames(200);
            // With the best raised to Integer.MAX_VALUE, the second score cannot beat it, so
            // neither the field nor the stored score changes.
            PreferenceBean.highScore = Integer.MAX_VALUE;
            next.world.witch.life = 0;
            frames(3);
            assertEquals(Integer.MAX_VALUE, PreferenceBean.highScore);
            assertEquals(run.score, Gdx.app.getPreferences("witchEscapePre").getInteger("score"));
            tap(685, 162);
            assertTrue(screen() instanceof MainMenuScreen);
        });
        // The best is read after onGdx returns. It must come back from the stored "score" when the
        // app starts again.
        int best = Gdx.app.getPreferences("witchEscapePre").getInteger("score");
        Headless.start(false);
        assertEquals(best, PreferenceBean.highScore);
    }

    @Test
    public void theMenuTicksAreSavedAndMusicOnPlaysTheMenuMusic() throws Exception {
        Headless.start(true);
        onGdx(() -> {
            Music menuMusic = mock(Music.class);
            // Swapping in a mock lets the test verify the pause and play calls that the music tick
            // makes on the menu music.
            Assets.uiMusic = menuMusic;
            tap(350, 135);
            tap(350, 80);
            assertFalse(PreferenceBean.sfxOn);
            assertFalse(PreferenceBean.musicOn);
            verify(menuMusic).pause();
            tap(350, 80);
            verify(menuMusic).play();
            // A third tap leaves music off, so the restart below must load both ticks as off.
            tap(350, 80);
        });
        Headless.start(false);
        assertFalse(PreferenceBean.sfxOn);
        assertFalse(PreferenceBean.musicOn);
    }

    @Test
    public void aNewRunStopsTheLastRunsMusic() throws Exception {
        Headless.start(true);
        onGdx(() -> {
            // Each element both replaces an Assets clip with a mock and collects it, so the loop
            // can verify stop() on all four after Play.
            Music[] clips = {Assets.powerupSound = mock(Music.class),
                    Assets.enemyWitchSound = mock(Music.class), Assets.coinSound = mock(Music.class),
                    Assets.boostSound = mock(Music.class)};
            tap(400, 325);
            for (Music clip : clips)
                verify(clip).stop();
        });
    }
}
