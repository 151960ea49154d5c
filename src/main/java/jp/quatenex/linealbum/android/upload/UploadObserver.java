package jp.quatenex.linealbum.android.upload;

/**
 * Gets the new UploadState whenever the uploads change.
 */
public interface UploadObserver {
    void onUpdate(Object state);
}
