package unnamed;

import android.text.TextUtils;

/**
 * Leaves a room: as a client request it tells the server and then deletes the room and its
 * messages locally; for the user's own LEAVE_ROOM operation it deletes the room the operation
 * names.
 */
public final class LeaveRoomTask extends RequestOperation
{
    final String roomId;

    /** For LEAVE_ROOM operations received from the server. */
    public LeaveRoomTask()
    {
        super(RequestType3.LEAVE_ROOM, false);
        this.roomId = "";
    }

    public LeaveRoomTask(String roomId, OperationCallback callback)
    {
        super(RequestType3.LEAVE_ROOM, callback);
        this.roomId = roomId;
    }

    /** The room that was left: the operation's first parameter. */
    public static String getResponseRoomId(Operation operation)
    {
        return operation.param1;
    }

    @Override
    protected final void doRequest(int attempt)
    {
        ServiceLocator.getNormal().leaveRoom(getReqSeq(), this.roomId, new LeaveCallback(this));
    }

    @Override
    protected final boolean process(Operation operation)
    {
        String id = getResponseRoomId(operation);
        if (!TextUtils.isEmpty(id)) {
            ChatBo.deleteChatRoom(id);
        }
        return true;
    }

    /** The server accepted: the room goes locally too, then the caller hears of it. */
    static final class LeaveCallback implements Callback2<Void>
    {
        private final LeaveRoomTask task;

        LeaveCallback(LeaveRoomTask task)
        {
            this.task = task;
        }

        @Override
        public final void onSuccess(Void result)
        {
            ChatBo.deleteChatRoom(task.roomId);
            task.notifyCallback();
        }

        @Override
        public final void onError(Throwable e)
        {
            task.notifyError(e);
        }
    }
}
