package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import jp.quatenex.line.androig.R;

/**
 * The last row of a paged friend list: a spinner while the next page loads, or a retry button
 * after the load failed.
 */
public class FriendListLoadingView extends FrameLayout
{
    private final ProgressBar progressBar;
    private final Button retryButton;

    public FriendListLoadingView(Context context)
    {
        super(context);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        retryButton = new Button(context);
        retryButton.setText(R.string.retry);
        retryButton.setVisibility(View.GONE);
        addView(retryButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public final void showLoading()
    {
        retryButton.setVisibility(View.GONE);
        retryButton.setOnClickListener(null);
        progressBar.setVisibility(View.VISIBLE);
    }

    /** The retry button carries tag, which tells its listener what to load again. */
    public final void showRetry(Object tag, View.OnClickListener listener)
    {
        progressBar.setVisibility(View.GONE);
        retryButton.setTag(tag);
        retryButton.setOnClickListener(listener);
        retryButton.setVisibility(View.VISIBLE);
    }
}
