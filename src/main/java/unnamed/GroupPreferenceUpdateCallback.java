/*
 * Handles the server's reply to a group preference request. On success for a request instance it
 * writes the favorite and ticket state locally and drops the chat info cache entry, then either
 * refetches the group when marking a favorite or reports success at once.
 */
package unnamed;

final class GroupPreferenceUpdateCallback
  implements Callback2
{

    final GroupPreferenceUpdate owner;

    GroupPreferenceUpdateCallback(GroupPreferenceUpdate owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        // Received instances do nothing here, and no callback is notified for them.
        if (!owner.isReceived())
        {
            // The favorite argument is true only when unfavoriting, with timestamp 0; when
            // favoriting, the refetch applies the server's values afterwards.
            GroupTable.updateFavorite(owner.groupId, owner.hasFavoriteTimestamp && !owner.favorite, 0L, owner.hasInvitationTicket, owner.invitationTicket);

            // remove cache when update
            ChatInfoCache.getInstance().remove(owner.groupId);

            if (owner.hasFavoriteTimestamp && owner.favorite)
            {
                ServiceLocator.getNormal().getGroupAsync(owner.groupId, new GroupPreferenceFetchCallback(this));
                return;
            } else
            {
                owner.notifyCallback();
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable error)
    {
        owner.notifyError(error);
    }
}
