/*
 * Refreshes the theme detail screen on the UI thread, binding the product detail first and then
 * its purchase state.
 */
package jp.quatenex.line.androig.activity.shop.theme;

final class ThemeDetailUpdateRunnable
  implements Runnable
{
  final ThemeDetailLoadCallback callback;

  ThemeDetailUpdateRunnable(ThemeDetailLoadCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    this.callback.activity.bindProductDetail();
    this.callback.activity.bindPurchaseState();
  }
}
