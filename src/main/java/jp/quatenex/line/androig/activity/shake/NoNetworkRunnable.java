package jp.quatenex.line.androig.activity.shake;

import unnamed.ThriftException;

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
    // The dialog gets a new ThriftException, not the error that reported NO_NETWORK.
    this.callback.activity.showErrorDialog(new ThriftException(), true);
  }
}
