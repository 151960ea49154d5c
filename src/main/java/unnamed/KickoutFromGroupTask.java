package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Removes members from a group. The group id of the echoed operation is its param1, the removed mids
 * its param3 (also when another device of the account removed them).
 */
public final class KickoutFromGroupTask extends RequestOperation
{
    private final String groupId;
    private final List<String> memberMids;
    private String resultId;

    public KickoutFromGroupTask()
    {
        super(RequestType3.KICKOUT_FROM_GROUP, false);
        this.groupId = null;
        this.memberMids = null;
    }

    public KickoutFromGroupTask(String groupId, List<String> memberMids, OperationCallback callback)
    {
        super(RequestType3.KICKOUT_FROM_GROUP, callback);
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
        ServiceLocator.getNormal().kickoutFromGroup(getReqSeq(), groupId, memberMids, new Callback2<Void>()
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
            // The removed members and invitees (param3) leave the group on this device too; its room says so.
            String myMid = MyProfileCache.getMyProfile().getMid();
            List<String> removed = ListParser.parse(operation.param3);
            new GroupRepository(myMid).updateMembers(operation.param1, removed);
            if (ChatBo.hasChatRoom(operation.param1))
            {
                ChatBo.sendMessageWithSendTime(operation.param1, myMid, removed, new Date(operation.createdTime));
            }
        }
        return true;
    }
}
