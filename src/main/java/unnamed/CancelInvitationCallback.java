/*
 * Reports the result of the cancel request to the owning operation: success through
 * notifyCallback, failure through notifyError.
 */
package unnamed;

final class CancelInvitationCallback
    implements Callback2<Void>
{
    final CancelGroupInvitationOperation owner;

    private CancelInvitationCallback(CancelGroupInvitationOperation owner)
    {
        this.owner = owner;
    }

    /**
     * The byte argument is ignored; it only gives package code a constructor beside the private
     * one.
     */
    CancelInvitationCallback(CancelGroupInvitationOperation owner, byte unused)
    {
        this(owner);
    }

    @Override
    public final void onSuccess(Void won)
    {
        owner.notifyCallback();
    }

    @Override
    public final void onError(Throwable t)
    {
        owner.notifyError(t);
    }
}
