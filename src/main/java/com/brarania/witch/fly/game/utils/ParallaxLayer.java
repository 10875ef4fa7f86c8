package com.brarania.witch.fly.game.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

/**
 * One tiled background layer: its sprite, how fast it follows the camera, where it starts and
 * the gap between tiles.
 */
public class ParallaxLayer {
	public Sprite region;
	public Vector2 parallaxRatio;
	public Vector2 startPosition;
	public Vector2 padding;

	public ParallaxLayer(Sprite region, Vector2 parallaxRatio, Vector2 startPosition, Vector2 padding) {
		this.region = region;
		this.parallaxRatio = parallaxRatio;
		this.startPosition = startPosition;
		this.padding = padding;
	}
}
