/*
 * Runs the interactive tutorial: each frame it steers the witch from touch input, advances the
 * help world, and shows the hint for the current stage, which moves forward as the witch's x
 * position passes fixed marks. A three-state mode (running, paused, over) picks both the update
 * and the overlay drawn; the world is always rendered first, underneath the overlay. When the
 * world reports the witch dead, the screen switches to a retry prompt. Passing the last mark hands
 * control to a new GameScreen, and the back key returns to the main menu.
 */
package com.brarania.witch.fly.game.Help;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.screen.GameScreen;
import com.brarania.witch.fly.game.screen.LoadScreen;
import com.brarania.witch.fly.game.screen.MainMenuScreen;
import com.brarania.witch.fly.game.utils.AnimeCreator;
import com.brarania.witch.fly.game.utils.Game;
import com.brarania.witch.fly.game.utils.OverlapTester;
import com.brarania.witch.fly.game.utils.Screen;

/**
 * The Help Screen of game, where u tap to fly up or down in the game.
 * Inside helpworld it presents help in diff levels, one hint per level.
 * 
 * When witch dies you can tap to try the help again.
 * So basically The same game World is handled here with some diff
 */
public class HelpScreen extends Screen
{
	Game game;
	SpriteBatch batcher;
	
	/**
	 * Fixed 800x480 view centred at (400,240), so touch points and overlay positions use a 0..800
	 * by 0..480 coordinate space whatever the device size.
	 */
	OrthographicCamera cam;
	HelpRenderer helpRenderer ;
	
	TextureAtlas.AtlasSprite upsprite;
	TextureAtlas.AtlasSprite downsprite;

	/**
	 * Accumulates running time only; it picks the frame of the looping up/down arrow animations in
	 * level1 and level2.
	 */
	float stateTime;

	/**
	 * Holds one of LEVEL1..LEVEL8; only the updateN methods advance it, and it never moves
	 * backwards.
	 */
	int currentLevel;

	/**
	 * The left half (x 0..400) steers up and the right half (x 400..800) steers down, both only
	 * for y 0..400. A touch above y 400 falls in neither, so the witch keeps the vertical velocity
	 * it had on the previous frame.
	 */
	Rectangle upBounds;
	Rectangle downBounds;

	final public static int LEVEL1 =1, LEVEL2 =2, LEVEL3 =3, LEVEL4=4,  LEVEL5 =5, LEVEL6 =6, LEVEL7 =7, LEVEL8=8;
	
	public final int HELP_RUNNING = 1, HELP_PAUSED=2,  HELP_OVER=3;
	/**
	 * Holds one of HELP_RUNNING, HELP_PAUSED or HELP_OVER; nothing in this class sets HELP_PAUSED.
	 */
	int currentHelp ; 
	Vector3 touchPoint;
	HelpWorld helpWorld ;

	public HelpScreen(Game game,SpriteBatch batcher)
	{
		super(game);
		this.game = game;
		this.batcher = batcher;
			
		cam = new OrthographicCamera(800, 480); 
		cam.position.set(400,240,0);
		cam.update();

		currentLevel = LEVEL1;

		upBounds = new Rectangle(0,0,400,400);//Rectangle for upward touching
		downBounds = new Rectangle(400,0,400,400);//Rectangle for Downward touching
		currentHelp = HELP_RUNNING ; //Make current Help Running by setting this
		touchPoint = new Vector3();
		helpWorld = new HelpWorld();
		helpRenderer = new HelpRenderer(helpWorld,batcher);
	}

	@Override
	public void render(float deltaTime)
	{
		update(deltaTime);
		draw(deltaTime);
	}

	@Override
	public void update(float deltaTime) 
	{
		switch(currentHelp)
		{
			case HELP_RUNNING :
				updateRunning(deltaTime);
				break;
			case HELP_PAUSED:
				updatePaused(deltaTime);
				break;
			case HELP_OVER:
				updateOver(deltaTime);
				break;
			default:
			
		
		}

	
	}
	
	private void updateOver(float deltaTime) 
	{
		
		// A new tap anywhere restarts with a fresh screen and world; the unprojected point plays
		// no part in the check.
		cam.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
	
		// The replacement screen builds a new HelpWorld, so life, position and stage all start
		// over at LEVEL1.
		if(Gdx.input.justTouched())   { game.setScreen(new HelpScreen(game,batcher)); }
		
	}

	private void updatePaused(float deltaTime)
	{
		
	}

	private void updateRunning(float deltaTime)
	{
		stateTime += deltaTime ;
		helpWorld.update(deltaTime);
		// Converts the raw screen touch into the 800x480 camera space that upBounds and downBounds
		// use; for example the point (600,200) lies in downBounds and sets velocity.y to -4.
		cam.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
		
		if(Gdx.input.isTouched())   
		{
			if(OverlapTester.pointInRectangle(upBounds, touchPoint.x, touchPoint.y))
			{
				
			    helpWorld.witch.velocity.y = 4;
			  
			}
			
			if(OverlapTester.pointInRectangle(downBounds, touchPoint.x, touchPoint.y))
			{
				
			   helpWorld.witch.velocity.y = -4;
		
			}
		}
		
		else
			{ 
				helpWorld.witch.velocity.y = 0;
			
			}
		
		// Checked after helpWorld.update, so a hit that drops life below 1 in this frame already
		// ends the run; the stage switch below still runs once more.
		if( helpWorld.helpLevel.witch.current_state_Witch == helpWorld.helpLevel.witch.witch_Dead ) { currentHelp = HELP_OVER;   }
	
		switch(currentLevel)
		{
			case LEVEL1:
				update1();
				break;
			case LEVEL2:
				update2();
				break;
			case LEVEL3:
				update3();
				break;
			case LEVEL4:
				update4();
				break;
			case LEVEL5:
				update5();
				break;
			case LEVEL6:
				update6();
				break;
			case LEVEL7:
				update7();
				break;
			case LEVEL8:
				update8();
				break;
			default:
				
				break;
		}
		
	}
	
	

	/**
	 * Leaving the tutorial: once x passes 500, the full game replaces this screen.
	 */
	private void update8()
	{
		if(helpWorld.witch.position.x >500)  //End of Level8
			{
				game.setScreen(new GameScreen(game,batcher));
		
			}
		
	}

	/**
	 * Each updateN compares the witch's x with its own mark and advances exactly one stage, so a
	 * stage takes at least one frame. Marks in order: 30, 60, 210, 250, 310, 370, 420; for example
	 * x = 65 while in LEVEL2 moves to LEVEL3, and LEVEL4 follows on a later frame only after x
	 * passes 210.
	 */
	private void update1()
	{
		if(helpWorld.witch.position.x > 30) { currentLevel = LEVEL2; return;  }
		
	}

	private void update2()
	{
		if(helpWorld.witch.position.x > 60) { currentLevel = LEVEL3; return; }
		
	}

	private void update3()
	{
		if(helpWorld.witch.position.x > 210) { currentLevel = LEVEL4; return; }
		
	}

	private void update4()
	{
		if(helpWorld.witch.position.x > 250) { currentLevel = LEVEL5; return; }
		
	}

	private void update5()
	{
		if(helpWorld.witch.position.x > 310) { currentLevel = LEVEL6; return; }
		
	}

	private void update6()
	{
		if(helpWorld.witch.position.x > 370) { currentLevel = LEVEL7; return; }
		
	}

	private void update7()
	{
		if(helpWorld.witch.position.x > 420) { currentLevel = LEVEL8; return; }
		
	}

	private void draw(float deltaTime)
	{
		GL20 gl = Gdx.gl;
		gl.glClearColor(0,0,1.0f,0.1f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		helpRenderer.render(deltaTime);
		// Overlay text and icons are placed in the camera's 800x480 space, not in the world's
		// coordinates.
		batcher.setProjectionMatrix(cam.combined);
	
	
		switch(currentHelp)
		{
			case HELP_RUNNING :
				
				presentRunning(deltaTime);
				break;
			case HELP_PAUSED:
			
				presentPaused();
				break;
			case HELP_OVER:
				
				presentOver();
				break;
			default:
				
			
			
		}
	
	

	}

	private void presentOver() 
	{
		batcher.begin();
		// loadFont is shared, so it draws in whatever colour was last set on it; level3 sets it to
		// green.
		LoadScreen.loadFont.draw(batcher, "Tap to try Again", 270, 250);
		batcher.end();
		
	}

	private void presentPaused() 
	{
		
	}

	private void presentRunning(float deltaTime)
	{
		
		// The level methods only issue draw calls; this begin/end pair around the switch is the
		// only one they rely on.
		batcher.begin();
		
		switch(currentLevel)
		{
		case LEVEL1:
			level1();
			break;
		case LEVEL2:
			level2();
			break;
		case LEVEL3:
			level3();
			break;
		case LEVEL4:
			level4();
			break;
		case LEVEL5:
			level5();
			break;
		case LEVEL6:
			level6();
			break;
		case LEVEL7:
			level7();
			break;
		case LEVEL8:
			level8();
			break;
		default:
			
	
		}
		
	batcher.end();

	}

	private void level8()
	{
		// Stage 8 starts when x passes 420, so this hint shows only while 420 < x < 435; nothing
		// is drawn between 435 and 460, and the closing text shows from x 460 until update8 leaves
		// at 500.
		if(helpWorld.witch.position.x > 410 && helpWorld.witch.position.x < 435)
	{
		LoadScreen.loadFont.draw(batcher, "Avoid Death Potion, They take your one life" , 90, 390);
		Assets.up[0].setPosition(0, 0);
		Assets.up[0].setSize(70, 70);
		Assets.up[0].draw(batcher);
		
		Assets.down[0].setSize(70, 70);
		Assets.down[0].setPosition(700,10);
		Assets.down[0].draw(batcher);
		
	}
	
	
	else if(helpWorld.witch.position.x > 460)
	{
		LoadScreen.loadFont.draw(batcher, "You are now good to Go" , 90, 390);
		
	}
	
		
	}

	private void level1()
	{
		upsprite= Assets.upAnime.getKeyFrame(stateTime,AnimeCreator.ANIMATION_LOOPING);
		upsprite.setPosition(0, 0);
		upsprite.draw(batcher);
		Assets.down[0].setSize(70, 70);
		Assets.down[0].setPosition(700,10);
		Assets.down[0].draw(batcher);
		// Assets.down[0] is a shared sprite, so its size is set back to 128x128 after drawing it
		// at 70x70; level2 does the same for Assets.up[0].
		Assets.down[0].setSize(128, 128);

	}

	private void level2()
	{
		Assets.up[0].setPosition(0, 0);
		Assets.up[0].setSize(70, 70);
		Assets.up[0].draw(batcher);
		Assets.up[0].setSize(128, 128);
		
		downsprite= Assets.downAnime.getKeyFrame(stateTime,AnimeCreator.ANIMATION_LOOPING);
		downsprite.setPosition(650, 0);
		downsprite.draw(batcher);
		
	}
	
	private void level3()
	{
		// The colour set here stays on the shared font for every later text draw, including the
		// later stages and the retry prompt.
		LoadScreen.loadFont.setColor(Color.GREEN);
		LoadScreen.loadFont.draw(batcher, "Take Magnet to fetch all coins" , 150, 390);
		Assets.up[0].setPosition(0, 0);
		Assets.up[0].setSize(70, 70);
		Assets.up[0].draw(batcher);
		
		Assets.down[0].setSize(70, 70);
		Assets.down[0].setPosition(700,10);
		Assets.down[0].draw(batcher);
		
		
	}
	
	private void level4()
	{
		LoadScreen.loadFont.draw(batcher, "Collect Life to increase chances of Escaping" , 90, 390);
		Assets.up[0].setPosition(0, 0);
		Assets.up[0].setSize(70, 70);
		Assets.up[0].draw(batcher);
		
		Assets.down[0].setSize(70, 70);
		Assets.down[0].setPosition(700,10);
		Assets.down[0].draw(batcher);
		
		
	}
	
	private void level5()
	{
		LoadScreen.loadFont.draw(batcher, "Collect Boost to Boost ur Score " , 90, 390);
		Assets.up[0].setPosition(0, 0);
		Assets.up[0].setSize(70, 70);
		Assets.up[0].draw(batcher);
		
		Assets.down[0].setSize(70, 70);
		Assets.down[0].setPosition(700,10);
		Assets.down[0].draw(batcher);
		
		
	}
	
	private void level6()
	{
		LoadScreen.loadFont.draw(batcher, "Collect Armour to Avoid one  Collision" , 90, 390);
		Assets.up[0].setPosition(0, 0);
		Assets.up[0].setSize(70, 70);
		Assets.up[0].draw(batcher);
		
		Assets.down[0].setSize(70, 70);
		Assets.down[0].setPosition(700,10);
		Assets.down[0].draw(batcher);
		
		
	}
	
	private void level7()
	{
		LoadScreen.loadFont.draw(batcher, "Collect Shield to Avoid Collision for specific time" , 90, 390);
		Assets.up[0].setPosition(0, 0);
		Assets.up[0].setSize(70, 70);
		Assets.up[0].draw(batcher);
		
		Assets.down[0].setSize(70, 70);
		Assets.down[0].setPosition(700,10);
		Assets.down[0].draw(batcher);
		
		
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
	public void backKeyPressed() {
		// Replaces this screen without any step that saves tutorial progress.
		game.setScreen(new MainMenuScreen(game,batcher));
		
	}

}
