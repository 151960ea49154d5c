package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Date;

/**
 * Another account accepted the invitation into a group (param1 the group, param2 its mid): it is
 * stored as a member (its contact fetched when unknown), and the group chat, where there is one,
 * shows that it joined.
 */
public final class GroupAcceptNotifiedHandler extends AbstractReceiveOperation
{
    public GroupAcceptNotifiedHandler()
    {
        super(RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION);
    }

    @Override
    protected final boolean process(Operation operation) throws ServiceException
    {
        String groupId = operation.param1;
        String mid = operation.param2;
        if (TextUtils.isEmpty(groupId))
        {
            AsyncLogger.warn(operation, "groupId(param1) is null");
        }
        else if (TextUtils.isEmpty(mid))
        {
            AsyncLogger.warn(operation, "mid(param2) is null");
        }
        else
        {
            // One who joined by the group's ticket may be unknown here: his contact is fetched, as an invitee's is.
            if (!ContactDao.contactExists(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid))
            {
                for (Contact3 contact : ServiceLocator.getNormal().getContacts(Collections.singletonList(mid)))
                {
                    GroupInviteHandler.saveContact(contact);
                }
            }
            GroupTable.upsertMembership(groupId, mid, true, operation.createdTime);
            ChatInfoCache.getInstance().remove(groupId);
            if (ChatBo.hasChatRoom(groupId))
            {
                ChatBo.sendMessageToRoom(ChatType.GROUP, groupId, null, Collections.singletonList(mid), new Date(operation.createdTime));
            }
        }
        return true;
    }
}
