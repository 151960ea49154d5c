/*
 * Callback that receives a Bitmap once one has been loaded.
 */
package jp.quatenex.line.androig.common.access;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
