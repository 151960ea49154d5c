package unnamed;

import java.util.List;

/**
 * Invites members into a group. The group id of the echoed operation is its param1, the invited
 * mids its param3; they are stored as invitees (also when another device or the group's creation
 * invited them).
 */
public final class InviteIntoGroupTask extends RequestOperation
{
    private final String groupId;
    private final List<String> memberMids;
    private String resultId;

    public InviteIntoGroupTask()
    {
        super(RequestType3.INVITE_INTO_GROUP, false);
        this.groupId = null;
        this.memberMids = null;
    }

    public InviteIntoGroupTask(String groupId, List<String> memberMids, OperationCallback callback)
    {
        super(RequestType3.INVITE_INTO_GROUP, callback);
        this.groupId = groupId;
        this.memberMids = memberMids;
        this.resultId = groupId;
    }

    /** The id the server's operation names, or the requested one until it arrives. */
    public final String getResultId()
    {
        return resultId;
    }

    public static String getResponseGroupId(Operation operation)
    {
        return operation != null ? operation.param1 : null;
    }

    @Override
    protected final void doRequest(int seq)
    {
        ServiceLocator.getNormal().inviteIntoGroup(getReqSeq(), groupId, memberMids, new Callback2<Void>()
        {
            @Override
            public void onSuccess(Void result)
            {
                notifyCallback();
            }

            @Override
            public void onError(Throwable t)
            {
                notifyError(t);
            }
        });
    }

    @Override
    protected final boolean process(Operation operation)
    {
        if (operation.param1 != null)
        {
            resultId = operation.param1;
            GroupInviteHandler.saveMissingContacts(ListParser.parse(operation.param3));
            for (String mid : ListParser.parse(operation.param3))
            {
                GroupTable.upsertMembership(operation.param1, mid, false, operation.createdTime);
            }
            ChatInfoCache.getInstance().remove(operation.param1);
        }
        return true;
    }
}
