package unnamed;

/**
 * Asks the music server, off the main thread, which of the given ringtone track ids the user may
 * still use, and hands those ids to the callback.
 */
final class PermissionRequestTask implements Runnable {
    private final PermissionCallback callback;
    private final String[] trackIds;

    PermissionRequestTask(PermissionCallback callback, String[] trackIds) {
        this.callback = callback;
        this.trackIds = trackIds;
    }

    @Override
    public final void run() {
        RMSUtil.verifyTrackIds(callback, trackIds);
    }
}
