/*
 * Continues an accepted group invitation. Once the accept call succeeds, it fetches the group,
 * with members or without them depending on whether the group is stored locally, and passes the
 * result to the owning operation's fetch callbacks.
 */
package unnamed;

final class AcceptCallback
    implements Callback2<Void>
{
    final AcceptGroupInvitationOperation owner;

    AcceptCallback(AcceptGroupInvitationOperation owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Void won)
    {
        // If the owner already reports isReceived, no fetch is started and nothing is notified
        // from here.
        if (owner.isReceived())
        {
            return;
        }
        // A group already in GroupTable is fetched with its members; otherwise the call without
        // members is used.
        if (GroupTable.getGroup(owner.groupId) != null)
        {
            // グループ詳細取得
            ServiceLocator.getNormal().getGroupAsync(owner.groupId, new FetchedGroupCallback(this));
        }
        else
        {
            // 未参加のグループ詳細を取得
            ServiceLocator.getNormal().getGroupWithoutMembersAsync(owner.groupId, new FetchedNotJoinedGroupCallback(this));
        }
    }

    @Override
    public final void onError(Throwable t)
    {
        owner.notifyError(t);
    }
}
