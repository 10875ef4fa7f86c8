/*
 * Runs the title menu: it draws a parallax sky, scenery, an animated bat, a bobbing witch, the
 * menu labels and tick marks for the sound and music settings. The constructor stops gameplay
 * music, reads both settings from PreferenceBean, places the ticks, starts looping menu music when
 * music is on and asks the action resolver for an interstitial when one exists. Each render runs
 * update, which advances stateTime and handles taps, and then draw, which uses that stateTime for
 * the bat frame. Taps are converted to camera coordinates and tested against the button
 * rectangles; the first match switches screen, toggles a setting or opens more games.
 */
package com.brarania.witch.fly.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.brarania.witch.fly.game.Help.HelpScreen;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.core.WitchFlyGame;
import com.brarania.witch.fly.game.model.Platform;
import com.brarania.witch.fly.game.utils.AnimeCreator;
import com.brarania.witch.fly.game.utils.Game;
import com.brarania.witch.fly.game.utils.OverlapTester;
import com.brarania.witch.fly.game.utils.ParallaxBackGround1;
import com.brarania.witch.fly.game.utils.ParallaxLayer;
import com.brarania.witch.fly.game.utils.PreferenceBean;
import com.brarania.witch.fly.game.utils.Screen;

public class MainMenuScreen extends Screen {

	SpriteBatch batcher;
	OrthographicCamera cam;
	Game game;

	Rectangle playBounds, tutesBounds, musicBound, soundBound, freeGameBounds;
	Rectangle achievementBounds;
	public ParallaxBackGround1 rbg1;

	private float stateTime;

	Vector3 touchPoint;

	boolean sfxon;

	AnimeCreator<TextureAtlas.AtlasSprite> batAnime;
	Sprite sprite;

	public MainMenuScreen(Game game, SpriteBatch batcher) {
		super(game);

		this.batcher = batcher;
		this.game = game;
		Assets.gamePlayMusic.stop();

		cam = new OrthographicCamera(800, 480);
		cam.position.set(800 / 2, 480 / 2, 0);
		cam.update();
		touchPoint = new Vector3();

		// bound for the touch point
		playBounds = new Rectangle(Assets.playText.getBoundingRectangle());
		musicBound = new Rectangle(Assets.musicText.getBoundingRectangle());
		soundBound = new Rectangle(Assets.soundText.getBoundingRectangle());
		// Widens both toggle tap areas 50 units to the right so taps on the tick marks also count.
		soundBound.width += 50;
		musicBound.width += 50;

		// A fixed area, not taken from tutorialText, which is moved to x = -300 further down, left
		// of the camera's 0 to 800 view.
		tutesBounds = new Rectangle(26, 52, 150, 30);
		achievementBounds = new Rectangle(
				Assets.achievementText.getBoundingRectangle());

		freeGameBounds = new Rectangle(
				Assets.freeGameText.getBoundingRectangle());

		batAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(
				Assets.batMIssion);

		generateParralax();

		// Both default to on here.
		PreferenceBean.sfxOn = PreferenceBean.getBooleanPreferences("sfx",
				true);
		PreferenceBean.musicOn = PreferenceBean.getBooleanPreferences("music",
				true);

		// place the tick marks next to the sound and music labels
		Assets.tick1.setPosition(
				soundBound.x + soundBound.width + 10.0f - 50.0f, soundBound.y
						- 37);
		Assets.untick1.setPosition(soundBound.x + soundBound.width + 10.0f
				- 50.0f, soundBound.y - 20);
		Assets.tick2.setPosition(
				musicBound.x + musicBound.width + 10.0f - 50.0f, musicBound.y
						- 37);
		Assets.untick2.setPosition(musicBound.x + musicBound.width + 10.0f
				- 50.0f, musicBound.y - 20);

		Assets.tutorialText.setPosition(-300, 0);

		// music
		if (PreferenceBean.musicOn) {
			Assets.uiMusic.setLooping(true);
			Assets.uiMusic.play();
		}

		Platform.nextPlatformX = 0;

		// interstitial
		if (WitchFlyGame.ACTION_RESOLVER != null)
			WitchFlyGame.ACTION_RESOLVER.callAppInter();
	}

	@Override
	public void render(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(20 / 255f, 0, 42 / 255f, .1f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Update comes first so the bat frame and witch position drawn below use this frame's
		// stateTime.
		update(deltaTime);
		draw(deltaTime);

	}

	private void draw(float deltaTime) {

		batcher.setProjectionMatrix(cam.combined);
		batcher.enableBlending();
		// Rendered before the batch begins, so everything drawn after it lies on top.
		rbg1.render(deltaTime);
		batcher.begin();
		Assets.tree.draw(batcher);
		// The looping key frame is picked from stateTime and repositioned each frame, since the
		// same sprite objects are reused.
		sprite = batAnime.getKeyFrame(stateTime, AnimeCreator.ANIMATION_LOOPING);
		sprite.setPosition(100, 250);
		sprite.draw(batcher);
		// started the text rendering
		Assets.gameName.draw(batcher);
		Assets.playText.draw(batcher);
		Assets.achievementText.draw(batcher);
		Assets.freeGameText.draw(batcher);
		Assets.musicText.draw(batcher);
		Assets.soundText.draw(batcher);
		Assets.witchUI.draw(batcher);
		Assets.tutorialText.draw(batcher);

		// sound on off
		if (PreferenceBean.sfxOn)
			Assets.tick1.draw(batcher);
		else
			Assets.untick1.draw(batcher);
		if (PreferenceBean.musicOn)
			Assets.tick2.draw(batcher);
		else
			Assets.untick2.draw(batcher);

		batcher.end();

	}

	private void generateParralax() {
		// The moon layer gets a first-vector x of 0.001 against 0.3 for the three cloud layers,
		// which differ only in their second and third vectors.
		rbg1 = new ParallaxBackGround1(new ParallaxLayer[] {
				new ParallaxLayer(Assets.moonUI, new Vector2(0.001f, 0),
						new Vector2(0, 0), new Vector2(480, 1000)),
				new ParallaxLayer(Assets.clouds, new Vector2(0.3f, 0),
						new Vector2(0, 0), new Vector2(100, 1000)),
				new ParallaxLayer(Assets.clouds, new Vector2(0.3f, 0),
						new Vector2(150, 150), new Vector2(500, 1000)),
				new ParallaxLayer(Assets.clouds, new Vector2(0.3f, 0),
						new Vector2(150, 300), new Vector2(200, 1000)) },
				800, 480, new Vector2(100, 10));
		// Centred like the menu camera, so the background shares the same 800x480 coordinates.
		rbg1.camera.position.set(800 / 2, 480 / 2, 0);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public void update(float deltaTime) {
		stateTime += deltaTime;
		// Bobs the witch 5 units around y = 200 with a period of pi seconds; at stateTime 0.785
		// the sine of 1.57 is about 1, giving y near 205.
		Assets.witchUI.setPosition(600,
				200 + MathUtils.sin(stateTime * 2) * 5);
		manageCollision();
	}

	private void manageCollision() {
		// Screen input has y pointing down; unprojecting through cam gives world coordinates that
		// match the bounds rectangles.
		cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// Rectangles are tested in a fixed order and only the first hit acts, so an overlap
		// between areas goes to the earlier one.
		if (Gdx.input.justTouched()) {
			if (OverlapTester.pointInRectangle(playBounds, touchPoint.x,
					touchPoint.y)) {
				Assets.buttonSound.play();
				game.setScreen(new GameScreen(game, batcher));
			} else if (OverlapTester.pointInRectangle(soundBound, touchPoint.x,
					touchPoint.y)) {
				PreferenceBean.sfxOn = !PreferenceBean.sfxOn;
				PreferenceBean.setBooleanPreferences("sfx",
						PreferenceBean.sfxOn);
			} else if (OverlapTester.pointInRectangle(musicBound, touchPoint.x,
					touchPoint.y)) {
				PreferenceBean.musicOn = !PreferenceBean.musicOn;
				PreferenceBean.setBooleanPreferences("music",
						PreferenceBean.musicOn);
				// Pausing rather than stopping lets play resume the menu track from where it left
				// off.
				if (PreferenceBean.musicOn)
					Assets.uiMusic.play();
				else
					Assets.uiMusic.pause();

			} else if (OverlapTester.pointInRectangle(achievementBounds,
					touchPoint.x, touchPoint.y)) {

				game.setScreen(new AchievementScreen(game, batcher, false));
				Assets.buttonSound.play();
			} else if (OverlapTester.pointInRectangle(tutesBounds, touchPoint.x ,
					touchPoint.y)) {
				game.setScreen(new HelpScreen(game, batcher));
				Assets.buttonSound.play();
			}
			else if (OverlapTester.pointInRectangle(freeGameBounds, touchPoint.x , touchPoint.y)) {
				Assets.buttonSound.play();
				if(WitchFlyGame.ACTION_RESOLVER != null)
					WitchFlyGame.ACTION_RESOLVER.moreGames();
			}
		}
	}

	@Override
	public void backKeyPressed() {
		// Nothing happens on back unless an action resolver has been set.
		if (WitchFlyGame.ACTION_RESOLVER != null)
			WitchFlyGame.ACTION_RESOLVER.gameFinish();
	}

}
