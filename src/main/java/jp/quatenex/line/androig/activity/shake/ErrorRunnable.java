/*
 * Shows the activity's error dialog for a search error. ShakeSearchCallback posts it for
 * ShakeException types it has no specific case for, and run passes the stored throwable and true
 * to showErrorDialog.
 */
package jp.quatenex.line.androig.activity.shake;

final class ErrorRunnable
  implements Runnable
{
  final Throwable error;
  final ShakeSearchCallback callback;

  ErrorRunnable(ShakeSearchCallback paramShakeSearchCallback, Throwable paramThrowable)
  {
    this.callback = paramShakeSearchCallback;
    this.error = paramThrowable;
  }

  @Override
  public final void run()
  {
    this.callback.activity.showErrorDialog(this.error, true);
  }
}
