/*
 * Applies a group update to the local table once the server accepts the request, using the name,
 * picture status and ticket-join value from the Group that was sent, not from the reply object.
 * Received instances skip this and notify nothing.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;

final class GroupUpdateCallback
  implements Callback2
{

    final GroupUpdate owner;
    final Group groupDto;

    GroupUpdateCallback(GroupUpdate owner, Group groupDto)
    {
        this.owner = owner;
        this.groupDto = groupDto;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        if (!owner.isReceived())
        {
            ApplicationHolder.getApplication();
            owner.applyGroupUpdate(owner.groupId, owner.nameChanged, groupDto.name, owner.pictureChanged, groupDto.pictureStatus, owner.preventJoinChanged, groupDto.preventJoinByTicket);
            owner.notifyCallback();
        }
    }

    @Override
    public final void onError(Throwable error)
    {
        owner.notifyError(error);
    }
}
