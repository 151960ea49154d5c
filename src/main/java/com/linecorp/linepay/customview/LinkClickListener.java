package com.linecorp.linepay.customview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The error view's button when the error carries a link: the link opens in the browser.
 */
final class LinkClickListener implements View.OnClickListener
{
    final LoadingErrorView errorView;
    final String url;

    LinkClickListener(LoadingErrorView errorView, String url)
    {
        this.errorView = errorView;
        this.url = url;
    }

    @Override
    public final void onClick(View view)
    {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            errorView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing can show the link
        }
    }
}
