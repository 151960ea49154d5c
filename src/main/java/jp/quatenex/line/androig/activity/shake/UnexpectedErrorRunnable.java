/*
 * Posted by ShakeSearchCallback for throwables that are not ShakeExceptions; run hands the
 * original throwable and true to the activity's showErrorDialog.
 */
package jp.quatenex.line.androig.activity.shake;

final class UnexpectedErrorRunnable
  implements Runnable
{
  final Throwable error;
  final ShakeSearchCallback callback;

  UnexpectedErrorRunnable(ShakeSearchCallback paramShakeSearchCallback, Throwable paramThrowable)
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
