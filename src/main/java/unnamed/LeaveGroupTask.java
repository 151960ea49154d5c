package unnamed;

/**
 * Reads the user's own LEAVE_GROUP operation.
 */
public final class LeaveGroupTask
{
    private LeaveGroupTask()
    {
    }

    /** The group that was left: the operation's first parameter. */
    public static String getResponseGroupId(Operation operation)
    {
        return operation.param1;
    }
}
