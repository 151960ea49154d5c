package jp.quatenex.gallery.android.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The download progress over a photo page: a bar and "loaded / total". Over a thumbnail already
 * shown the background stays clear; otherwise it is dark.
 */
public class PhotoDetailProgressView extends LinearLayout {

    protected final ProgressBar progressBar;
    protected final TextView sizeView;

    public PhotoDetailProgressView(Context context) {
        this(context, null);
    }

    public PhotoDetailProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(1000);
        int width = (int) (200 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        sizeView = new TextView(context);
        sizeView.setTextColor(Color.WHITE);
        sizeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(sizeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setThumbnailLoaded(false);
    }

    /** Shows the view at 0, over a thumbnail already shown or over the dark background. */
    public void start(boolean thumbnailShown) {
        setThumbnailLoaded(thumbnailShown);
        setProgress(0f, 0L, 0L);
        setVisibility(VISIBLE);
    }

    public void setThumbnailLoaded(boolean loaded) {
        setBackgroundColor(loaded ? Color.TRANSPARENT : 0xcc000000);
    }

    /** progress 0..1; loaded and total in bytes (total 0 when unknown). */
    public void setProgress(float progress, long loaded, long total) {
        progressBar.setProgress((int) (Math.max(0f, Math.min(1f, progress)) * 1000));
        if (total > 0) {
            sizeView.setText(Formatter.formatFileSize(getContext(), loaded) + " / "
                    + Formatter.formatFileSize(getContext(), total));
        } else {
            sizeView.setText(Formatter.formatFileSize(getContext(), loaded));
        }
    }
}
