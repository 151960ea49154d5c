package unnamed;

/**
 * Told how the upload behind an UploadDialog ended: cancelled by the user, or done.
 */
public interface UploadDialogListener {
    void onCancel();

    void onUploadSuccess();
}
