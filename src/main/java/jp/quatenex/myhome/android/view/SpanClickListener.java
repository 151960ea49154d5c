package jp.quatenex.myhome.android.view;

import android.view.View;

/**
 * The click listener a ClickableStyleSpanTextView sets on itself: a click passes to the view's
 * own listener unless a linked range already took the tap.
 */
final class SpanClickListener implements View.OnClickListener {

    final ClickableStyleSpanTextView view;

    SpanClickListener(ClickableStyleSpanTextView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (!view.clickHandled && view.clickListener != null) {
            view.clickListener.onClick(v);
        }
    }
}
