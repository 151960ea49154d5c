/*
 * Coordinates the media picker screen. The constructor reads the mode, selection limit and
 * original-size options from the launching intent, builds the helpers it owns (launcher, cursor
 * loader, album manager, thumbnail cache, selection list, image loader), adds the grid and detail
 * fragments, and then either starts a camera capture or loads the all-photos bucket. Fragment
 * callbacks arrive through the PickerControl, PickerItemCallbacks and PickerListener methods and
 * are forwarded to those helpers, with analytics events for user actions. The current bucket id is
 * kept so resume and back navigation can reload the same bucket.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;

import com.linecorp.line.media.picker.MediaPickerActivity;
import com.linecorp.line.media.picker.MediaPickerMode;
import com.linecorp.line.media.picker.PickerControl;
import com.linecorp.line.media.picker.PickerItemCallbacks;
import com.linecorp.line.media.picker.PickerListener;
import com.linecorp.line.media.picker.fragment.contents.MediaContentsFragment;
import com.linecorp.line.media.picker.fragment.crop.MediaImageCropFragment;
import com.linecorp.line.media.picker.fragment.detail.MediaImageDetailFragment;
import com.nhn.android.common.image.filter.ImageFilter;

import java.util.ArrayList;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

// MediaPickerActivity의 컨트롤러 및 Proxy
public final class MediaPickerController implements PickerControl, PickerItemCallbacks, PickerListener {
    private final BucketInfo allBucket;
    protected final MediaPickerActivity activity;
    /**
     * onResume reloads only while this is false; onBackPressed reloads when it is true.
     */
    protected boolean isPaused;
    protected final MediaThumbnailCache imageLoader;
    private final MediaPickerMode mode;
    private final boolean isOriginalOptionEnabled;
    private final MediaLauncher cameraLauncher;
    /** Whether an outside app (camera, gallery) is being opened for the picker right now. */
    private boolean launchingExternal;
    private final MediaCursorLoader itemProvider;
    private final AlbumListManager albumManager;

    /**
     * Remembered by selectBucket so resetState reloads the bucket the user is viewing.
     */
    private long currentBucketId;
    /**
     * Set by onPause and cleared by resetState, so onResume reloads only after the screen has been
     * paused at least once.
     */
    private boolean isResumed;
    private MediaImageCropFragment cropFragment;

    protected boolean pendingResult;
    protected final MediaContentsFragment contentsFragment;
    protected final MediaImageDetailFragment detailFragment;

    protected final ThumbnailCache thumbnailCache;
    protected final SelectedMediaList selectionManager;
    protected boolean isOriginalChecked;

    public MediaPickerController(final MediaPickerActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.imageLoader = new MediaThumbnailCache();

        final Intent intent = activity.getIntent();
        this.mode = MediaPickerMode.fromName(intent.getStringExtra("extraMode"));
        // Defaults to 20 when the extra is missing; any value above 1 turns on multi-select in
        // both fragments.
        final int maxCount = intent.getIntExtra("extraMultiCount", 20);

        // Id 0 is the same id LoadBucketsTask gives its summary bucket; the count starts at 0.
        this.allBucket = new BucketInfo(0L, activity.getResources().getString(R.string.e_spandam_all_photos), 0);
        this.isOriginalOptionEnabled = intent.getBooleanExtra("extraIsEnableOriginalOption", true);
        // Read from the intent only when the option is enabled, so a disabled option always leaves
        // it false.
        if (isOriginalOptionEnabled) {
            this.isOriginalChecked = intent.getBooleanExtra("extraIsCheckeddOriginalOption", false);
        }

        cameraLauncher = new MediaLauncher(this);
        itemProvider = new MediaCursorLoader(this);
        albumManager = new AlbumListManager();
        thumbnailCache = new ThumbnailCache(this);
        selectionManager = new SelectedMediaList(this,  maxCount);

        contentsFragment = MediaContentsFragment.newInstance(maxCount > 1, isOriginalOptionEnabled);
        detailFragment = MediaImageDetailFragment.newInstance(maxCount > 1);

        // set system bar color
        DisplayUtils.setStatusBarColor(this.activity, this.activity.getResources().getColor(R.color.y_base_t1));

        // add fragments
        final FragmentTransaction fm = this.activity.getSupportFragmentManager().beginTransaction();
        fm.add(R.id.frag_grid_container, contentsFragment);
        fm.add(R.id.frag_detail_container, detailFragment);
        // Both fragments are added in one transaction with detail hidden, so later code only has
        // to show or hide it.
        fm.hide(this.detailFragment);
        fm.commit();

        // In camera-only mode no bucket is loaded; the camera opens at once and onActivityResult
        // ends the picker when the launcher reports a result as unhandled.
        if (mode == MediaPickerMode.IMAGE_CAMERA) {
            cameraLauncher.startCapture(activity);
        } else {
            updateBucketCount(0);
            selectBucket(allBucket);
        }

        ImageFilter.init(activity);
        // A recreated activity is closed instead of restored.
        if (savedInstanceState != null) {
            activity.finish();
        }
    }

    /**
     * Showing an already visible fragment returns without committing; hiding commits a transaction
     * even when the fragment was not visible.
     */
    private void showOrHideFragment(final Fragment fragment, boolean toShow) {
        final FragmentTransaction fm = this.activity.getSupportFragmentManager().beginTransaction();
        if (toShow) {
            if (fragment.isHidden()) {
                fm.show(fragment);
            } else {
                return;
            }
        } else {
            if (fragment.isVisible()) {
                fm.hide(fragment);
            }
        }
        fm.commit();
    }

    /**
     * Cancelling thumbnails drops pending loads from the previous bucket while the grid switches
     * to the new one.
     */
    private void selectBucket(final BucketInfo bucket) {
        this.contentsFragment.setAlbum(bucket);
        this.itemProvider.startLoading(this.activity, this.mode, bucket.id);
        this.imageLoader.cancelThumbnails();

        this.currentBucketId = bucket.id;
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = this.cameraLauncher.onActivityResult(requestCode, resultCode, data);
        // The launcher gets first claim on each result; in camera-only mode an unhandled one
        // finishes with null data, so no RESULT_OK is set.
        if (!handled && this.mode == MediaPickerMode.IMAGE_CAMERA) {
            finishWithResult(null);
        }
    }

    public final void onResume() {
        if (this.isResumed && !this.isPaused) {
            resetState();
        }
    }

    public final void onPause() {
        this.isResumed = true;
    }

    /**
     * Skips when the activity is already closing; a null intent finishes without calling
     * setResult.
     */
    protected final void finishWithResult(final Intent data) {
        if (!this.activity.isClosing()) {
            if (data != null) {
                this.activity.setResult(Activity.RESULT_OK, data);
            }
            this.activity.finish();
        }
    }

    /**
     * Tears down loaded state: selection, cached albums (cancelling any running album load), item
     * cursor, and both original and thumbnail loads.
     */
    public final void release2() {
        this.selectionManager.clear();
        this.albumManager.clearAlbums();
        this.itemProvider.reset();

        this.imageLoader.cancelOriginals();
        this.imageLoader.cancelThumbnails();
    }

    /**
     * Returns true when back was consumed. The checks run in order: an open crop fragment is
     * removed first, then a visible detail view is closed, and only then may the header close its
     * album list.
     */
    public final boolean onBackPressed() {
        if (cropFragment != null && cropFragment.isVisible()) {
            MediaImageCropFragment.isCropSupported();
            FragmentTransaction fm = activity.getSupportFragmentManager().beginTransaction();
            fm.remove(cropFragment);
            fm.commit();

            cropFragment = null;
            return true;
        }
        if (this.detailFragment.isVisible()) {
            // While the detail bottom view is busy, back is consumed and nothing changes.
            if (this.detailFragment.bottomView.isBusy()) {
                return true;
            }
            // In camera-only mode back is not consumed here, so the caller handles it.
            if (mode == MediaPickerMode.IMAGE_CAMERA) {
                return false;
            } else {
                if (this.isPaused) {
                    resetState();
                } else {
                    this.contentsFragment.deselectOthers(-1);
                }

                showOrHideFragment(this.detailFragment, false);

                // Original-size loads are cancelled as the detail view hides.
                this.imageLoader.cancelOriginals();
                return true;
            }
        }
        // With no crop or detail view open, back is consumed only if the grid is visible and its
        // header reports that it closed the album list.
        return this.contentsFragment.isVisible() ? this.contentsFragment.headerView.closeAlbums() : false;
    }

    /**
     * Clears both flags, reloads the current bucket and asks the selection list to remove entries
     * whose media is missing.
     */
    private void resetState() {
        this.isResumed = false;
        this.isPaused = false;
        this.itemProvider.startLoading(this.activity, this.mode, this.currentBucketId);
        this.selectionManager.removeMissing();
    }

    protected final synchronized int getSelectedCount() {
        return this.selectionManager.size();
    }

    protected final void clearSelection2() {
        this.selectionManager.reset();
    }

    @Override
    public final void onItemSend(MediaItem item) {
        this.selectionManager.finishWithResult(this.activity, item, this.isOriginalChecked);
        AnalyticsTracker.getInstance().trackEvent(this.isOriginalChecked ? GaEvent.MEDIA_PICKER_SEND_ORIGINAL : GaEvent.MEDIA_PICKER_SEND_ORIGINALX);
        if (this.isOriginalChecked) {
            GeneralKeyValueCache.setBoolean(GeneralKey.MEDIA_PICKER_SENT_ORIGINAL_IMAGE, true);
        }
    }

    /**
     * Sets the original-size checkbox state; checking it also makes the selection list run
     * checkLargeFiles, and both directions send an analytics event.
     */
    @Override
    public final void setSelectionEnabled(boolean isChecked) {
        this.isOriginalChecked = isChecked;
        if (isChecked) {
            this.selectionManager.checkLargeFiles();
        }

        AnalyticsTracker.getInstance().trackEvent(isChecked ? GaEvent.MEDIA_PICKER_ORIGINALIMAGE_ON : GaEvent.MEDIA_PICKER_ORIGINALINMAGE_OFF);
    }

    /**
     * Reports the original-size checkbox state, not whether anything is selected.
     */
    @Override
    public final boolean isEmpty() {
        return this.isOriginalChecked;
    }

    /**
     * Shows the detail fragment if hidden and sets its total to the current selection count.
     */
    private void restoreDetailView() {
        showOrHideFragment(this.detailFragment, true);
        this.detailFragment.setTotalCount(getSelectedCount());
    }

    protected final void updateBucketCount(int count) {
        final MediaContentsFragment fragment = this.contentsFragment;
        // bottomView is null-checked, and when null the grid update is skipped; the detail total
        // below is still updated.
        if (fragment.bottomView != null) {
            fragment.bottomView.setCount(count);
            // The effect button is enabled only for a positive count, e.g. 0 disables it.
            if (count > 0) {
                fragment.headerView.setEffectButtonEnable(true);
            } else {
                fragment.headerView.setEffectButtonEnable(false);
            }
        }

        if (this.detailFragment.isVisible()) {
            this.detailFragment.setTotalCount(count);
        }
    }

    /**
     * Wraps the single item in a one-element list, locks the detail header and then shows the
     * detail view.
     */
    protected final void showItemInDetail(MediaItem item) {
        ArrayList<MediaItem> list = new ArrayList<MediaItem>();
        list.add(item);
        this.detailFragment.setMediaList(list);
        this.detailFragment.lockHeader();
        restoreDetailView();
    }

    final void setLaunchingExternal(boolean launching) {
        this.launchingExternal = launching;
    }

    final boolean isLaunchingExternal() {
        return this.launchingExternal;
    }

    /**
     * Adds the item to the selection through addItem and returns addItem's result.
     */
    @Override
    public final int indexOf(MediaItem item) {
        return this.selectionManager.addItem(this.activity, item);
    }

    /**
     * Removes the item from the selection, passing true and the given index, and returns
     * removeItem's result.
     */
    @Override
    public final boolean canSelect(final MediaItem item, int index) {
        return this.selectionManager.removeItem(item, true, index);
    }

    @Override
    public final void bindThumbnailView(final ImageView targetView, final MediaItem item, final jp.quatenex.toybox.drawablefactory.ImageLoadListener listener) {
        this.imageLoader.displayThumbnail(targetView, item, listener);
    }

    /**
     * Prefers the instance the selection list holds for the same id over the loader's item, and
     * sets its selectionIndex from the selection list; an empty position returns null.
     */
    @Override
    public final MediaItem getItemAt(int position) {
        final MediaItem media = this.itemProvider.getItem(position);
        final int index = media != null ? this.selectionManager.indexOf(media) : -1;
        MediaItem res = media != null ? this.selectionManager.getById(media.id) : null;
        if (res == null) {
            res = media;
        }
        if (res != null) {
            res.selectionIndex = index;
        }
        return res;
    }

    /**
     * Id 0 items come back unchanged. Otherwise the selection's stored instance is preferred, and
     * selectionIndex is -1 when findById finds nothing, or the position in the selection list.
     */
    @Override
    public final MediaItem toggleSelection(MediaItem media) {
        MediaItem res;
        if (media.id == 0) {
            res = media;
        } else {
            MediaItem fromList = this.selectionManager.findById(media.id);
            res = this.selectionManager.getById(media.id);

            if (fromList == null) {
                res = res != null ? res : media;
                res.selectionIndex = -1;
            } else {
                res = res != null ? res : fromList;
                res.selectionIndex = this.selectionManager.indexOf(fromList);
            }
        }

        return res;
    }

    /**
     * Opens the detail view only when the loader accepts the position.
     */
    @Override
    public final void onCountChanged(int index) {
        if (this.itemProvider.fetchPosition(index)) {
            restoreDetailView();
            AnalyticsTracker.getInstance().trackEvent(GaEvent.MEDIA_PICKER_THUMBNAIL);
        }
    }

    @Override
    public final void refresh() {
        this.cameraLauncher.startCapture(this.activity);
        AnalyticsTracker.getInstance().trackEvent(GaEvent.MEDIA_PICKER_CAMERA);
    }

    /**
     * Opens the detail view only when the selection list confirms; clearSelection does the same
     * without the analytics event.
     */
    @Override
    public final void finish() {
        if (this.selectionManager.confirm()) {
            restoreDetailView();
            AnalyticsTracker.getInstance().trackEvent(GaEvent.MEDIA_PICKER_EDIT);
        }
    }

    @Override
    public final void notifyDataChanged() {
        this.detailFragment.toggleHeader();
    }

    @Override
    public final void bindThumbnail(final ImageView targetView, final MediaItem media, final jp.quatenex.toybox.drawablefactory.ImageLoadListener listener) {
        this.imageLoader.displayOriginal(targetView, media, listener);
    }

    /**
     * Adds a new crop fragment over the edit container; onBackPressed removes it and clears this
     * reference.
     */
    @Override
    public final void onItemSelected(final MediaItem item) {
        final FragmentTransaction fm = this.activity.getSupportFragmentManager().beginTransaction();
        this.cropFragment = MediaImageCropFragment.newInstance(item);
        fm.add(R.id.frag_edit_container, this.cropFragment);
        fm.commit();
    }

    /**
     * Rotates the item by 90 in the selection list.
     */
    @Override
    public final void onItemDeselected(MediaItem item) {
        this.selectionManager.rotate(item, 90);
    }

    @Override
    public final void onItemLoaded(MediaItem item, FilterType type) {
        this.selectionManager.changeType(item, type);
    }

    @Override
    public final void onItemPreview(final MediaItem item) {
        this.cameraLauncher.startEdit(this.activity, item);
    }

    @Override
    public final void clearSelection() {
        if (this.selectionManager.confirm()) {
            restoreDetailView();
        }
    }

    @Override
    public final void setDataSource(BucketInfo bucket) {
        selectBucket(bucket);
    }

    @Override
    public final int findPositionById(long id) {
        return this.selectionManager.countOf(id);
    }

    /**
     * Starts a gallery pick through the launcher and closes the album list in the header.
     */
    @Override
    public final void release() {
        this.cameraLauncher.startGalleryPick(this.activity);
        this.contentsFragment.headerView.closeAlbums();
        AnalyticsTracker.getInstance().trackEvent(GaEvent.MEDIA_PICKER_ALLPHOTOS_OPENFROM);
    }

    /**
     * Cached albums reach the callback at once; otherwise they arrive when the background load
     * finishes.
     */
    @Override
    public final void setDataObserver(AlbumListCallback callback) {
        this.albumManager.loadAlbums(this.activity, this.mode, callback);
    }
}
