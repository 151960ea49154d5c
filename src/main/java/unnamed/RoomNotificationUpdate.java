/*
 * Handles received room-update entries, where param1 is the room id and param2 a decimal bit mask
 * of changed room attributes. Only when the notification-setting bit is set does it sync that
 * room's notification state, stamped with the entry's creation time.
 */
package unnamed;

import android.text.TextUtils;

public final class RoomNotificationUpdate extends AbstractReceiveOperation
{

    public RoomNotificationUpdate()
    {
        super(RequestType3.UPDATE_ROOM);
    }

    @Override
    protected final boolean process(Operation oplog)
        throws ServiceException
    {
        boolean isNotificationSetting = false;
        String roomId = oplog.param1;
        // An empty room id, an empty revision or a non-numeric revision returns false; a parsed
        // revision returns true whether or not the bit was set.
        if(!TextUtils.isEmpty(roomId))
        {
            String oplogRev = oplog.param2;
            if(!TextUtils.isEmpty(oplogRev))
            {
                int rev = 0;
                try
                {
                    rev = Integer.parseInt(oplogRev);
                }
                catch(NumberFormatException exception)
                {
                    return false;
                }
                isNotificationSetting = (rev & RoomAttribute.NOTIFICATION_SETTING.getValue()) == RoomAttribute.NOTIFICATION_SETTING.getValue();
                if(isNotificationSetting)
                {
                    ChatBo.INSTANCE.syncRoomNotification(roomId, oplog.createdTime);
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
