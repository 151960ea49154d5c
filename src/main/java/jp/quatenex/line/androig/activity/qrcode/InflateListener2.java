package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

/**
 * Watches the root view while in portrait: when its size changes, a fresh layout of the root view
 * is posted (requesting it inside the layout pass itself would be ignored).
 */
final class InflateListener2
  implements View.OnLayoutChangeListener
{
  final QRCodeCaptureActivity2 activity;

  InflateListener2(QRCodeCaptureActivity2 paramActivity)
  {
    this.activity = paramActivity;
  }

  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
  {
    // Only a real size change asks for another layout, otherwise each pass would start the next one.
    if ((right - left == oldRight - oldLeft) && (bottom - top == oldBottom - oldTop))
    {
      return;
    }
    view.post(new LayoutRequestRunnable(this));
  }
}
