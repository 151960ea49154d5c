/*
 * Finishes the profile part of an UpdateGroupTaskExecutor edit when its GroupUpdate operation
 * returns. After a successful update, the icon upload is chained if an icon was given; otherwise
 * the result goes to onProfileResult.
 */
package jp.quatenex.line.androig.activity.group;

import android.net.Uri;

import unnamed.AbstractReceiveOperation;
import unnamed.OperationCallback;

final class UpdateGroupCallback
    implements OperationCallback
{
    final UpdateGroupTaskExecutor executor;
    final Uri iconUri;
    /**
     * Passed on to executeIconUpload as its group id argument.
     */
    final String pid;
    final String pictureStatus;

    UpdateGroupCallback(UpdateGroupTaskExecutor executor, Uri iconUri, String pid, String pictureStatus)
    {
        this.executor = executor;
        this.iconUri = iconUri;
        this.pid = pid;
        this.pictureStatus = pictureStatus;
    }

    @Override
    public final void onError(AbstractReceiveOperation operation, Throwable throwable)
    {
        // A failed update skips any icon upload and reports the error for the profile part.
        executor.onProfileResult(throwable);
    }

    @Override
    public final void onSuccess(AbstractReceiveOperation operation)
    {
        if (iconUri != null)
        {
            // With an icon to send, onProfileResult is not called here, so the profile part stays
            // pending during the upload.
            executor.executeIconUpload(pid, iconUri, pictureStatus);
            return;
        }
        executor.onProfileResult(null);
    }
}
