package unnamed;

import android.content.DialogInterface;

/**
 * An ErrorDialogHandler that just closes the dialog; subclasses add what follows.
 */
public class DefaultErrorDialogHandler implements ErrorDialogHandler {

    @Override
    public void onDialogClick(DialogInterface dialog, ApiException error) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
