/*
 * Runs a room sync for one mid and treats an invalid mid or a lost membership as a finished task
 * rather than an error. Any other ServiceException, including one with no code, is rethrown to the
 * caller.
 */
package unnamed;

import lombok.SneakyThrows;

public final class RoomLeaveTask extends BaseTask
{
    private final String mid;
    
    public RoomLeaveTask(final String mid) {
        // -1 is the task id used when the caller supplies none.
        this(-1, mid);
    }
    
    public RoomLeaveTask(final int taskId, final String mid) {
        super(taskId, SyncType.SYNC_ROOM);
        this.mid = mid;
    }
    
    @Override
    @SneakyThrows
    public final Object execute() {
        try {
            new RoomSyncOperation().sync(this.mid);
        }
        catch (ServiceException ex) {
            if (ex.code != null) {
                switch (ex.code) {
                    case INVALID_MID:
                    case NOT_A_MEMBER: {
                        return null;
                    }
                    default: {
                        break;
                    }
                }
            }
            throw ex;
        }
        return null;
    }
}
