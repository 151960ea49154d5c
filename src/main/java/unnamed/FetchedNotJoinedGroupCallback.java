/*
 * Ends the accept chain after fetching a group without members by saving it and notifying the
 * operation. On error, unless isReceived, it requests an immediate operation fetch instead.
 */
package unnamed;

final class FetchedNotJoinedGroupCallback
    implements Callback2<Group>
{
    final AcceptCallback callbackOwner;

    FetchedNotJoinedGroupCallback(AcceptCallback owner)
    {
        this.callbackOwner = owner;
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
