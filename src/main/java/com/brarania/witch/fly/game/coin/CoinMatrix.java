package com.brarania.witch.fly.game.coin;

import com.badlogic.gdx.math.MathUtils;

/**
 * The shapes a set of coins is laid out in. Each pattern is a grid, top row first, where 'x' is a
 * coin; cells are SPACING apart, so the 0.5-unit coins never touch.
 */
public class CoinMatrix {
	public static final float SPACING = 0.75f;

	public enum CoinPattern {
		ROW("xxxxxxxx"),
		BLOCK("xxxxxx", "xxxxxx"),
		DIAGONAL("....xx", "..xx..", "xx...."),
		ARROW("xx...", "..xxx", "xx...");

		final String[] rows;

		CoinPattern(String... rows) {
			this.rows = rows;
		}
	}

	public static CoinPattern randomPattern() {
		CoinPattern[] patterns = CoinPattern.values();
		return patterns[MathUtils.random(patterns.length - 1)];
	}
}
