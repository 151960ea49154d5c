/*
 * Forwards the kick-out request's outcome to UpdateGroupTaskExecutor.onMemberKickResult, which
 * gets null on success and the failure otherwise.
 */
package jp.quatenex.line.androig.activity.group;

import unnamed.AbstractReceiveOperation;
import unnamed.OperationCallback;

/**
 * Ends the kick-out part of UpdateGroupTaskExecutor with the request's result.
 */
final class KickMembersCallback implements OperationCallback {

    final UpdateGroupTaskExecutor executor;

    KickMembersCallback(UpdateGroupTaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void onSuccess(AbstractReceiveOperation result) {
        // Null stands for success, since the executor takes only the error; the result operation
        // is not passed on.
        executor.onMemberKickResult(null);
    }

    @Override
    public void onError(AbstractReceiveOperation result, Throwable error) {
        executor.onMemberKickResult(error);
    }
}
