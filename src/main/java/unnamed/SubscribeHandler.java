package unnamed;

/**
 * The work behind an observable pipeline: called with the NotificationObserver that receives its
 * items, completion or error.
 */
public interface SubscribeHandler {

    void call(Object observer);
}
