/*
 * Completion callback for a create-group operation. It extracts the new group id and reports an
 * error when none is found. When an image Uri was given, the rest goes to a runnable on the thread
 * pool. Otherwise it reports success right away to the image request listener.
 */
package jp.quatenex.line.androig.activity.group;

import android.net.Uri;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AbstractReceiveOperation;
import unnamed.CreateGroupOperation;
import unnamed.OperationCallback;
import unnamed.ServiceException;

final class GroupFormRequestCallback implements OperationCallback {

    final ImageRequestListener callback;
    final Uri uri;

    GroupFormRequestCallback(ImageRequestListener callback, Uri uri) {
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public void onError(AbstractReceiveOperation abstractreceiveoperation, Throwable throwable) {
        callback.onError(throwable);
    }

    @Override
    public void onSuccess(AbstractReceiveOperation obj) {
        String s = null;
        // A failed cast or any exception while reading the id leaves s null, which is reported
        // below as a ServiceException.
        try {
            s = ((CreateGroupOperation) obj).getGroupId();
        } catch (Exception ignored) {
        }
        if (s == null) {
            callback.onError(new ServiceException());
        } else if (uri != null) {
            // With all three listener fields set, the group existence check runs instead of the
            // Uri runnable, and that check does not receive the Uri.
            if (callback.pendingResults != null && callback.communicator != null && callback.resultReceiver != null) {
                ImageRequestListener listener = callback;
                ExecutorType poolType = ExecutorType.BASEACTIVITY;
                ThreadPools.execute(new GroupExistenceCheckRunnable(listener, s));
            } else {
                ImageRequestListener listener = callback;
                Uri groupUri = uri;
                ExecutorType poolType = ExecutorType.BASEACTIVITY;
                ThreadPools.execute(new GroupFormUriRunnable(listener, s, groupUri));
            }
        }
        else {
        	callback.onSuccess(s);
        }
    }
}
