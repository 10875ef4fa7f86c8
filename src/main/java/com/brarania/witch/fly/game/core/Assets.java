/*
 * Holds the game's graphics, sounds and animations as static fields, filled from an AssetManager
 * that must already have finished loading every named file. loadGamePLay must run before
 * loadMainMenu, because loadMainMenu builds blankFrame from witchPacker, which only loadGamePLay
 * sets. The animations hold the same sprite objects as the arrays. Any size, color or flip set
 * here is therefore seen by every screen that draws them. stopMusic needs loadMainMenu to have run
 * first, since it calls stop on the Music fields that method fills.
 */
package com.brarania.witch.fly.game.core;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brarania.witch.fly.game.utils.AnimeCreator;

public class Assets {

	/**They represent the texture atlases that contain the sprites of the 
	 * screens and are used to create the animations of the sprites
	 */
	public static TextureAtlas mainMenuPacker,witchPacker;
	/**
	 * this AtlasSprite is used in menu screen
	 */
	public static TextureAtlas.AtlasSprite clouds;
	/**
	 * A bare region rather than a sprite, taken from the same "collectible1" region that
	 * collectable[0] wraps.
	 */
	public static TextureRegion coin;
	/**
	 * this Sprite is used in menu screen
	 */
	public static Sprite gameName;
	/**
	 * Several of these share one atlas region, such as the two ticks and the two unticks. They are
	 * still separate sprites, so each can be placed and tinted on its own.
	 */
	public static TextureAtlas.AtlasSprite tick1,tick2,untick1,untick2,freeGameText,
	achievementText,musicText,moonUI,playText,soundText,tree,
	tutorialText,witchUI,restartPause,titlePause,resumePause,
	titleGameOver,rateGameOver,restartGameOver,mainMenuGameOver,mainMenuPause;
	public static TextureAtlas.AtlasSprite witchFly[],witchHurt[],up[],down[],scareCrow[],moreGamesGameOVer,
	bg,waves,parallax,path,pause,blankFrame,witchmixer[];
	/**
	 * These arrays get fixed lengths when the class loads, and loadGamePLay fills them with loops
	 * bound to those lengths. The helmet loop, though, runs to a hard-coded 5, so its length must
	 * stay 5.
	 */
	public static TextureAtlas.AtlasSprite lifePotion[] = new TextureAtlas.AtlasSprite[5],
			deathPotion[]  = new TextureAtlas.AtlasSprite[5] ,treeGameOver,flippedParallax,flippedPath,moon,one,two,
			three,milestoneBoard,missionTitle,missionRight,
			missionWrong,missionMoon,glow[],batFlt[], missionWitch,boost[] = new TextureAtlas.AtlasSprite[12],
			shield[] = new TextureAtlas.AtlasSprite[1],helmet[] = new TextureAtlas.AtlasSprite[5],
			magnet[] = new TextureAtlas.AtlasSprite[3],collectable[] , missionBat[];
	/**
	 * Set by loadGamePLay from the first hurt frame. The hurt frames then keep its red, green and
	 * blue and change only alpha.
	 */
	static Color color;
	/**
	 * representing the music that are used in the game
	 */
	public static Music uiMusic,gamePlayMusic,powerupSound,enemyWitchSound,coinSound,boostSound;
	
	/**represeting the sound that are used in the game
	 * 
	 */
	public static Sound witchsound,collideSound,buttonSound;
	/**
	 * representing the animation that are used in the game
	 */
	public static AnimeCreator<TextureAtlas.AtlasSprite> witchFlyAnime,witchHurtAnime,upAnime,downAnime, glowAnime, magnetAnime,
	boostAnime,shieldAnime,helmetAnime,lifeAnime,deathPotionAnime,witchMixingAnime,batflyAnimation,scareAnime,batMIssion;
	/**
	 * This stores story screen texture.
	 */
	public static Texture story;
	/**
	 * This stores the story screen sprite.
	 */
	public static Sprite storySprite;
	/**
	 * Only loadGamePLay assigns this, so it stays null until gameplay assets are loaded.
	 */
	public static AssetManager manager;
	
	/**
	 * Loads the sprites, animations, music and sounds of the menu, pause and game over screens
	 */
	public static void loadMainMenu(final AssetManager manager){
		mainMenuPacker = manager.get("data/png/maimenu",TextureAtlas.class);
		clouds = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("cloud"));
		gameName = new Sprite(manager.get("data/png/title.png", Texture.class));
		
		tick1 = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("tick"));
		tick2 = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("tick"));
		untick1	= new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("untick"));
		untick2	= new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("untick"));
		freeGameText = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("free games"));
		achievementText =new TextureAtlas.AtlasSprite( mainMenuPacker.findRegion("achievement"));
		musicText =  new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("music"));
		moonUI =  new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("moon"));
		playText =new TextureAtlas.AtlasSprite( mainMenuPacker.findRegion("play"));
		soundText =new TextureAtlas.AtlasSprite( mainMenuPacker.findRegion("sound"));
		tree= new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("tree"));
		tutorialText = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("tutorial"));
		witchUI = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("witch"));
		
		story= manager.get("data/png/story.png",Texture.class);
		storySprite = new Sprite(story);
		
		missionBat = new TextureAtlas.AtlasSprite[2];
		missionMoon = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("moonMission"));
		missionRight = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("right"));
		missionWrong = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("wrong"));
		missionTitle =new TextureAtlas.AtlasSprite( mainMenuPacker.findRegion("titleMission"));
		missionWitch = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("witchMission"));
		// Looks up indexed regions 1 and 2 for the two array slots, since i runs from 1 to length
		// and writes slot i-1.
		for(int  i=1;i<missionBat.length+1;i++){
			missionBat[i-1] = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("batMission",i));
		}
		// Uses a 0.3f first argument, three times the 0.1f that every animation in loadGamePLay
		// passes.
		batMIssion = new AnimeCreator<TextureAtlas.AtlasSprite>(0.3f, missionBat);
		// Sized 800 by 600 and moved to y -32, the black frame spans from -32 up to 568. That
		// covers an 800 by 480 window with room to spare.
		blankFrame = new TextureAtlas.AtlasSprite(witchPacker.findRegion("bgStrip"));
		blankFrame.setSize(800, 600);
		blankFrame.setY(-32);
		blankFrame.setColor(Color.BLACK);
		restartPause = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("restartpause"));
		titlePause = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("gamepause"));
		resumePause = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("resume"));
		mainMenuPause = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("Untitled-7"));
		mainMenuGameOver = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("main menu"));
		rateGameOver =new TextureAtlas.AtlasSprite( mainMenuPacker.findRegion("rate"));
		restartGameOver = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("restart"));
		titleGameOver = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("gameover"));
		// A second sprite on the same "tree" region as tree, so the game over screen can position
		// it independently.
		treeGameOver = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("tree"));
		moreGamesGameOVer = new TextureAtlas.AtlasSprite(mainMenuPacker.findRegion("Untitled-9"));
		
		// Short effects are fetched as Sound, while longer tracks are fetched as Music. Only the
		// Music fields are stopped by stopMusic.
		witchsound = manager.get("data/music/witch2.ogg", Sound.class);
		
		powerupSound = manager.get("data/music/powerup.ogg",Music.class);
		
		
		enemyWitchSound= manager.get("data/music/enemy.ogg",Music.class);
		
		
		coinSound = manager.get("data/music/coin.ogg",Music.class);
		
		boostSound  =manager.get("data/music/boost.ogg",Music.class);
		
		collideSound = manager.get("data/music/collide.ogg", Sound.class);
		
		buttonSound = manager.get("data/music/button.ogg",Sound.class);
		
		uiMusic= manager.get("data/music/ui.ogg", Music.class);
		
		gamePlayMusic = manager.get("data/music/play.ogg", Music.class);
	}
	public static void loadGamePLay(final AssetManager manager){
		Assets.manager = manager;
		witchPacker = manager.get("data/png/witch",TextureAtlas.class);
		up = new TextureAtlas.AtlasSprite[5];
		down = new TextureAtlas.AtlasSprite[5];
		
		// coin and collectable[0] come from the same region but are different objects.
		coin = witchPacker.findRegion("collectible1");
		
		glow = new TextureAtlas.AtlasSprite[2];
		// Fills glow with atlas indices 1 and 2.
		for(int i=1;i<glow.length+1;i++){
			glow[i-1] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("glow",i));
		}
		glowAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, glow);
		
		bg = new TextureAtlas.AtlasSprite(witchPacker.findRegion("bgStrip"));
		waves = new TextureAtlas.AtlasSprite(witchPacker.findRegion("waves"));
		moon = new TextureAtlas.AtlasSprite(witchPacker.findRegion("moon"));
		// Each of the five up and down entries is a separate sprite on one region, so each can get
		// its own size further down.
		for(int i=0;i<up.length;i++){
		up[i] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("jump"));
		}
		for(int i=0;i<down.length;i++){
			down[i] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("trick"));
		}
		parallax =new TextureAtlas.AtlasSprite( witchPacker.findRegion("parallax1"));
		path = new TextureAtlas.AtlasSprite(witchPacker.findRegion("parallax2"));
		// The flipped copies are separate sprites. Flipping them with flip(true, false) mirrors
		// them horizontally without touching parallax and path.
		flippedParallax =new TextureAtlas.AtlasSprite( witchPacker.findRegion("parallax1"));
		one =new TextureAtlas.AtlasSprite( witchPacker.findRegion("1"));
		two = new TextureAtlas.AtlasSprite(witchPacker.findRegion("2"));
		three= new TextureAtlas.AtlasSprite(witchPacker.findRegion("3"));
		flippedPath= new TextureAtlas.AtlasSprite(witchPacker.findRegion("parallax2"));
		flippedPath.flip(true, false);
		flippedParallax.flip(true, false);
		pause = new TextureAtlas.AtlasSprite(witchPacker.findRegion("pause"));
		// The scarecrow is a one-frame array so it can be handed to AnimeCreator like the
		// multi-frame sprites.
		scareCrow = new TextureAtlas.AtlasSprite[1];
		scareCrow[0] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("scareCrow"));
		scareAnime =  new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, scareCrow);
		milestoneBoard= new TextureAtlas.AtlasSprite(witchPacker.findRegion("levelBoard"));
		
		
		// Because the animation holds this same object, this size applies to what scareAnime
		// returns.
		scareCrow[0].setSize(3, 3.75f);
		// Loads boost frames 1 through 12 into slots 0 to 11 and gives each a 3 by 3 size.
		for( int i=1;i<boost.length+1;i++){
			boost[i-1] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("boost",i));
			boost[i-1].setSize(3, 3f);
		}
		
		// All five life potion slots wrap the same "potionRed" region at one size. The death
		// potion loop below does the same with "potionBlue".
		for( int i=1;i<lifePotion.length+1;i++){
			lifePotion[i-1] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("potionRed"));
			lifePotion[i-1].setSize(1, 2.35f);
		}
		
		for( int i=1;i<deathPotion.length+1;i++){
			deathPotion[i-1] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("potionBlue"));
			deathPotion[i-1].setSize(1, 2.35f);
		}
		shield[0] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("shield"));
		shield[0].setSize(1.6f, 1.475f);
		collectable = new TextureAtlas.AtlasSprite[1];
		collectable[0] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("collectible1"));
		batFlt = new TextureAtlas.AtlasSprite[5];
		
		// One loop fills both helmet and batFlt, which are each five long. Helmet uses indexed
		// regions 1 to 5, while bats use separate names "bat1" to "bat5".
		for(int i=1;i<6;i++){
			helmet[i-1] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("headStart",i));
			helmet[i-1].setSize(2.225f, 2.175f);
			batFlt[i-1] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("bat"+i));
			batFlt[i-1].setSize(2.825f, 3.85f);
		}
		// Plays frames 0 to 4 and back down to 0, nine entries in all, so frame 0 appears at both
		// ends of the sequence.
		helmetAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, helmet[0],helmet[1],helmet[2],helmet[3],helmet[4],helmet[3],helmet[2],helmet[1],helmet[0]);
		
		
		// Fills magnet slots 0 to 2 from indices 1 to 3, matching the array's length of 3. The
		// animation then plays 0, 1, 2, 1, 0.
		for(int i=1;i<4;i++){
			magnet[i-1] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("magnet", i));
			magnet[i-1].setSize(1.125f, 1.225f);
		}
		magnetAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, magnet[0],magnet[1],magnet[2],magnet[1],magnet[0]);
		
		witchFly = new TextureAtlas.AtlasSprite[4];
		witchHurt = new TextureAtlas.AtlasSprite[4];
		witchmixer = new TextureAtlas.AtlasSprite[4];
		// witchFly and witchHurt wrap the same "witch" regions as separate sprites, so the alpha
		// set on hurt frames leaves the flying frames opaque. Only mixer frames get a size here.
		for(int i=1;i<5;i++){
			witchmixer[i-1] =new TextureAtlas.AtlasSprite( witchPacker.findRegion("mixer",i));
			witchFly[i-1] =new TextureAtlas.AtlasSprite( witchPacker.findRegion("witch", i));
			witchHurt[i-1] = new TextureAtlas.AtlasSprite(witchPacker.findRegion("witch", i));
			witchmixer[i-1].setSize(2.575f, 3.75f);
		}
		color = witchHurt[0].getColor();
		
		// alternate transparent and opaque frames so the hurt witch blinks
		witchHurt[0].setColor(color.r, color.g, color.b, 0.2f);
		witchHurt[1].setColor(color.r, color.g, color.b, 1);
		witchHurt[2].setColor(color.r, color.g, color.b, 0.2f);
		witchHurt[3].setColor(color.r, color.g, color.b, 1);

		witchFlyAnime= new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, witchFly);
		// The order 0, 1, 2, 3, 2, 1, 0 gives alphas 0.2, 1, 0.2, 1, 0.2, 1, 0.2, so the sequence
		// starts and ends transparent.
		witchHurtAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, witchHurt[0], witchHurt[1], witchHurt[2], 
			witchHurt[3], witchHurt[2],witchHurt[1], witchHurt[0]);
		
		boostAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, boost);
		shieldAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, shield);
		lifeAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f,lifePotion);
		deathPotionAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f,deathPotion);
		witchMixingAnime =  new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, witchmixer[0], witchmixer[1], witchmixer[2], 
				witchmixer[3],witchmixer[2], witchmixer[1], witchmixer[0]);
		batflyAnimation = new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, batFlt);
		
		// up[0] keeps its atlas size, while slots 1 to 4 grow from 133 to 148 in steps of 5.
		// Played 0 to 4 and back, the sprite grows and then shrinks. down is set up the same way.
		up[1].setSize(133, 133);
		up[2].setSize(138, 138);
		up[3].setSize(143, 143);
		up[4].setSize(148, 148);
		
		down[1].setSize(133, 133);
		down[2].setSize(138, 138);
		down[3].setSize(143, 143);
		down[4].setSize(148, 148);
		
		upAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, up[0], up[1], up[2], up[3], up[4], up[3], up[2], up[1], up[0]);
		downAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(0.1f, down[0], down[1], down[2], 
				down[3], down[4],down[3], down[2], down[1], down[0]);
		
	}
	/**
	 * Stops only the six Music fields and leaves the Sound effects alone. Each field must be
	 * non-null, so loadMainMenu has to have run.
	 */
	public static void stopMusic(){
		uiMusic.stop();
		gamePlayMusic.stop();
		powerupSound.stop();
		enemyWitchSound.stop();
		coinSound.stop();
		boostSound.stop();
	}
}
