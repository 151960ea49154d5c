package jp.quatenex.myhome.android.activity.photoviewer;

/**
 * Told when saving the shown photo to the device has ended, whether it succeeded or not.
 */
public interface PhotoSaveListener {
    void onFinished();
}
