/*
 * Ends an upload started by CameraPickerHandler.onImageResult. On cancel it deletes temp files
 * with false and nulls uploadKey before clearPending, so no load is requested. On success it
 * deletes temp files with true, keeps the handler's output path in uploadedResult, then calls
 * clearPending, which reports the still-set key.
 */
package unnamed;

final class UploadCallback implements UploadDialogListener
{
    final CameraPickerHandler pickerHandler;
    
    UploadCallback(final CameraPickerHandler pickerHandler) {
        super();
        this.pickerHandler = pickerHandler;
    }
    
    @Override
    public final void onCancel() {
        this.pickerHandler.pickerDialog.imageUploader.dismiss();
        if (this.pickerHandler.pickerDialog.pickerHandler != null) {
            this.pickerHandler.pickerDialog.pickerHandler.deleteTempFiles(false);
        }
        this.pickerHandler.pickerDialog.uploadKey = null;
        this.pickerHandler.pickerDialog.clearPending();
    }
    
    @Override
    public final void onUploadSuccess() {
        this.pickerHandler.pickerDialog.imageUploader.dismiss();
        // If the dialog's handler is already gone, success only dismisses the upload dialog and
        // leaves uploadKey set.
        if (this.pickerHandler.pickerDialog.pickerHandler != null) {
            this.pickerHandler.pickerDialog.pickerHandler.deleteTempFiles(true);
            this.pickerHandler.pickerDialog.uploadedResult = this.pickerHandler.pickerDialog.pickerHandler.getOutputPath();
            this.pickerHandler.pickerDialog.clearPending();
        }
    }
}
