/*
 * Handles a notification that a member left a room. After checking the room id and the exited mid,
 * it drops the cached chat info, syncs a contact for an unknown mid and posts a system message
 * naming the member. It returns true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class RoomLeaveHandler extends AbstractReceiveOperation {
    private static final ChatBo chatService = new ChatBo();
    public RoomLeaveHandler() {
        super(RequestType3.NOTIFIED_LEAVE_ROOM);
    }

    public static final String getRoomId(Operation operation) {
        return operation.param1;
    }

    @Override
    protected final boolean process(Operation op) throws TException {
        String roomId = op.param1;
        String exitedMid = op.param2;

        if (StringUtils.isEmpty(roomId)) {
            AsyncLogger.warn(op, "roomId(param1) is null");
        } else if (StringUtils.isEmpty(exitedMid)) {
            AsyncLogger.warn(op, "exitedMid(param2) is null");
        } else {
            ChatInfoCache.getInstance().remove(roomId);

            // The contact sync runs only when getByMidIncludingAll finds no row and the mid
            // differs from profile.getBirthday(). A TException from the sync is ignored, so the
            // message is still posted.
            if (ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), exitedMid) == null && !AccountSession.getProfile().getBirthday().equals(exitedMid)) {
                try {
                    ContactRegistry.getInstance().syncSingle(exitedMid);
                } catch (TException ignored){
                }
            }

            List<String> sendTo = new ArrayList<String>();
            sendTo.add(exitedMid);
            ChatBo.sendMessageToMembers(roomId, sendTo, new Date(op.createdTime));
        }

        return true;
    }
}
