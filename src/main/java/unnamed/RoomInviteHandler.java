/*
 * Handles a notification that users were invited into a room. It checks the room id, the inviter
 * and a non-null, non-empty invitee list. It then drops the room's cached chat info and posts a
 * system message about the invitation. It returns true whenever it does not throw.
 */
package unnamed;

import java.util.Date;
import java.util.List;


public final class RoomInviteHandler extends AbstractReceiveOperation {
    private final ChatBo chatService = new ChatBo();

    public RoomInviteHandler() {
        super(RequestType3.NOTIFIED_INVITE_INTO_ROOM);
    }

    @Override
    protected final boolean process(Operation operation) throws ServiceException {
        String roomId = operation.param1;
        String fromMid = operation.param2;
        List<String> invitedMids = ListParser.parse(operation.param3);

        if (StringUtils.isEmpty(roomId)) {
            AsyncLogger.warn(operation, "roomId(param1) is null");
        } else if (StringUtils.isEmpty(fromMid)) {
            AsyncLogger.warn(operation, "fromMid(param2) is null");
        } else if(invitedMids == null || invitedMids.size() == 0){
            AsyncLogger.warn(operation, "invitedMids(param3) is null");
        } else {
            ChatInfoCache.getInstance().remove(roomId);

            try {
                ChatBo.sendMessageToRoom(ChatType.ROOM, roomId, fromMid, invitedMids, new Date(operation.createdTime));
            } catch (ServiceException e){
                // INVALID_MID and NOT_A_MEMBER are swallowed. Any other code, or a null code, is
                // rethrown to the caller.
                ErrorCode errorCode = e.code;

                if (errorCode != null){
                    switch (errorCode){
                        case INVALID_MID:
                        case NOT_A_MEMBER:
                            break;
                        default:
                            throw e;
                    }
                } else throw e;
            }

        }

        return true;
    }
}
