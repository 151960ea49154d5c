/*
 * Adds an image-crop step on top of ChatActivityResultHelper. startCrop picks a timestamped temp
 * JPEG path, keeps the source and output URIs in fields and launches CropImageActivity with
 * request 100. handleActivityResult later sends an OK result for request 4 to onPhotoSelected and
 * an OK result for request 3 to onCameraImageSaved. It passes other unclaimed results to the
 * parent's handleResult and ends request 100 in onImageResult. The four chat callbacks are final
 * no-ops, so subclasses supply only onImageResult.
 */
package jp.quatenex.line.androig.activity.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import jp.quatenex.gallery.android.crop.CropImageActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatActivityResultHelper;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.util.io.FileCopier;

public abstract class CropImagePickerBase extends ChatActivityResultHelper
{
    /**
     * File URI the cropper is told to write to. On success it is replaced by the URI parsed from
     * the result, and deleteTempFiles clears it unless told to keep it.
     */
    private Uri outputUri;
    /**
     * Temporary source URI passed to startCrop; deleteTempFiles deletes its file whenever this is
     * set.
     */
    private Uri sourceUri;
    
    protected CropImagePickerBase(final Context context)
    {
        super(context);
    }
    
    @Override
    protected final void onMembersPicked(final String[] array)
    {
    }
    
    @Override
    protected final void onHistoryCleared()
    {
    }
    
    @Override
    protected final void onSettingChanged(final boolean b)
    {
    }
    
    @Override
    protected final void onHistoryReset()
    {
    }
    
    /**
     * Called once per crop result: cancelled false with the output URI, or cancelled true with
     * null after both temp files are deleted.
     */
    protected abstract void onImageResult(final boolean cancelled, final Uri uri);
    
    public final boolean handleActivityResult(final int requestCode, final int resultCode, final Intent intent)
    {
        boolean handled;
        if (requestCode == 4)
        {
            // -1 is RESULT_OK. Request 4 with any other result is not claimed here, so it still
            // reaches the parent and the switch below.
            if (resultCode == -1)
            {
                this.onPhotoSelected((intent != null) ? intent.getData() : null);
                handled = true;
            }
            else
            {
                handled = false;
            }
        }
        else if (requestCode == 3 && resultCode == -1)
        {
            // A null intent passes a null URI.
            this.onCameraImageSaved((intent != null) ? intent.getData() : null);
            handled = true;
        }
        else
        {
            handled = false;
        }
        
        if (!handled)
        {
            // Only results not claimed above reach the parent helper.
            handled = super.handleResult(requestCode, resultCode, intent);
        }
        if (!handled)
        {
            boolean handled2 = false;
            switch (requestCode)
            {
                // Every result code for request 100 counts as handled.
                case 100:
                {
                    if (resultCode == -1)
                    {
                        // On success the output URI is read from the action string of the returned
                        // intent, replacing the one startCrop chose.
                        this.outputUri = Uri.parse(intent.getAction());
                        this.onImageResult(false, this.outputUri);
                    }
                    else
                    {
                        // Passing false removes both the source and the output files before
                        // cancellation is reported.
                        this.deleteTempFiles(false);
                        this.onImageResult(true, null);
                    }
                    handled2 = true;
                    break;
                }
            }
            if (handled2)
            {
                handled = true;
            }
            else {
                handled = false;
            }
        }
        return handled;
    }
    
    /**
     * uri is the image to crop when non-null, otherwise tempSourceUri is. outputX and outputY go
     * out as both the size and the aspect extras; for example, 640 and 480 request a 4:3 crop at
     * 640x480.
     */
    protected final void startCrop(final Uri uri, final Uri tempSourceUri, final int outputX, final int outputY, final int imageQuality)
    {
        // Without external storage no files are touched, and dialog 913 is requested instead.
        if (AppStorage.isExternalStorageAvailable()) {
            // tempSourceUri is stored even when uri is the crop input, so deleteTempFiles still
            // removes it.
            this.sourceUri = tempSourceUri;
            final File file = new File(Environment.getExternalStorageDirectory(), AppStorage.getTempDirectoryName());
            if (!file.isDirectory()) {
                file.mkdirs();
            }
            // The name has the form tmp_<current millis>.jpg.
            final String string = "tmp_" + System.currentTimeMillis() + ".jpg";
            this.outputUri = Uri.fromFile(new File(file, string));
            final Context context = this.getContext();
            final Intent intent = new Intent(context, CropImageActivity.class);
            Uri data;
            if (uri != null) {
                data = uri;
            }
            else {
                data = this.sourceUri;
            }
            intent.setDataAndType(data, "image/*");
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra("aspectX", outputX);
            intent.putExtra("aspectY", outputY);
            intent.putExtra("scale", true);
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("imageQuality", imageQuality);
            intent.putExtra("return-data", false);
            intent.putExtra("isDecoEnable", false);
            intent.putExtra("output", this.outputUri);
            ((Activity)this.getContext()).startActivityForResult(intent, 100);
        }
        else {
            ((Activity)this.getContext()).showDialog(913);
        }
    }
    
    /**
     * keepOutput true deletes only the source, leaving the output file and outputUri for
     * getOutputPath. Each deleted URI is nulled, so a repeated call does nothing.
     */
    public final void deleteTempFiles(final boolean keepOutput)
    {
        if (this.sourceUri != null)
        {
            FileCopier.delete(new File(this.sourceUri.getPath()));
            this.sourceUri = null;
        }
        if (this.outputUri != null && !keepOutput)
        {
            FileCopier.delete(new File(this.outputUri.getPath()));
            this.outputUri = null;
        }
    }
    
    /**
     * Returns null when no output URI is held, for example after deleteTempFiles(false).
     */
    public final String getOutputPath()
    {
        String path = null;
        if (this.outputUri != null)
        {
            path = this.outputUri.getPath();
        }
        return path;
    }
}
