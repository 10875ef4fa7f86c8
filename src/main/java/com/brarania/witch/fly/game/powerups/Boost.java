/*
 * A pickup that loops Assets.boostAnime at a fixed point. It has the same reuse, update and render
 * cycle as the other pickups, plus renderShape, which outlines its hit rectangle.
 */
package com.brarania.witch.fly.game.powerups;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.utils.AnimeCreator;

public class Boost
{
	public Vector2 position;
	public Vector2 getPosition()
	{
		return position;
	}
	public Rectangle getBounds()
	{
		return bounds;
	}
	public Rectangle bounds;
	public TextureAtlas.AtlasSprite sprite;
	public boolean canRender;
	public boolean canHit;
	float stateTime;
	AnimeCreator<TextureAtlas.AtlasSprite> anime;
	public Boost(float x,float y){
		reuse(x,y);
	}
	public void reuse(float x,float y){
		canHit=true;
		canRender=true;
		position=new Vector2();
		bounds=new Rectangle();
		anime =new AnimeCreator<TextureAtlas.AtlasSprite>(Assets.boostAnime);
		// Only the width and height of the first boost frame are kept; x and y come from the
		// arguments.
		bounds.set(Assets.boost[0].getBoundingRectangle());
		bounds.setX(x);
		bounds.setY(y);
		position.set(x,y);
		
	}
	public void render(SpriteBatch batcher){
		if(canRender){
			
			batcher.enableBlending();
			sprite=anime.getKeyFrame(stateTime,AnimeCreator.ANIMATION_LOOPING);
			sprite.setPosition(position.x, position.y);
			sprite.draw(batcher);
		}
	}
	/**
	 * Expects r to be between begin and end, as ShapeRenderer requires. It outlines bounds, which
	 * is a separate object from position, so moving one does not move the other.
	 */
	public void renderShape(ShapeRenderer r){
		r.rect(bounds.x, bounds.y, bounds.width, bounds.height);
	}
	public void update(float delta){
		stateTime+=delta;
	}

}
