/*
 * Picks one message for a failure and passes it to DialogUtils, which either builds the alert or
 * shows it. Every public entry point gets its text from getErrorMessage, which reads strings from
 * the application context held by ApplicationHolder, so the caller's context is used only for the
 * dialog. The show, showError, showErrorDialog and createErrorDialog methods all end in
 * DialogUtils.showAlert and differ only in which listeners they attach.
 */
package jp.quatenex.line.androig.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.io.IOException;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;
import unnamed.AlertDialog2;
import unnamed.ServiceException;
import unnamed.ShopApiException;

/**
 * Turns an error into a message and shows it in an alert. A server error carries its own
 * reason; a network failure (an IOException anywhere in the cause chain) gets the network
 * message; anything else gets the caller's default or the generic message.
 */
public final class ErrorDialogs {

    private ErrorDialogs() {
    }

    /**
     * Walks the cause chain from t outward. The break ends the walk when a throwable reports
     * itself as its own cause, which would otherwise loop forever.
     */
    private static boolean isNetworkError(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c instanceof IOException) {
                return true;
            }
            if (c.getCause() == c) {
                break;
            }
        }
        return false;
    }

    /**
     * The branches are exclusive. A ServiceException with an empty reason falls through to the
     * default message, even if an IOException sits in its causes. The network check only runs for
     * other error types. A null t fails every instanceof test and gets the default message.
     */
    public static String getErrorMessage(Throwable t, int defaultResId) {
        Context context = ApplicationHolder.getApplication();
        if (t instanceof ServiceException) {
            String reason = ((ServiceException) t).reason;
            if (!TextUtils.isEmpty(reason)) {
                return reason;
            }
        } else if (t instanceof ShopApiException) {
            String message = t.getMessage();
            if (!TextUtils.isEmpty(message)) {
                return message;
            }
        } else if (isNetworkError(t)) {
            return context.getString(R.string.e_network);
        }
        return context.getString(defaultResId);
    }

    /**
     * The generic unknown-error text is the default when nothing more specific matches.
     */
    public static String getErrorMessage(Throwable t) {
        return getErrorMessage(t, R.string.e_unknown);
    }

    /** Builds the error alert without showing it. */
    public static AlertDialog2 create(Context context, Throwable t, DialogInterface.OnClickListener listener) {
        return DialogUtils.createDialog(context, getErrorMessage(t), listener);
    }

    public static AlertDialog2 createErrorDialog(Context context, Throwable t, DialogInterface.OnClickListener listener) {
        return DialogUtils.showAlert(context, getErrorMessage(t), listener);
    }

    public static AlertDialog2 show(Context context, Throwable t, DialogInterface.OnClickListener listener) {
        return DialogUtils.showAlert(context, getErrorMessage(t), listener);
    }

    public static AlertDialog2 show(Context context, Throwable t) {
        return show(context, t, null);
    }

    public static AlertDialog2 showError(Context context, Throwable t, DialogInterface.OnClickListener listener) {
        return show(context, t, listener);
    }

    public static AlertDialog2 showError(Context context, Throwable t) {
        return show(context, t, null);
    }

    public static AlertDialog2 showErrorDialog(Context context, Throwable t, DialogInterface.OnClickListener listener) {
        return show(context, t, listener);
    }

    public static AlertDialog2 showErrorDialog(Context context, Throwable t, DialogInterface.OnClickListener listener,
            DialogInterface.OnDismissListener dismissListener) {
        // The dismiss listener is attached after the dialog is already showing. A null dismiss
        // listener leaves whatever listener the dialog already had.
        AlertDialog2 dialog = show(context, t, listener);
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        return dialog;
    }

    /** A shop error: its own message, or the server message when it has none. */
    public static AlertDialog2 showShopApiError(Context context, ShopApiException e) {
        return DialogUtils.showAlert(context, getErrorMessage(e, R.string.e_server), null);
    }
}
