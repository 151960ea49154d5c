/*
 * Stand-in for the toybox image library: how a factory shows what it loaded.
 */
package jp.quatenex.toybox.drawablefactory;

import android.view.animation.Animation;

public class DisplayOptions {
	/** Played on a drawable whose bitmap was loaded (not taken from the memory cache); may be null. */
	public final Animation transition;

	public DisplayOptions(Animation transition) {
		this.transition = transition;
	}
}
