/*
 * Cancelling the chooser dialog ends the pending pick through ImagePickerDialog.clearPending,
 * which also reports any pending upload key.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener
{
    final ImagePickerDialog pickerDialog;
    
    CancelListener(final ImagePickerDialog pickerDialog) {
        super();
        this.pickerDialog = pickerDialog;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.pickerDialog.clearPending();
    }
}
