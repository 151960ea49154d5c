/*
 * Callback for an image load: a loaded bitmap, a failure, and completion.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ImageLoadCallback {
	public abstract void onComplete();

	public abstract void onLoaded(Bitmap bitmap);

	public abstract void onFailed();
}
