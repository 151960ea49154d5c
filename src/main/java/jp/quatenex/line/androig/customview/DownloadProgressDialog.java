/*
 * Builds a download dialog in code: a vertical layout with a 0–100 horizontal bar, a right-aligned
 * percent label and a full-width cancel button. The back key and outside taps do not close it.
 * updateProgress turns byte counts into the percent shown by both views, and the button wired by
 * setCancelListener closes the dialog before calling the caller's listener.
 */
package jp.quatenex.line.androig.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A file download in progress: a horizontal bar, the percentage done and a cancel button.
 */
public class DownloadProgressDialog extends Dialog {

    private final ProgressBar progressBar;

    private final TextView percentView;

    private final Button cancelButton;

    public DownloadProgressDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // 16 dp in pixels; for example, density 3 gives 48 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        layout.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        percentView = new TextView(context);
        percentView.setGravity(Gravity.END);
        percentView.setText("0%");
        layout.addView(percentView);

        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        layout.addView(cancelButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
    }

    /** The listener runs when the cancel button is pressed; the dialog is closed first. */
    public void setCancelListener(final View.OnClickListener listener) {
        // Each call replaces the previous click handler. Until it is called, the button has no
        // handler.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /** Shows bytesDone of bytesTotal; an unknown total (0 or less) shows 0%. */
    public void updateProgress(long bytesDone, long bytesTotal) {
        int percent = 0;
        if (bytesTotal > 0) {
            // Multiplying before dividing keeps integer precision. For example, 3,500 of 10,000
            // gives 350,000 / 10,000 = 35. A done count above the total clamps to 100, and a
            // negative one clamps to 0.
            percent = (int) Math.min(100L, Math.max(0L, bytesDone * 100L / bytesTotal));
        }
        progressBar.setProgress(percent);
        percentView.setText(percent + "%");
    }
}
