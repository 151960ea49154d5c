/*
 * Asks for a new layout pass on the capture activity's root view, which it reaches through the
 * InflateListener2 that owns it.
 */
package jp.quatenex.line.androig.activity.qrcode;

final class LayoutRequestRunnable
  implements Runnable
{
  final InflateListener2 listener;

  LayoutRequestRunnable(InflateListener2 paramInflateListener2)
  {
    this.listener = paramInflateListener2;
  }

  public final void run()
  {
    this.listener.activity.rootView.requestLayout();
  }
}
