/*
 * Posted by ShakeSearchCallback when a ShakeException reports LOCATION_PROVIDER_NOT_AVAILABLE; run
 * opens the activity's confirm dialog.
 */
package jp.quatenex.line.androig.activity.shake;

final class LocationUnavailableRunnable
  implements Runnable
{
  final ShakeSearchCallback callback;

  LocationUnavailableRunnable(ShakeSearchCallback paramShakeSearchCallback)
  {
    this.callback = paramShakeSearchCallback;
  }

  @Override
  public final void run()
  {
    this.callback.activity.showConfirmDialog();
  }
}
