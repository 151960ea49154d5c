package unnamed;

/**
 * The manager and its tasks call these on the main looper thread.
 */
public interface RingtoneEventListener {

    /**
     * Callback that is being invoked when a ringtone has been added.
     */
    void onAdded(String ringtoneUuid);


    /**
     * Callback that is being invoked when a ringtone has been removed.
     */
    void onRemoved(String ringtoneUuid);


    /**
     * Callback that is being invoked when a ringtone has been updated.
     */
    void onUpdated(String ringtoneUuid);

}
