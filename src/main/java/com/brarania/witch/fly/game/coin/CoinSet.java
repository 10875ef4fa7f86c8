package com.brarania.witch.fly.game.coin;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

/**
 * One pattern of coins in the world. It is active from initSet until the witch has flown past
 * it, then its coins go back to the pool and the set can be filled again.
 */
public class CoinSet {
	/** How far past the last coin the witch must be before the set is freed. */
	static final float PASSED_MARGIN = 2;
	private final CoinPool pool;
	private final ArrayList<Coin> coins = new ArrayList<Coin>();
	private boolean isActive;
	private float endX;
	public boolean isMagnetActive;

	public CoinSet(CoinPool pool) {
		this.pool = pool;
	}

	public boolean getActive() {
		return isActive;
	}

	/**
	 * Lays the pattern out with its bottom-left coin at (x, y); a null pattern is picked at random.
	 */
	public void initSet(float x, float y, CoinMatrix.CoinPattern pattern) {
		reset();
		if (pattern == null)
			pattern = CoinMatrix.randomPattern();
		String[] rows = pattern.rows;
		for (int row = 0; row < rows.length; row++) {
			for (int col = 0; col < rows[row].length(); col++) {
				if (rows[row].charAt(col) == 'x') {
					Coin coin = pool.obtain();
					coin.setPosition(x + col * CoinMatrix.SPACING,
							y + (rows.length - 1 - row) * CoinMatrix.SPACING);
					coins.add(coin);
					endX = Math.max(endX, x + col * CoinMatrix.SPACING + Coin.COIN_WIDTH);
				}
			}
		}
		isActive = true;
	}

	public void update(float deltaTime, Rectangle witchBounds) {
		if (!isActive)
			return;
		for (int i = 0; i < coins.size(); i++) {
			if (isMagnetActive)
				coins.get(i).updateMagnet(deltaTime, witchBounds);
			else
				coins.get(i).checkCollision(witchBounds);
		}
		if (witchBounds.x > endX + PASSED_MARGIN)
			reset();
	}

	public void render(SpriteBatch batch) {
		for (int i = 0; i < coins.size(); i++) {
			coins.get(i).render(batch);
		}
	}

	/** Frees the set: its coins leave the world and go back to the pool. */
	public void reset() {
		for (int i = 0; i < coins.size(); i++) {
			coins.get(i).init();
			pool.free(coins.get(i));
		}
		coins.clear();
		isActive = false;
		isMagnetActive = false;
		endX = -Float.MAX_VALUE;
	}

	public void showShapeRenderer(ShapeRenderer shape) {
		for (int i = 0; i < coins.size(); i++) {
			coins.get(i).showShapeRenderer(shape);
		}
	}
}
