package com.brarania.witch.fly.game.core;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.brarania.witch.fly.game.screen.GameScreen;
import com.brarania.witch.fly.game.screen.LoadScreen;
import com.brarania.witch.fly.game.utils.ActionResolver;
import com.brarania.witch.fly.game.utils.Game;
import com.brarania.witch.fly.game.utils.TweenSpriteHandler;

/**
 * The game: starts on the load screen with one batch shared by every screen, and steers the
 * witch by handing touches to the GameScreen.
 */
public class WitchFlyGame extends Game {

	/** The platform's helpers; null on the desktop, where the screens skip it. */
	public static ActionResolver ACTION_RESOLVER;

	SpriteBatch batch;

	public WitchFlyGame(ActionResolver actionResolver) {
		ACTION_RESOLVER = actionResolver;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchKey(Keys.BACK, true);
		Tween.registerAccessor(Sprite.class, new TweenSpriteHandler<Sprite>());
		setScreen(new LoadScreen(this, batch));
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return screen instanceof GameScreen && ((GameScreen) screen).touchDown(x, y, pointer, button);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return screen instanceof GameScreen && ((GameScreen) screen).touchUp(x, y, pointer, button);
	}
}
