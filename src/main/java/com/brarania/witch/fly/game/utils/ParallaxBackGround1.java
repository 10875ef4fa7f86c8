package com.brarania.witch.fly.game.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

/**
 * The main menu's background: moves itself and draws with a batch of its own, at a drift of
 * speed units per second.
 */
public class ParallaxBackGround1 extends ParallaxBackGround {

	/** One batch for every menu visit, since the menu screen's dispose frees nothing. */
	private static SpriteBatch batch;

	public ParallaxBackGround1(ParallaxLayer[] layers, float width, float height, Vector2 speed) {
		super(layers, width, height, speed);
		if (batch == null)
			batch = new SpriteBatch();
	}

	public void render(float delta) {
		camera.position.add(speed.x * delta, speed.y * delta, 0);
		render(delta, batch);
	}
}
