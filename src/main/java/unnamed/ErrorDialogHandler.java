package unnamed;

import android.content.DialogInterface;

/**
 * Hears the button of an error dialog that CommentErrorHandler showed for an API error.
 */
public interface ErrorDialogHandler {

    /** The dialog's button was pressed; error is the one the dialog showed. */
    void onDialogClick(DialogInterface dialog, ApiException error);
}
