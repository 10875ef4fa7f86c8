/*
 * Lets the Universal Tween Engine animate a Sprite's position, centre, scale, rotation, alpha or
 * tint. getValues copies the current values for a tween type into the engine's array and returns
 * how many it wrote. The engine interpolates them and hands them back through setValues, which
 * applies them to the sprite.
 */
package com.brarania.witch.fly.game.utils;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class TweenSpriteHandler<T extends Sprite> implements TweenAccessor<T>  {
    /**
     * These are the tween type codes. Each type must fill and read the same number of values in
     * getValues and setValues.
     */
    public static final int POS_XY = 1;
    public static final int CPOS_XY = 2;
    public static final int SCALE_XY = 3;
    public static final int ROTATION = 4;
    public static final int OPACITY = 5;
    public static final int TINT = 6;
    
    
	@Override
	public int getValues(T target, int tweenType, float[] returnValues) {
    	// This stays -1 for an unknown type, and that value is returned when assertions are
    	// disabled.
    	int retType = -1;
        switch (tweenType) {
            case POS_XY:
                returnValues[0] = target.getX();
                returnValues[1] = target.getY();
                retType = 2;
            break;
            case CPOS_XY:
            	// For example, a sprite at (10, 20) sized 40 by 60 reports its centre as (30, 50),
            	// and setValues subtracts the same half sizes to place it back.
            	returnValues[0] = target.getX() + target.getWidth() / 2;
            	returnValues[1] = target.getY() + target.getHeight() / 2;
            	retType = 2;
            break; 
            case SCALE_XY:
            	returnValues[0] = target.getScaleX();
            	returnValues[1] = target.getScaleY();
            	retType = 2;
            break;
            case ROTATION:
            	returnValues[0] = target.getRotation();
            	retType = 1;
            break;
            case OPACITY:
            	// OPACITY reads and writes alpha only, and TINT only r, g and b, so the two tweens
            	// can run on one sprite without overwriting each other.
            	returnValues[0] = target.getColor().a;
            	retType = 1;
            break;
            case TINT:
            	returnValues[0] = target.getColor().r;
            	returnValues[1] = target.getColor().g;
            	returnValues[2] = target.getColor().b;
            	retType = 3;
            break;
            default: assert false; break;
        }
        return retType;
	}

	@Override
	public void setValues(T target, int tweenType, float[] newValues) {
		switch (tweenType) {
            case POS_XY:
                target.setPosition(newValues[0], newValues[1]);
            break;
            case CPOS_XY:
            	target.setPosition(newValues[0] - target.getWidth() / 2, newValues[1] - target.getHeight() / 2);
            break;
            case SCALE_XY:
            	target.setScale(newValues[0], newValues[1]);
            break;
            case ROTATION:
            	target.setRotation(newValues[0]);
            break;
            case OPACITY: {
            	Color color = target.getColor();
            	color.set(color.r, color.g, color.b, newValues[0]);
            	// setColor is called after the edit so the sprite takes on the changed color.
            	target.setColor(color);
            	break;
            }
            case TINT: {
            	Color color = target.getColor();
            	color.set(newValues[0], newValues[1], newValues[2], color.a);
            	target.setColor(color);
            	break;
            }
            default: assert false; break;
    }
		
	}

}
