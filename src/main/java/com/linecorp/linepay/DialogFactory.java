/*
 * Turns a DialogId and a message into a dialog that is not yet shown. Progress kinds get an
 * indeterminate spinner, and other kinds get a message box whose buttons follow hasButton and the
 * labels. Blocking kinds cannot be cancelled, and no dialog closes on an outside touch.
 */
package com.linecorp.linepay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Pair;

/**
 * Builds the dialog for a DialogId. Progress kinds give a spinner, the others a message box.
 */
final class DialogFactory
{
    private DialogFactory()
    {
    }

    static Dialog createDialog(Activity activity, DialogId dialogId, String message, Pair<String, String> buttonLabels,
            DialogInterface.OnClickListener listener)
    {
        // Progress kinds ignore buttonLabels and listener, even if hasButton were set.
        if (dialogId.progress) {
            ProgressDialog progress = new ProgressDialog(activity);
            progress.setIndeterminate(true);
            // A null or empty message is not set, so the spinner shows without text.
            if (!TextUtils.isEmpty(message)) {
                progress.setMessage(message);
            }
            progress.setCancelable(!dialogId.blocking);
            progress.setCanceledOnTouchOutside(false);
            return progress;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        if (dialogId.hasButton) {
            if (buttonLabels != null) {
                // first is the positive label, second the optional negative one
                builder.setPositiveButton(buttonLabels.first, listener);
                if (buttonLabels.second != null) {
                    builder.setNegativeButton(buttonLabels.second, listener);
                }
            } else {
                // With no labels, a single OK button from the platform strings calls the same
                // listener.
                builder.setPositiveButton(android.R.string.ok, listener);
            }
        }
        AlertDialog dialog = builder.create();
        // DIALOG_BLOCKING_NOT_CANCELLABLE_NO_BUTTON_MESSAGE has no button and blocking true, so
        // only code can close it.
        dialog.setCancelable(!dialogId.blocking);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
