/*
 * Shows the achievements list over a decorated background, with a back button that returns to the
 * main menu. The constructor points an 800 by 480 camera at the shared batch, builds an
 * AchievementsStage and sends input first to that stage, then to game. Each frame, render clears
 * the screen, calls update and draws the background sprites. It then lets the stage act and draw
 * on top.
 */
package com.brarania.witch.fly.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.core.WitchFlyGame;
import com.brarania.witch.fly.game.utils.AnimeCreator;
import com.brarania.witch.fly.game.utils.Game;
import com.brarania.witch.fly.game.utils.OverlapTester;
import com.brarania.witch.fly.game.utils.Screen;

public class AchievementScreen extends Screen
{
	SpriteBatch batch;
	float statetime;
	Sprite sprite;
	Game game;
	Vector3 touchPoint;
	Screen backScreen;
	AchievementsStage stage;
	ShapeRenderer shape;
	private final Rectangle backBound = new Rectangle(600, 0, 300, 100);
	private final Vector3 points = new Vector3();
	private OrthographicCamera cam;
	public AchievementScreen(Game game, SpriteBatch batch, boolean islevelClear)
	{
		super(game);
		this.batch = batch;
		this.game = game;
		// The full list, completed rows included, is shown only when islevelClear is false;
		// otherwise only unfinished achievements appear. 180 and 95 are the top and bottom
		// padding.
		stage=new AchievementsStage(800,480,false,180,95,!islevelClear);
		cam = new OrthographicCamera(800, 480); //Setup Camera & viewport
		cam.position.set(400, 240, 0);
		cam.update();
		shape = new ShapeRenderer();
		
		batch.setProjectionMatrix(cam.combined);
		shape.setProjectionMatrix(cam.combined);
		
		touchPoint = new Vector3();
		Assets.missionWitch.setPosition(600, 300);
		InputMultiplexer inputMultiplexer = new InputMultiplexer();
		inputMultiplexer.addProcessor(stage);
		inputMultiplexer.addProcessor(game);
		Gdx.input.setInputProcessor(inputMultiplexer);
		if(WitchFlyGame.ACTION_RESOLVER!=null)WitchFlyGame.ACTION_RESOLVER.callAppInter();
	}

	@Override
	public void render(float delta)
	{
		rensershape(shape); 
		Gdx.gl.glClearColor(20 / 255f, 0, 42 / 255f, 0.1f); //Background
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		update(delta);
		batch.begin();
		batch.enableBlending();
		sprite=Assets.batMIssion.getKeyFrame(statetime, AnimeCreator.ANIMATION_LOOPING);
		Assets.missionMoon.draw(batch);
		Assets.missionWitch.draw(batch);
		Assets.tree.draw(batch);
		Assets.missionTitle.draw(batch);
		sprite.setPosition(20,350);
		sprite.draw(batch);
		batch.draw(Assets.mainMenuGameOver, backBound.x, backBound.y);
		batch.end();
		// The stage is drawn after batch.end(), so its own drawing does not overlap the open
		// batch.
		if (stage != null)
		{
			stage.act(delta);
			stage.draw();
		}
		
		if (Gdx.input.justTouched()) {
			cam.unproject(points.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		}
	}

	private void rensershape(ShapeRenderer shape)
	{
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.rect(backBound.x,backBound.y,backBound.width,backBound.height);
		shape.end();
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void dispose()
	{
		// batch came from the caller and is not disposed here.
		shape.dispose();
		stage.dispose();
	}

	@Override
	public void update(float delta)
	{
		statetime+=delta;
		// The witch bobs between y 290 and 310. At a statetime near 1.57 (about pi/2) the sine is
		// close to 1, which gives about 310.
		Assets.missionWitch.setY(300+(float)Math.sin(statetime)*10);
		cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// backBound spans x 600 to 900 and y 0 to 100 in world units. Input is handed back to game
		// before the switch, so the stage stops receiving touches.
		if(Gdx.input.justTouched() && OverlapTester.pointInRectangle(backBound, touchPoint.x, touchPoint.y)) {
			Gdx.input.setInputProcessor(game);
			game.setScreen(new MainMenuScreen(game,batch));
		}
	}

	@Override
	public void backKeyPressed() {
		Gdx.input.setInputProcessor(game);
		game.setScreen(new MainMenuScreen(game,batch));
	}
}
