/*
 * A single coin, drawn at its bounds while active, that the magnet can pull toward the witch and
 * that adds itself to Witch.coinsTaken on overlap. Collection finishes in render: a flagged coin
 * is drawn once more, then parked at (-10,-10) and deactivated.
 */
package com.brarania.witch.fly.game.coin;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.brarania.witch.fly.game.actors.Witch;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.utils.OverlapTester;
import com.brarania.witch.fly.game.utils.PreferenceBean;

public class Coin {
	private Rectangle bounds;
	public static final float COIN_WIDTH = 0.5f;
	public static final float COIN_HEIGHT = 0.5f;
	private boolean isActive;
	private boolean canShowParticleEffect = false;

	public Coin(float x, float y) {
		bounds = new Rectangle(x, y, COIN_WIDTH, COIN_HEIGHT);
		// Starts inactive; setPosition is what activates it.
		isActive = false;
	}

	public void init() {
		isActive = false;
	}

	public void render(SpriteBatch batch) {
		if (isActive) {
			batch.draw(Assets.coin, bounds.x, bounds.y, COIN_WIDTH,
					COIN_HEIGHT);
			if (canShowParticleEffect) {
				canShowParticleEffect = false;
				// Moved off-screen so later overlap tests miss it.
				bounds.set(-10, -10, COIN_WIDTH, COIN_HEIGHT);
				isActive = false;
			}
		}
	}

	public void setPosition(float x, float y) {
		isActive = true;
		canShowParticleEffect = false;
		bounds.set(x, y, COIN_WIDTH, COIN_HEIGHT);
	}

	public void updateMagnet(float deltaTime, Rectangle bounds2) {
		if (isActive) {
			float posX = bounds2.x + bounds2.width / 2;
			float posY = bounds2.y + bounds2.height / 2;
			// Steers from the coin's corner toward the witch's centre; e.g. coin (10,5), centre
			// (13,9), deltaTime 0.1: the angle has cos 0.6 and sin 0.8, offset is 5, so the coin
			// moves by (3,4), onto the centre.
			float newAngle = (float) Math.atan2(posY - bounds.y, posX
					- bounds.x);
			// Five times faster while the witch's centre is to the right of the coin, normal speed
			// when it is level or to the left.
			float offset = (posX - bounds.x) > 0 ? 5 : 1;
			bounds.x += Math.cos(newAngle) * deltaTime * CoinManger.MAGNET_SPEED
					* offset;
			bounds.y += Math.sin(newAngle) * deltaTime * CoinManger.MAGNET_SPEED
					* offset;
			checkCollision(bounds2);
		}

	}

	public void checkCollision(Rectangle bounds2) {
		if (OverlapTester.overlapRectangles(bounds2, bounds)) {
			// Only sets a flag; render does the removal on its next call.
			canShowParticleEffect = true;
			Witch.coinsTaken++;
			if (!Assets.coinSound.isPlaying())
				if (PreferenceBean.sfxOn)
					Assets.coinSound.play();
		}

	}

	public void showShapeRenderer(ShapeRenderer shape) {
		shape.rect(bounds.x, bounds.y, bounds.width, bounds.height);

	}

}
