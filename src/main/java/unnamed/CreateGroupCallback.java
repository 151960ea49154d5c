/*
 * On createGroup success, records the new group's id on the operation, saves the group and
 * notifies. A null group becomes a NOT_FOUND error.
 */
package unnamed;

final class CreateGroupCallback
    implements Callback2<Group>
{
    final CreateGroupOperation owner;

    CreateGroupCallback(CreateGroupOperation owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Group group)
    {
        if (group == null)
        {
            owner.notifyError(new ServiceException(ErrorCode.NOT_FOUND, "group is null.", null));
        }
        else
        {
            // groupName holds the group id, which getGroupId returns.
            owner.groupName = group.id;
            owner.saveGroup(group);
            owner.notifyCallback();
        }
    }

    @Override
    public final void onError(Throwable t)
    {
        owner.notifyError(t);
    }
}
