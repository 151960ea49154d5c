/*
 * Lays out a pay screen as a vertical stack: a header sized to its content over a frame that takes
 * the rest of the height. Inside the frame, the loading and error views draw over the content, and
 * the show methods choose which of the three is seen. Hidden content is made INVISIBLE, not GONE,
 * so it keeps its layout under the overlays. Before any content is set, the show methods only
 * switch the loading and error views.
 */
package com.linecorp.linepay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.linecorp.linepay.customview.LoadingErrorView;
import com.linecorp.linepay.customview.LoadingView;

import jp.quatenex.line.androig.common.view.header.Header;

/**
 * Frame of every pay screen: a header on top and below it a container that shows either the
 * screen's content, a loading view or an error view.
 */
public class BaseContentView extends LinearLayout
{
    private final Header header;
    private final FrameLayout container;
    private final LoadingView loadingView;
    private final LoadingErrorView errorView;
    private View content;

    public BaseContentView(Context context)
    {
        super(context);
        setOrientation(VERTICAL);
        header = new Header(context);
        addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        // Height 0 with weight 1 makes the container fill whatever height the header leaves.
        addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        loadingView = new LoadingView(context);
        // Both overlays start GONE, so a new frame shows only the content once one is set.
        loadingView.setVisibility(GONE);
        container.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        errorView = new LoadingErrorView(context);
        errorView.setVisibility(GONE);
        container.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Puts the content below the loading and error views. With hideHeader the header is gone and
     * the content takes the whole frame.
     */
    public final void setContentView(View view, boolean hideHeader)
    {
        // The old content is removed first, so the container holds at most one content view
        // besides the two overlays.
        if (content != null) {
            container.removeView(content);
        }
        content = view;
        if (view != null) {
            // A view still attached to another parent would make addView throw, so it is detached
            // first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Index 0 puts the content beneath the loading and error views, which were added
            // earlier at higher indices and draw on top.
            container.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Header visibility is set on every call, so passing false shows a header that an earlier
        // call hid.
        header.setVisibility(hideHeader ? GONE : VISIBLE);
    }

    public final View getContent()
    {
        return content;
    }

    public final Header getHeader()
    {
        return header;
    }

    public final FrameLayout getContainerView()
    {
        return container;
    }

    /**
     * Returns the same container as getContainerView.
     */
    public final FrameLayout getContainer()
    {
        return container;
    }

    public final LoadingErrorView getErrorView()
    {
        return errorView;
    }

    public final void showLoading()
    {
        setContentVisible(false);
        errorView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
    }

    public final void showContent()
    {
        loadingView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        setContentVisible(true);
    }

    public final void showError(Throwable error)
    {
        setContentVisible(false);
        loadingView.setVisibility(GONE);
        errorView.setError(error);
        errorView.setVisibility(VISIBLE);
    }

    /**
     * The error with the action button's label and background (-1 keeps the defaults); a non-null
     * listener replaces the button's click handling.
     */
    public final void showError(Throwable error, int buttonTextResId, int buttonBackgroundResId, View.OnClickListener listener)
    {
        setContentVisible(false);
        loadingView.setVisibility(GONE);
        errorView.setError(error, buttonTextResId, buttonBackgroundResId);
        // getActionButton may return null, and then the listener is dropped.
        if (listener != null && errorView.getActionButton() != null) {
            errorView.getActionButton().setOnClickListener(listener);
        }
        errorView.setVisibility(VISIBLE);
    }

    public final boolean isLoading()
    {
        // True from showLoading until showContent or either showError hides the loading view.
        return loadingView.getVisibility() == VISIBLE;
    }

    private void setContentVisible(boolean visible)
    {
        // With no content set, only the overlays change.
        if (content != null) {
            content.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }
}
