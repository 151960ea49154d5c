package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

/**
 * After each layout of the right menu container, lets the QR area fill the space when the
 * container came out empty.
 */
final class LayoutChangeListener implements View.OnLayoutChangeListener
{
    final MyQRCodeActivity activity;

    LayoutChangeListener(MyQRCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        MyQRCodeActivity.adjustLayoutForEmptyMenu(activity);
    }
}
