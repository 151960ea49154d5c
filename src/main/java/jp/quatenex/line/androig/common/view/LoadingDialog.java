/*
 * Builds a dialog with no title bar and a transparent window that holds only an indeterminate
 * spinner centred in a frame, and back presses and outside touches do not dismiss it. The caller
 * shows it and dismisses it.
 */
package jp.quatenex.line.androig.common.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;


/**
 * A borderless spinner shown over a screen while it works. It cannot be cancelled unless the
 * caller says so.
 */
public class LoadingDialog extends android.app.Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Both flags are set at construction, so a caller can still allow cancelling by calling
        // setCancelable(true) afterwards.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, so this call stays ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(getContext());
        ProgressBar spinner = new ProgressBar(getContext());
        spinner.setIndeterminate(true);
        frame.addView(spinner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(frame);
        if (getWindow() != null) {
            // The transparent background removes the dialog's default frame, so only the spinner
            // shows over the screen.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
