/*
 * Owns a fixed list of 15 coin sets that share one CoinPool, and forwards update, render and debug
 * drawing to each. generateCoins fills the first inactive set with a pattern and does nothing when
 * all are active. It also times the magnet power-up: setMagnetActive starts a countdown and marks
 * the active sets, and update switches the magnet off and returns the witch to normal once the
 * time passes.
 */
package com.brarania.witch.fly.game.coin;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.brarania.witch.fly.game.actors.Witch;

import java.util.ArrayList;

public class CoinManger {
	public static final int MAX_COIN_SET = 15;
	static final int MAGNET_SPEED = 10;
	private CoinPool pool;
	private ArrayList<CoinSet> coinSetList;
	private boolean isMagnetActive;
	private float magnetTime;
	private float timer;

	public CoinManger() {
		pool = new CoinPool();
		coinSetList = new ArrayList<CoinSet>();
		for (int i = 0; i < MAX_COIN_SET; i++) {
			coinSetList.add(new CoinSet(pool));
		}
	}

	public void init() {
		pool.init();
		isMagnetActive = false;
		magnetTime = 0;
		timer = 0;
		// Resets every set so none stays active from a previous run.
		for (int i = 0; i < MAX_COIN_SET; i++) {
			coinSetList.get(i).reset();
		}
	}

	public void generateCoins(float width, float y,
			CoinMatrix.CoinPattern pattern) {
		for (int i = 0; i < MAX_COIN_SET; i++) {
			CoinSet set = coinSetList.get(i);
			if (set.getActive())
				continue;
			set.initSet(width, y, pattern);
			// A set spawned during a magnet is pulled from the start.
			if (isMagnetActive)
				set.isMagnetActive = true;
			break;
		}
	}

	public void update(float deltaTime, Witch witch) {
		for (int i = 0; i < MAX_COIN_SET; i++) {
			coinSetList.get(i).update(deltaTime, witch.bounds);
		}
		if (isMagnetActive) {
			timer += deltaTime;
			// timer counts up from 0; e.g. a time of 5 ends the magnet on the first update after 5
			// seconds have built up.
			if (timer > magnetTime) {
				isMagnetActive = false;
				witch.isMagnet = false;
				witch.current_state_Witch = witch.witch_Normal;
			}
		}
	}

	public void render(SpriteBatch batch) {
		for (int i = 0; i < MAX_COIN_SET; i++) {
			
			coinSetList.get(i).render(batch);
		}
	}

	public void setMagnetActive(boolean b, float time) {
		if (b) {
			magnetTime = time;
			timer = 0;
			for (int i = 0; i < MAX_COIN_SET; i++) {
				if (coinSetList.get(i).getActive())
					coinSetList.get(i).isMagnetActive = true;
			}
		}
		// Passing false clears only the manager flag; sets already marked are not changed here.
		isMagnetActive = b;
	}

	public void showShapeRenderer(ShapeRenderer shape) {
		for (int i = 0; i < MAX_COIN_SET; i++) {
			coinSetList.get(i).showShapeRenderer(shape);
		}
	}

}
