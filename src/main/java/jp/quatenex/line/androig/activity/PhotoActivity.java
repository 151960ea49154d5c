/*
 * Shared flow for getting a photo from the camera, an external camera app or the gallery, cropping
 * it in CropImageActivity and handing the cropped URI to the subclass through onCropped. Two
 * temporary file URIs, one for camera output and one for crop output, live in fields and are saved
 * and restored with instance state, so a recreated activity can finish the flow. onActivityResult
 * routes by request code: 300 and 303 are camera results, 301 is a gallery pick and 302 is a
 * finished crop. Any non-OK result deletes the temp files and calls onPhotoResult. Every launch
 * and every result calls skipNextLock so that returning from the external screen does not trigger
 * the pass lock.
 */
package jp.quatenex.line.androig.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import jp.quatenex.gallery.android.crop.CropImageActivity;
import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.access.EncodingPreset;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.util.IntentUtils;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AlertDialogBuilder;
import unnamed.Logger3;
import unnamed.StringUtils;

/**
 * カメラ・ギャラリーから画像を選択するActivity共通処理を記述したActivity
 */
public abstract class PhotoActivity extends BaseActivity
{
    private static final Logger3 logger = FeatureFlags.LOGGER;

    /**
     * File URI the camera writes to. It is set by the camera start methods and used as a fallback
     * when the camera result carries no data URI.
     */
    private Uri tmpCameraUri;
    /**
     * File URI that the crop screen writes its output to. It is replaced by the URI returned in
     * the crop result.
     */
    private Uri tmpCropUri;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Restores a URI only when its saved string is non-empty, so a missing key leaves the
        // field null.
        if (savedInstanceState != null) {
            String tmpCameraUriStr = savedInstanceState.getString("tmpCameraUri.key");
            if (StringUtils.isNotEmpty(tmpCameraUriStr)) {
                this.tmpCameraUri = Uri.parse(tmpCameraUriStr);
            }
            String tmpCropUriStr = savedInstanceState.getString("tmpCropUri.key");
            if (StringUtils.isNotEmpty(tmpCropUriStr)) {
                this.tmpCropUri = Uri.parse(tmpCropUriStr);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // The keys are added after the superclass has saved its state. A null URI is simply not
        // written, which restores as null.
        super.onSaveInstanceState(outState);

        if (this.tmpCameraUri != null) {
            outState.putString("tmpCameraUri.key", this.tmpCameraUri.toString());
        }

        if (this.tmpCropUri != null) {
            outState.putString("tmpCropUri.key", this.tmpCropUri.toString());
        }
    }

    /**
     * The file is found from uri.getPath(), so only file-scheme URIs such as those from
     * createTempImageUri map to a real file. A null URI does nothing, and the result of delete is
     * ignored.
     */
    private static void deleteTempFile(Uri uri)
    {
        if (uri != null) {
            File file = new File(uri.getPath());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // Called before the result code is checked, so cancelled results also skip the next lock.
        PassLockManager.getInstance().skipNextLock();

        // A cancelled or failed step deletes both temp files and resets the fields before the
        // subclass hook runs.
        if (resultCode != RESULT_OK) {
            clearTempUris();
            onPhotoResult(requestCode);
            return;
        }

        switch (requestCode) {
            // Native camera app has finished taking photo
            case 300:
            case 303:
            {
                // data.getData() が null の場合は tmpCameraUri を利用
                Uri uri = null;
                // Some camera apps return no intent or no data URI. Either case falls back to the
                // URI that was passed as EXTRA_OUTPUT.
                if (data != null) {
                    uri = data.getData();
                }
                if (uri == null) {
                    uri = tmpCameraUri;
                }
                // Request 303 goes straight to cropping with filters off. Request 300 goes through
                // cropImage, which turns filters on.
                if (requestCode == 303) {
                    startCropActivity(uri, false);
                }
                else {
                    cropImage(uri);
                }
                break;
            }

            // Photo picker has finished picking photo
            case 301:
            {
                // photoUri stays null when the picker returned no intent, and it is passed to the
                // crop screen as is.
                Uri photoUri = null;
                if(data != null) {
                    photoUri = data.getData();
                }
                cropImage(photoUri);
                break;
            }

            // Photo crop activity has finished cropping photo
            case 302:
            {
                // The cropped photo uri is passed as the intent action
                this.tmpCropUri = Uri.parse(data.getAction());
                // onCropped runs before clearTempUris, which deletes the file at tmpCropUri, so
                // the subclass must read or copy the image inside onCropped. This branch assumes
                // data is non-null.
                onCropped(this.tmpCropUri);
                clearTempUris();
            }
        }
    }

    /**
     * Subclass may override this method to handle a request
     * that did not finish with RESULT_OK.
     */
    protected void onPhotoResult(final int requestCode)
    {
    }

    /**
     * A callback to provide the subclass with the URI of the cropped photo.
     * The URI can be used to get the bitmap or bitmap file path.
     */
    protected abstract void onCropped(final Uri uri);

    /**
     * Builds a file URI named "tmp_" plus the current milliseconds plus ".jpg" in the app's temp
     * folder on external storage, creating the folder if needed. Two calls in the same millisecond
     * yield the same name.
     */
    protected static Uri createTempImageUri()
    {
        File sd = Environment.getExternalStorageDirectory();
        File folder = new File(sd, AppStorage.getTempDirectoryName());
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        String filename = "tmp_" + System.currentTimeMillis() + ".jpg";
        return Uri.fromFile(new File(folder, filename));
    }

    /**
     * Checks camera permission and then storage, and returns early without changes if either
     * fails. It then allocates a fresh camera target, clears the crop target and starts the
     * capture with request 300.
     */
    public final void startCameraCapture()
    {
        if (!PermissionUtils.checkCameraPermission(this)) {
            return;
        }
        if (!isStorageAvailable()) {
            return;
        }

        tmpCameraUri = createTempImageUri();
        tmpCropUri = null;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tmpCameraUri);
        intent.putExtra("return-data", true);
        activityHelper.startActivityForResult(intent, 300, R.string.camera_chooser);

        // Skips the lock after the capture intent has been handed to the helper.
        PassLockManager.getInstance().skipNextLock();
    }

    /**
     * Unlike startCameraCapture, there is no camera-permission check here, only a storage check.
     */
    public final void startCameraApp()
    {
        if (!isStorageAvailable()) {
            return;
        }

        tmpCameraUri = createTempImageUri();
        tmpCropUri = null;
        try {
            IntentUtils.launchLineCamera(this, tmpCameraUri);
            PassLockManager.getInstance().skipNextLock();
        } catch (ActivityNotFoundException e) {
            // The message depends on whether a specific camera package is installed. If it is
            // installed but could not be launched, a reinstall message is chosen; otherwise an
            // install message is chosen. Any other exception shows a generic error dialog.
            int messageResId = IntentUtils.isPackageInstalled(this, "jp.quatenex.linecamera.android")
                    ? R.string.media_nocameradialog_reinstall_desc
                    : R.string.media_nocameradialog_linecamera_desc;
            new AlertDialogBuilder(this)
            .setMessage(messageResId)
            .setPositiveButton(R.string.ok, new LineCameraLaunchListener(this))
            .setNegativeButton(R.string.cancel, null)
            .show();
        } catch (Exception e) {
            ErrorDialogs.show(this, e, null);
        }
    }

    public final void startGalleryPick()
    {
        if (!PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            return;
        }
        if (!isStorageAvailable()) {
            return;
        }

        // Both temp URIs are cleared because the picker returns its own content URI, and cropping
        // allocates a new output file.
        tmpCameraUri = null;
        tmpCropUri = null;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activityHelper.startActivityForResult(intent, 301, R.string.gallery_chooser);

        PassLockManager.getInstance().skipNextLock();
    }

    // ////////////////////////////////////////////////////////////////
    // Cropping

    /**
     * Get the crop width.
     */
    protected abstract int getCropWidth();

    /**
     * Get the crop height.
     */
    protected abstract int getCropHeight();

    /**
     * Get the crop output quality.
     * If never overridden, use the HIGH1 quality by default.
     */
    protected int getCropQuality()
    {
        // Default quality when a subclass does not override this method.
        return EncodingPreset.HIGH1.quality;
    }

    /**
     * Control whether to enable deco-lette cropping.
     * If never overridden, enable deco-lette cropping by default.
     */
    protected boolean isDecoEnabled()
    {
        return true;
    }

    /**
     * Control whether to show circle guide of deco-lette.
     * If never overriden, disable circle guide by default.
     */
    protected boolean isCircleGuideEnabled()
    {
        return false;
    }

    public static Uri newTempUri()
    {
        return PhotoActivity.createTempImageUri();
    }

    /**
     * Deletes the crop output file but leaves tmpCropUri set. clearTempUris nulls it afterwards.
     */
    protected void cleanupCropUri()
    {
        if (tmpCropUri != null) {
            deleteTempFile(tmpCropUri);
        }
    }

    /**
     * @param inputUri
     *            the image to crop; the result is written to tmpCropUri
     */
    protected void cropImage(Uri inputUri)
    {
        startCropActivity(inputUri, true);
    }

    protected void startCrop(Uri inputUri, boolean isFilterEnable)
    {
        startCropActivity(inputUri, isFilterEnable);
    }

    /**
     * Returns silently when external storage is unavailable, after showing the storage dialog.
     */
    private void startCropActivity(Uri inputUri, boolean isFilterEnable)
    {
        if (!isStorageAvailable()) {
            return;
        }

        // A new crop output file is allocated for every crop, and its URI is also passed as the
        // "output" extra.
        tmpCropUri = createTempImageUri();

        Intent intent = new Intent(this, CropImageActivity.class);
        int w = getCropWidth();
        int h = getCropHeight();

        // 小さい方を outputX、大きい方を outputY にする
        if (h <= w) {
            // Swaps so that w is the smaller side: width 640 and height 480 become outputX 480 and
            // outputY 640. With equal sides, the swap changes nothing.
            int temp = h;
            h = w;
            w = temp;
        }

        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("outputX", w);
        intent.putExtra("outputY", h);
        intent.putExtra("aspectX", w);
        intent.putExtra("aspectY", h);
        intent.putExtra("scale", true);
        intent.putExtra("imageQuality", isDecoEnabled());
        intent.putExtra("return-data", false);
        intent.putExtra("isDecoEnable", isDecoEnabled());
        intent.putExtra("isFilterEnable", isFilterEnable);
        intent.putExtra("imageQuality", getCropQuality());
        intent.putExtra("output", tmpCropUri);
        intent.putExtra("isEnableCircleGuide", isCircleGuideEnabled());
        // Request 302 brings control back to the crop case in onActivityResult.
        activityHelper.startActivityForResult(intent, 302, R.string.crop_chooser);
    }

    private boolean isStorageAvailable()
    {
        if (AppStorage.isExternalStorageAvailable()) {
            return true;
        }

        // showDialog reaches onCreateDialog, which BaseActivity delegates to
        // ActivityHelper.createDialog for this id.
        showDialog(913);
        return false;
    }

    /**
     * Deletes the camera file and the crop file and nulls both fields. It is safe to call when
     * either one is already null.
     */
    private void clearTempUris()
    {
        if (tmpCameraUri != null) {
            deleteTempFile(tmpCameraUri);
            tmpCameraUri = null;
        }
        cleanupCropUri();
        tmpCropUri = null;
    }

}
