/*
 * Shows chat photos in a pager so the user can pick them for an album. start() opens it for a
 * result in selection mode, readIntent reads the gallery config and works out how many more photos
 * fit, and loadImageInfo runs ChatImageLoader, which fills the pager and sets up the count. The
 * selected flags live on the MediaSet kept under "saveMediaItems" in extras, and getSelectedSet
 * reads it again on every call. The select button and ChatPhotoFinishListener both change that
 * set. selectedCount is -1 until counted, and a value saved in state stops the loader from
 * counting again.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import jp.quatenex.gallery.android.activity.ChatPhotoDetailActivity;
import jp.quatenex.gallery.android.media.ChatImageItem;
import jp.quatenex.gallery.android.media.ChatImageSet;
import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.media.MediaSet;
import jp.quatenex.gallery.android.model.GalleryConfig;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.access.MessageImageType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AlbumLayoutUtil;
import unnamed.DialogUtils3;
import unnamed.ImageUtils;
import unnamed.ProgressTask;
import unnamed.StringResources3;

public class AlbumChatPhotoDetailActivity extends ChatPhotoDetailActivity {
   ChatImageSet chatImageSet;
   /**
    * -1 means "not counted yet"; ChatImageLoader.onSuccess calls refreshIndex only while it still
    * holds -1.
    */
   int selectedCount = -1;
   TextView selectedCountView;
   /**
    * Filled once in readIntent from computeMaxSelectCount; stays -1 until then.
    */
   int maxSelectCount = -1;

   private View.OnClickListener backClickListener = new ChatPhotoFinishListener(this);

   public static void start(Activity activity, int position) {
      Intent intent = new Intent(activity, AlbumChatPhotoDetailActivity.class);
      // The extra key is spelled "currentPosistion" and must match wherever the parent reads it;
      // the result comes back with request code 0.
      intent.putExtra("currentPosistion", position);
      intent.putExtra("selectedMode", true);
      activity.startActivityForResult(intent, 0);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      actionBarEnabled = false;
      fullScreen = false;

      super.onCreate(savedInstanceState);
   }

   @Override
   protected final boolean restoreState(Bundle savedInstanceState) {
      if (savedInstanceState != null) {
         // Reads the count written by onSaveInstanceState; the -1 default keeps the recount path
         // open when nothing was saved.
         selectedCount = savedInstanceState.getInt("photoCount", -1);
      }
      return super.restoreState(savedInstanceState);
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      outState.putInt("photoCount", selectedCount);
      super.onSaveInstanceState(outState);
   }

   @Override
   public final boolean ensureImageFile() {
      boolean exist = false;
      // A thumbnail alone is enough; imageFile is only reassigned when the thumbnail is missing,
      // so it may still point at an earlier item.
      if (this.updateCurrentItem()) {
         File thumbFile = currentItem.getFile(MessageImageType.MESSAGE_IMAGE_THUMB);
         if (thumbFile != null && thumbFile.exists()) {
            exist = true;
         } else {
            imageFile = currentItem.getFile(MessageImageType.MESSAGE_IMAGE);
            exist = imageFile != null && imageFile.exists();
         }
      }
      return exist;
   }

   @Override
   protected final void readIntent(Intent extras) {
      super.readIntent(extras);

      galleryConfig = this.extras.get("galleryConfig", GalleryConfig.class);
      chatId = galleryConfig.chatId;

      maxSelectCount = this.computeMaxSelectCount();
   }

   private int computeMaxSelectCount() {
      // Free slots in the unfilled last row plus whole empty rows. For 4 columns, 5 rows, 3 used
      // rows and 1 item in an unfilled last row: (4 - 1) + (5 - 3) * 4 = 11.
      return (galleryConfig.lastRowFilled ? 0 : AlbumLayoutUtil.getColumnCount() - galleryConfig.lastRowItemCount)
               + (AlbumLayoutUtil.getRowCount() - galleryConfig.usedRowCount) * AlbumLayoutUtil.getColumnCount();
   }

   @Override
   protected final void loadImageInfo() {
      // Loading and its success, cancel and error handling happen in ChatImageLoader on the shared
      // executor.
      loadTask = new ProgressTask(this, new ChatImageLoader(this, currentPosition), true);
      loadTask.executeOnExecutor(ThreadPools.getExecutor());
   }

   @Override
   public final boolean updateCurrentItem() {
      // Leaves currentItem unchanged when there is no position, no adapter or no item, so callers
      // must check the result.
      if (currentPosition == -1 || pagerAdapter == null) {
         return false;
      }

      ChatImageItem item = pagerAdapter.getImageItem(currentPosition);
      if (item == null) {
         return false;
      }

      currentItem = item;
      return true;
   }

   @Override
   protected final void findViews() {
      super.findViews();
      selectedCountView = (TextView) this.findViewById(R.id.selected_photo_count);

      // Selection mode hides the info, list, left button and save parts and makes the action area
      // act as the finish button.
      topInfoLayout.setVisibility(View.GONE);
      imageListLayout.setVisibility(View.GONE);
      imageSelectLayout.setVisibility(View.VISIBLE);
      leftButtonLayout.setVisibility(View.GONE);

      actionMainLayout.setVisibility(View.VISIBLE);
      actionMainLayout.setOnClickListener(backClickListener);
      saveLayout.setVisibility(View.GONE);
   }

   @Override
   protected final void showSelectBar() {
      imageListLayout.setVisibility(View.GONE);
      selectedBottomLayout.setVisibility(View.GONE);
      noneSelectedLayout.setVisibility(View.VISIBLE);
      imageSelectLayout.setVisibility(View.VISIBLE);
   }

   final void refreshIndex() {
      int count = 0;
      // Counts the flags on the shared set, so it matches what was chosen before this screen
      // opened.
      for (MediaItem item : getSelectedSet().getItems()) {
         if (item.selected)
            count++;
      }
      selectedCount = count;
   }

   final void updateSelectedCountView() {
      // Zero shows nothing; 3 shows " (3)".
      if (selectedCount != 0) {
         selectedCountView.setText(" (" + selectedCount + ")");
      } else {
         selectedCountView.setText("");
      }
   }

   public final MediaSet getSelectedSet() {
      return this.extras.get("saveMediaItems", MediaSet.class);
   }

   @Override
   protected final boolean isCurrentSelected() {
      // The item for the current key must exist in the selected set.
      return getSelectedSet().getItem(currentItem.key).selected;
   }

   @Override
   public void onClickSelectButton(View view) {
      // Taps on a photo with no file on disk are ignored.
      if (!this.ensureImageFile())
         return;

      ImageView cb = (ImageView) view.findViewById(R.id.album_chat_picture_check);

      // The checkbox view's own selected state decides whether this tap selects or deselects.
      if (cb.isSelected()) {
         MediaItem photoItem = getSelectedSet().getItem(currentItem.key);
         photoItem.selected = false;
         cb.setSelected(false);
         selectedCount--;
         updateSelectedCountView();
      } else {
         MediaItem photoItem = getSelectedSet().getItem(currentItem.key);
         // Stays {0, 0} when the full image is missing, which the test below rejects.
         int[] size = { 0, 0 };
         File f = currentItem.getFile(MessageImageType.MESSAGE_IMAGE);
         if (f != null && f.exists()) {
            size = ImageUtils.getImageSize(f);
         }
         // Rejects very wide or tall images and unreadable sizes: 5000x90 gives 55.6 (at least
         // 50), 100x6000 gives 0.0167 (at most 0.02), and 0x0 means no size.
         if ((size[0] != 0 && size[1] != 0 && (float) size[0] / (float) size[1] >= 50)
                  || ((float) size[0] / (float) size[1] <= 0.02) || (size[0] == 0 && size[1] == 0)) {
            DialogUtils3.show(R.string.chat_image_over_size);
            return;
         }

         // Checked only when adding, so deselecting never hits the limit; the message uses the
         // recomputed maximum as both quantity and argument.
         if (selectedCount >= maxSelectCount) {
            DialogUtils3.show(StringResources3.getQuantityString(R.string.attachsendonly_error_maxreached,
                     computeMaxSelectCount(), computeMaxSelectCount()));
            return;
         }
         photoItem.selected = true;
         cb.setSelected(true);
         selectedCount++;
         updateSelectedCountView();
      }
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Returning false means no options menu is shown.
      return false;
   }

}
