/*
 * Kinds of notification that PushNotificationManager.showNotification handles differently.
 */
package unnamed;

public enum NotificationType2
{
    RECEIVE_MESSAGE, 
    INVITED_INTO_GROUP, 
    ACCEPT_INVITED_INTO_GROUP, 
    VOIP_MISSED_CALL, 
    NOTI_CENTER, 
    GROUP_CALL;
}
