package unnamed;

import java.util.List;

/**
 * Invites members into a room (a multi-person chat without a group); the time of the server's
 * operation tells the chat screen where to scroll.
 */
public final class InviteIntoRoomTask extends RequestOperation
{
    private final String roomId;
    private final List<String> memberMids;
    private Long resultTime;

    public InviteIntoRoomTask(String roomId, List<String> memberMids, OperationCallback callback)
    {
        super(RequestType3.INVITE_INTO_ROOM, callback);
        this.roomId = roomId;
        this.memberMids = memberMids;
    }

    /** When the server's operation for the invite was created (ms), null until it arrives. */
    public final Long getResultId()
    {
        return resultTime;
    }

    @Override
    protected final void doRequest(int seq)
    {
        ServiceLocator.getNormal().inviteIntoRoom(getReqSeq(), roomId, memberMids, new Callback2<Void>()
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
        resultTime = Long.valueOf(operation.createdTime);
        return true;
    }
}
