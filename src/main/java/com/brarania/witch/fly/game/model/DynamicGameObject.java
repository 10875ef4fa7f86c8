package com.brarania.witch.fly.game.model;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * A moving object: its centre, its velocity and a box of width by height around the centre.
 */
public class DynamicGameObject {
	public final Vector2 position;
	public final Vector2 velocity;
	public final Rectangle bounds;

	public DynamicGameObject(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		velocity = new Vector2();
		bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
