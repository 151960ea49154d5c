package jp.quatenex.line.androig.activity.shake;

import unnamed.TException;

final class NoNetworkRunnable
  implements Runnable
{
  final ShakeSearchCallback callback;

  NoNetworkRunnable(ShakeSearchCallback paramShakeSearchCallback)
  {
    this.callback = paramShakeSearchCallback;
  }

  @Override
  public final void run()
  {
    // The dialog gets a new TException, not the error that reported NO_NETWORK.
    this.callback.activity.showErrorDialog(new TException(), true);
  }
}
