/*
 * Crop picker used by ImagePickerDialog that acts only on camera shots, gallery photos and crop
 * results; its other pick callbacks do nothing. Both image sources go to startCrop with the size
 * values from ImagePickerDialog.getImageSize. A finished crop starts an UploadDialog under a new
 * session id, which reports back through UploadCallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.activity.channel.CropImagePickerBase;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.model.Location;

final class CameraPickerHandler extends CropImagePickerBase
{
    final ImagePickerDialog pickerDialog;
    
    CameraPickerHandler(final ImagePickerDialog pickerDialog, final Context context) {
        super(context);
        this.pickerDialog = pickerDialog;
    }
    
    @Override
    protected final void onLocationPicked(final Location location) {
    }
    
    @Override
    protected final void onBitmapPicked(final Bitmap bitmap) {
    }
    
    @Override
    protected final void onFileSelected(final Uri uri) {
    }
    
    @Override
    protected final void onVideoSelected(final Uri uri) {
    }
    
    @Override
    protected final void onMemberPicked(final String first, final String second) {
    }
    
    @Override
    protected final void onMediaPicked(final ArrayList<MediaItem> list) {
    }
    
    @Override
    protected final void onRefreshRequired() {
    }
    
    @Override
    protected final void onKeepContentShared(final List<KeepContentShareModel> list) {
    }
    
    @Override
    protected final void onCameraImageSaved(final Uri imageUri) {
        Uri uri = imageUri;
        if (uri == null) {
            try {
                uri = Uri.fromFile(ImageFileManager.getFileById(this.pickerDialog.cameraTempTimestamp));
            }
            catch (MovieException ex) {
                ex.printStackTrace();
            }
        }
        final int[] imageSize = ImagePickerDialog.getImageSize();
        // Camera images go in the second uri slot and gallery photos in the first; the three size
        // values are passed in order.
        this.startCrop(null, uri, imageSize[0], imageSize[1], imageSize[2]);
    }
    
    @Override
    protected final void onPhotoSelected(final Uri uri) {
        if (uri != null) {
            // A null gallery uri starts no crop and leaves the pending state as it is.
            final int[] imageSize = ImagePickerDialog.getImageSize();
            this.startCrop(uri, null, imageSize[0], imageSize[1], imageSize[2]);
        }
    }
    
    @Override
    protected final void onImageResult(final boolean cancelled, final Uri uri) {
        // Cancel ends the flow through clearPending. Otherwise the new upload key is stored on the
        // dialog before the upload starts, so a later clearPending can report it.
        if (cancelled) {
            this.pickerDialog.clearPending();
        }
        else {
            this.pickerDialog.uploadKey = UploadSessionHelper.createSessionId(this.pickerDialog.activity);
            this.pickerDialog.imageUploader = new UploadDialog(this.pickerDialog.activity, new UploadCallback(this));
            this.pickerDialog.imageUploader.show(uri, "myhome", "c", this.pickerDialog.uploadKey, this.pickerDialog.homeKey);
        }
    }
}
