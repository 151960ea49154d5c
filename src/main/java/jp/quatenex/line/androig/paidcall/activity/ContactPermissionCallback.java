package jp.quatenex.line.androig.paidcall.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import unnamed.ContactPhotoLoader;
import unnamed.PermissionResultListener;
import unnamed.PermissionType;

/**
 * Sets the callee's contact photo once the contacts permission is decided: the photo when it is
 * granted and found, the placeholder otherwise.
 */
final class ContactPermissionCallback implements PermissionResultListener {

    private final PaidCallActivity activity;

    private final ImageView profileView;

    ContactPermissionCallback(PaidCallActivity activity, ImageView profileView) {
        this.activity = activity;
        this.profileView = profileView;
    }

    @Override
    public void onPermissionResult(PermissionType type, boolean granted) {
        Bitmap photo = null;
        if (granted) {
            photo = ContactPhotoLoader.loadContactPhoto(activity.getApplicationContext(), PaidCallActivity.imageUrl);
        }
        if (photo != null) {
            profileView.setImageBitmap(photo);
        } else {
            profileView.setImageResource(activity.getDefaultThumbnailResId());
        }
    }
}
