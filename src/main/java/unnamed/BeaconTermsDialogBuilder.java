/*
 * Shows the consent dialog. The cancel listener is read when the dialog is created, so it must be
 * set before show. The agree listener is read only when Agree is clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The consent dialog for beacon use: the terms with Agree and Cancel. Agree hands the button to the
 * agree listener and closes the dialog; Cancel or Back cancels it, which runs the cancel listener.
 */
public final class BeaconTermsDialogBuilder {

    private final Context context;
    private View.OnClickListener agreeListener;
    private DialogInterface.OnCancelListener cancelListener;

    public BeaconTermsDialogBuilder(Context context) {
        this.context = context;
    }

    public BeaconTermsDialogBuilder setOnAgreeClickListener(View.OnClickListener listener) {
        this.agreeListener = listener;
        return this;
    }

    public BeaconTermsDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public AlertDialog show() {
        // The positive button gets no listener here because it is wired after show below.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.beacon_terms_title)
                .setMessage(R.string.beacon_terms_message)
                .setPositiveButton(R.string.beacon_terms_agree, null)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // This uses cancel rather than dismiss so that the cancel listener runs
                        // for this button just as it does for Back.
                        d.cancel();
                    }
                })
                .setOnCancelListener(cancelListener)
                .create();
        dialog.show();
        // The button is taken after show because getButton may return null before the dialog is
        // shown. Setting the view's own listener replaces the dialog's default click handling,
        // which is why the dialog is dismissed explicitly.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing does not run the cancel listener, so agreeing never reports a cancel.
                // If the agree listener is null, the click only closes the dialog.
                dialog.dismiss();
                if (agreeListener != null) {
                    agreeListener.onClick(v);
                }
            }
        });
        return dialog;
    }
}
