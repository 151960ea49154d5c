/*
 * Click handler for the error view's retry button; it rebuilds the preview from the spinner and
 * starts loading again.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class RetryClickListener implements View.OnClickListener
{
    final RichMessageItem item;

    RetryClickListener(final RichMessageItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        this.item.resetPreview();
    }
}
