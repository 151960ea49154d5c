/*
 * Shows a dialog listing the activity's photo menu items, with taps routed to the photo pick
 * dialog listener. That listener reaches the activity back through this object. A touch outside
 * the dialog cancels it.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialog2;

final class PhotoPickClickListener implements View.OnClickListener {

   final InputProfileActivity activity;

   PhotoPickClickListener(InputProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
      // The order of getPhotoMenuItems must match the indexes 0 to 2 that PhotoPickDialogListener
      // acts on.
      builder.setItems(this.activity.getPhotoMenuItems(), new PhotoPickDialogListener(this));
      AlertDialog2 dialog = builder.create();
      dialog.setCanceledOnTouchOutside(true);
      dialog.show();
   }
}
