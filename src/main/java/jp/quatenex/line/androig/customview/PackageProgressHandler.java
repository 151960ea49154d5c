package jp.quatenex.line.androig.customview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Applies download events to the item view on the main thread. Events for a package the view no
 * longer shows (it was reused) are dropped.
 */
final class PackageProgressHandler extends Handler {
    static final int MSG_PROGRESS = 1;
    static final int MSG_FINISHED = 2;

    final StickerMyPackageItemView item;

    PackageProgressHandler(StickerMyPackageItemView item) {
        super(Looper.getMainLooper());
        this.item = item;
    }

    @Override
    public void handleMessage(Message msg) {
        Long packageId = (Long) msg.obj;
        if (item.packageInfo == null || packageId == null || item.packageInfo.packageId != packageId.longValue()) {
            return;
        }
        switch (msg.what) {
            case MSG_PROGRESS:
                item.setProgress(msg.arg1);
                break;
            case MSG_FINISHED:
                item.progressContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
