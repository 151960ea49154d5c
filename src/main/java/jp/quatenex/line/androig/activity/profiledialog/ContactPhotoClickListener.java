/*
 * Opens the profile image viewer for the dialog's contact when the photo is tapped, logging the
 * tap first.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.activity.imageviewer.ImageViewerActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

/**
 * 프로파일 사진을 눌렀을 경우, 프로파일 이미지뷰어를 표시한다.
 */
final class ContactPhotoClickListener implements View.OnClickListener
{

    final ProfileDialog dialog;

    ContactPhotoClickListener(ProfileDialog profiledialog)
    {
        dialog = profiledialog;
    }

    @Override
    public final void onClick(View view)
    {
        // A null picture path means there is no photo, so the tap is ignored and not tracked.
        if (dialog.contactInfo.picturePath != null) {
            dialog.popupTracker.trackButton(GaEvent.POPUP_BUTTON_PROFILEPHOTO);
            ImageViewerActivity.startForProfile(dialog.context, dialog.contactInfo.mid, dialog.contactInfo.pictureStatus, dialog.isFriend, dialog.isSpecial, true);
        }
    }
}
