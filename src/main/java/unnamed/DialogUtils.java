/*
 * Routes its many public entry points into four private helpers. createMessageWithOk and
 * createOkCancel build an AlertDialog2 through AlertDialogBuilder, and showMessageWithOk and
 * showOkCancel pass the result to showIfPossible, which decides whether to call show and returns
 * the dialog either way. Resource-id overloads look up the text with context.getText before
 * building, while the no-message variants use the fixed strings below. Beyond dialogs, it shows a
 * toast and launches, or offers to install, another app by package name.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Ready-made alert dialogs: a message with an OK button (show* shows it, create* only builds it)
 * or with OK and Cancel (confirm). The listener, which may be null, gets the OK click. Where noted,
 * a create* shows it too, for callers that keep it without showing it.
 */
public final class DialogUtils {
    /**
     * Fixed English text rather than resources, so these messages are not localized.
     */
    private static final String MESSAGE_ERROR = "An error occurred. Please try again later.";
    private static final String MESSAGE_SERVER_ERROR = "Could not connect to the server. Please try again later.";
    private static final String MESSAGE_FILE_ERROR = "The file could not be saved.";
    private static final String MESSAGE_CONTACT_UNAVAILABLE = "This user is not available.";
    private static final String MESSAGE_CONTACT_NOT_FOUND = "The user could not be found.";

    private DialogUtils() {
    }

    /**
     * Only builds; nothing appears until showIfPossible or the caller calls show.
     */
    static AlertDialog2 createMessageWithOk(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return new AlertDialogBuilder(context).setMessage(message).setPositiveButton(android.R.string.ok, listener).create();
    }

    /**
     * Cancel gets a null listener, so only the OK click reaches the caller's listener.
     */
    static AlertDialog2 createOkCancel(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return new AlertDialogBuilder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null).create();
    }

    /** Nothing is shown over a finishing activity; the dialog is still returned. */
    static AlertDialog2 showIfPossible(Context context, AlertDialog2 dialog) {
        // A non-Activity context, such as an application context, skips the canShow check, and
        // show is always called.
        if (!(context instanceof Activity) || AlertDialog2.canShow((Activity) context)) {
            dialog.show();
        }
        return dialog;
    }

    static AlertDialog2 showMessageWithOk(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showIfPossible(context, createMessageWithOk(context, message, listener));
    }

    static AlertDialog2 showOkCancel(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showIfPossible(context, createOkCancel(context, message, listener));
    }

    /**
     * Passes the text straight through, with no resource lookup.
     */
    public static AlertDialog2 showAlert(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, message, listener);
    }
    /**
     * The int form looks up the text with context.getText, which throws
     * Resources.NotFoundException for an unknown id; the other int overloads share this.
     */
    public static AlertDialog2 showAlert(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, context.getText(messageId), listener);
    }
    /** A message with an OK button that only closes the dialog. */
    public static AlertDialog2 showMessageDialog(Context context, CharSequence message) {
        return showMessageDialog(context, message, null);
    }

    public static AlertDialog2 showMessageDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, message, listener);
    }
    public static AlertDialog2 showMessageDialog(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, context.getText(messageId), listener);
    }
    public static AlertDialog2 showMessage(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, message, listener);
    }
    public static AlertDialog2 showMessage(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, context.getText(messageId), listener);
    }
    public static AlertDialog2 showAlertDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, message, listener);
    }
    public static AlertDialog2 showAlertDialog(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, context.getText(messageId), listener);
    }
    public static AlertDialog2 showErrorDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, message, listener);
    }
    public static AlertDialog2 showErrorDialog(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, context.getText(messageId), listener);
    }
    /**
     * These show overloads give an OK-only dialog, while show(int) with no context or listener
     * gives a toast instead.
     */
    public static AlertDialog2 show(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, message, listener);
    }
    public static AlertDialog2 show(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, context.getText(messageId), listener);
    }
    public static AlertDialog2 showMessageAlert(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, message, listener);
    }
    public static AlertDialog2 showMessageAlert(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, context.getText(messageId), listener);
    }
    /**
     * Built but not shown; the caller must show it.
     */
    public static AlertDialog2 createDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return createMessageWithOk(context, message, listener);
    }
    public static AlertDialog2 createDialog(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return createMessageWithOk(context, context.getText(messageId), listener);
    }
    /** Shown at once: a caller keeps it only to see whether it still shows. */
    public static AlertDialog2 createAlertDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showIfPossible(context, createMessageWithOk(context, message, listener));
    }
    /**
     * Unlike the CharSequence overload above, this one only builds the dialog and shows nothing.
     */
    public static AlertDialog2 createAlertDialog(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return createMessageWithOk(context, context.getText(messageId), listener);
    }
    public static AlertDialog2 createAlert(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return createMessageWithOk(context, message, listener);
    }
    public static AlertDialog2 createAlert(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return createMessageWithOk(context, context.getText(messageId), listener);
    }
    public static AlertDialog2 createMessageDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return createMessageWithOk(context, message, listener);
    }
    public static AlertDialog2 createMessageDialog(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return createMessageWithOk(context, context.getText(messageId), listener);
    }
    /** Shown at once: its caller keeps it only to make it not cancelable. */
    public static AlertDialog2 createErrorDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showIfPossible(context, createMessageWithOk(context, message, listener));
    }
    /**
     * Unlike the CharSequence overload above, this one only builds; nothing is shown.
     */
    public static AlertDialog2 createErrorDialog(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return createMessageWithOk(context, context.getText(messageId), listener);
    }
    /**
     * The confirm variants put the listener on OK only; Cancel has no listener, so the caller
     * hears only OK.
     */
    public static AlertDialog2 showConfirmDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showOkCancel(context, message, listener);
    }
    public static AlertDialog2 showConfirmDialog(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return showOkCancel(context, context.getText(messageId), listener);
    }
    public static AlertDialog2 showConfirm(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showOkCancel(context, message, listener);
    }
    public static AlertDialog2 showConfirm(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return showOkCancel(context, context.getText(messageId), listener);
    }
    /**
     * Despite sharing its name with the four-argument showDialog, this pair shows OK and Cancel,
     * not OK alone.
     */
    public static AlertDialog2 showDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showOkCancel(context, message, listener);
    }
    public static AlertDialog2 showDialog(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return showOkCancel(context, context.getText(messageId), listener);
    }
    /**
     * Built with OK and Cancel but not shown.
     */
    public static AlertDialog2 createConfirmDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return createOkCancel(context, message, listener);
    }
    public static AlertDialog2 createConfirmDialog(Context context, int messageId, DialogInterface.OnClickListener listener) {
        return createOkCancel(context, context.getText(messageId), listener);
    }

    /** A message with an OK button and an optional title. */
    public static AlertDialog2 showDialog(Context context, CharSequence title, CharSequence message, DialogInterface.OnClickListener listener) {
        // The title is set only when non-null, so passing null gives a message-only dialog.
        AlertDialogBuilder builder = new AlertDialogBuilder(context).setMessage(message).setPositiveButton(android.R.string.ok, listener);
        if (title != null) {
            builder.setTitle(title);
        }
        return showIfPossible(context, builder.create());
    }

    /** OK and Cancel with their own listeners and an optional title. */
    public static AlertDialog2 showConfirmDialog(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        // Each button gets its own listener, and either may be null.
        AlertDialogBuilder builder = new AlertDialogBuilder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, cancelListener);
        if (title != null) {
            builder.setTitle(title);
        }
        return showIfPossible(context, builder.create());
    }

    /** A short notice that needs no dialog. */
    public static void show(int messageId) {
        // Takes its context from ApplicationHolder rather than from a caller, so no activity is
        // needed. Like any Toast, it must be created on a thread with a Looper.
        Context context = ApplicationHolder.getApplication();
        Toast.makeText(context, context.getText(messageId), Toast.LENGTH_SHORT).show();
    }

    public static AlertDialog2 showAlert(Context context, DialogInterface.OnClickListener listener) {
        // showAlert, showError and showErrorDialog without a message all show the same generic
        // MESSAGE_ERROR text through the OK-only path.
        return showMessageWithOk(context, MESSAGE_ERROR, listener);
    }

    public static AlertDialog2 showError(Context context, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, MESSAGE_ERROR, listener);
    }

    public static AlertDialog2 showErrorDialog(Context context, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, MESSAGE_ERROR, listener);
    }

    public static AlertDialog2 showServerErrorDialog(Context context, DialogInterface.OnClickListener listener) {
        // Uses the fixed server-connection text on the same OK-only path.
        return showMessageWithOk(context, MESSAGE_SERVER_ERROR, listener);
    }

    public static AlertDialog2 showContactUnavailable(Context context, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, MESSAGE_CONTACT_UNAVAILABLE, listener);
    }

    public static AlertDialog2 showContactNotFound(Context context, DialogInterface.OnClickListener listener) {
        return showMessageWithOk(context, MESSAGE_CONTACT_NOT_FOUND, listener);
    }

    public static AlertDialog2 showFileErrorDialog(Context context, DialogInterface.OnClickListener listener, DialogInterface.OnDismissListener dismissListener) {
        // The dismiss listener is attached before showIfPossible, so it is in place from the first
        // show. If nothing is shown over a finishing activity, it has nothing to report.
        AlertDialog2 dialog = createMessageWithOk(context, MESSAGE_FILE_ERROR, listener);
        dialog.setOnDismissListener(dismissListener);
        return showIfPossible(context, dialog);
    }

    /** Opens the app, or, when it is not installed, asks (with the message) to get it from the market. */
    public static void openAppOrMarket(Context context, String packageName, CharSequence message) {
        // Null when the package is not installed or has no launchable activity; in that case the
        // user is asked to install instead.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            context.startActivity(launch);
            return;
        }
        // The install dialog is not returned from here; callers that need it use
        // showInstallDialog.
        showInstallDialog(context, packageName, message);
    }

    public static AlertDialog2 showAppInstallDialog(Context context, String packageName, CharSequence message) {
        return showInstallDialog(context, packageName, message);
    }

    /** Asks to install the app; OK opens its market page. */
    public static AlertDialog2 showInstallDialog(final Context context, final String packageName, CharSequence message) {
        // Runs only on OK and tries the store app's market scheme first.
        DialogInterface.OnClickListener install = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // packageName is appended without encoding, so it must be a plain package name.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Reached when no app handles the market scheme, so the store's web page is
                    // opened instead. If nothing handles that either, the exception escapes
                    // onClick.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        };
        // OK opens the store, and Cancel has no listener.
        return showOkCancel(context, message, install);
    }
}
