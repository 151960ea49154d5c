/*
 * Stand-in for the toybox image library (drawable factory): a load's progress, reported on the
 * main thread by ImageLoadRequest for the drawable it created.
 */
package jp.quatenex.toybox.drawablefactory;

public interface ImageLoadListener {
	void onLoadStarted(ImageLoadRequest request, ImageLoadResult result);

	/** fromCache: the bitmap came from the memory cache and was set at once. */
	void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache);

	void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result);

	void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e);
}
