/*
 * Builds and shows alert dialogs through one path: the dialog entry points all end in build, which
 * sets title, message and buttons on an AlertDialogBuilder, and most then hand the result to
 * display. display shows it unless the context is an Activity for which AlertDialog2.canShow
 * returns false. The many aliases differ only in name, in taking text or resource ids, and in
 * whether they show the dialog; int forms resolve ids through text first. Confirm variants pass an
 * explicit Cancel label, so build always adds a negative button. The toast and other-app helpers
 * use the application context or start activities instead.
 */
package jp.quatenex.line.androig.common.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;

/**
 * Builds and shows the app's alert dialogs. A title or message resource id of 0 or below means
 * "none"; a positive button is always present (OK unless another label is given), a negative
 * button only when a label or a listener for it is given (confirm dialogs always have one).
 * The show methods skip the dialog (returning it unshown) when the activity is finishing.
 */
public final class DialogUtils {

    /**
     * Static helpers only; the private constructor keeps instances from being made.
     */
    private DialogUtils() {
    }

    // ---- core ----

    private static CharSequence text(Context context, int resId) {
        // Returns null instead of calling getString, which would throw Resources.NotFoundException
        // for an id of 0.
        return resId > 0 ? context.getString(resId) : null;
    }

    /** Builds a dialog; negativeRes null and negative null means no negative button. */
    public static AlertDialog2 build(Context context, CharSequence title, CharSequence message,
            Integer positiveRes, DialogInterface.OnClickListener positive,
            Integer negativeRes, DialogInterface.OnClickListener negative, boolean cancelable) {
        // A new builder for every dialog, so no state carries over from one call to the next.
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        // The title is skipped when null or empty, while the message below is set whenever it is
        // non-null, so an empty message string is still applied.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        // The positive button is added on every path: a null positiveRes falls back to the
        // platform OK label, and the listener may be null, giving a button with no callback.
        builder.setPositiveButton(positiveRes != null ? positiveRes.intValue() : android.R.string.ok, positive);
        // Either a label or a listener is enough for a negative button. Example: negativeRes null
        // with a listener set gives a platform Cancel button wired to that listener; both null
        // gives none.
        if (negativeRes != null || negative != null) {
            builder.setNegativeButton(negativeRes != null ? negativeRes.intValue() : android.R.string.cancel, negative);
        }
        builder.setCancelable(cancelable);
        // Created but not shown; showing is left to display or to whoever called a create method.
        return builder.create();
    }

    private static AlertDialog2 display(Context context, AlertDialog2 dialog) {
        // Only Activity contexts are checked; any other context is shown without asking canShow.
        // The same dialog object is returned either way, so callers cannot tell from the result
        // whether it appeared.
        if (context instanceof Activity && !AlertDialog2.canShow((Activity) context)) {
            return dialog;
        }
        dialog.show();
        return dialog;
    }

    private static AlertDialog2 alert(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        // No negative label or listener is passed, so build adds only the positive button, and the
        // alert is always cancelable.
        return display(context, build(context, title, message, null, listener, null, null, true));
    }

    private static AlertDialog2 confirm(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener, boolean cancelable) {
        // Passing the Cancel label with a null listener forces build to add the negative button,
        // which has no listener of its own; only OK runs the caller's listener.
        return display(context, build(context, title, message, null, listener,
                Integer.valueOf(android.R.string.cancel), null, cancelable));
    }

    // ---- shown alerts (one OK button) ----

    public static AlertDialog2 showAlert(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return alert(context, null, message, listener);
    }

    public static AlertDialog2 showAlert(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        // The id goes through text, so an id of 0 gives an alert with no message, only the OK
        // button.
        return alert(context, null, text(context, messageRes), listener);
    }

    public static AlertDialog2 showAlert(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        return alert(context, title, message, listener);
    }

    public static AlertDialog2 showAlert(Context context, int titleRes, int messageRes,
            DialogInterface.OnClickListener listener) {
        // Example: titleRes 0 with a valid messageRes makes text return null for the title, build
        // skips it, and the alert shows only the message and OK.
        return alert(context, text(context, titleRes), text(context, messageRes), listener);
    }

    /** The generic error alert. */
    public static AlertDialog2 showAlert(Context context, DialogInterface.OnClickListener listener) {
        // The generic error text is read with getString directly, since its id is a real resource
        // and needs no check for 0.
        return alert(context, null, context.getString(R.string.e_unknown), listener);
    }

    public static AlertDialog2 showAlert(Context context, CharSequence title, CharSequence message,
            Integer positiveRes, DialogInterface.OnClickListener positive, Integer negativeRes,
            DialogInterface.OnClickListener negative, boolean cancelable) {
        // Every option goes to build unchanged, so the negative button appears only when
        // negativeRes or negative is non-null, unlike the confirm forms that supply a Cancel
        // label.
        return display(context, build(context, title, message, positiveRes, positive, negativeRes, negative, cancelable));
    }

    /**
     * This and the following showAlertDialog, showMessage, showMessageDialog, showText and
     * showInfoDialog forms only forward to the showAlert overload with matching arguments, so a
     * change to showAlert changes them all.
     */
    public static AlertDialog2 showAlertRes(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        return showAlert(context, messageRes, listener);
    }

    public static AlertDialog2 showAlertDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    public static AlertDialog2 showAlertDialog(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        return showAlert(context, messageRes, listener);
    }

    public static AlertDialog2 showAlertDialog(Context context, int titleRes, int messageRes,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, titleRes, messageRes, listener);
    }

    public static AlertDialog2 showMessage(Context context, CharSequence message) {
        // A null listener: the OK button has no callback.
        return showAlert(context, message, null);
    }

    public static AlertDialog2 showMessage(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    public static AlertDialog2 showMessage(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        return showAlert(context, messageRes, listener);
    }

    public static AlertDialog2 showMessage(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, title, message, listener);
    }

    public static AlertDialog2 showMessage(Context context, int titleRes, int messageRes,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, titleRes, messageRes, listener);
    }

    public static AlertDialog2 showMessageDialog(Context context, CharSequence message) {
        return showAlert(context, message, null);
    }

    public static AlertDialog2 showMessageDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    public static AlertDialog2 showMessageDialog(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        return showAlert(context, messageRes, listener);
    }

    public static AlertDialog2 showMessageDialog(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, title, message, listener);
    }

    public static AlertDialog2 showMessageDialog(Context context, int titleRes, int messageRes,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, titleRes, messageRes, listener);
    }

    public static AlertDialog2 showMessageAlert(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    public static AlertDialog2 showMessageWithTitle(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, title, message, listener);
    }

    public static AlertDialog2 showMessageWithTitleRes(Context context, int titleRes, int messageRes,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, titleRes, messageRes, listener);
    }

    public static AlertDialog2 showResourceDialog(Context context, int titleRes, int messageRes,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, titleRes, messageRes, listener);
    }

    public static AlertDialog2 showText(Context context, CharSequence message) {
        return showAlert(context, message, null);
    }

    public static AlertDialog2 showInfoDialog(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, title, message, listener);
    }

    // ---- show (alerts and full dialogs) ----

    public static AlertDialog2 show(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        // The show overloads are told apart by argument types: int pairs read resources, and a
        // trailing boolean switches to a confirm dialog.
        return showAlert(context, message, listener);
    }

    public static AlertDialog2 show(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        return showAlert(context, messageRes, listener);
    }

    public static AlertDialog2 show(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, title, message, listener);
    }

    public static AlertDialog2 show(Context context, int titleRes, int messageRes, DialogInterface.OnClickListener listener) {
        return showAlert(context, titleRes, messageRes, listener);
    }

    /** A confirm dialog: OK with the listener, and Cancel. */
    public static AlertDialog2 show(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener, boolean cancelable) {
        // Unlike the other show overloads with these first four argument types, the trailing
        // boolean makes this a confirm dialog with a Cancel button.
        return confirm(context, title, message, listener, cancelable);
    }

    public static AlertDialog2 show(Context context, CharSequence title, CharSequence message,
            Integer positiveRes, DialogInterface.OnClickListener positive, Integer negativeRes,
            DialogInterface.OnClickListener negative, boolean cancelable) {
        // Same as showAlert's full form: no Cancel default is added here, so a null negativeRes
        // and negative give no negative button.
        return showAlert(context, title, message, positiveRes, positive, negativeRes, negative, cancelable);
    }

    /** A short toast on the application context, for callers that have no window. */
    public static void show(int messageRes) {
        // Uses the application context, so it needs no Activity; no canShow check is made because
        // a toast is not tied to the caller's window.
        Context context = ApplicationHolder.getApplication();
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static AlertDialog2 showDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    public static AlertDialog2 showDialog(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        return showAlert(context, messageRes, listener);
    }

    public static AlertDialog2 showDialog(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, title, message, listener);
    }

    public static AlertDialog2 showDialog(Context context, int titleRes, int messageRes,
            DialogInterface.OnClickListener listener) {
        return showAlert(context, titleRes, messageRes, listener);
    }

    public static AlertDialog2 showDialog(Context context, CharSequence title, CharSequence message,
            Integer positiveRes, DialogInterface.OnClickListener positive, Integer negativeRes,
            DialogInterface.OnClickListener negative, boolean cancelable) {
        return showAlert(context, title, message, positiveRes, positive, negativeRes, negative, cancelable);
    }

    /** The file-not-found alert. */
    public static AlertDialog2 showDialog(Context context) {
        // Passes a null listener, so the OK click has no callback.
        return showFileNotFound(context, null);
    }

    // ---- confirm dialogs (OK and Cancel) ----

    public static AlertDialog2 showConfirm(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        // Always cancelable; OK runs the listener and Cancel has none.
        return confirm(context, null, message, listener, true);
    }

    public static AlertDialog2 showConfirm(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        return confirm(context, title, message, listener, true);
    }

    public static AlertDialog2 showConfirm(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener, boolean cancelable) {
        return confirm(context, title, message, listener, cancelable);
    }

    public static AlertDialog2 showConfirm(Context context, CharSequence title, CharSequence message,
            Integer positiveRes, DialogInterface.OnClickListener positive, Integer negativeRes,
            DialogInterface.OnClickListener negative, boolean cancelable) {
        // Unlike showAlert's full form, a null negativeRes becomes Cancel here, so the negative
        // button is present even when negative is null too.
        return showAlert(context, title, message, positiveRes, positive,
                negativeRes != null ? negativeRes : Integer.valueOf(android.R.string.cancel), negative, cancelable);
    }

    public static AlertDialog2 showAlertConfirm(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        return confirm(context, title, message, listener, true);
    }

    public static AlertDialog2 showConfirmDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return confirm(context, null, message, listener, true);
    }

    public static AlertDialog2 showConfirmDialog(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        return confirm(context, title, message, listener, true);
    }

    public static AlertDialog2 showConfirmDialog(Context context, int titleRes, int messageRes,
            DialogInterface.OnClickListener listener) {
        // Both ids go through text, so 0 drops the title or the message, but the OK and Cancel
        // buttons stay.
        return confirm(context, text(context, titleRes), text(context, messageRes), listener, true);
    }

    public static AlertDialog2 showConfirmDialog(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener, boolean cancelable) {
        return confirm(context, title, message, listener, cancelable);
    }

    public static AlertDialog2 showConfirmDialog(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        // The explicit Cancel label makes the negative button appear even when negative is null.
        return showAlert(context, title, message, null, positive,
                Integer.valueOf(android.R.string.cancel), negative, true);
    }

    public static AlertDialog2 showConfirmDialog(Context context, CharSequence title, CharSequence message,
            Integer positiveRes, DialogInterface.OnClickListener positive, Integer negativeRes,
            DialogInterface.OnClickListener negative, boolean cancelable) {
        // Forwards to showConfirm's full form, which supplies the Cancel default for a null
        // negativeRes.
        return showConfirm(context, title, message, positiveRes, positive, negativeRes, negative, cancelable);
    }

    /** Yes and No buttons, each with its listener. */
    public static AlertDialog2 showYesNo(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        // Yes and No labels come from the app's own strings; as build adds the negative button
        // whenever its label is set, No appears even with a null listener.
        return showAlert(context, title, message, Integer.valueOf(R.string.yes), yes,
                Integer.valueOf(R.string.no), no, true);
    }

    // ---- created, not shown ----

    public static AlertDialog2 createDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        // Built but not displayed: the caller must show it, and no canShow check is made on this
        // path.
        return build(context, null, message, null, listener, null, null, true);
    }

    public static AlertDialog2 createDialog(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        return build(context, null, text(context, messageRes), null, listener, null, null, true);
    }

    /** Shown at once: its caller (the verify page's send) keeps it only to dismiss it. */
    public static AlertDialog2 createDialog(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        // display may skip showing, but the dialog is returned either way, so the caller still
        // gets the object it later dismisses.
        return display(context, build(context, title, message, null, listener, null, null, true));
    }

    /** Shown at once: its callers (the desktop log-in's outcomes) keep no reference to show it later. */
    public static AlertDialog2 createDialog(Context context, int titleRes, int messageRes,
            DialogInterface.OnClickListener listener) {
        // Both ids pass through text before building, so 0 for either leaves that part out.
        return display(context, build(context, text(context, titleRes), text(context, messageRes), null, listener, null, null, true));
    }

    public static AlertDialog2 createDialog(Context context, CharSequence title, CharSequence message,
            Integer positiveRes, DialogInterface.OnClickListener positive, Integer negativeRes,
            DialogInterface.OnClickListener negative) {
        // Only built, and always cancelable, as this form takes no cancelable flag.
        return build(context, title, message, positiveRes, positive, negativeRes, negative, true);
    }

    /** Like the full form, with an icon drawable shown beside the title. */
    public static AlertDialog2 createDialog(Context context, Integer iconRes, CharSequence title, CharSequence message,
            Integer positiveRes, DialogInterface.OnClickListener positive, Integer negativeRes,
            DialogInterface.OnClickListener negative) {
        // The icon is set on the created dialog rather than on the builder, before anyone shows
        // it; a null iconRes leaves the dialog without one.
        AlertDialog2 dialog = build(context, title, message, positiveRes, positive, negativeRes, negative, true);
        if (iconRes != null) {
            dialog.setIcon(iconRes.intValue());
        }
        return dialog;
    }

    /**
     * createAlert and the next four methods are aliases of the text createDialog form: built, not
     * shown.
     */
    public static AlertDialog2 createAlert(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return createDialog(context, message, listener);
    }

    public static AlertDialog2 createAlertDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return createDialog(context, message, listener);
    }

    public static AlertDialog2 createAlertDialog(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        return createDialog(context, messageRes, listener);
    }

    public static AlertDialog2 createMessageDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return createDialog(context, message, listener);
    }

    public static AlertDialog2 createErrorDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return createDialog(context, message, listener);
    }

    public static AlertDialog2 createConfirmDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        // The Cancel label with a null listener forces the negative button; the dialog is only
        // built.
        return build(context, null, message, null, listener, Integer.valueOf(android.R.string.cancel), null, true);
    }

    public static AlertDialog2 createConfirmDialog(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        // An id of 0 gives a confirm dialog with no message, only OK and Cancel.
        return createConfirmDialog(context, text(context, messageRes), listener);
    }

    /** Shown at once: its caller (the verify page's "Send again") keeps it only to dismiss it. */
    public static AlertDialog2 createConfirmDialog(Context context, CharSequence title, CharSequence message,
            DialogInterface.OnClickListener listener) {
        // Unlike the other createConfirmDialog forms, this one displays the dialog.
        return display(context, build(context, title, message, null, listener, Integer.valueOf(android.R.string.cancel), null, true));
    }

    public static AlertDialog2 createConfirmDialog(Context context, CharSequence title, CharSequence message,
            Integer positiveRes, DialogInterface.OnClickListener positive, Integer negativeRes,
            DialogInterface.OnClickListener negative) {
        // Same Cancel default as showConfirm's full form, but the dialog is only built, and always
        // cancelable.
        return build(context, title, message, positiveRes, positive,
                negativeRes != null ? negativeRes : Integer.valueOf(android.R.string.cancel), negative, true);
    }

    // ---- fixed error messages ----

    public static AlertDialog2 showError(Context context) {
        // A null listener: the OK click has no callback.
        return showError(context, null);
    }

    public static AlertDialog2 showError(Context context, DialogInterface.OnClickListener listener) {
        return showAlert(context, R.string.e_unknown, listener);
    }

    public static AlertDialog2 showErrorDialog(Context context, DialogInterface.OnClickListener listener) {
        return showAlert(context, R.string.e_unknown, listener);
    }

    public static AlertDialog2 showErrorDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        // A null message falls back to the generic error text; an empty one is kept and shows as
        // an empty message, as build only checks the message for null.
        return showAlert(context, message != null ? message : context.getString(R.string.e_unknown), listener);
    }

    public static AlertDialog2 showErrorDialog(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        return showAlert(context, messageRes, listener);
    }

    public static AlertDialog2 showErrorWithMessage(Context context, DialogInterface.OnClickListener listener) {
        return showAlert(context, R.string.e_unknown, listener);
    }

    public static AlertDialog2 showGenericError(Context context, DialogInterface.OnClickListener listener) {
        return showAlert(context, R.string.e_unknown, listener);
    }

    public static AlertDialog2 showNetworkErrorDialog(Context context, DialogInterface.OnClickListener listener) {
        return showAlert(context, R.string.e_network, listener);
    }

    public static AlertDialog2 showServerErrorDialog(Context context, DialogInterface.OnClickListener listener) {
        return showAlert(context, R.string.e_server, listener);
    }

    public static AlertDialog2 showInfoDialog(Context context, DialogInterface.OnClickListener listener) {
        return showAlert(context, R.string.e_unknown, listener);
    }

    public static AlertDialog2 showFileNotFound(Context context, DialogInterface.OnClickListener listener) {
        // Same text as showFileErrorDialog, but without a dismiss listener.
        return showAlert(context, R.string.e_expired_or_notfound_obs_image, listener);
    }

    public static AlertDialog2 showFileErrorDialog(Context context, DialogInterface.OnClickListener listener,
            DialogInterface.OnDismissListener dismissListener) {
        // Built without display so the dismiss listener can be attached before the dialog is
        // shown.
        AlertDialog2 dialog = build(context, null, context.getString(R.string.e_expired_or_notfound_obs_image),
                null, listener, null, null, true);
        dialog.setOnDismissListener(dismissListener);
        return display(context, dialog);
    }

    public static AlertDialog2 showContactNotFound(Context context, DialogInterface.OnClickListener listener) {
        // Uses the generic error text, the same as showContactUnavailable.
        return showAlert(context, R.string.e_unknown, listener);
    }

    public static AlertDialog2 showContactUnavailable(Context context, DialogInterface.OnClickListener listener) {
        return showAlert(context, R.string.e_unknown, listener);
    }

    public static AlertDialog2 showStorageError(Context context) {
        // No listener: a plain notice with an OK button.
        return showAlert(context, R.string.e_capacity_shortage, null);
    }

    public static AlertDialog2 showStorageUnavailableDialog(Context context) {
        return showAlert(context, R.string.e_not_available_external_storage_message, null);
    }

    // ---- other apps ----

    private static boolean isInstalled(Context context, String packageName) {
        // Counts as installed only when the package manager gives a launch intent, so an app with
        // no launcher activity counts as missing; a null package name also counts as missing.
        return packageName != null
                && context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    private static void openMarket(Context context, String packageName) {
        // A market: URI opens the store app's details page for the package; there is no second
        // attempt with another link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to handle the store intent, the user gets an alert instead of the
            // exception.
            showAlert(context, R.string.e_acitivity_not_found, null);
        }
    }

    /** Asks whether to get the app from the store; OK opens its store page. */
    public static AlertDialog2 showInstallDialog(Context context, final String packageName, CharSequence message) {
        // Held in a final local so the anonymous listener can use it; it is the same context that
        // was passed in.
        final Context appContext = context;
        // Confirm dialog: OK runs openMarket, and Cancel has no listener.
        return confirm(context, null, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openMarket(appContext, packageName);
            }
        }, true);
    }

    public static AlertDialog2 showAppInstallDialog(Context context, String packageName, CharSequence message) {
        return showInstallDialog(context, packageName, message);
    }

    public static AlertDialog2 showAppInstallDialog(Context context, String packageName) {
        // The default message when the caller gives none.
        return showInstallDialog(context, packageName, context.getString(R.string.e_app_not_installed));
    }

    public static AlertDialog2 showInstallAppDialog(Context context, String packageName) {
        return showAppInstallDialog(context, packageName);
    }

    /** Opens the app when it is installed, else offers its store page with the given message. */
    public static void openAppOrMarket(Context context, String packageName, CharSequence message) {
        if (isInstalled(context, packageName)) {
            // Looked up again after isInstalled, which has just seen it non-null, so the flag can
            // be added without a null check.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            // The returned dialog is dropped; the store page opens only if the user taps OK.
            showInstallDialog(context, packageName, message);
        }
    }
}
