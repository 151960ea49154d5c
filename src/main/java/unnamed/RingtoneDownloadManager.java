package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Keeps ringtones in memory by UUID and mirrors them in RingtoneDatabase. Loading, downloads,
 * deletions and unverification run on ThreadPools, and listener callbacks are delivered on the
 * main thread.
 */
public final class RingtoneDownloadManager {

    /**
     * Limit on enabled ringtones, checked by canAddRingtone. Disabled ones do not count toward it.
     */
    public static final int MAX_RINGTONE_COUNT = 10;

    /**
     * Ringtones by UUID.
     */
    Map<String, Ringtone> ringtones = new ConcurrentHashMap<String, Ringtone>(MAX_RINGTONE_COUNT);

    /**
     * To be used on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Used to dispatch some state notifications to the {@link #handler}
     */
    Thread mainThread = Looper.getMainLooper().getThread();

    /**
     * Weak references keep registered listeners from holding their owners alive. Cleared entries
     * are skipped on dispatch and purged on add.
     */
    final List<WeakReference<RingtoneEventListener>> listeners
            = Collections.synchronizedList(new ArrayList<WeakReference<RingtoneEventListener>>());

    private RingtoneEventPoster dispatcher = new RingtoneEventPoster(this);


    public RingtoneDownloadManager(Context context, RingtoneLoadListener callback) {
        // The map stays empty until this task has read the database, so early reads see no
        // ringtones.
        ThreadPools.execute(new InitRingtonesTask(this, context, callback));
    }

    /**
     * Return a snapshot of all ringtones.
     */
    public final RingtoneData[] getRingtones() {
        // This is a copy, so later changes to the map do not show in the returned array.
        return this.ringtones.values().toArray(new Ringtone[this.ringtones.size()]);
    }

    /**
     * Return a ringtone with its UUID.
     */
    public final RingtoneData getRingtone(String uuid) {
        return this.ringtones.get(uuid);
    }

    /**
     * Check if it is possible to add another ringtone.
     */
    public final boolean canAddRingtone() {
        // Only enabled ringtones count, so a disabled one frees a slot. For example, 10 entries
        // with 1 disabled still allow an add.
        int count = 0;
        final Collection<Ringtone> ringtones = this.ringtones.values();
        for (Ringtone ringtone : ringtones) {
            if (ringtone != null && ringtone.isEnabled()) {
                count++;
            }
        }
        return count < MAX_RINGTONE_COUNT;
    }

    /**
     * Return the next order id of the given ringtone name.
     *
     * Given a name, finds the minimum display order that does not exist in the selected ringtones.
     */
    private int nextIndexForName(String musicName) {
        // Matches on track id, not on a display name. Example: enabled ringtones of the track with
        // orders 1, 2 and 4 give 3; orders 1, 2 and 3 give 4; no match gives 1.
        final Collection<Ringtone> ringtones = this.ringtones.values();
        final List<Ringtone> ringtonesWithSameName = new ArrayList<Ringtone>(ringtones.size());
        for (Ringtone ringtone : ringtones) {
            if (ringtone != null && TextUtils.equals(musicName, ringtone.getTrackId())) {
                ringtonesWithSameName.add(ringtone);
            }
        }

        int nextIndex = 1;
        if (ringtonesWithSameName.size() > 0) {
            final int[] existingIndexes = collectIndexes(ringtonesWithSameName);
            Arrays.sort(existingIndexes);

            // Find missing number.
            nextIndex = 1;
            for (int existingIndex : existingIndexes) {
                if (existingIndex == 0) {
                    continue;   // ignore unselected ringtones
                }
                if (nextIndex != existingIndex) {
                    break;      // There are gaps in the indexes
                }
                nextIndex++;
            }

            // If no gaps were found
            // nextIndex == number of non-zero indexes + 1
        }
        return nextIndex;
    }

    /**
     * Disabled ringtones map to 0, which sorts first and is skipped by the gap search.
     */
    private static int[] collectIndexes(List<Ringtone> ringtonesWithSameName) {
        final int[] indexes = new int[ringtonesWithSameName.size()];
        for (int i = 0, l = indexes.length; i < l; i++) {
            final Ringtone r = ringtonesWithSameName.get(i);
            indexes[i] = r.isEnabled() ? r.getDisplayOrder() : 0;
        }
        return indexes;
    }


    /**
     * Add a listener.
     */
    public final void addListener(RingtoneEventListener newListener) {
        if (newListener == null) {
            return;
        }

        // Locking the synchronized list makes purging cleared references and adding one step.
        synchronized (this.listeners) {
            ListHelper.purge(this.listeners);
            ListHelper.add(this.listeners, newListener);
        }
    }

    /**
     * Remove a listener.
     */
    public final void removeListener(RingtoneEventListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (this.listeners) {
            ListHelper.remove(this.listeners, listener);
        }
    }

    /**
     * Notify all listeners that a ringtone has been added.
     */
    final void notifyAdded(String ringtoneUuid) {
        // Calls the listener directly on the main thread and otherwise posts to the main handler,
        // so listeners run on the main looper.
        for (WeakReference<RingtoneEventListener> listenerRef : new ArrayList<WeakReference<RingtoneEventListener>>(this.listeners)) {
            if (listenerRef == null) {
                continue;
            }

            RingtoneEventListener listener = listenerRef.get();
            if (listener == null) {
                continue;
            }

            if (Thread.currentThread() == this.mainThread) {
                listener.onAdded(ringtoneUuid);
            } else {
                this.handler.post(new DispatchAddedRunnable(this, listener, ringtoneUuid));
            }
        }
    }

    /**
     * Notify all listeners that a ringtone has been updated.
     */
    final void notifyRemoved(String ringtoneUuid) {
        // Each live listener receives onUpdated. updateVerified and UnverifyRingtoneTask call this
        // after persisting a change.
        for (WeakReference<RingtoneEventListener> listenerRef : new ArrayList<WeakReference<RingtoneEventListener>>(this.listeners)) {
            if (listenerRef == null) {
                continue;
            }

            RingtoneEventListener listener = listenerRef.get();
            if (listener == null) {
                continue;
            }

            if (Thread.currentThread() == this.mainThread) {
                listener.onUpdated(ringtoneUuid);
            } else {
                this.handler.post(new DispatchUpdatedRunnable(this, listener, ringtoneUuid));
            }
        }
    }

    /**
     * Notify all listeners that a ringtone has been removed.
     */
    final void notifyUpdated(String ringtoneUuid) {
        // Each live listener receives onRemoved. The call is posted to the main handler when this
        // runs off the main thread.
        for (WeakReference<RingtoneEventListener> listenerRef : new ArrayList<WeakReference<RingtoneEventListener>>(this.listeners)) {
            if (listenerRef == null) {
                continue;
            }

            RingtoneEventListener listener = listenerRef.get();
            if (listener == null) {
                continue;
            }

            if (Thread.currentThread() == this.mainThread) {
                listener.onRemoved(ringtoneUuid);
            } else {
                this.handler.post(new DispatchRemovedRunnable(this, listener, ringtoneUuid));
            }
        }
    }

    /**
     * Update the ringtones to be updated from the newly verified trackIds.
     */
    synchronized void updateVerified(String[] trackIds) {
        // A null array marks every ringtone unverified. Only ringtones whose flag changes are
        // written to the database and announced.
        final Collection<Ringtone> ringtones = this.ringtones.values();
        for (Ringtone ringtone : ringtones) {
            if (ringtone == null) {
                continue;
            }

            final String trackId = ringtone.getTrackId();
            boolean isVerified = false;
            if (trackIds != null) {
                for (String verifiedTrackId : trackIds) {
                    if (TextUtils.equals(trackId, verifiedTrackId)) {
                        isVerified = true;
                        break;
                    }
                }
            }
            if (isVerified != ringtone.isVerified()) {
                ringtone.setVerified(isVerified);

                RingtoneDatabase.getInstance().updateRingtone(ringtone);

                this.notifyRemoved(ringtone.getUuid());
            }
        }
    }

    /**
     * Matches on the stored URI string and returns null when nothing matches.
     */
    public final RingtoneData findByName(String filePath) {
        final Collection<Ringtone> values = this.ringtones.values();
        for (Ringtone rt : values) {
            if (rt != null && TextUtils.equals(rt.getUriString(), filePath)) {
                return rt;
            }
        }
        return null;
    }

    /**
     * Deletes a ringtone with the UUID.
     *
     * This method is asynchronous. Downloads / Deletions are done in a worker thread,
     * and the result is passed to {@link RingtoneBatchListener#onBatchFinished(List)} callback.
     */
    public final void deleteRingtone(String ringtoneUuid) {
        // Empty UUIDs, unknown ringtones and ringtones without a URI are ignored, and no batch
        // callback fires for them.
        if (TextUtils.isEmpty(ringtoneUuid)) {
            return;
        }

        synchronized (this) {
            final Ringtone ringtone = this.ringtones.get(ringtoneUuid);
            if (ringtone != null) {
                final String uriString = ringtone.getUriString();
                final String uuid = ringtone.getUuid();
                if (!TextUtils.isEmpty(uriString) && !TextUtils.isEmpty(uuid)) {
                    // The map entry is removed only after the task deletes the database row.
                    ThreadPools.execute(new DeleteRingtoneTask(this.dispatcher, uriString, uuid));
                }
            }
        }
    }

    /**
     * Add a ringtone from the given music.
     *
     * This method is asynchronous. Downloads / Deletions are done in a worker thread,
     * and the result is passed to {@link RingtoneBatchListener#onBatchFinished(List)} callback.
     */
    public final void addRingtone(MusicImageInfo imageInfo) {
        if (imageInfo == null || !canAddRingtone()) {
            return;
        }

        // Create new ringtone data.
        final Ringtone ringtone = new Ringtone(
                imageInfo.trackId, imageInfo.ringtoneId, imageInfo.title, imageInfo.artist, imageInfo.albumName,
                imageInfo.imageUrl, imageInfo.playTime);
        final String ringtoneUuid = ringtone.getUuid();

        // Create uri for this ringtone
        String uriString = null;
        // The file is named by the UUID inside the ringtone directory and stored as a file URI
        // string.
        final String folder = RingtoneFileManager.getDirectory();
        if (!TextUtils.isEmpty(folder) && !TextUtils.isEmpty(ringtoneUuid)) {
            final File sdk = new File(folder, ringtoneUuid);
            uriString = sdk.toURI().toString();
        }
        // Without a directory the URI stays unset and the download below is skipped, so the
        // ringtone is dropped.
        if (uriString != null) {
            ringtone.setUriString(uriString);
        }

        // Set order id.
        // Given a name, finds a display index that does not exist in the selected music.
        ringtone.setDisplayOrder(this.nextIndexForName(imageInfo.trackId));

        // The ringtone is not in the map yet. DownloadRingtoneTask adds it once the copy and
        // insert succeed, and without a download URL nothing is stored.
        final String downloadUrl = imageInfo.downloadUrl;
        if (!TextUtils.isEmpty(downloadUrl)) {
            final String destination = ringtone.getUriString();
            final String uuid = ringtone.getUuid();
            if (!TextUtils.isEmpty(destination) && !TextUtils.isEmpty(uuid)) {
                ThreadPools.execute(new DownloadRingtoneTask(this.dispatcher, downloadUrl, destination, ringtone, uuid));
            }
        }
    }

    public final void unverifyRingtone(final String uuid) {
        final Ringtone ringtone = this.ringtones.get(uuid);
        // Disabling in memory first frees the canAddRingtone slot before the database write runs
        // on the worker thread.
        if (ringtone != null && ringtone.isEnabled()) {
            ringtone.disable();

            ThreadPools.execute(new UnverifyRingtoneTask(this.dispatcher, ringtone));
        }
    }

    public final void setBatchListener(RingtoneBatchListener listener) {
        this.dispatcher.setListener(listener);
    }

}
