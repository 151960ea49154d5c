/*
 * Extends the download progress view with a white Cancel text appended below the bar and size
 * text, inheriting the parent's vertical, centered layout. What a tap does is supplied from
 * outside through setOnCancelViewClickListener.
 */
package jp.quatenex.gallery.android.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The progress of the chat photo viewer (fetching an original image), with a cancel button.
 */
public class ChatPhotoDetailProgressView extends PhotoDetailProgressView {

    private final TextView cancelView;

    public ChatPhotoDetailProgressView(Context context) {
        this(context, null);
    }

    public ChatPhotoDetailProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cancelView = new TextView(context);
        cancelView.setText(android.R.string.cancel);
        cancelView.setTextColor(Color.WHITE);
        // Twelve density-independent pixels, truncated; at density 2.0 this gives 24 pixels on
        // each side, enlarging the tap area.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        cancelView.setPadding(pad, pad, pad, pad);
        addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnCancelViewClickListener(OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }
}
