/*
 * Holds the user's current picks and the edits made to them, and builds the final result. items
 * keeps the pick order, countsById counts picks per bucketId, and itemsById holds only the items
 * that updateSelection judged modified. Type and rotation changes go through changeType and
 * rotate, which may first show a warning dialog whose listener calls back into applyType or
 * rotate. finishWithResult decides for each item whether to send the original, writes edited
 * copies and hands the list to the host in an intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.common.util.io.AppStorage;

public final class SelectedMediaList {
    /**
     * Pick order; addItem removes an equal entry before appending, so it never adds a duplicate.
     */
    private final ArrayList<MediaItem> items = new ArrayList<MediaItem>();
    /**
     * Modified items only, keyed by MediaItem.id; updateSelection adds and removes entries.
     */
    private final HashMap<Long, MediaItem> itemsById = new HashMap<Long, MediaItem>();
    /**
     * Keyed by bucketId, not item id. Counts are only decremented, never removed, so a bucket can
     * stay in the map at zero.
     */
    private final HashMap<Long, Integer> countsById = new HashMap<Long, Integer>();
    /**
     * Pick limit; zero or less means no limit.
     */
    private final int maxCount;
    final MediaPickerController host;
    private boolean largeFileWarned = false;

    public SelectedMediaList(final MediaPickerController host, final int maxCount) {
        super();
        this.host = host;
        this.maxCount = maxCount;
    }

    protected final void clear() {
        this.items.clear();
        this.itemsById.clear();
        this.countsById.clear();
    }

    protected final int size() {
        return this.items.size();
    }

    /**
     * Returns the pick count for a bucket id, or 0 when that bucket was never counted.
     */
    protected final int countOf(final long n) {
        final Integer n2 = this.countsById.get(n);
        int intValue;
        if (n2 == null) {
            intValue = 0;
        } else {
            intValue = n2;
        }
        return intValue;
    }

    /**
     * Unlike clear, this leaves itemsById as it is and also updates the host's count and
     * deselection.
     */
    protected final void reset() {
        synchronized(this) {
            this.items.clear();
            this.countsById.clear();
        }
        this.host.updateBucketCount(0);
        this.host.contentsFragment.deselectOthers(-1);
    }

    /**
     * Returns the index the item was added at, or -1 when the file URI is null, the file is
     * missing or the limit is reached.
     */
    protected final int addItem(final Activity activity, final MediaItem mediaItem) {
        int n2 = 0;
        int size;
        if (mediaItem.getFileUri() == null) {
            DialogUtils3.showToast(2131166516);
            size = -1;
        } else {
            final File file = new File(mediaItem.getFileUri().getPath());
            if (!file.exists()) {
                DialogUtils3.showToast(2131166516);
                size = -1;
            } else if (this.maxCount > 0 && this.items.size() >= this.maxCount) {
                DialogUtils.showConfirmDialog(activity, activity.getString(2131166779, new Object[]{this.maxCount}), null).show();
                size = -1;
            } else {
                if (this.host.isOriginalChecked && file.length() >= 20971520L) {
                    this.largeFileWarned = true;
                    DialogUtils3.showToast(2131166763);
                }
                // Re-adding an item moves it to the end. Passing false skips UI updates, since
                // updateBucketCount runs below, and the bucket count ends up unchanged.
                if (this.items.contains(mediaItem)) {
                    this.removeItem(mediaItem, false, -1);
                }
                size = this.items.size();
                this.items.add(mediaItem);
                final long e = mediaItem.bucketId;
                if (this.countsById.containsKey(e)) {
                    n2 = this.countsById.get(e);
                }
                this.countsById.put(e, n2 + 1);
                this.host.updateBucketCount(this.items.size());
            }
        }
        return size;
    }

    /**
     * b asks for UI updates, and n is passed on to deselectOthers. Returns false when the item was
     * not picked, leaving the counts untouched.
     */
    protected final boolean removeItem(final MediaItem mediaItem, final boolean b, final int n) {
        // Worked out before the removal: whether the item was the last pick, in which case
        // deselectOthers is skipped.
        final boolean b2 = this.items.size() - 1 == this.items.indexOf(mediaItem) && true;
        if (this.items.remove(mediaItem)) {
            final long e = mediaItem.bucketId;
            if (this.countsById.containsKey(e)) {
                final int intValue = this.countsById.get(e);
                this.countsById.put(e, intValue - 1);
            }
            if (b) {
                if (!b2) {
                    this.host.contentsFragment.deselectOthers(n);
                }
                this.host.updateBucketCount(this.items.size());
            }
            return true;
        }
        return false;
    }

    protected final int indexOf(final MediaItem mediaItem) {
        return this.items.indexOf(mediaItem);
    }

    /**
     * Linear scan of all picks by id, unlike getById, which only sees modified items.
     */
    protected final MediaItem findById(final long n) {
        int index = 0;
        while (index < this.items.size()) {
            final MediaItem mediaItem = this.items.get(index);
            if (mediaItem.id == n) {
                return mediaItem;
            }
            ++index;
        }
        return null;
    }

    /**
     * Puts the given instance in place of its equal entry at the same index, so the order is kept;
     * an item that is not picked is ignored.
     */
    private synchronized void reposition(final MediaItem mediaItem) {
        final int index = this.items.indexOf(mediaItem);
        if (index >= 0) {
            this.items.remove(index);
            this.items.add(index, mediaItem);
        }
    }

    /**
     * Checks run in order: the original-quality warning for any type but ORIGINAL, then the
     * discard-edits prompt for edited items, then the change. ApplyTypeListener calls applyType
     * directly.
     */
    protected final void changeType(final MediaItem mediaItem, final FilterType filterType) {
        if ((this.host.isOriginalChecked) && (!this.host.pendingResult) && filterType != FilterType.ORIGINAL) {
            this.host.pendingResult = true;
            DialogUtils.showConfirmDialog(this.host.activity, this.host.activity.getString(2131166719), new ApplyTypeListener(this, mediaItem, filterType));
            return;
        }
        if (mediaItem.edited) {
            DialogUtils.showConfirmDialog(this.host.activity, this.host.activity.getString(2131166699), new RemoveEditListener(this, mediaItem, filterType));
            return;
        }
        this.applyType(mediaItem, filterType);
    }

    /**
     * Package-private so the dialog listeners can call it; the modified state is updated before
     * the page and thumbnail refresh.
     */
    final void applyType(final MediaItem mediaItem, final FilterType c) {
        mediaItem.filterType = c;
        this.updateSelection(mediaItem);
        this.host.detailFragment.refreshCurrentPage();
        this.host.thumbnailCache.loadThumbnail(this.host.activity, mediaItem);
    }

    protected final MediaItem getById(final long n) {
        return this.itemsById.get(n);
    }

    protected final void rotate(final MediaItem mediaItem, final int n) {
        // Example: rotation 270 plus a step of 90 gives 0, which counts as unrotated and skips the
        // warning.
        final int n2 = (mediaItem.rotation + n) % 360;
        if ((this.host.isOriginalChecked) && (!this.host.pendingResult) && n2 != 0) {
            this.host.pendingResult = true;
            DialogUtils.showConfirmDialog(this.host.activity, this.host.activity.getString(2131166719), new RotateRetryListener(this, mediaItem, n));
            return;
        }
        mediaItem.rotation = n2;
        this.updateSelection(mediaItem);
        this.host.thumbnailCache.loadThumbnail(this.host.activity, mediaItem);
        this.host.detailFragment.refreshCurrentPage();
    }

    /**
     * An edited item is always modified. Otherwise it is modified unless its filter is ORIGINAL
     * and its rotation 0, and an unmodified item leaves itemsById.
     */
    protected final void updateSelection(final MediaItem mediaItem) {
        synchronized(this) {
            if (mediaItem.edited) {
                mediaItem.modified = true;
                this.itemsById.put(mediaItem.id, mediaItem);
            } else if (mediaItem.filterType == FilterType.ORIGINAL && mediaItem.rotation == 0) {
                mediaItem.modified = false;
                this.itemsById.remove(mediaItem.id);
            } else {
                mediaItem.modified = true;
                this.itemsById.put(mediaItem.id, mediaItem);
            }
            this.reposition(mediaItem);
        }
    }

    protected final boolean confirm() {
        if (this.items.isEmpty()) {
            return false;
        }
        this.host.detailFragment.setMediaList(this.items);
        return true;
    }

    /**
     * b turns on the original-size decisions and the large-file check. An empty selection with a
     * null item shows a dialog whose listener finishes with no result.
     */
    protected final void finishWithResult(final Activity activity, final MediaItem mediaItem, final boolean b) {
        if (this.items.isEmpty() && mediaItem == null) {
            DialogUtils.showDialog(activity, AppStorage.isAvailable() ? 2131166579 : 2131168365, new FinishWithoutResultListener(this)).show();
            return;
        }
        if (this.items.isEmpty()) {
            this.items.add(mediaItem);
            if (b) {
                this.checkLargeFiles();
            }
        }
        if (b) {
            for (final MediaItem obj : this.items) {
                boolean sendable;
                // An item goes as original only when it is unmodified and under 20971520 bytes. A
                // fileSize of 0 or less is read from disk; with no file URI it stays at that value
                // and counts as small.
                if (!obj.modified) {
                    long length = obj.fileSize;
                    if (length <= 0L && obj.getFileUri() != null) {
                        length = new File(obj.getFileUri().getPath()).length();
                    }
                    sendable = length < 20971520L;
                } else {
                    sendable = false;
                }
                obj.sendAsOriginal = sendable;
            }
        }

        // A filtered or rotated photo goes out as its edited copy.
        for (final MediaItem obj : this.items) {
            if (obj.modified && !obj.isVideo()) {
                EditedImageWriter.write(activity, obj);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("mediaPickerResult", this.items);
        this.host.finishWithResult(intent);
    }

    /**
     * Shows one toast if any pick is modified or at least 20971520 bytes, stopping at the first
     * such pick. Sizes read from disk are cached in fileSize.
     */
    protected final void checkLargeFiles() {
        if (!this.items.isEmpty()) {
            int b = 0;
            for (final MediaItem item : this.items) {
                if (item.modified) {
                    b = 1;
                    break;
                }
                long size = item.fileSize;
                if (size <= 0L && item.getFileUri() != null) {
                    size = new File(item.getFileUri().getPath()).length();
                    item.fileSize = size;
                }
                if (size >= 20971520L) {
                    b = 1;
                    break;
                }
            }
            if (b != 0) {
                DialogUtils3.showToast(2131166688);
            }
        }
    }

    /**
     * Drops picks whose non-blank filePath no longer exists and keeps those with blank paths. They
     * are removed after the scan so items is not changed while being iterated, and the count is
     * updated once.
     */
    protected final void removeMissing() {
        if (!this.items.isEmpty()) {
            final ArrayList<MediaItem> list = new ArrayList<MediaItem>();
            for (final MediaItem item : this.items) {
                if (!StringUtils.isBlank(item.filePath)) {
                    if (new File(item.filePath).exists()) {
                        continue;
                    }
                    list.add(item);
                }
            }
            if (!list.isEmpty()) {
                for (final MediaItem item2 : list) {
                    this.removeItem(item2, false, -1);
                }
                this.host.updateBucketCount(this.items.size());
            }
        }
    }
}
