package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Pair;

import jp.quatenex.line.androig.common.access.BitmapCallback;

/**
 * Loads a profile image off the main thread (from disk, else downloaded) and hands it to the
 * callback on the main thread. A failed or cancelled load leaves the placeholder the callback
 * already has.
 */
final class ProfileBitmapTask extends AsyncTask<Void, Void, Bitmap> {

    final AppAccessBridge bridge;
    final String url;
    final BitmapCallback callback;

    ProfileBitmapTask(AppAccessBridge bridge, String url, BitmapCallback callback) {
        this.bridge = bridge;
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Pair<Bitmap, String> loaded = AppAccessBridge.loadProfileImage(url, null, false);
        Bitmap bitmap = loaded != null ? loaded.first : null;
        if (bitmap != null) {
            // later loadProfileAsync calls for the same url are answered from memory
            BitmapCache.getInstance().put(BitmapKey.create(url), bitmap);
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null && !isCancelled() && callback != null) {
            callback.onBitmapLoaded(bitmap);
        }
    }
}
