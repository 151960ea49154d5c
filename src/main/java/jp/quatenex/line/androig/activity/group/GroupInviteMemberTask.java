/*
 * Group update task for the invite screen that hands each result to the activity's UI thread via
 * runOnUiThread. errorCode is 0 until setErrorCode is called, and the success runnable reads it as
 * the toast's count.
 */
package jp.quatenex.line.androig.activity.group;

final class GroupInviteMemberTask extends UpdateGroupTaskExecutor {

    final GroupInviteMemberActivity activity;
    int errorCode;

    private GroupInviteMemberTask(GroupInviteMemberActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    GroupInviteMemberTask(GroupInviteMemberActivity activity, byte unused) {
        this(activity);
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    protected void onError(Throwable t) {
        activity.runOnUiThread(new GroupInviteMemberErrorRunnable(this, t));
    }

    @Override
    protected void onSuccess() {
        activity.runOnUiThread(new GroupInviteMemberSuccessRunnable(this));
    }
}
