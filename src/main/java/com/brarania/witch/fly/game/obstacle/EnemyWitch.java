/*
 * An enemy witch obstacle that stands on the ground and plays a looping mixing animation. reuse
 * places it at a given x, re-arms its hit flag and creates the animation and hitbox, so it must
 * run before render. Each update advances the animation and re-anchors the hitbox to the position.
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

public class EnemyWitch {
    public TextureAtlas.AtlasSprite sprite;
    public Vector2 enemyWitchPosition;
    /**
     * Created once in the constructor and only changed in place afterwards, so references from
     * getBounds stay valid.
     */
    private Rectangle bounds;
    AnimeCreator<TextureAtlas.AtlasSprite> witch;
    public float stateTimeObstacle;
    public float velocity;
    public boolean canhit;
    public boolean canPlaySound;
    public Sound sound;

    public Rectangle getBounds() {
        return bounds;
    }

    public EnemyWitch() {
        this.enemyWitchPosition = new Vector2();
        bounds = new Rectangle();
    }

    public void renderShape(ShapeRenderer shape) {
        shape.rect(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    public void render(SpriteBatch batcher) {
        sprite = witch.getKeyFrame(stateTimeObstacle, AnimeCreator.ANIMATION_LOOPING);
        sprite.setPosition(enemyWitchPosition.x, enemyWitchPosition.y);
        sprite.draw(batcher);
    }

    public void update(float deltaTime) {
        stateTimeObstacle += deltaTime;
        // The hitbox sits 0.5 right and 0.875 above the position.
        bounds.x = enemyWitchPosition.x + 0.5f;
        bounds.y = enemyWitchPosition.y + 0.875f;
    }

    public void reuse(float posX, float posy) {
        canhit = true;
        canPlaySound = true;
        canhit = true;
        witch = new AnimeCreator<TextureAtlas.AtlasSprite>(Assets.witchMixingAnime);
        // The vertical position is always 2, whatever y value is passed in.
        enemyWitchPosition.set(posX, 2);
        // The hitbox is 1.75 by 2.5. It starts level with the position, and after the first update
        // it is raised to y = 2.875.
        bounds.set(getPosition().x + 0.5f, getPosition().y, 1.75f, 2.5f);
        // Stays 0, and update does not read velocity, so the enemy only scrolls relative to the
        // camera.
        velocity = 0;
    }
    public Vector2 getPosition() {
        return enemyWitchPosition;
    }
}
