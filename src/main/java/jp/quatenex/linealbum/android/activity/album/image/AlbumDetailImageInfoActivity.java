/*
 * Shows a dialog-style screen with a photo's details. createIntent packs the photo model, the
 * local file path and the home id. onCreate dims the window behind it (or blurs on older API
 * levels), shows the created and modified times, and shows resolution and byte size when the file
 * exists. It then runs PhotoInfoLoadTask on the shared executor. The pass lock manager hears about
 * resume, back and stop, and onDestroy cancels the task.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.text.DecimalFormat;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.multidevice.DesktopLoginManager;
import jp.quatenex.line.androig.common.CommonBaseActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;

import unnamed.ImageUtils;
import unnamed.ProgressTask;

public class AlbumDetailImageInfoActivity extends CommonBaseActivity {
   String homeId;
   public PhotoItemModel photoItem;
   TextView titleView;
   TextView createdView;
   TextView modifiedView;
   TextView sizeView;
   TextView resolutionView;
   Header header;
   File imageFile;
   private ProgressTask loadTask;

   public static Intent createIntent(Context context, String homeId, PhotoItemModel photoItem,
            String filePath) {
      Intent intent = new Intent(context, AlbumDetailImageInfoActivity.class);
      // The key is Class.toString(), "class " plus the full name; onCreate must read with the same
      // expression.
      intent.putExtra(PhotoItemModel.class.toString(), (Parcelable) photoItem);
      intent.putExtra("filePath", filePath);
      intent.putExtra("homeId", homeId);
      return intent;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.image_detail_info_layout);
      // API 15 and up dims what is behind to 0.7; older versions use the blur flag.
      if (Build.VERSION.SDK_INT >= 15) {
         WindowManager.LayoutParams windowParams =
                  getWindow().getAttributes();
         windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
         windowParams.dimAmount = 0.7f;

         getWindow().setAttributes(windowParams);
      } else {
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                  WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
      }

      homeId = getIntent().getStringExtra("homeId");
      String filePath = getIntent().getStringExtra("filePath");
      // The "filePath" extra is required, since File's constructor throws NullPointerException on
      // a null path.
      imageFile = new File(filePath);

      photoItem =
               (PhotoItemModel) getIntent().getParcelableExtra(PhotoItemModel.class.toString());
      titleView = (TextView) findViewById(R.id.album_photo_info_title);
      createdView = (TextView) findViewById(R.id.album_photo_info_createdtime);
      modifiedView = (TextView) findViewById(R.id.album_photo_info_modifiedtime);
      sizeView = (TextView) findViewById(R.id.album_photo_info_filesize);
      resolutionView = (TextView) findViewById(R.id.album_photo_info_resolution);

      header = (Header) findViewById(R.id.header);

      // "kk" is the 24-hour field counting 1 to 24 in Android's DateFormat.
      createdView.setText(DateFormat.format("yyyy/MM/dd kk:mm", photoItem.createdTime));
      modifiedView.setText(DateFormat.format("yyyy/MM/dd kk:mm", photoItem.modifiedTime));
      header.setTitle(R.string.album_photo_info_title);

      // When the file is missing, the resolution and size views keep their layout text.
      if (imageFile != null && imageFile.exists()) {
         int[] size = ImageUtils.getImageSize(imageFile);
         resolutionView.setText(size[0] + " x " + size[1]);
         // Groups thousands, so 1234567 bytes shows as "1,234,567 Bytes".
         String formatedLength = new DecimalFormat("###,###,###")
                  .format(imageFile.length());
         sizeView.setText(formatedLength + " Bytes");
      }

      ThemeManager.getInstance()
               .applyThemeToActivity(this, ThemeElement.MAIN_TAB_BAR);

      loadTask =
               new ProgressTask(this, new PhotoInfoLoadTask(this), true);
      // Kept in loadTask so onDestroy can cancel it.
      loadTask.executeOnExecutor(ThreadPools.getExecutor());
   }

   @Override
   protected void onResume() {
      super.onResume();
      DesktopLoginManager.getInstance().checkAndLogin();
      PassLockManager.getInstance().onActivityResumed(this);
   }

   @Override
   public void onBackPressed() {
      PassLockManager.getInstance().onBackPressed(this);
      super.onBackPressed();
   }

   @Override
   protected void onStop() {
      PassLockManager.getInstance().onActivityStopped(this);
      super.onStop();
   }

   @Override
   protected void onDestroy() {
      // Interrupts the running task and drops it so it is not cancelled twice.
      if (loadTask != null) {
         loadTask.cancel(true);
         loadTask = null;
      }

      super.onDestroy();
   }
}
