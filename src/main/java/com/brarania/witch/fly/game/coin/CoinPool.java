package com.brarania.witch.fly.game.coin;

import com.badlogic.gdx.utils.Pool;

/**
 * The coins shared by every CoinSet: a set takes its coins here and gives them back when it is
 * freed.
 */
public class CoinPool extends Pool<Coin> {

	@Override
	protected Coin newObject() {
		return new Coin(-10, -10);
	}

	public void init() {
		clear();
	}
}
