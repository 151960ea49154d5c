package jp.quatenex.line.androig.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.registration.CheckUserAgeActivity;

/**
 * Dialogs shown instead of an age-restricted feature: a refusal for accounts whose age rules it
 * out, and a prompt to verify the age for accounts whose age is not known yet.
 */
public final class AgeCheckDialogs {

    private AgeCheckDialogs() {
    }

    /**
     * restriction is null for an account whose age is not verified (the verify prompt), otherwise
     * the kind passed on to showAgeCheckDialog.
     */
    public static void show(Context context, Integer restriction) {
        if (restriction == null) {
            showAgeVerifyDialog(context, null);
        } else {
            showAgeCheckDialog(context, restriction.intValue(), null);
        }
    }

    /**
     * kind -1 refuses a feature, any other value refuses age-gated content. onClose runs when the
     * dialog is confirmed or cancelled and may be null.
     */
    public static void showAgeCheckDialog(Context context, int kind, final DialogInterface.OnClickListener onClose) {
        int message = kind == -1 ? R.string.age_check_restricted : R.string.age_check_content_restricted;
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onClose)
                .setOnCancelListener(cancelForwarder(onClose))
                .show();
    }

    /**
     * The verify button opens the age check from settings; cancelling runs onCancel, which may be
     * null.
     */
    public static void showAgeVerifyDialog(final Context context, final DialogInterface.OnClickListener onCancel) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.age_check_verify_message)
                .setPositiveButton(R.string.age_check_verify, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(CheckUserAgeActivity.createSettingIntent(context));
                    }
                })
                .setNegativeButton(android.R.string.cancel, onCancel)
                .setOnCancelListener(cancelForwarder(onCancel))
                .show();
    }

    private static DialogInterface.OnCancelListener cancelForwarder(final DialogInterface.OnClickListener listener) {
        if (listener == null) {
            return null;
        }
        return new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        };
    }
}
