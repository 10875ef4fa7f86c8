/*
 * A scarecrow obstacle that stands on the ground, set up through reuse, which must run before
 * render because it creates the animation. update advances the animation, moves the scarecrow left
 * by its velocity and keeps the hitbox anchored to the position. The hitbox object is kept for the
 * scarecrow's whole life, so World's collision checks always read the current one.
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

public class ScareCrow {
    private Vector2 obstaclePosition;
    public TextureAtlas.AtlasSprite sprite;
    private Rectangle bounds;

    public Rectangle getBounds() {
        return bounds;
    }
    AnimeCreator<TextureAtlas.AtlasSprite> scarecrowAnime;
    public float stateTimeObstacle;
    public boolean canhit;
    public boolean canPlaySound;
    public Sound sound;
    public float velocity;

    public ScareCrow() {
        this.obstaclePosition = new Vector2();
        bounds = new Rectangle();
    }

    public void renderShape(ShapeRenderer shape) {
        shape.rect(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    public void render(SpriteBatch batcher) {
        sprite = scarecrowAnime.getKeyFrame(stateTimeObstacle, AnimeCreator.ANIMATION_LOOPING);
        sprite.setPosition(obstaclePosition.x, obstaclePosition.y);
        sprite.draw(batcher);
    }

    public void update(float deltaTime) {
        stateTimeObstacle += deltaTime;
        // Velocity is 0 after reuse, so there is no movement unless a caller sets the public
        // velocity field.
        obstaclePosition.add(-velocity * deltaTime, 0);
        // The hitbox sits 0.75 units right of the sprite origin.
        bounds.x = obstaclePosition.x + 0.75f;
        bounds.y = obstaclePosition.y;
    }

    public void reuse(float posX, float posy) {
        canhit = true;
        canPlaySound = true;
        canhit = true;
        // The vertical position is always 2, whatever y value is passed in.
        obstaclePosition.set(posX, 2);
        scarecrowAnime = new AnimeCreator<TextureAtlas.AtlasSprite>(Assets.scareAnime);
        // The hitbox is 1.5 by 3.25. reuse puts it at the position's x, and the first update
        // shifts it right by 0.75: reuse at x=30 gives bounds.x 30, then 30.75.
        bounds.set(getPosition().x , getPosition().y, 1.5f, 3.25f);
        velocity = 0;
    }
    public Vector2 getPosition() {
        return obstaclePosition;
    }
}
