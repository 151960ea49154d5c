package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.util.BitmapUtil;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Shows a progress dialog for one image upload run on a background executor. The listener hears
 * onUploaded or onCancelled.
 */
public final class UploadDialog {
   private final Context context;
   private final UploadDialogListener listener;
   Dialog dialog;
   FileUploader uploader;
   private String caption = null;
   private UploadTask uploadTask = null;

   public UploadDialog(Context context, UploadDialogListener listener) {
      this.context = context;
      this.listener = listener;
   }

   /**
    * Must run on the UI thread. The thumbnail is decoded here, synchronously, at about 45.33 dp
    * square.
    */
   public final void show(Uri imageUri, String bucketName, String path, String caption, String accessKey) {
      this.dialog = new Dialog(this.context, android.R.style.Theme_Black_NoTitleBar);
      Window window = this.dialog.getWindow();
      ColorDrawable drawable = new ColorDrawable(0);
      window.setBackgroundDrawable(drawable);
      this.dialog.setContentView(2130903202);
      this.dialog.findViewById(2131690281).setOnClickListener(new CancelClickListener(this));
      this.dialog.setOnShowListener(new DialogShowListener(this));
      // The back key cannot close this dialog. Cancelling goes only through the cancel view or the
      // retry chooser.
      this.dialog.setCancelable(false);
      int size = DisplayUtils.dpToPx(45.33F);
      String imagePath = imageUri.getPath();
      Bitmap smallBitmap = BitmapUtil.decode(imagePath, size, size);
      ((ImageView)this.dialog.findViewById(2131690278)).setImageBitmap(smallBitmap);
      this.dialog.show();
      this.caption = caption;
      // The uploader is created once and reused by every retry.
      this.uploader = new FileUploader(imageUri, caption, bucketName, path, accessKey);
      this.startUpload(false);
   }

   /**
    * A new UploadTask is created each time because an AsyncTask runs only once. On retry, the bar
    * image and progress are reset before the new task starts.
    */
   final void startUpload(boolean isRetry) {
      ((TextView)this.dialog.findViewById(2131690280)).setText(2131167544);
      if (isRetry) {
         ((ImageView)this.dialog.findViewById(2131690279)).setImageResource(2130838200);
         this.updateProgress(0L, 100L);
      }

      ((ImageView)this.dialog.findViewById(2131690281)).setImageResource(2130838198);
      this.uploadTask = new UploadTask(this);
      this.uploadTask.executeOnExecutor(ThreadPools.getExecutor(), this.uploader);
   }

   /**
    * Progress is drawn as right padding equal to the unfinished share of the measured width. For
    * example, width 200 at 30 of 100 gives padding 140. A width of 0, or a total of 0, gives
    * padding 0.
    */
   public final void updateProgress(long transferred, long total) {
      View progressBar = this.dialog.findViewById(2131690279);
      int progressMaxWidth = progressBar.getMeasuredWidth();
      float progressPercentage = (float)transferred / (float)total;
      float hiddenWidth = progressMaxWidth - progressMaxWidth * progressPercentage;
      // Clamps when transferred exceeds total.
      if (hiddenWidth < 0.0F) {
         hiddenWidth = 0.0F;
      }

      progressBar.setPadding(0, 0, (int)hiddenWidth, 0);
      progressBar.invalidate();
   }

   final void cancelUpload() {
      if (this.uploadTask != null) {
         // Passing true lets the upload thread be interrupted. The listener below is told in every
         // case.
         this.uploadTask.cancel(true);
      }

      if (this.listener != null) {
         this.listener.onCancel();
      }

   }

   public final void onUploadFinished(String result) {
      // Results from a cancelled task are ignored.
      if (!this.uploadTask.isCancelled()) {
         // A null result means the upload failed. The retry/cancel chooser is skipped when the
         // hosting Activity is finishing, since a dialog cannot be shown then.
         if (result == null) {
            if (!(this.context instanceof Activity) || !((Activity)this.context).isFinishing()) {
               ((TextView)this.dialog.findViewById(2131690280)).setText(2131167356);
               ((ImageView)this.dialog.findViewById(2131690281)).setImageResource(2130838199);
               ((ImageView)this.dialog.findViewById(2131690279)).setImageResource(2130838202);
               this.updateProgress(100L, 100L);
               AlertDialogBuilder builder = new AlertDialogBuilder(this.context);
               // Item order matters: index 0 retries and index 1 cancels, as DialogChoiceListener
               // expects.
               String[] items = new String[]{this.context.getString(2131166259), this.context.getString(2131166258)};
               DialogChoiceListener listener = new DialogChoiceListener(this);
               builder.setItems(items, listener);
               builder.setOnCancelListener(new DialogCancelListener(this));
               Dialog dialog = builder.show();
               dialog.setCanceledOnTouchOutside(true);
            }
         } else {
            // Unlike in cancelUpload, listener is not null-checked here.
            this.listener.onUploadSuccess();
         }
      }

   }

   public final void dismiss() {
      // Dismissing a dialog whose window is already detached throws IllegalArgumentException,
      // which is ignored here.
      try {
         this.dialog.dismiss();
      } catch (IllegalArgumentException ignored) {
      }

   }
}
