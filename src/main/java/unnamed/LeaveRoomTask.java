package unnamed;

/**
 * Reads the user's own LEAVE_ROOM operation.
 */
public final class LeaveRoomTask
{
    private LeaveRoomTask()
    {
    }

    /** The room that was left: the operation's first parameter. */
    public static String getResponseRoomId(Operation operation)
    {
        return operation.param1;
    }
}
