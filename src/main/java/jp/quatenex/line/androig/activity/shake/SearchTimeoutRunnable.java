/*
 * Posted by ShakeSearchCallback to the activity handler for TIMEOUT_SEARCH_LOCATION; run shows the
 * activity's second dialog.
 */
package jp.quatenex.line.androig.activity.shake;

final class SearchTimeoutRunnable
  implements Runnable
{
  final ShakeSearchCallback callback;

  SearchTimeoutRunnable(ShakeSearchCallback paramShakeSearchCallback)
  {
    this.callback = paramShakeSearchCallback;
  }

  @Override
  public final void run()
  {
    this.callback.activity.showSecondDialog();
  }
}
