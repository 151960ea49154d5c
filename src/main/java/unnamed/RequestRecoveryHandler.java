/*
 * Starts a recovery sync. With a null param1 it runs a full sync; otherwise param2 is parsed as a
 * chat kind, and a user, group or room mid starts the matching single-target sync. process returns
 * true in every case.
 */
package unnamed;

public final class RequestRecoveryHandler extends AbstractReceiveOperation
{
    public RequestRecoveryHandler()
    {
        super(RequestType3.NOTIFIED_REQUEST_RECOVERY);
    }

    @Override
    protected final boolean process(Operation operation)
    {
        String mid = operation.param1;
        // Only null triggers the full sync; an empty string takes the targeted path.
        if(mid != null)
        {
            ChatKind chatType = null;
            try
            {
                chatType = ChatKind.fromCode(Integer.parseInt(operation.param2));
            }
            catch(Exception e) { }
            if(chatType != null)
            {
                switch(chatType)
                {
                case USER:
                    PermanentTaskManager.getInstance().startContactSync(mid);
                    break;

                case GROUP:
                    PermanentTaskManager.getInstance().startGroupSync(mid);
                    break;

                case ROOM:
                    PermanentTaskManager.getInstance().startRoomSync(mid);
                    break;

                default:
                    break;
                }
            } else
            {
                AsyncLogger.warn(operation, (new StringBuilder("invalid parameter. midType(param2)=")).append(operation.param2).toString());
            }
        } else
        {
            PermanentTaskManager.getInstance().startFullSync();
        }
        return true;
    }
}
