/*
 * Handles clicks in the chooser's two-item list. Index 0 opens the camera and index 1 the gallery,
 * matching the label order set in showChooser, and each then dismisses the dialog. Any other index
 * does nothing.
 */
package unnamed;

import android.content.DialogInterface;

final class ChoiceClickListener implements DialogInterface.OnClickListener {
    final ImagePickerDialog pickerDialog;

    ChoiceClickListener(final ImagePickerDialog pickerDialog) {
        super();
        this.pickerDialog = pickerDialog;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (which) {
            case 0: {
                this.pickerDialog.openCamera();
                this.pickerDialog.dismissDialog();
                break;
            }
            case 1: {
                this.pickerDialog.openGallery();
                this.pickerDialog.dismissDialog();
                break;
            }
        }
    }
}
