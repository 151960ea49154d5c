/*
 * Handles the gallery button on the capture screen. It opens a picker for any image type, and only
 * does so when read-storage permission is already granted. The picked image comes back through the
 * activity's onActivityResult with request code 0, after the click is logged and the pass lock is
 * set.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.EventCode;
import unnamed.EventTracker;

final class GalleryClickListener
  implements View.OnClickListener
{
  final QRCodeCaptureActivity2 activity;

  GalleryClickListener(QRCodeCaptureActivity2 paramQRCodeCaptureActivity2)
  {
    this.activity = paramQRCodeCaptureActivity2;
  }

  public final void onClick(View paramView)
  {
    if (PermissionUtils.checkPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE"))
    {
      EventTracker.track(EventCode.ADDFRIENDS_CLICK_GALLERY_IN_QRCODE).send();
      Intent localIntent = new Intent();
      localIntent.setType("image/*");
      localIntent.setAction("android.intent.action.GET_CONTENT");

      this.activity.startActivityForResult(localIntent, 0);
      // Clears finishOnPause so that leaving for the picker pauses the capture screen without
      // finishing it; onActivityResult sets the flag back to true.
      QRCodeCaptureActivity2.disableFinishOnPause(this.activity);
      PassLockManager.getInstance().lock();
    }
  }
}
