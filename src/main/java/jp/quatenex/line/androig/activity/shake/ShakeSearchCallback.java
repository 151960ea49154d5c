/*
 * Receives search lifecycle events and forwards them to ShakeActivity. Errors are wrapped in
 * Runnables posted to the activity's handler, so the dialogs open on the handler's thread, not the
 * caller's. When a search starts it registers the activity's result listener with the ShakeManager
 * singleton.
 */
package jp.quatenex.line.androig.activity.shake;

final class ShakeSearchCallback
  implements ShakeListAdapter
{
  final ShakeActivity activity;

  ShakeSearchCallback(ShakeActivity paramShakeActivity)
  {
    this.activity = paramShakeActivity;
  }

  @Override
  public final void onSearchError(Throwable paramThrowable)
  {
    // A null error is dropped without any dialog.
    if (paramThrowable == null)
      return;
    if ((paramThrowable instanceof ShakeException))
    {
      ShakeException localShakeException = (ShakeException)paramThrowable;
      // Timeout, provider-unavailable and NO_NETWORK each get their own dialog; any other
      // ShakeException type falls to the generic error dialog.
      switch (localShakeException.errorType)
      {
      case TIMEOUT_SEARCH_LOCATION:
        this.activity.handler.post(new SearchTimeoutRunnable(this));
        break;
      case LOCATION_PROVIDER_NOT_AVAILABLE:
        this.activity.handler.post(new LocationUnavailableRunnable(this));
        break;
      case NO_NETWORK:
        this.activity.handler.post(new NoNetworkRunnable(this));
        break;
      default:
        this.activity.handler.post(new ErrorRunnable(this, paramThrowable));
        break;
      }
    }
    else
    {
      // Throwables that are not ShakeExceptions take their own Runnable, which also calls
      // showErrorDialog with the error and true.
      this.activity.handler.post(new UnexpectedErrorRunnable(this, paramThrowable));
    }
  }

  @Override
  public final void onSearchStarted()
  {
    ShakeManager.getInstance().setResultListener(this.activity.resultListener);
  }
}
