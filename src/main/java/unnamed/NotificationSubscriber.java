/*
 * Receives the debounced NotificationData items and shows each on the PushNotificationManager
 * singleton as queued, with same-time repeats not allowed. Completion and errors are ignored.
 */
package unnamed;

final class NotificationSubscriber extends NotificationObserver
{
    final PushNotificationManager owner;
    
    NotificationSubscriber(final PushNotificationManager owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onNext(final Object o) {
        final NotificationData notificationData = (NotificationData)o;
        PushNotificationManager.getInstance().showNotification(notificationData, true, false);
    }
    
    @Override
    public final void onCompleted() {}
    
    @Override
    public final void onError(final Throwable e) {}
}
