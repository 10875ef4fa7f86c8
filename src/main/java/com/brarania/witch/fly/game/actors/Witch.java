/*
 * Models the flying witch. Each update clamps the height to 3..9, sets horizontal speed from the
 * power-up state, moves by a fixed step, recentres the collision box, then times out boost and
 * shield. One int state (normal, dead, magnet, boost, shield, helmet, hurt) decides speed, glow
 * colour, sound and which animation render draws. Other code also writes that state, for example
 * the coin manager when a magnet ends. render opens and closes the sprite batch itself and draws
 * the glow behind the witch sprite.
 */
package com.brarania.witch.fly.game.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasSprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.model.DynamicGameObject;
import com.brarania.witch.fly.game.utils.AnimeCreator;
import com.brarania.witch.fly.game.utils.PreferenceBean;

public class Witch extends DynamicGameObject {
	AtlasSprite witch_Frame, glow_Frame;
	public Rectangle boundsMagnet;
	public float WIDTH = 3, HEIGHT = 2;
	public float VELOCITY = 10;
	/**
	 * State codes stored in current_state_Witch; only one holds at a time, so taking one power-up
	 * replaces another.
	 */
	public final int witch_Normal = 1, witch_Dead = 2, witch_Magnet = 3,
			witch_Boost = 4, witch_Shield = 5, witch_Helmet = 6,witch_Hurt=7;
	public boolean isMagnet = false, isShield = false, isHelmet = false;
	public int current_state_Witch = witch_Normal, life;
	public float stateTimeWitch, boostTimeWitch;
	public AnimeCreator<AtlasSprite> flyAnimation, glowAnimation ,hurtAnimation;
	/**
	 * Static, so every Witch shares one count; Coin increments it on each overlap it detects.
	 */
	public static int coinsTaken;
	float shieldTime;
	public int distancetrvelled;

	public Witch(float x, float y, int life) {
		// The collision box is 2 x 1.25, while the sprite is drawn WIDTH x HEIGHT (3 x 2); both
		// are centred on position.
		super(x, y, 2, 1.25f);
		assignAnimation();
		this.life = life;
	}

	private void assignAnimation() {
		flyAnimation = new AnimeCreator<>(
				Assets.witchFlyAnime);
		glowAnimation = new AnimeCreator<>(
				Assets.glowAnime);
		hurtAnimation =new AnimeCreator<>(
				Assets.witchHurtAnime);
	}

	public void update(float deltaTime) {
		updatePosition(deltaTime);
		updateVelocity(deltaTime);
		manageBounds(deltaTime);
		updateShield(deltaTime);
		// Boost lasts life + 2 seconds of boost time, e.g. life 3 ends it once boostTimeWitch
		// passes 5; boostTimeWitch only grows while in the boost state.
		if (boostTimeWitch > life + 2) {
			current_state_Witch = witch_Normal;
			boostTimeWitch = 0;
		}
		// Checked after the boost timeout, so the dead state wins if both apply in the same
		// update.
		if (life < 1) {
			current_state_Witch = witch_Dead;
		}
		stateTimeWitch += deltaTime;
		// Truncated toward zero, e.g. x 12.9 gives 12.
		distancetrvelled = (int) position.x;
	}

	private void updateShield(float deltaTime) {
		if (isShield) {
			shieldTime += deltaTime;
			// The shield lasts 8 seconds of accumulated time; on expiry the state becomes Normal,
			// whatever it is by then.
			if (shieldTime > 8) {
				isShield = false;
				current_state_Witch = witch_Normal;
				shieldTime = 0;
			}
		}
	}

	private void updateVelocity(float deltaTime) {
		// Dead and Hurt have no case, so the speed is kept unchanged.
		switch (current_state_Witch) {
		case witch_Boost:
			velocity.x = 50;
			boostTimeWitch += deltaTime;
			break;
		case witch_Magnet:
		case witch_Normal:
		case witch_Helmet:
		case witch_Shield: {
			// Ramps by 0.1 per update regardless of deltaTime; from 10 it reaches the cap of 15
			// after 50 updates, and a boost speed of 50 drops straight to 15.
			if (velocity.x < 15) {
				velocity.x += 0.1f;
			} else {
				velocity.x = 15;
			}
		}

		}
	}

	private void updatePosition(float deltaTime) {
		// Clamps the height left by the previous move, before this update's move, so y can sit
		// outside 3..9 until the next update.
		if (position.y > 9) {
			position.y = 9;
		} else if (position.y < 3) {
			position.y = 3;
		}
	}

	private void manageBounds(float deltaTime) {
		// Uses a fixed step of 0.015 per unit of velocity rather than deltaTime, e.g. speed 15
		// moves 0.225 per update.
		position.add(velocity.x * 0.015f, velocity.y * 0.015f);
		bounds.x = position.x - bounds.width / 2;
		bounds.y = position.y - bounds.height / 2;
	}

	public void renderShape(ShapeRenderer shape) {
		shape.rect(bounds.x, bounds.y, bounds.width, bounds.height);
	}

	public void renderGlow(SpriteBatch batcher) {
		glow_Frame = glowAnimation.getKeyFrame(stateTimeWitch, AnimeCreator.ANIMATION_LOOPING);
		// The offsets are half of the 8.3 x 7.925 size, which centres the glow on position.
		glow_Frame.setPosition(position.x - 4.15f,
				(position.y - 3.9625f));
		glow_Frame.setSize(8.3f,
				7.925f);
		switch (current_state_Witch) {
		case witch_Magnet:
			if (!Assets.powerupSound.isPlaying())
			if (PreferenceBean.sfxOn)
				Assets.powerupSound.play();
			glow_Frame.setColor(Color.BLUE);
			glow_Frame.draw(batcher);
			break;
		case witch_Boost:
			glow_Frame.setColor(Color.YELLOW);
			glow_Frame.draw(batcher);
			if (!Assets.powerupSound.isPlaying())
				if (PreferenceBean.sfxOn)
					Assets.powerupSound.play();
			break;
		case witch_Shield:
			if (!Assets.powerupSound.isPlaying())
				if (PreferenceBean.sfxOn)
					Assets.powerupSound.play();
			glow_Frame.setColor(Color.RED);
			glow_Frame.draw(batcher);
			break;
		case witch_Helmet:
			if (!Assets.powerupSound.isPlaying())
				if (PreferenceBean.sfxOn)
					Assets.powerupSound.play();
			glow_Frame.setColor(Color.GREEN);
			glow_Frame.draw(batcher);
			break;
			// Normal, Dead and Hurt draw no glow and stop the power-up sound.
			default:
				Assets.powerupSound.stop();
				break;
		}
	}

	public void render(SpriteBatch batcher) {
		batcher.enableBlending();
		// Begins and ends the batch itself, so the caller must not have it begun.
		batcher.begin();
		// The glow is drawn first so it appears behind the witch.
		renderGlow(batcher);
		if(current_state_Witch!=witch_Hurt){
		witch_Frame = flyAnimation.getKeyFrame(stateTimeWitch, AnimeCreator.ANIMATION_LOOPING);
		witch_Frame.setPosition(position.x - WIDTH / 2,
				position.y - HEIGHT / 2);
		witch_Frame.setSize(WIDTH, HEIGHT);}
		else{
			witch_Frame = hurtAnimation.getKeyFrame(stateTimeWitch, AnimeCreator.ANIMATION_LOOPING);
			witch_Frame.setPosition(position.x - WIDTH / 2,
					position.y - HEIGHT / 2);
			witch_Frame.setSize(WIDTH, HEIGHT);
			// hurt animation finished: back to normal flight
			if(hurtAnimation.frameNumber==6)
				current_state_Witch=witch_Normal;
		}
		witch_Frame.draw(batcher);

		batcher.end();
	}
}
