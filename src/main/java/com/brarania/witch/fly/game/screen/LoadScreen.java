/*
 * Shows a splash while an AssetManager loads the game's atlases, textures, music and sounds, then
 * switches to the main menu. The constructor queues the managed assets and directly loads the
 * fonts and a small load atlas, so the title and progress bar can be drawn on the first frame.
 * Each render draws the current progress and then advances loading through checkLoadComplete,
 * which hands the finished manager to Assets before MainMenuScreen replaces this screen.
 */
package com.brarania.witch.fly.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.utils.Game;
import com.brarania.witch.fly.game.utils.PreferenceLoader;
import com.brarania.witch.fly.game.utils.ProgressAnimation;
import com.brarania.witch.fly.game.utils.Screen;

public class LoadScreen extends Screen {
	OrthographicCamera cam;
	SpriteBatch batcher;

	/**
	 * Public, and passed to Assets once loading ends, so its assets are never disposed by this
	 * screen.
	 */
	public AssetManager manager;

	public static BitmapFont loadFont;
	public static BitmapFont msgFont, missionFont;

	TextureAtlas load;
	TextureAtlas.AtlasSprite base, mask;
	TextureAtlas.AtlasSprite title;

	ProgressAnimation loadingAnimation;
	Game game;

	public LoadScreen(Game game, SpriteBatch batcher) {
		super(game);
		this.batcher = batcher;
		this.game = game;
		manager = new AssetManager();

		// An 800x480 view centred at (400, 240) puts the world origin at the bottom-left, so
		// positions such as (150, 50) are in these virtual units.
		cam = new OrthographicCamera(800, 480);
		cam.position.set(800 / 2, 480 / 2, 0);

		// asset loading
		manager.load("data/png/witch", TextureAtlas.class);
		manager.load("data/png/maimenu", TextureAtlas.class);

		manager.load("data/music/ui.ogg", Music.class);
		manager.load("data/music/play.ogg", Music.class);
		manager.load("data/music/witch2.ogg", Sound.class);
		manager.load("data/music/powerup.ogg", Music.class);
		manager.load("data/music/enemy.ogg", Music.class);
		manager.load("data/music/coin.ogg", Music.class);
		manager.load("data/music/boost.ogg", Music.class);
		manager.load("data/music/collide.ogg", Sound.class);
		manager.load("data/music/button.ogg", Sound.class);
		manager.load("data/png/story.png", Texture.class);
		manager.load("data/png/title.png", Texture.class);

		// fonts
		loadFont = new BitmapFont(Gdx.files.internal("data/fnt/hud.fnt"),
				Gdx.files.internal("data/fnt/hud.png"), false);
		missionFont = new BitmapFont(
				Gdx.files.internal("data/fnt/mission.fnt"),
				Gdx.files.internal("data/fnt/mission.png"), false);
		msgFont = new BitmapFont(Gdx.files.internal("data/fnt/msg.fnt"),
				Gdx.files.internal("data/fnt/msg.png"), false);
		loadFont.setColor(Color.YELLOW);
		// Loaded directly rather than through the manager because its title and progress-bar
		// regions must be drawable before any queued asset exists.
		load = new TextureAtlas(Gdx.files.internal("data/png/load"));
		base = new TextureAtlas.AtlasSprite(load.findRegion("base"));
		mask = new TextureAtlas.AtlasSprite(load.findRegion("mask"));
		title = new TextureAtlas.AtlasSprite(load.findRegion("title"));

		loadingAnimation = new ProgressAnimation(base, mask, true, true);
		loadingAnimation.setPosition(150, 50);

	}

	@Override
	public void render(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, .1f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		cam.update();
		batcher.setProjectionMatrix(cam.combined);
		batcher.enableBlending();
		batcher.begin();
		title.draw(batcher);
		loadingAnimation
				.drawProgressLoad(batcher, manager.getProgress());
		batcher.end();
		checkLoadComplete();

	}

	public void checkLoadComplete() {
		// update loads a step of the queue per call and returns true only once everything queued
		// is finished. Preferences and Assets must be filled before MainMenuScreen is built,
		// because its constructor reads Assets sprites and music at once.
		if (manager.update()) {
			// everything is loaded, so load the preferences
			PreferenceLoader.loadPreferences();
			Assets.loadGamePLay(manager);
			Assets.loadMainMenu(manager);
			game.setScreen(new MainMenuScreen(game, batcher));
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Only the load atlas is released; the static fonts and the manager are left alive.
		load.dispose();
	}

	@Override
	public void update(float deltaTime) {

	}

	@Override
	public void backKeyPressed() {

	}

}
