/*
 * Clearing loadingImage on cancel makes a photo download that is still running discard its result
 * in onPostExecute; after that, the progress dialog is dismissed.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class ProgressCancelListener implements DialogInterface.OnCancelListener {

   final InputProfileActivity activity;

   ProgressCancelListener(InputProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.activity.loadingImage = false;
      this.activity.progressDialog.dismiss();
   }
}
