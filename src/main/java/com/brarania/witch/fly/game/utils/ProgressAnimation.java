/*
 * Draws a bar by clipping a mask image over an optional base image. The fill amount comes either
 * from elapsed time or from a value the caller supplies: drawProgress derives progress from the
 * time it accumulates through its deltaTime argument, while drawProgressLoad takes progress
 * directly. Both crop the mask's texture coordinates to match the drawn size, so the image is cut
 * rather than squeezed, and the mask is centred over the base when one is given.
 */
package com.brarania.witch.fly.game.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class ProgressAnimation {
	 
    private float stateTime;
    private Vector2 variance = new Vector2();
    private float positionX;
    private float positionY;
    private float progress;
    private float frameDuration;
    private float width,height;
    float offsetX,offsetY;
    private float u,v,u2,v2;
    private boolean isHorizontal;
    boolean isFill;
    Sprite maskSprite,baseSprite;
    
    /**
     * frameDuration is animationTime divided by the bar length in pixels, so progress reaches 1
     * when stateTime equals animationTime * 100 / length. For example, 2 s over a 200-pixel mask
     * fills after 1 s.
     */
    public ProgressAnimation(TextureRegion baseRegion, TextureRegion maskRegion,float animationTime,boolean horizontal,boolean isFill) {
        maskSprite = new Sprite(maskRegion);
        baseSprite = baseRegion != null ? new Sprite(baseRegion) : null;
        isHorizontal = horizontal;
        width = maskSprite.getWidth();
        height = maskSprite.getHeight();
        u = maskSprite.getU();
        v = maskSprite.getV();
        u2 = maskSprite.getU2();
        v2 = maskSprite.getV2();
        if(baseRegion != null){
	        // These offsets centre the mask inside the base. Without a base, both offsets stay 0.
	        offsetX = (baseSprite.getWidth()/2.0f) - (width/2.0f);
	        offsetY = (baseSprite.getHeight()/2.0f) - (height/2.0f);
        }
        if(horizontal) {
        	frameDuration = animationTime / width;
        } else {
        	frameDuration = animationTime / height;
        }
        this.isFill = isFill;
    }
    
    /**
     * This constructor leaves frameDuration at 0. drawProgressLoad does not read frameDuration.
     */
    public ProgressAnimation(TextureRegion baseRegion, TextureRegion maskRegion,boolean horizontal,boolean isFill) {
        maskSprite = new Sprite(maskRegion);
        baseSprite = baseRegion != null ? new Sprite(baseRegion) : null;
        isHorizontal = horizontal;
        width = maskSprite.getWidth();
        height = maskSprite.getHeight();
        u = maskRegion.getU();
        v = maskRegion.getV();
        u2 = maskRegion.getU2();
        v2 = maskRegion.getV2();
        if(baseRegion != null){
	        offsetX = (baseSprite.getWidth()/2.0f) - (width/2.0f);
	        offsetY = (baseSprite.getHeight()/2.0f) - (height/2.0f);
        }
        this.isFill = isFill;
    }

    public void setPosition(float x,float y) {
        this.positionX = x;
        this.positionY = y;
    }
    
    public float getPositionX() {
        return positionX;
    }
 
    public float getPositionY() {
        return positionY;
    }
    
    public void drawProgress(SpriteBatch batch,float deltaTime) {
    	// Progress is computed before stateTime advances, so the first call after a restart draws
    	// an empty bar.
    	progress = calculateProgress();
    	if(baseSprite != null) {
    		baseSprite.setPosition(positionX, positionY);
    		baseSprite.draw(batch);
    	}
    	
    	 if(isHorizontal){
    		 //Health bar image style for incrementing progress
    		maskSprite.setBounds(positionX+variance.x+offsetX, positionY+variance.y+offsetY, width*progress,height);
 			// The right texture edge moves from u to u2 as progress grows, so at 0.5 the left half
 			// of the image is drawn at half the width.
 			maskSprite.setRegion(u , v, (1 - progress) * u + u2 * (progress), v2);
 	 		maskSprite.draw(batch);
    	 }else {
    		 //progress bar image style for incrementing progress
    		 if(!isFill){
    			 // Non-fill mode keeps the top edge fixed and shows the top slice of the texture,
    			 // so the bar grows downward. At 0.25, the top quarter shows.
    			 maskSprite.setBounds(positionX+variance.x+offsetX, positionY+variance.y+offsetY+height*(1 - progress), width,height*(progress));
        		 maskSprite.setRegion(u, v , u2, (1 - progress) * v + v2 * (progress));
        		 maskSprite.draw(batch);        		 
    		 } else {
    			 // Fill mode anchors at the bottom and shows the texture from a blend of v2 and v
    			 // down to v2, which is the bottom slice, so the bar grows upward.
    			 maskSprite.setBounds(positionX+variance.x+offsetX, positionY+variance.y+offsetY, width,height*(progress));
        		 maskSprite.setRegion(u, progress*v + v2*(1-progress), u2, v2);
        		 maskSprite.draw(batch);
    		 }
    	 }
        
        stateTime += deltaTime;  
    }
    
    public void drawProgressLoad(SpriteBatch batch,float currentProgress) {
    	// The given value is used without clamping, unlike the time-based path.
    	progress = currentProgress;
    	if(baseSprite != null) {
    		baseSprite.setPosition(positionX, positionY);
    		baseSprite.draw(batch);
    	}
    	
    	 if(isHorizontal){
    		 //Health bar image style for incrementing progress
    		maskSprite.setBounds(positionX+variance.x+offsetX, positionY+variance.y+offsetY, width*progress,height);
 			maskSprite.setRegion(u , v, (1 - progress) * u + u2 * (progress), v2);
 	 		maskSprite.draw(batch);
    	 }else {
    		 //progress bar image style for incrementing progress
    		 if(!isFill){
    			 maskSprite.setBounds(positionX+variance.x+offsetX, positionY+variance.y+offsetY+height*(1 - progress), width,height*(progress));
        		 maskSprite.setRegion(u, v , u2, (1 - progress) * v + v2 * (progress));
        		 maskSprite.draw(batch);        		 
    		 } else {
    			 maskSprite.setBounds(positionX+variance.x+offsetX, positionY+variance.y+offsetY, width,height*(progress));
        		 maskSprite.setRegion(u, progress*v + v2*(1-progress), u2, v2);
        		 maskSprite.draw(batch);
    		 }
    	 }
    }
    
    /**
     * This stores the caller's vector itself, so later setVariance(x, y) calls and the caller's
     * own edits both move the bar.
     */
    public void setVariance(Vector2 variance) {
        this.variance = variance;
    }
    
    public void setVariance(float x,float y) {
        this.variance.x = x;
        this.variance.y = y;
    }
    
    /**
     * The result is capped at 1, so once the bar is full the value is exactly 1f.
     */
    private float calculateProgress() {
        progress = (stateTime / frameDuration) / 100;
        progress = Math.min(1f, progress); // cannot exceed 1
        return progress;
    }
    
    public float getCurrentProgress() {
    	return progress;
    }
    
    /**
     * The comparison is exact: a percentage of 0 matches once progress is capped at 1, but other
     * values match only if progress lands on them exactly.
     */
    public boolean isAnimationCompleted(float percentage) {
    	return (progress == (1 - percentage));
    }

    /**
     * Only stateTime resets. progress keeps its old value, and getCurrentProgress returns that
     * value, until the next drawProgress call.
     */
    public void restartAnimation() {
        stateTime = 0;
    }
 
}
