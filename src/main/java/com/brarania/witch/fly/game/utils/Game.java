package com.brarania.witch.fly.game.utils;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;

/**
 * Both the application listener and the input processor: holds the current Screen, hands it each
 * frame and the lifecycle calls, and turns the back key (Escape on the desktop) into
 * backKeyPressed.
 */
public abstract class Game extends InputAdapter implements ApplicationListener {

	protected Screen screen;

	public void setScreen(Screen screen) {
		this.screen = screen;
	}

	public Screen getScreen() {
		return screen;
	}

	@Override
	public void render() {
		Screen current = screen;
		if (current != null)
			current.render(Gdx.graphics.getDeltaTime());
		disposeIfLeft(current);
	}

	/** A screen that was left is disposed once its frame or key event is over. */
	private void disposeIfLeft(Screen current) {
		if (current != null && current != screen)
			current.dispose();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
		if (screen != null)
			screen.pause();
	}

	@Override
	public void resume() {
		if (screen != null)
			screen.resume();
	}

	@Override
	public void dispose() {
		if (screen != null)
			screen.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		if ((keycode == Keys.BACK || keycode == Keys.ESCAPE) && screen != null) {
			Screen current = screen;
			current.backKeyPressed();
			disposeIfLeft(current);
			return true;
		}
		return false;
	}
}
