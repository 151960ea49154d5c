package jp.quatenex.line.androig.activity.shop;

import android.view.View;

import unnamed.ProductType;

/**
 * Follows the present confirmation bar of a shop detail screen: {@link #offset} is the bar's
 * current height, by which positions under it are shifted while it shows.
 */
final class PresentConfirmHelper implements View.OnLayoutChangeListener
{
    final View view;
    /** What is being given: a sticker package or a theme. */
    final ProductType target;
    int offset;

    PresentConfirmHelper(View view, ProductType target)
    {
        this.view = view;
        this.target = target;
        this.offset = view.getHeight();
        view.addOnLayoutChangeListener(this);
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom)
    {
        this.offset = bottom - top;
    }
}
