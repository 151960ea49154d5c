package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message dialog with one confirm button; the listener (may be null) runs when it is pressed.
 */
public final class MessageDialogs {

    private MessageDialogs() {
    }

    public static AlertDialog showMessage(Context context, int messageResId, DialogInterface.OnClickListener onConfirm) {
        return showMessage(context, context.getText(messageResId), onConfirm);
    }

    /** Returns the dialog, or null when the context is a finishing activity. */
    public static AlertDialog showMessage(Context context, CharSequence message, DialogInterface.OnClickListener onConfirm) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(onConfirm == null)
                .setPositiveButton(AppResources.confirm, onConfirm)
                .show();
    }
}
