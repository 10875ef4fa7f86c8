/*
 * Draws the tutorial each frame: clears the screen, draws the background, sets up a 20 by 12 unit
 * camera that slides forward with the witch, then draws the level in one batch pass and the witch
 * after it.
 */
package com.brarania.witch.fly.game.Help;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class HelpRenderer {
    HelpWorld helpWorld;
    public OrthographicCamera guicam;
    static final float FRUSTUM_WIDTH = 20;
    public static final float FRUSTUM_HEIGHT = 12;
    SpriteBatch batcher;

    public HelpRenderer(HelpWorld helpWorld, SpriteBatch batcher) {
        this.batcher = batcher;
        this.helpWorld = helpWorld;
        guicam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        guicam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
    }


    public void render(float delta) {
        GL20 gl = Gdx.gl;
        gl.glClearColor(20.0f / 255.0f, 0, 42 / 255.0f, 0.1f);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        helpWorld.helpLevel.rbg1.render(delta, batcher);


        guicam.update();
        batcher.setProjectionMatrix(guicam.combined);

        // The camera only moves right and keeps its centre 8 units ahead of the witch, so with a
        // 20-unit width the witch sits 2 units from the left edge; e.g. a witch at 10 gives a view
        // from 8 to 28. The move takes effect next frame, because update has already run.
        if (helpWorld.witch.position.x + 8 > guicam.position.x) {
            guicam.position.x = helpWorld.witch.position.x + 8;
        }
        batcher.begin();
        renderLevel();
        batcher.end();
        helpWorld.witch.render(batcher);
    }

    private void renderLevel() {
        helpWorld.helpLevel.render(batcher);

    }

}
