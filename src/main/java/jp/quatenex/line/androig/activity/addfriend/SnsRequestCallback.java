/*
 * Connects SyncManager progress to the UI. The Handler created in the constructor binds to the
 * looper of the creating thread, and dialog updates run there. The callback methods are called
 * directly on whichever thread reports the event.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.app.ProgressDialog;
import android.os.Handler;

import unnamed.AbstractProgressListener;
import unnamed.SnsCancelException;
import unnamed.SnsIdType;

final class SnsRequestCallback extends AbstractProgressListener
{
    private final ProgressDialog progressDialog;
    private final SnsLoginCallback callback;
    private final SnsIdType snsIdType;
    private final Handler uiHandler;

    SnsRequestCallback(ProgressDialog paramProgressDialog, SnsLoginCallback paramSnsLoginCallback, SnsIdType paramSnsIdType)
    {
        this.progressDialog = paramProgressDialog;
        this.callback = paramSnsLoginCallback;
        this.snsIdType = paramSnsIdType;
        this.uiHandler = new Handler();
    }

    @Override
    public final void onProgress(float paramFloat)
    {
        this.uiHandler.post(ProgressDialogUpdater.forProgress(paramFloat, this.progressDialog));
    }

    @Override
    public final void onComplete()
    {
        this.uiHandler.post(ProgressDialogUpdater.forDismiss(this.progressDialog));
        // The dismiss is only posted, so onSuccess may run before the dialog has closed.
        this.callback.onSuccess(this.snsIdType, getProgress());
    }

    @Override
    public final void onError(Throwable paramThrowable)
    {
        this.uiHandler.post(ProgressDialogUpdater.forDismiss(this.progressDialog));

        // A cancel, such as the back key in SnsLoginProgressDialog, closes the dialog but is not
        // reported as a failure.
        if (!(paramThrowable instanceof SnsCancelException))
            this.callback.onFailure(paramThrowable);
    }
}
