package com.linecorp.linepay.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * The error view's button for an error after which the screen cannot go on: it closes the
 * screen. The error's link is not opened.
 */
final class CloseClickListener implements View.OnClickListener
{
    final LoadingErrorView errorView;
    final String url;

    CloseClickListener(LoadingErrorView errorView, String url)
    {
        this.errorView = errorView;
        this.url = url;
    }

    @Override
    public final void onClick(View view)
    {
        Context context = errorView.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
