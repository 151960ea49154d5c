package jp.quatenex.linealbum.android.upload;

/**
 * Told when the state of the album uploads changes.
 */
public interface UploadStateListener {

    /** The whole snapshot after any change. */
    default void onStateUpdated(UploadState state) {
    }

    /** The state of one job after it changed. */
    default void onUploadStateChanged(UploadState.State state) {
    }
}
