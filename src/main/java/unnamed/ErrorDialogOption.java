package unnamed;

import android.content.DialogInterface;

/**
 * Hears the closing of an error or maintenance dialog that CommentErrorHandler showed.
 */
public interface ErrorDialogOption {

    /** The dialog was closed (button or back); error is the one it showed. */
    void onDialogClosed(DialogInterface dialog, ApiException error);
}
