package jp.quatenex.myhome.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "read more" row at the end of a list: a tap starts loading the next page (onReadMore) and
 * shows a spinner until update() is called after the page arrived.
 */
public abstract class ReadMoreView implements ItemViewHolder, View.OnClickListener {

    private final View rootView;
    private final TextView labelView;
    private final ProgressBar progressView;
    private boolean loading;

    protected ReadMoreView(Context context, AttributeSet attrs, int layoutRes) {
        FrameLayout root = new FrameLayout(context, attrs);
        if (layoutRes != 0) {
            LayoutInflater.from(context).inflate(layoutRes, root, true);
        }
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        labelView = new TextView(context);
        labelView.setText("…");
        labelView.setGravity(Gravity.CENTER);
        root.addView(labelView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        progressView.setVisibility(View.GONE);
        root.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.setOnClickListener(this);
        rootView = root;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    /** Starts loading the next page. */
    protected abstract void onReadMore();

    @Override
    public void onClick(View v) {
        if (loading) {
            return;
        }
        setLoading(true);
        onReadMore();
    }

    /** The page arrived (or failed): back to the "read more" state. */
    public void update() {
        setLoading(false);
    }

    public boolean isLoading() {
        return loading;
    }

    protected void setLoading(boolean loading) {
        this.loading = loading;
        labelView.setVisibility(loading ? View.GONE : View.VISIBLE);
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
