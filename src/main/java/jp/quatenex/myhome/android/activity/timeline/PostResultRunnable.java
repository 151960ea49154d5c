/*
 * Delivers a post request's result to the task's listener on the UI thread. Success is reported
 * only for a non-null true result; anything else, including null, is reported as failure with the
 * stored exception.
 */
package jp.quatenex.myhome.android.activity.timeline;

final class PostResultRunnable implements Runnable
{
    final PostRequestTask task;
    final Boolean result;
    final Exception error;
    
    PostResultRunnable(PostRequestTask task, Boolean result, Exception error)
    {
        super();
        this.task = task;
        this.result = result;
        this.error = error;
    }
    
    @Override
    public final void run()
    {
        if (this.result != null && this.result.booleanValue()) {
            this.task.callback.onPostSucceeded(this.task.post);
        } else {
            this.task.callback.onPostFailed(this.task.post, this.error);
        }
    }
}
