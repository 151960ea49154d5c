/*
 * Forwards the invite request's outcome to UpdateGroupTaskExecutor.onMemberInviteResult, which
 * gets null on success and the failure otherwise.
 */
package jp.quatenex.line.androig.activity.group;

import unnamed.AbstractReceiveOperation;
import unnamed.OperationCallback;

/**
 * Ends the invite part of UpdateGroupTaskExecutor with the request's result.
 */
final class InviteMembersCallback implements OperationCallback {

    final UpdateGroupTaskExecutor executor;

    InviteMembersCallback(UpdateGroupTaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void onSuccess(AbstractReceiveOperation result) {
        // A null error is how the executor tells success apart from failure; the result operation
        // itself is not passed on.
        executor.onMemberInviteResult(null);
    }

    @Override
    public void onError(AbstractReceiveOperation result, Throwable error) {
        executor.onMemberInviteResult(error);
    }
}
