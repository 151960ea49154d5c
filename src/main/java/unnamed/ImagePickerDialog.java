/*
 * Runs the flow of picking an image from the camera or the gallery, cropping it and uploading it.
 * showChooser shows the choice, openCamera or openGallery starts the pick, and the host activity
 * must forward results to onActivityResult, which hands them to a CameraPickerHandler.
 * UploadCallback or a cancel ends the flow through clearPending, which drops pickerHandler;
 * ensurePicker recreates it before each new pick. cameraTempTimestamp has to survive activity
 * recreation through saveState and restoreState so the camera file can still be found.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import jp.quatenex.line.androig.activity.channel.CropImagePickerBase;
import jp.quatenex.line.androig.activity.chathistory.ChatActivityResultHelper;
import jp.quatenex.line.androig.common.access.ImageSize;
import jp.quatenex.line.androig.common.access.ServiceType;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.util.DeviceUtils;
import jp.quatenex.line.androig.util.PermissionUtils;

public final class ImagePickerDialog {
    final Activity activity;
    /**
     * Token for the HOME service, read once when this object is built and passed with each upload.
     */
    final String homeKey = ChannelTokenManager.getInstance().getTokenForType(ServiceType.HOME);
    /**
     * Time the camera was opened. CameraPickerHandler uses it to find the photo file, and -1 marks
     * a launch that failed.
     */
    long cameraTempTimestamp;
    /**
     * Session id of the current upload. It is set once a crop finishes and cleared by
     * clearPending.
     */
    String uploadKey = null;
    /**
     * Output path of the last successful upload.
     */
    String uploadedResult = null;
    CropImagePickerBase pickerHandler;
    UploadDialog imageUploader;
    private Dialog dialog;
    protected final DialogInterface.OnClickListener dialogClickListener;
    private LoadRequestListener resultListener;

    public ImagePickerDialog(Activity activity) {
        this.pickerHandler = null;
        this.dialog = null;
        this.dialogClickListener = new ChoiceClickListener(this);
        this.resultListener = null;
        this.activity = activity;
        this.ensurePicker();
    }

    public final void openCamera() {
        // Without camera permission, nothing else happens here.
        if (PermissionUtils.checkCameraPermission(this.activity)) {
            this.ensurePicker();
            try {
                // The timestamp is set before the launch so the file id exists when the result
                // arrives; it is reset to -1 if the picker cannot start.
                cameraTempTimestamp = System.currentTimeMillis();
                ChatActivityResultHelper.openMediaPicker(this.activity);
            } catch (MovieException ex) {
                cameraTempTimestamp = -1L;
                DialogUtils.showErrorDialog(this.activity, null, null);
            } catch (ActivityNotFoundException ex) {
                cameraTempTimestamp = -1L;
                DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.chat_cannot_view_attached_file));
            }
        }
    }

    public final void openGallery() {
        if (PermissionUtils.checkPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            this.ensurePicker();
            try {
                final Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                this.activity.startActivityForResult(intent, 4);
                PassLockManager.getInstance().skipNextLock();
            } catch (ActivityNotFoundException ex) {
                DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.friends_profile_no_gallery));
            }
        }
    }

    static int[] getImageSize() {
        // Values for the crop, in order: 400, 325, 50 when DeviceUtils reports SMALL images, and
        // 1280, 1040, 70 otherwise.
        return (DeviceUtils.getImageSize() == ImageSize.SMALL) ? new int[] { 400, 325, 50 } : new int[] { 1280, 1040, 70 };
    }

    /**
     * Synchronized with isDialogShowing so the dialog field is not read while it is being
     * replaced. An exception while building the dialog is only printed, and the old dialog
     * reference stays.
     */
    public final synchronized void showChooser() {
        this.ensurePicker();
        try {
            final AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
            final Resources resources = this.activity.getResources();
            builder.setItems(new String[] { resources.getString(R.string.chat_media_choose_camera), resources.getString(R.string.talk_album_select) }, this.dialogClickListener);
            builder.setOnCancelListener(new CancelListener(this));
            this.dialog = builder.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The menu's cover photo entry: the same camera/album chooser, whose pick replaces (and so
     * removes) the current cover photo.
     */
    public final void showDeleteDialog() {
        showChooser();
    }

    public final synchronized boolean isDialogShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    /**
     * Returns false when there is no handler. An unhandled result whose code is not -1 ends the
     * flow through clearPending; an unhandled -1 keeps the pending state.
     */
    public final boolean onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        boolean handled = false;
        if (this.pickerHandler != null) {
            handled = this.pickerHandler.handleActivityResult(requestCode, resultCode, intent);
            if (!handled && resultCode != -1) {
                this.clearPending();
            }
        }
        return handled;
    }

    final void clearPending() {
        // A still-set upload key is passed to the listener before the key and the handler are
        // dropped. UploadCallback.onCancel nulls the key first, so a cancelled upload triggers no
        // load.
        if (this.uploadKey != null && this.resultListener != null) {
            this.resultListener.startLoad(this.uploadKey);
        }
        this.uploadKey = null;
        this.pickerHandler = null;
    }

    final void dismissDialog() {
        if (this.dialog != null) {
            try {
                // An IllegalArgumentException from dismiss is ignored, so a dialog that is already
                // gone does nothing here.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            } catch (IllegalArgumentException ex) {
            }
        }
    }

    private void ensurePicker() {
        if (this.pickerHandler == null) {
            this.pickerHandler = new CameraPickerHandler(this, this.activity);
        }
    }

    public final void setListener(final LoadRequestListener resultListener) {
        this.resultListener = resultListener;
    }

    public final void saveState(final Bundle bundle) {
        bundle.putLong("bundle_key_camera_temp_key", this.cameraTempTimestamp);
    }

    public final void restoreState(final Bundle bundle) {
        this.cameraTempTimestamp = bundle.getLong("bundle_key_camera_temp_key");
    }
}
