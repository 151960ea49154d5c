/*
 * Click listener that only dismisses the dialog whose button was clicked.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
