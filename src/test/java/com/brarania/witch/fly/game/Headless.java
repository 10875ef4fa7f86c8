package com.brarania.witch.fly.game;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.brarania.witch.fly.game.core.WitchFlyGame;
import com.brarania.witch.fly.game.screen.MainMenuScreen;

/**
 * Test helper: one headless libGDX application for the whole test run, with a mocked GL, an
 * 800x480 screen and 60 frames a second. The game is started as the desktop starts it and driven
 * frame by frame on the application's thread.
 */
public final class Headless {
    public static final float FRAME = 1 / 60f;
    public static WitchFlyGame game;
    private static Input input;
    private static boolean touched;
    private static int touchX, touchY;

    public interface Work {
        void run() throws Exception;
    }

    /** Runs work on the application thread, rethrowing whatever it throws. */
    public static synchronized void onGdx(Work work) throws Exception {
        if (Gdx.app == null)
            startApplication();
        Exception[] failure = new Exception[1];
        Error[] error = new Error[1];
        CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                work.run();
            } catch (Exception e) {
                failure[0] = e;
            } catch (Error e) {
                error[0] = e;
            } finally {
                done.countDown();
            }
        });
        if (!done.await(120, TimeUnit.SECONDS))
            throw new AssertionError("the application thread did not answer");
        if (failure[0] != null)
            throw failure[0];
        if (error[0] != null)
            throw error[0];
    }

    private static void startApplication() {
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, GL20.GL_TRUE)).when(gl)
                .glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, GL20.GL_TRUE)).when(gl)
                .glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.gl30 = null;
        new HeadlessApplication(new ApplicationAdapter() {});
    }

    /**
     * A new start of the program: saved preferences are kept unless cleared, every static is
     * loaded again by LoadScreen, and frames run until the main menu shows.
     */
    public static void start(boolean clearPreferences) throws Exception {
        onGdx(() -> {
            if (clearPreferences) {
                Gdx.app.getPreferences("witchEscapePre").clear();
                Gdx.app.getPreferences("witchEscapePre").flush();
            }
            Graphics graphics = mock(Graphics.class);
            when(graphics.getWidth()).thenReturn(800);
            when(graphics.getHeight()).thenReturn(480);
            when(graphics.getBackBufferWidth()).thenReturn(800);
            when(graphics.getBackBufferHeight()).thenReturn(480);
            when(graphics.getDeltaTime()).thenReturn(FRAME);
            Gdx.graphics = graphics;
            input = mock(Input.class);
            when(input.isTouched()).thenAnswer(i -> touched);
            when(input.getX()).thenAnswer(i -> touchX);
            when(input.getY()).thenAnswer(i -> touchY);
            Gdx.input = input;
            release();
            game = new WitchFlyGame(null);
            game.create();
            long end = System.currentTimeMillis() + 60000;
            while (!(game.getScreen() instanceof MainMenuScreen) && System.currentTimeMillis() < end)
                game.render();
        });
    }

    @SuppressWarnings("unchecked")
    public static <T> T screen() {
        return (T) game.getScreen();
    }

    public static void frames(int n) {
        for (int i = 0; i < n; i++)
            game.render();
    }

    /** Holds a finger at (x, y) of the 800x480 view, y up, as Gdx.input reports it. */
    public static void hold(float x, float y) {
        touched = true;
        touchX = (int) x;
        touchY = (int) (480 - y);
    }

    public static void release() {
        touched = false;
        when(input.justTouched()).thenReturn(false);
    }

    /** One tap at (x, y): a frame sees it as just touched, then it is lifted. */
    public static void tap(float x, float y) {
        hold(x, y);
        when(input.justTouched()).thenReturn(true);
        frames(1);
        release();
    }
}
