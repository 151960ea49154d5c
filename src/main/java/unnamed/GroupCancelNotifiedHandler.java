package unnamed;

/**
 * Invitations into a group were cancelled or rejected by another account (param1 the group,
 * param3 the mids): handled as the user's own cancel operation is.
 */
public final class GroupCancelNotifiedHandler extends AbstractReceiveOperation
{
    private final CancelGroupInvitationOperation cancel;

    public GroupCancelNotifiedHandler(ChatBo chatBo, GroupRepository groups)
    {
        super(RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP);
        cancel = new CancelGroupInvitationOperation(chatBo, groups);
    }

    @Override
    protected final boolean process(Operation operation)
    {
        return cancel.process(operation);
    }
}
