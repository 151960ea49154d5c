/*
 * Stand-in for the toybox image library: how an animated ImageLoadResult plays.
 */
package jp.quatenex.toybox.drawablefactory;

public class AnimationOption {
	/** Times to play; 0 loops until stopped. */
	public int playMode = ImageLoadResult.DEFAULT_PLAY_MODE;
	public boolean autoStart;
	/** AnimationUtils time the animation was started, 0 before it starts. */
	public long startTimeMillis;
	/** The options may be handed to another play of the same drawable. */
	public boolean reusable = true;
}
