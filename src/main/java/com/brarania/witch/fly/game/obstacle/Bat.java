/*
 * A bat obstacle flies left at a constant speed and can be reused by resetting it through reuse.
 * reuse must run before render or update, because it creates the animation and sets the hitbox
 * size. update advances the animation clock, moves the bat and keeps its hitbox trailing the
 * sprite position by a fixed offset.
 */
package com.brarania.witch.fly.game.obstacle;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.utils.AnimeCreator;

public class Bat {
    /**
     * Hitbox kept separately from the sprite position: 1 by 1.25 units, offset 1 right and 1.5 up.
     */
    protected Rectangle bounds = new Rectangle();

    public Rectangle getBounds() {
        return bounds;
    }
    public Vector2 batPosition;
    public TextureAtlas.AtlasSprite sprite;
    AnimeCreator<TextureAtlas.AtlasSprite> batfly;
    public int obsType;
    public float stateTimeBat;
    public float velocity;
    public boolean canhit;
    public boolean canPlaySound;
    public Sound sound;

    public Bat() {
        batPosition = new Vector2();
    }

    public void render(SpriteBatch batcher) {
        sprite = batfly.getKeyFrame(stateTimeBat, AnimeCreator.ANIMATION_LOOPING);
        sprite.setPosition(batPosition.x, batPosition.y);
        sprite.draw(batcher);
    }

    public void update(float deltaTime) {
        stateTimeBat += deltaTime;
        // Moves left by velocity per second. At 5 units per second and 60 frames per second, that
        // is about 0.083 units per frame.
        batPosition.add(-velocity * deltaTime, 0);
        // Only the position of the hitbox is refreshed here, and its size comes from reuse.
        bounds.x =  batPosition.x + 1;
        bounds.y = batPosition.y + 1.5f;
    }

    public void renderShape(ShapeRenderer shape) {
        shape.rect(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    public void reuse(float posX, float posY) {
        canhit = true;
        canPlaySound = true;
        canhit = true;
        batfly = new AnimeCreator<TextureAtlas.AtlasSprite>(Assets.batflyAnimation);
        batPosition.set(posX, posY);
        bounds.set(getPosition().x + 1, getPosition().y + 1.5f, 1, 1.25f);
        // Speed in world units per second, used by update.
        velocity = 5;
    }
    public Vector2 getPosition() {
        return batPosition;
    }
}
