/*
 * Draws tiled background layers that scroll at different rates, using a private camera that update
 * moves each frame by the current speed. Each layer's tiles are offset by the camera position
 * times the layer's parallax ratio, wrapped to one tile plus padding.
 */
package com.brarania.witch.fly.game.utils;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public class ParallaxBackGround {

    public ParallaxLayer[] layers;
    public OrthographicCamera camera;
    public Vector2 speed;

    /**
     * The camera centre is fixed at (400, 240) with zoom 0.95, whatever width and height are
     * passed. The speed vector is kept by reference, so setWitchSpeed also changes the caller's
     * original vector.
     */
    public ParallaxBackGround(ParallaxLayer[] layers, float width, float height, Vector2 speed) {
          this.layers = layers;
          this.speed = speed;
          camera = new OrthographicCamera(width, height);
          camera.position.set(800/2, 480/2, 0);
          camera.zoom = .95f;
    }

    /**
     * Only horizontal motion is scaled by 40, so a speed of (1, 1) over 0.5 s moves the camera 20
     * units right and 0.5 up.
     */
    public void update(float delta) {
          // Update camera in the game loop
          camera.position.add(speed.x * delta * 40, speed.y * delta, 0);
    }

    public void render(float delta, SpriteBatch batch) {
          // Before rendering backgrounds all sprites
          // set the projection matrix to camera one
          for(ParallaxLayer layer : layers) {

                batch.setProjectionMatrix(camera.combined);
                batch.begin();

                // Java's % keeps the sign of the left operand. For example, camera x 1000, ratio
                // 0.5 and a 300-wide tile give -500 % 300 = -200, and tiles are then placed at
                // -200, 100, 400 and onward until x reaches the viewport width.
                float x = -camera.position.x * layer.parallaxRatio.x % (layer.region.getWidth() + layer.padding.x);
                // When scrolling left, the start moves one more tile left so the left edge stays
                // covered.
                if (speed.x < 0) x += -(layer.region.getWidth() + layer.padding.x);
                do {
                      float y = -camera.position.y * layer.parallaxRatio.y % (layer.region.getHeight() + layer.padding.y);
                      if (speed.y < 0) y += -(layer.region.getHeight() + layer.padding.y);
                      do {
                            layer.region.setPosition(-camera.viewportWidth / 2 + x + layer.startPosition.x,
                                      -camera.viewportHeight / 2 + y + layer.startPosition.y);
                            layer.region.draw(batch);
                            y += layer.region.getHeight() + layer.padding.y;
                      } while (y < camera.viewportHeight);
                      x += layer.region.getWidth() + layer.padding.x;
                } while (x < camera.viewportWidth);

                batch.end();
          }
    }
    
    public void setWitchSpeed(Vector2 mSpeed) {
    	speed.set(mSpeed);
    }
}
