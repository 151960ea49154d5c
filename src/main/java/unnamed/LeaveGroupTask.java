package unnamed;

import android.text.TextUtils;

/**
 * The user's own LEAVE_GROUP operation (from this or another device): the group that was left is
 * removed with its chat room.
 */
public final class LeaveGroupTask extends AbstractReceiveOperation
{
    private final GroupRepository groupService;

    public LeaveGroupTask(GroupRepository groupService)
    {
        super(RequestType3.LEAVE_GROUP);
        this.groupService = groupService;
    }

    /** The group that was left: the operation's first parameter. */
    public static String getResponseGroupId(Operation operation)
    {
        return operation.param1;
    }

    @Override
    protected final boolean process(Operation operation)
    {
        String groupId = getResponseGroupId(operation);
        if (TextUtils.isEmpty(groupId))
        {
            AsyncLogger.warn(operation, "groupId(param1) is null");
        }
        else
        {
            groupService.remove(groupId);
            ChatBo.deleteChatRoom2(groupId);
        }
        return true;
    }
}
