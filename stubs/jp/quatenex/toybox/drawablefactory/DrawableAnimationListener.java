/*
 * Stand-in for the toybox image library: told when an animated ImageLoadResult starts and ends.
 */
package jp.quatenex.toybox.drawablefactory;

public interface DrawableAnimationListener {
	void onAnimationStart(ImageLoadResult drawable);

	void onAnimationEnd(ImageLoadResult drawable);
}
