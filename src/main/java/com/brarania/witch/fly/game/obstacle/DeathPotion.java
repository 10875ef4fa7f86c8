/*
 * A stationary death potion pickup: it animates in place and exposes a hitbox for World to test.
 * World clears canHit and canRender after a hit, after which the potion neither counts nor draws
 * until reuse re-arms it.
 */
package com.brarania.witch.fly.game.obstacle;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.utils.AnimeCreator;

public class DeathPotion {
    public Vector2 position;
    public Rectangle bounds;
    public TextureAtlas.AtlasSprite sprite;
    AnimeCreator<TextureAtlas.AtlasSprite> anime;
    float stateTime;
    public boolean canHit;
    public boolean canRender;

    public Vector2 getPosition() {
        return position;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public DeathPotion(float posX, float posY) {
        // The constructor goes through reuse so that every field is ready straight away.
        reuse(posX, posY);
    }

    public void reuse(float posX, float posY) {
        canHit = true;
        canRender = true;
        // Fresh position and bounds objects are made on each reuse, so a Rectangle obtained
        // earlier from getBounds no longer follows the potion.
        position = new Vector2();
        bounds = new Rectangle();
        anime = new AnimeCreator<TextureAtlas.AtlasSprite>(Assets.deathPotionAnime);
        // The hitbox takes its size from the first frame of the potion art and is then moved to
        // the given spot.
        bounds.set(Assets.deathPotion[0].getBoundingRectangle());
        bounds.setX(posX);
        bounds.setY(posY);
        position.set(posX, posY);
    }

    public void render(SpriteBatch batcher) {
        if (canRender) {
            batcher.enableBlending();
            sprite = anime.getKeyFrame(stateTime, AnimeCreator.ANIMATION_LOOPING);
            sprite.setPosition(position.x, position.y);
            sprite.draw(batcher);
        }
    }

    public void update(float deltaTime) {
        // Only the animation advances, and the potion never moves.
        stateTime += deltaTime;
    }
}
