/*
 * Acts on the chosen photo menu entry by its index: 0 opens the camera, 1 opens the gallery and 2
 * clears the profile image. These indexes must line up with the order of the activity's photo menu
 * items.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;
import android.graphics.Bitmap;

final class PhotoPickDialogListener implements DialogInterface.OnClickListener {

   final PhotoPickClickListener clickListener;

   PhotoPickDialogListener(PhotoPickClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(which) {
      case 0:
         this.clickListener.activity.openCamera();
         return;
      case 1:
         this.clickListener.activity.openGallery();
         return;
      case 2:
         // removes the current profile image
         this.clickListener.activity.applyProfileBitmap((Bitmap)null);
         // After the null bitmap is applied, the profile image view is refreshed so it shows the
         // cleared state; any other index falls to default and does nothing.
         InputProfileActivity.updateProfileImageView(this.clickListener.activity);
         return;
      default:
      }
   }
}
