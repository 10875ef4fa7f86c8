package com.brarania.witch.fly.game.utils;

/** <p>
 * Stores a list of key frames and a frame duration. The key frames are
 * indexed by time. It has two animation modes, looping and non-looping.
 * Looping animations never end.
 * </p>
 *
 * @param <T> the type of the key frames
 */
public class AnimeCreator<T>{
    
    /** Animation modes for {@link #getKeyFrame(float, int)}. **/
    public static final int ANIMATION_LOOPING = 0;
    public static final int ANIMATION_NONLOOPING = 1;
    
    final float frameDuration;
    public final T[] keyFrames;
    /**
     * Overwritten by every getKeyFrame call, so it reflects only the last lookup.
     */
    public int frameNumber = 0;
    
    /** Constructor, storing the frame duration and key frames.
     * @param frameDuration is the time between two frames.
     * @param keyFrames are the objects to be used as frames. */
    public AnimeCreator (float frameDuration, T... keyFrames) {
          this.frameDuration = frameDuration;
          this.keyFrames = keyFrames;
    }
    
    /**
     * Shares the same keyFrames array rather than copying it, so edits to a frame show in both
     * animations.
     */
    public AnimeCreator (AnimeCreator<T> spriteAnimation) {
          this.frameDuration = spriteAnimation.frameDuration;
          this.keyFrames = spriteAnimation.keyFrames;
    }
    
    /**
     * stateTime must be non-negative and frameDuration non-zero. With 0.1s frames and stateTime
     * 0.35, frame 3 is chosen: looping over 3 frames gives 0, non-looping clamps to 2.
     */
    public T getKeyFrame(float stateTime, int mode) {
        frameNumber = (int)(stateTime / frameDuration);
        if (mode == ANIMATION_NONLOOPING) {
              frameNumber = Math.min(keyFrames.length-1, frameNumber);
        } else {
              frameNumber = frameNumber % keyFrames.length;
        }
        return keyFrames[frameNumber];
    }
}
