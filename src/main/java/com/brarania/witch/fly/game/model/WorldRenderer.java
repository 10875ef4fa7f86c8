/*
 * Draws one frame of the world through a 20 by 12 unit orthographic camera, centred at (10, 6) to
 * start with. Each frame clears the screen, draws the level background, sets both renderers'
 * projection from the camera, lets the camera follow the witch, and then draws the level inside a
 * batch pass before drawing the witch.
 */
package com.brarania.witch.fly.game.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class WorldRenderer {
    static final float FRUSTUM_WIDTH = 20;
    public static final float FRUSTUM_HEIGHT = 12;
    World world;
    public OrthographicCamera guicam;
    FPSLogger log;
    ShapeRenderer shape;
    SpriteBatch batcher;

    public WorldRenderer(World world, SpriteBatch batcher) {
        this.batcher = batcher;
        this.world = world;
        this.guicam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        this.guicam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
        log = new FPSLogger();
        shape = new ShapeRenderer();
    }

    public void render(float deltaTime) {
        Gdx.gl.glClearColor(20 / 255f, 0, 42 / 255f, 0.1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        world.level.rbg1.render(deltaTime, batcher);
        // The matrices are computed before the camera is moved below, so a camera shift takes
        // effect on the next frame.
        guicam.update();
        shape.setProjectionMatrix(guicam.combined);
        batcher.setProjectionMatrix(guicam.combined);
        // Only ever scrolls right: the camera keeps 8 units ahead of the witch. With the witch at
        // x=5 and the camera at 10, it moves to 13, and it never moves back if the witch slows or
        // is knocked back.
        if (world.witch.position.x + 8 > guicam.position.x) {
            guicam.position.x = world.witch.position.x + 8;
        }

        batcher.begin();
            renderLevel();
        batcher.end();
        renderwitch();
    }

    private void renderShape(ShapeRenderer shape) {
        shape.begin(ShapeRenderer.ShapeType.Line);
        world.level.renderShape(shape);
        world.witch.renderShape(shape);
        shape.end();
    }

    private void renderLevel() {
        world.level.render(batcher);
    }

    private void renderwitch() {
        world.witch.render(batcher);
    }
}
