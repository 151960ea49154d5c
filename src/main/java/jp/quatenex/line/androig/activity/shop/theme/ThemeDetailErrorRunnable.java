/*
 * Runs on the UI thread after a theme detail load fails and picks how to show the error. A
 * maintenance-mode shop error opens the error dialog and stops there. Any other error, including
 * errors that are not shop errors, switches the activity to its error view state.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.line.androig.activity.shop.ShopViewState;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ShopApiException;

final class ThemeDetailErrorRunnable
  implements Runnable
{
  final ThemeDetailLoadCallback callback;
  final Throwable error;

  ThemeDetailErrorRunnable(ThemeDetailLoadCallback callback, Throwable error)
  {
    this.callback = callback;
    this.error = error;
  }

  @Override
  public final void run()
  {
    if ((this.error instanceof ShopApiException))
    {
      ShopApiException apiException = (ShopApiException)this.error;
      switch (apiException.code)
      {
      case SERVICE_IN_MAINTENANCE_MODE:
        ErrorDialogs.show(this.callback.activity, apiException);
        return;
      default:
        break;
      }
    }
    this.callback.activity.showViewState(ShopViewState.ERROR);
  }
}
