/*
 * Ends the accept chain after fetching the group with members by saving it and notifying the
 * operation. On error, unless isReceived, it requests an immediate operation fetch instead.
 */
package unnamed;

final class FetchedGroupCallback
    implements Callback2<Group>
{
    final AcceptCallback callbackOwner;

    FetchedGroupCallback(AcceptCallback callbackOwner)
    {
        this.callbackOwner = callbackOwner;
    }

    @Override
    public final void onSuccess(Group group)
    {
        callbackOwner.owner.saveGroupState(group);

        callbackOwner.owner.notifyCallback();
    }

    @Override
    public final void onError(Throwable t)
    {
        if (callbackOwner.owner.isReceived())
        {
            return;
        }
        AcceptGroupInvitationOperation.handleFetchFailure();
    }
}
