/*
 * Positive-button handler for dialog 0 of AlbumSavePhotoActivity. It passes a fixed package name
 * and a string resource to DialogUtils.openAppOrMarket.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import android.content.DialogInterface;

import jp.quatenex.line.androig.R;

import unnamed.DialogUtils;

final class OpenCameraListener implements DialogInterface.OnClickListener {
    final AlbumSavePhotoActivity activity;

    OpenCameraListener(AlbumSavePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    	DialogUtils.openAppOrMarket(activity, "jp.quatenex.linecamera.android",
                activity.getString(R.string.mo_spm_camera_with_tos_2_min_word));
    }

}
