/*
 * Runs one play session as a five-state machine (story, ready countdown, running, paused, game
 * over) held in gameState. Each frame, render calls update, which advances the tween manager and
 * that state's logic, and then draw, which has the WorldRenderer paint the world and then overlays
 * that state's HUD or menu in one SpriteBatch pass. Touch input comes from polling in the update
 * methods and from touchDown/touchUp, which steer the witch only while running. Score, milestone
 * banners and persisted mission flags are derived from the World and from static counters. The
 * constructor resets the run-level statics and milestone flags so that each new instance starts a
 * fresh run.
 */
package com.brarania.witch.fly.game.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.brarania.witch.fly.game.actors.Witch;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.core.WitchFlyGame;
import com.brarania.witch.fly.game.model.Platform;
import com.brarania.witch.fly.game.model.World;
import com.brarania.witch.fly.game.model.WorldRenderer;
import com.brarania.witch.fly.game.utils.AnimeCreator;
import com.brarania.witch.fly.game.utils.Game;
import com.brarania.witch.fly.game.utils.OverlapTester;
import com.brarania.witch.fly.game.utils.PreferenceBean;
import com.brarania.witch.fly.game.utils.Screen;
import com.brarania.witch.fly.game.utils.TweenSpriteHandler;

public class GameScreen extends Screen {
	/**
	 * State codes compared against gameState in both update and draw; they are compile-time
	 * constants, so they also serve as switch labels.
	 */
	public final int GAME_READY = 0;

	public final int GAME_RUNNING = 1;

	public final int GAME_PAUSED = 2;

	public final int GAME_STORY = 3;

	public final int GAME_OVER = 4;

	/**
	 * Witch x positions at which a banner is shown once per run; status marks a threshold already
	 * passed. Enum constants are shared by every GameScreen, so the constructor sets every status
	 * back to false.
	 */
	private enum MileStone {
		Milestone250(250, false), Milestone500(500, false), Milestone1000(
				1000, false), Milestone2000(2000, false), Milestone3000(3000,
				false), Milestone4000(4000, false), Milestone5000(5000, false), Milestone6000(
				6000, false), Milestone7500(7500, false), Milestone10000(10000,
				false), Milestone20000(20000, false), Milestone30000(30000,
				false), Milestone40000(40000, false), Milestone50000(50000,
				false), Milestone60000(60000, false), Milestone70000(70000,
				false);
		int value;
		boolean status;

		private MileStone(int value, boolean status) {
			this.value = value;
			this.status = status;

		}
	}

	/**
	 * Seconds spent in the countdown, advanced in presentReady and reset to 0 by updateReady when
	 * play starts.
	 */
	float readyTime;
	/**
	 * Pointer id of the last touch that steered the witch, so that touchUp stops it only when that
	 * same finger lifts.
	 */
	int lastPointer;
	/**
	 * Last score computed while running; updateGameOver compares it with the stored high score.
	 */
	public int score;
	Sprite sprite;
	/**
	 * Total time on this screen; it keys the bat animation and the game-over witch bob.
	 */
	private float stateTime;
	/**
	 * Per-coin and per-distance score weights, used in updateRunning and again in the score
	 * missions after death.
	 */
	public int coinMultiplier = 20;
	public int distanceMultiplier = 10;
	float hudY = 50;
	/**
	 * Y of the story sprite, raised one unit per story frame until it passes 480.
	 */
	float storyY = -820;
	Game game;
	SpriteBatch batcher;
	OrthographicCamera cam;
	private int gameState;
	Vector3 touchPoint;
	World world;
	WorldRenderer renderer;
	/**
	 * Steering zones in camera units: the left half raises the witch and the right half lowers it.
	 * Both stop at y 400, so the top strip with the pause button is excluded.
	 */
	Rectangle upBounds;
	Rectangle downBounds;
	Rectangle pauseBounds;
	/**
	 * True while a milestone tween is in flight; it keeps drawMilestones from starting another
	 * until the callback clears it.
	 */
	boolean tweenCalled;
	Rectangle musicBound;
	Rectangle soundBound;
	Rectangle pauseResumeBounds;
	Rectangle pauseMenuBounds;
	Rectangle pauseRestartBounds;
	Rectangle rateGameOver;
	Rectangle moreGamesGameOver;
	Rectangle mainMenuGameOver;
	Rectangle restarGameOver;
	TweenManager tweenManager;
	private TweenCallback callback;

	public GameScreen(Game g, SpriteBatch s) {
		super(g);
		Assets.stopMusic();

		game = g;
		// Witch.coinsTaken and Platform.nextPlatformX are static, so each new run must zero them.
		// Both restart buttons build a fresh GameScreen and rely on this.
		Witch.coinsTaken = 0;
		batcher = s;
		// An 800x480 camera centred at (400,240) puts (0,0) at the bottom-left, the space that all
		// hit rectangles and sprite positions use.
		cam = new OrthographicCamera(800, 480);
		cam.position.set(400, 240, 0);
		cam.update();
		// The story scroll plays only until it has been shown once; updateStory persists the flag.
		if (!PreferenceBean.isStoryTold) {
			gameState = GAME_STORY;
		} else {
			gameState = GAME_READY;
		}
		touchPoint = new Vector3();
		world = new World();
		renderer = new WorldRenderer(world, batcher);
		upBounds = new Rectangle(0, 0, 400, 400);
		downBounds = new Rectangle(400, 0, 400, 400);
		pauseBounds = new Rectangle(757, 433, 50, 50);

		// Assets sprites are shared, so their positions and sizes are set on every construction;
		// the pause sprite shares pauseBounds' corner.
		Assets.up[0].setPosition(0, 0);
		Assets.pause.setPosition(757, 433);
		Assets.down[0].setPosition(730, 0);
		Assets.up[0].setSize(70, 70);
		Assets.missionWitch.setX(650);
		Assets.down[0].setSize(70, 70);
		tweenCalled = false;
		// These are copies, so widening them below leaves the text sprites' own rectangles
		// unchanged.
		musicBound = new Rectangle(Assets.musicText.getBoundingRectangle());
		soundBound = new Rectangle(Assets.soundText.getBoundingRectangle());
		// Tick boxes sit 10 units right of each label; the ticked and unticked sprites use
		// different drops below the label (37 and 20).
		Assets.tick1.setPosition(soundBound.x + soundBound.width + 10,
				soundBound.y - 37);
		Assets.untick1.setPosition(soundBound.x + soundBound.width + 10,
				soundBound.y - 20);
		Assets.tick2.setPosition(musicBound.x + musicBound.width + 10,
				musicBound.y - 37);
		Assets.untick2.setPosition(musicBound.x + musicBound.width + 10,
				musicBound.y - 20);
		Platform.nextPlatformX = 0;
		pauseResumeBounds = Assets.resumePause.getBoundingRectangle();
		pauseMenuBounds = Assets.mainMenuPause.getBoundingRectangle();
		pauseRestartBounds = Assets.restartPause.getBoundingRectangle();
		rateGameOver = Assets.rateGameOver.getBoundingRectangle();
		moreGamesGameOver = Assets.moreGamesGameOVer.getBoundingRectangle();
		mainMenuGameOver = Assets.mainMenuGameOver.getBoundingRectangle();
		restarGameOver = Assets.restartGameOver.getBoundingRectangle();
		// Menu music is stopped before gameplay music loops, and gameplay music starts only when
		// music is enabled.
		Assets.uiMusic.stop();
		if (PreferenceBean.musicOn) {
			Assets.gamePlayMusic.setLooping(true);
			Assets.gamePlayMusic.play();
		}
		tweenManager = new TweenManager();
		Assets.tree.setX(150);
		// Fired from the milestone timeline; clearing the flag lets the next milestone start its
		// own tween.
		callback = new TweenCallback() {

			@Override
			public void onEvent(int type, BaseTween<?> source) {
				tweenCalled = false;

			}
		};
		for (MileStone mile : MileStone.values()) {
			mile.status = false;
		}
		Assets.storySprite.setY(storyY);
		// Parked far above the 480-high view until mileStoneTween moves it in.
		Assets.milestoneBoard.setPosition(0, 1000);
		// Widening by 50 makes a tap on the tick box to the right of each label also toggle that
		// setting.
		soundBound.width += 50;
		musicBound.width += 50;

	}

	/**
	 * Logic runs before drawing, so each frame draws the state that update has just chosen.
	 */
	@Override
	public void render(float deltaTime) {
		update(deltaTime);
		draw(deltaTime);

	}

	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;

		gl.glClearColor(20 / 255f, 0 / 255f, 42 / 255f, 0.1f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The world is drawn first, and the state overlay below goes on top in the same camera
		// space.
		renderer.render(deltaTime);
		batcher.setProjectionMatrix(cam.combined);
		batcher.enableBlending();
		batcher.begin();
		switch (gameState) {
		case GAME_READY:
			presentReady(deltaTime);
			break;
		case GAME_RUNNING:
			presentRunning(deltaTime);
			break;
		case GAME_PAUSED:
			presentPaused();
			break;
		case GAME_STORY:
			presentStory();
			break;
		case GAME_OVER:
			presentGameOver();
			break;

		default:
			break;
		}
		batcher.end();
	}

	/**
	 * Clearing here, before any overlay sprite is drawn, wipes what the world renderer drew this
	 * frame, so the panel shows on the plain background colour.
	 */
	private void presentGameOver() {
		GL20 gl = Gdx.gl;
		gl.glClearColor(20 / 255f, 0 / 255f, 42 / 255f, 0.1f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Assets.missionMoon.draw(batcher);
		Assets.missionWitch.draw(batcher);
		Assets.tree.draw(batcher);
		Assets.rateGameOver.draw(batcher);
		Assets.moreGamesGameOVer.draw(batcher);
		Assets.titleGameOver.draw(batcher);
		Assets.restartGameOver.draw(batcher);
		Assets.mainMenuGameOver.draw(batcher);
		sprite = Assets.batMIssion.getKeyFrame(stateTime, AnimeCreator.ANIMATION_LOOPING);
		sprite.setPosition(50, 350);
		sprite.draw(batcher);
		// Labels are right-aligned in the span from 0 to 450 and values left-aligned from x 450,
		// so each label and value meet at x 450.
		float x = 450;
		LoadScreen.msgFont.draw(batcher, "CoinS: ", 0, 250, x, Align.right, true);
		LoadScreen.msgFont.draw(batcher, "" + Witch.coinsTaken, x, 250,
				x, Align.left, true);
		LoadScreen.msgFont.draw(batcher, "Distance: ", 0, 170, x, Align.right, true);
		LoadScreen.msgFont.draw(batcher, "" + world.witch.distancetrvelled,
				x, 170, x, Align.left, true);
		LoadScreen.msgFont.draw(batcher, "Best: ", 0, 90, x, Align.right, true);
		LoadScreen.msgFont.draw(batcher, "" + PreferenceBean.highScore, x,
				90, x, Align.left, true);

	}

	/**
	 * As with game over, this clear hides the world, so only the scrolling story is visible.
	 */
	private void presentStory() {
		GL20 gl = Gdx.gl;
		gl.glClearColor(20 / 255f, 0 / 255f, 42 / 255f, 0.1f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Assets.storySprite.draw(batcher);

	}

	private void presentPaused() {
		// A backdrop at 0.7 alpha dims the world behind the menu; the world stays still because
		// world.update runs only while running.
		Assets.blankFrame.draw(batcher, 0.7f);
		Assets.titlePause.draw(batcher);
		Assets.resumePause.draw(batcher);
		Assets.restartPause.draw(batcher);
		Assets.mainMenuPause.draw(batcher);
		Assets.musicText.draw(batcher);
		Assets.soundText.draw(batcher);
		// Tick state mirrors the preference, so a toggle made in updatePaused shows on the next
		// frame.
		if (PreferenceBean.sfxOn) {
			Assets.tick1.draw(batcher);
		} else {
			Assets.untick1.draw(batcher);
		}
		// While musicOn is false, the game music is stopped on every paused frame.
		if (PreferenceBean.musicOn) {
			Assets.tick2.draw(batcher);
		} else {
			Assets.untick2.draw(batcher);
			Assets.gamePlayMusic.stop();
		}

	}

	private void presentRunning(float deltaTime) {
		Assets.up[0].draw(batcher);
		Assets.pause.draw(batcher);
		Assets.down[0].draw(batcher);

		// HUD text sits on the hudY baseline, from left to right: distance, coins, lives.
		LoadScreen.loadFont.draw(batcher, "" + world.level.witch.distancetrvelled,
				100, hudY);
		LoadScreen.loadFont.draw(batcher, "Life " + world.witch.life, 600, hudY);
		LoadScreen.loadFont.draw(batcher, "Coin " + Witch.coinsTaken, 300, hudY);
		// Milestone drawing also triggers the banner tween, so banners appear only while running.
		drawMilestones();

	}

	/**
	 * Draws 3, 2 and 1 as readyTime passes each whole second; updateReady ends the countdown after
	 * 3 seconds.
	 */
	private void presentReady(float deltaTime) {
		readyTime += deltaTime;
		// Example: readyTime 1.4 shows the two. At 3.2 nothing is drawn, and the next frame's
		// update starts the run.
		if (readyTime % 60 < 1) {
			Assets.three.draw(batcher);
		} else if (readyTime % 60 > 1 && readyTime % 60 < 2) {
			Assets.two.draw(batcher);
		} else if (readyTime % 60 > 2 && readyTime < 3) {
			Assets.one.draw(batcher);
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

	}

	@Override
	public void update(float deltaTime) {
		stateTime += deltaTime;
		// Tweens advance in every state, so a banner tween keeps moving even after the game pauses
		// or ends.
		tweenManager.update(deltaTime);
		switch (gameState) {
		case GAME_READY:
			updateReady();
			break;
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_STORY:
			updateStory(deltaTime);
			break;
		case GAME_OVER:
			updateGameOver(deltaTime);
			break;

		default:
			break;
		}

	}

	private void updateGameOver(float deltaTime) {
		// Bobs the witch between y 290 and 310 with a period of about 6.3 seconds.
		Assets.missionWitch.setY(300 + (float) Math.sin(stateTime) * 10);

		// score holds the value from the last running frame; the check repeats every game-over
		// frame but writes only when the record is beaten.
		if (PreferenceBean.highScore < score) {
			PreferenceBean.highScore = score;
			PreferenceBean.setIntegerPreference("score",
					PreferenceBean.highScore);
		}
		// score mission

		checkAchievementsAfterDeath();

		// Touch coordinates are unprojected into camera units before hit-testing, and justTouched
		// makes each tap act only once.
		cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if (Gdx.input.justTouched()) {
			if (OverlapTester.pointInRectangle(mainMenuGameOver, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game, batcher));
				Assets.buttonSound.play();
			} else if (OverlapTester.pointInRectangle(moreGamesGameOver,
					touchPoint.x, touchPoint.y)) {
				if (WitchFlyGame.ACTION_RESOLVER != null) {
					WitchFlyGame.ACTION_RESOLVER.moreGames();
				}
				Assets.buttonSound.play();
			} else if (OverlapTester.pointInRectangle(rateGameOver,
					touchPoint.x, touchPoint.y)) {
				if (WitchFlyGame.ACTION_RESOLVER != null) {
					WitchFlyGame.ACTION_RESOLVER.openUri();
				}
				Assets.buttonSound.play();
			} else if (OverlapTester.pointInRectangle(restarGameOver,
					touchPoint.x, touchPoint.y)) {
				// Restarting builds a new screen, whose constructor resets the run state and the
				// shared statics.
				game.setScreen(new GameScreen(game, batcher));
				Assets.buttonSound.play();
			}
		}

	}

	private void updateStory(float deltaTime) {
		// Moves one unit per frame regardless of deltaTime; starting from -820, it passes 480
		// after 1301 frames.
		storyY += 1;
		Assets.storySprite.setY(storyY);
		if (Assets.storySprite.getY() > 480) {
			gameState = GAME_READY;
			// Persisting the flag makes later GameScreen instances start in GAME_READY.
			PreferenceBean.isStoryTold = true;
			PreferenceBean.setBooleanPreferences("story",
					PreferenceBean.isStoryTold);
		}

	}

	private void updatePaused() {
		cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if (Gdx.input.justTouched()) {
			// Buttons are tested in order and only the first match acts. Resume returns through
			// the countdown rather than straight to running.
			if (OverlapTester.pointInRectangle(pauseResumeBounds, touchPoint.x,
					touchPoint.y)) {
				Assets.buttonSound.play();
				if (PreferenceBean.musicOn
						&& !Assets.gamePlayMusic.isPlaying()) {
					Assets.gamePlayMusic.play();
				}
				gameState = GAME_READY;
			} else if (OverlapTester.pointInRectangle(pauseRestartBounds,
					touchPoint.x, touchPoint.y)) {
				Assets.buttonSound.play();
				game.setScreen(new GameScreen(game, batcher));

			} else if (OverlapTester.pointInRectangle(pauseMenuBounds,
					touchPoint.x, touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game, batcher));
				Assets.buttonSound.play();
			} else if (OverlapTester.pointInRectangle(soundBound, touchPoint.x,
					touchPoint.y)) {
				// Toggles only flip and persist the preference. presentPaused stops the music
				// while it is off, and Resume restarts it if it is on and not playing.
				PreferenceBean.sfxOn = !PreferenceBean.sfxOn;
				PreferenceBean.setBooleanPreferences("sfx",
						PreferenceBean.sfxOn);
			} else if (OverlapTester.pointInRectangle(musicBound, touchPoint.x,
					touchPoint.y)) {
				PreferenceBean.musicOn = !PreferenceBean.musicOn;
				PreferenceBean.setBooleanPreferences("music",
						PreferenceBean.musicOn);
			}

		}

	}

	private void updateRunning(float deltaTime) {
		// The world and the background scroll advance only here, so the world is frozen in every
		// other state.
		world.update(deltaTime);
		world.level.rbg1.update(deltaTime);
		// Example: distancetrvelled 300 and 15 coins give 300*10 + 15*20 = 3300.
		score = world.witch.distancetrvelled * distanceMultiplier
				+ Witch.coinsTaken * coinMultiplier;

		// achievement
		checkAchievementDuringRuntime();

		cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// Uses isTouched, so holding a finger over the pause button also pauses.
		if (Gdx.input.isTouched()
				&& OverlapTester.pointInRectangle(pauseBounds, touchPoint.x,
						touchPoint.y)) {
			gameState = GAME_PAUSED;
			Assets.gamePlayMusic.stop();
			Assets.buttonSound.play();
		}
		// Checked after the pause test, so a death in the same frame wins. Leaving GAME_RUNNING
		// means the death count rises only once per death.
		if (world.level.witch.current_state_Witch == world.level.witch.witch_Dead) {
			gameState = GAME_OVER;
			PreferenceBean.deathCount++;
			PreferenceBean.setIntegerPreference("deathCount",
					PreferenceBean.deathCount);
		}

	}

	/**
	 * For each unpassed milestone the witch has gone beyond, the board shows while x is less than
	 * 40 units past the value; after that, status is set so it never shows again this run.
	 * Example: at x 260 the board shows 250 m, and at x 291 Milestone250 is marked passed.
	 */
	private void drawMilestones() {
		for (MileStone mile : MileStone.values()) {
			if (!mile.status) {
				if (world.level.witch.position.x > mile.value) {
					// Only one tween starts until its callback clears tweenCalled; a milestone
					// reached meanwhile still draws the board wherever the running tween has put
					// it.
					if (!tweenCalled) {
						mileStoneTween();
						tweenCalled = true;
					}
					if (world.level.witch.position.x < (mile.value + 40)) {
						// The text is centred on the board's width plus a fixed 235 offset and
						// placed 475 above the board's current y, so it moves with the tween.
						float textpos = new GlyphLayout(LoadScreen.loadFont,
								mile.value + " m").width;
						Assets.milestoneBoard.draw(batcher);
						LoadScreen.loadFont.draw(batcher, "" + mile.value + " m",
								(Assets.milestoneBoard.getWidth() / 2) - textpos
										/ 2 + 235,
								(Assets.milestoneBoard.getY() + 475));

					} else {
						mile.status = true;
					}
				}
			}
		}

	}

	/**
	 * Snaps the board to (0,100), slides it to (0,0) over 1 unit, holds 1, then slides back over
	 * 1. tweenManager.update is fed deltaTime, so these units are seconds. The callback is
	 * attached to the timeline.
	 */
	public void mileStoneTween() {
		Timeline
				.createSequence()
				.push(
						Tween.set(Assets.milestoneBoard, TweenSpriteHandler.POS_XY)
								.target(0, 100))
				.beginSequence()
				.push(
						Tween.to(Assets.milestoneBoard, TweenSpriteHandler.POS_XY, 1).target(0, 0))
				.pushPause(1).setCallback(callback)
				.push(
						Tween.to(Assets.milestoneBoard, TweenSpriteHandler.POS_XY, 1).target(0, 100))
				.start(tweenManager);

	}

	private void updateReady() {
		// Resetting readyTime lets a resume from pause replay the full countdown.
		if (readyTime % 60 > 3) {
			gameState = GAME_RUNNING;
			readyTime = 0;
		}

	}

	/**
	 * Runs every running frame. Each tier in a chain needs the previous tier, and else-if lets at
	 * most one tier per chain unlock per call. No-hit tiers need world.hitCount 0 and a score of
	 * 2500, 5000, 7500 or 10000; no-coin tiers need zero coins at the same scores.
	 */
	void checkAchievementDuringRuntime() {
		if (!PreferenceBean.isMissionWithoutHitDone[0]
				&& world.hitCount == 0 && score >= 2500) {
			PreferenceBean.isMissionWithoutHitDone[0] = true;
			PreferenceBean.setBooleanPreferences("isMissionWithoutHit1Done",
					true);
		} else if (!PreferenceBean.isMissionWithoutHitDone[1]
				&& PreferenceBean.isMissionWithoutHitDone[0]
				&& world.hitCount == 0 && score >= 5000) {

			PreferenceBean.isMissionWithoutHitDone[1] = true;
			PreferenceBean.setBooleanPreferences("isMissionWithoutHit2Done",
					true);
		} else if (!PreferenceBean.isMissionWithoutHitDone[2]
				&& PreferenceBean.isMissionWithoutHitDone[1]
				&& world.hitCount == 0 && score >= 7500) {

			PreferenceBean.isMissionWithoutHitDone[2] = true;
			PreferenceBean.setBooleanPreferences("isMissionWithoutHit3Done",
					true);
		} else if (!PreferenceBean.isMissionWithoutHitDone[3]
				&& PreferenceBean.isMissionWithoutHitDone[2]
				&& world.hitCount == 0 && score >= 10000) {
			PreferenceBean.isMissionWithoutHitDone[3] = true;
			PreferenceBean.setBooleanPreferences("isMissionWithoutHit4Done",
					true);
		}
		if (!PreferenceBean.isMissionNoCoin[0]
				&& Witch.coinsTaken < 1 && score >= 2500) {
			PreferenceBean.isMissionNoCoin[0] = true;
			PreferenceBean.setBooleanPreferences("isMissionNoCoin1", true);
		} else if (!PreferenceBean.isMissionNoCoin[1]
				&& PreferenceBean.isMissionNoCoin[0]
				&& Witch.coinsTaken < 1 && score >= 5000) {
			PreferenceBean.isMissionNoCoin[1] = true;
			PreferenceBean.setBooleanPreferences("isMissionNoCoin2", true);
		} else if (!PreferenceBean.isMissionNoCoin[2]
				&& PreferenceBean.isMissionNoCoin[1]
				&& Witch.coinsTaken < 1 && score >= 7500) {
			PreferenceBean.isMissionNoCoin[2] = true;
			PreferenceBean.setBooleanPreferences("isMissionNoCoin3", true);
		} else if (!PreferenceBean.isMissionNoCoin[3]
				&& PreferenceBean.isMissionNoCoin[2]
				&& Witch.coinsTaken < 1 && score >= 10000) {
			PreferenceBean.isMissionNoCoin[3] = true;
			PreferenceBean.setBooleanPreferences("isMissionNoCoin4", true);
		}

	}

	/**
	 * Runs every game-over frame, and each flag is persisted as it flips. The chained groups
	 * (score, coins, distance, power-ups, deaths) unlock at most one tier per call, so 800 coins
	 * with no coin tiers done set tiers 1, 2 and 3 over three frames.
	 */
	void checkAchievementsAfterDeath() {
		// Recomputes the running score formula against thresholds from 50000 to 200000.
		if (!PreferenceBean.isMissionScoreDone[0]
				&& world.witch.distancetrvelled * distanceMultiplier
						+ Witch.coinsTaken * coinMultiplier >= 50000) {
			PreferenceBean.isMissionScoreDone[0] = true;
			PreferenceBean.setBooleanPreferences("isMissionScore1Done", true);
		} else if (!PreferenceBean.isMissionScoreDone[1]
				&& PreferenceBean.isMissionScoreDone[0]
				&& world.witch.distancetrvelled * distanceMultiplier
						+ Witch.coinsTaken * coinMultiplier >= 100000) {
			PreferenceBean.isMissionScoreDone[1] = true;
			PreferenceBean.setBooleanPreferences("isMissionScore2Done", true);
		} else if (!PreferenceBean.isMissionScoreDone[2]
				&& PreferenceBean.isMissionScoreDone[1]
				&& world.witch.distancetrvelled * distanceMultiplier
						+ Witch.coinsTaken * coinMultiplier >= 150000) {
			PreferenceBean.isMissionScoreDone[2] = true;
			PreferenceBean.setBooleanPreferences("isMissionScore3Done", true);
		} else if (!PreferenceBean.isMissionScoreDone[3]
				&& PreferenceBean.isMissionScoreDone[2]
				&& world.witch.distancetrvelled * distanceMultiplier
						+ Witch.coinsTaken * coinMultiplier >= 200000) {
			PreferenceBean.isMissionScoreDone[3] = true;
			PreferenceBean.setBooleanPreferences("isMissionScore4Done", true);
		}

		// coins
		if (!PreferenceBean.isMissionCoinsDone[0]
				&& Witch.coinsTaken >= 250) {
			PreferenceBean.isMissionCoinsDone[0] = true;
			PreferenceBean.setBooleanPreferences("isMissionCoins1Done", true);
		} else if (!PreferenceBean.isMissionCoinsDone[1]
				&& PreferenceBean.isMissionCoinsDone[0]
				&& Witch.coinsTaken >= 500) {
			PreferenceBean.isMissionCoinsDone[1] = true;
			PreferenceBean.setBooleanPreferences("isMissionCoins2Done", true);
		} else if (!PreferenceBean.isMissionCoinsDone[2]
				&& PreferenceBean.isMissionCoinsDone[1]
				&& Witch.coinsTaken >= 750) {
			PreferenceBean.isMissionCoinsDone[2] = true;
			PreferenceBean.setBooleanPreferences("isMissionCoins3Done", true);
		} else if (!PreferenceBean.isMissionCoinsDone[3]
				&& PreferenceBean.isMissionCoinsDone[2]
				&& Witch.coinsTaken >= 1000) {
			PreferenceBean.isMissionCoinsDone[3] = true;
			PreferenceBean.setBooleanPreferences("isMissionCoins4Done", true);
		}

		// distance
		if (!PreferenceBean.isMissionDistanceDone[0]
				&& world.witch.position.x >= 1000) {
			// Distance missions use the witch's x position, not distancetrvelled.
			PreferenceBean.isMissionDistanceDone[0] = true;
			PreferenceBean.setBooleanPreferences("isMissionDistance1Done", true);
		} else if (!PreferenceBean.isMissionDistanceDone[1]
				&& PreferenceBean.isMissionDistanceDone[0]
				&& world.witch.position.x >= 2500) {
			PreferenceBean.isMissionDistanceDone[1] = true;
			PreferenceBean.setBooleanPreferences("isMissionDistance2Done", true);
		} else if (!PreferenceBean.isMissionDistanceDone[2]
				&& PreferenceBean.isMissionDistanceDone[1]
				&& world.witch.position.x >= 5000) {
			PreferenceBean.isMissionDistanceDone[2] = true;
			PreferenceBean.setBooleanPreferences("isMissionDistance3Done", true);
		} else if (!PreferenceBean.isMissionDistanceDone[3]
				&& PreferenceBean.isMissionDistanceDone[2]
				&& world.witch.position.x >= 10000) {
			PreferenceBean.isMissionDistanceDone[3] = true;
			PreferenceBean.setBooleanPreferences("isMissionDistance4Done", true);
		}
		// Die-between missions are not chained, and their bounds are exclusive, so 16000 fits
		// neither range that ends there. The ranges (15000,16000) and (15950,16000) overlap: dying
		// at 15975 sets the first on one frame and the second on the next.
		if (!PreferenceBean.isMissionDieBTWDone[0]
				&& score > 30000 && score < 40000) {
			PreferenceBean.isMissionDieBTWDone[0] = true;
			PreferenceBean.setBooleanPreferences("isMissionDieBTW1Done", true);
		} else if (!PreferenceBean.isMissionDieBTWDone[1]
				&& score > 45000 && score < 50000) {
			PreferenceBean.isMissionDieBTWDone[1] = true;
			PreferenceBean.setBooleanPreferences("isMissionDieBTW2Done", true);
		} else if (!PreferenceBean.isMissionDieBTWDone[2]
				&& score > 27500 && score < 30000) {
			PreferenceBean.isMissionDieBTWDone[2] = true;
			PreferenceBean.setBooleanPreferences("isMissionDieBTW3Done", true);
		} else if (!PreferenceBean.isMissionDieBTWDone[3]
				&& score > 15000 && score < 16000) {
			PreferenceBean.isMissionDieBTWDone[3] = true;
			PreferenceBean.setBooleanPreferences("isMissionDieBTW4Done", true);
		} else if (!PreferenceBean.isMissionDieBTWDone1[0] && score > 18500 && score < 19000) {
			PreferenceBean.isMissionDieBTWDone1[0] = true;
			PreferenceBean.setBooleanPreferences("isMissionDieBTW11Done", true);
		} else if (!PreferenceBean.isMissionDieBTWDone1[1] && score > 17750 && score < 18000) {
			PreferenceBean.isMissionDieBTWDone1[1] = true;
			PreferenceBean.setBooleanPreferences("isMissionDieBTW12Done", true);
		} else if (!PreferenceBean.isMissionDieBTWDone1[2] && score > 16900 && score < 17000) {
			PreferenceBean.isMissionDieBTWDone1[2] = true;
			PreferenceBean.setBooleanPreferences("isMissionDieBTW13Done", true);
		} else if (!PreferenceBean.isMissionDieBTWDone1[3] && score > 15950 && score < 16000) {

			PreferenceBean.isMissionDieBTWDone1[3] = true;
			PreferenceBean.setBooleanPreferences("isMissionDieBTW14Done", true);
		}
		// power up
		if (!PreferenceBean.isMissionPowerUp[0]
				&& world.powerCount >= 3) {
			PreferenceBean.isMissionPowerUp[0] = true;
			PreferenceBean.setBooleanPreferences("isMissionPowerup1", true);
		} else if (!PreferenceBean.isMissionPowerUp[1]
				&& PreferenceBean.isMissionPowerUp[0]
				&& world.powerCount >= 7) {
			PreferenceBean.isMissionPowerUp[1] = true;
			PreferenceBean.setBooleanPreferences("isMissionPowerup2", true);
		} else if (!PreferenceBean.isMissionPowerUp[2]
				&& PreferenceBean.isMissionPowerUp[1]
				&& world.powerCount >= 10) {
			PreferenceBean.isMissionPowerUp[2] = true;
			PreferenceBean.setBooleanPreferences("isMissionPowerup3", true);
		} else if (!PreferenceBean.isMissionPowerUp[3]
				&& PreferenceBean.isMissionPowerUp[2]
				&& world.powerCount >= 15) {
			PreferenceBean.isMissionPowerUp[3] = true;
			PreferenceBean.setBooleanPreferences("isMissionPowerup4", true);
		}

		// death
		if (!PreferenceBean.isMissionDeathDone[0]
				&& PreferenceBean.deathCount >= 10) {
			// deathCount is a persisted lifetime total. The first tier uses >= 10, and later tiers
			// need strictly more than 50, 75 and 100.
			PreferenceBean.isMissionDeathDone[0] = true;
			PreferenceBean.setBooleanPreferences("isMissionDeath1Done", true);
		} else if (!PreferenceBean.isMissionDeathDone[1]
				&& PreferenceBean.isMissionDeathDone[0]
				&& PreferenceBean.deathCount > 50) {
			PreferenceBean.isMissionDeathDone[1] = true;
			PreferenceBean.setBooleanPreferences("isMissionDeath2Done", true);
		} else if (!PreferenceBean.isMissionDeathDone[2]
				&& PreferenceBean.isMissionDeathDone[1]
				&& PreferenceBean.deathCount > 75) {
			PreferenceBean.isMissionDeathDone[2] = true;
			PreferenceBean.setBooleanPreferences("isMissionDeath3Done", true);
		} else if (!PreferenceBean.isMissionDeathDone[3]
				&& PreferenceBean.isMissionDeathDone[2]
				&& PreferenceBean.deathCount > 100) {
			PreferenceBean.isMissionDeathDone[3] = true;
			PreferenceBean.setBooleanPreferences("isMissionDeath4Done", true);
		}
	}

	@Override
	public void backKeyPressed() {
		// When the platform resolver reports focus, back goes to dismissAppInter instead of the
		// game.
		if (WitchFlyGame.ACTION_RESOLVER != null
				&& WitchFlyGame.ACTION_RESOLVER.hasFocus()) {
			WitchFlyGame.ACTION_RESOLVER.dismissAppInter();
		} else {
			// Back switches between running and paused, and resuming passes through the countdown;
			// other states ignore back.
			if (gameState == GAME_RUNNING) {
				gameState = GAME_PAUSED;
				Assets.gamePlayMusic.stop();
			} else if (gameState == GAME_PAUSED) {
				gameState = GAME_READY;
				if (PreferenceBean.musicOn
						&& !Assets.gamePlayMusic.isPlaying()) {
					Assets.gamePlayMusic.play();
				}
			}

		}
	}

	/**
	 * Steers only while running: a touch in the left zone sets upward speed 5, a touch in the
	 * right zone sets -5, and either records the pointer. Returns false, so the event is not
	 * reported as handled.
	 */
	public boolean touchDown(int x, int y, int pointer, int button) {
		if (gameState == GAME_RUNNING) {
			cam.unproject(touchPoint.set(x, y, 0));
			if (OverlapTester.pointInRectangle(upBounds, touchPoint.x,
					touchPoint.y)) {
				lastPointer = pointer;
				world.witch.velocity.y = 5;
			}
			if (OverlapTester.pointInRectangle(downBounds, touchPoint.x,
					touchPoint.y)) {
				lastPointer = pointer;
				world.witch.velocity.y = -5;
			}

		}

		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		// A finger lifted while paused or counting down still stops the witch.
		if (gameState != GAME_OVER) {
			// Only the finger that last steered stops the witch; with two fingers down, lifting
			// the earlier one leaves the newer direction in force.
			if (lastPointer == pointer) {
				world.witch.velocity.y = 0;
			}
		}

		return false;
	}

}
