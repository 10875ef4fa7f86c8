/*
 * Base for game screens: keeps the owning Game and leaves updating, drawing, lifecycle and
 * back-key handling to subclasses.
 */
package com.brarania.witch.fly.game.utils;

public abstract class Screen {

	Game			game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void render(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();

	public abstract void backKeyPressed();
}
