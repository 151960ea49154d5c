/*
 * Loads a batch of sticon images for RequestQueue in two phases. First it removes duplicate ids
 * and resolves each one from BitmapCache or from an on-disk file, reporting what it found through
 * onLoaded. Items still missing are requested through StickerManager.getZipFile; it waits on those
 * futures in order, decodes each resulting file, and reports bitmaps and per-item errors through
 * onLoadedWithErrors. Cancelling sets a flag that run checks between steps and also cancels
 * pending futures; a callback is not invoked once the flag has been seen. However run ends, it
 * marks the task finished and tells the owning queue to drop it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.model.VersionedSticonId;

final class LoadTask implements Runnable {
	
    final RequestQueue owner;
    
    /**
     * Written by cancel, possibly from another thread, and read throughout run; once set it is
     * never cleared.
     */
    boolean cancelled;
    
    /**
     * RequestQueue.replace reads this to skip cancelling a task that has already ended.
     */
    boolean finished;

    /**
     * Download futures for the items that missed locally; added and copied only under the lock on
     * this.
     */
    private final List<ListenableProgressFuture<StickerResourceRequest, File>> futures;
    	
    private final LoadCallback3 callback;

    private final int requestId;

    private final List<VersionedSticonId> items;

    /**
     * The flag is checked once without the lock as a fast path, then again inside it, so only the
     * first caller copies and cancels the futures. The futures are cancelled outside the lock,
     * with interruption allowed.
     */
    public final void cancel() {
        if(cancelled) {
            return;
        }

        List<ListenableProgressFuture<StickerResourceRequest, File>> futuresSnapshot = null;
        synchronized(this) {
            if(cancelled) {
                return;
            }

            cancelled = true;
            futuresSnapshot = new ArrayList<>(futures);
        }

        if(futuresSnapshot != null) {
            Iterator<ListenableProgressFuture<StickerResourceRequest, File>> it = futuresSnapshot.iterator();
            while(it.hasNext()) {
            	it.next().cancel(true);
            }
        }
    }

    LoadTask(RequestQueue owner, int requestId, List<VersionedSticonId> items, LoadCallback3 callback) {
        this.futures = new ArrayList<>();
        this.owner = owner;
        this.requestId = requestId;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            if(this.cancelled) {
                return;
            }

            // The set drops duplicate ids, so each is looked up and reported once; e.g. [a, b, a]
            // gives two lookups and at most two map entries.
            Set<VersionedSticonId> itemSet = new HashSet<>();
            Iterator<VersionedSticonId> it1 = this.items.iterator();
            while(it1.hasNext()) {
            	VersionedSticonId item = it1.next();
            	itemSet.add(item);
            }

            BitmapCache cache = BitmapCache.getInstance();

            List<VersionedSticonId> cacheMissItems = new ArrayList<>();
            Map<VersionedSticonId, Bitmap> cacheHits = new HashMap<>();

            Iterator<VersionedSticonId> itemIt = itemSet.iterator();
            while(itemIt.hasNext()) {
                if(this.cancelled) {
                    return;
                }

                VersionedSticonId item = itemIt.next();
                Bitmap bitmap = null;
                try {
                    // getBitmap also tries the bundled resource, so the file below is read only
                    // when both memory and resources miss.
                    bitmap = cache.getBitmap(item);
                    if(bitmap == null) {
                        // A failing file read leaves bitmap null, so the item counts as a miss and
                        // goes on to download instead of failing.
                        try {
                            File f = ProductFileManager.stickerHexFile(item.packageId, item.packageVersion, item.sticonCode);
                            if(f.exists()) {
                                bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                                if(bitmap != null) {
                                    cache.putBitmap(item, bitmap);
                                }
                            }
                        } 
                        catch(Throwable ignore) {
                        }
                    }

                    if(bitmap != null) {
                        cacheHits.put(item, bitmap);
                    }
                    else {
                        cacheMissItems.add(item);
                    }
                }
                catch(Throwable ignore) {
                    // Even a failure in the cache lookup itself sends the item on to download.
                    cacheMissItems.add(item);
                }
            }

            // onLoaded runs even when cacheHits is empty, as long as the task is not cancelled;
            // exceptions from the callback are swallowed so the download phase still runs.
            if(this.callback != null) {
                try {
                    if(this.cancelled) {
                        return;
                    }

                    this.callback.onLoaded(cacheHits);
                }
                catch(Throwable ignore) {
                }
            }

            // When every item was found locally, onLoadedWithErrors is never called.
            if(cacheMissItems.size() == 0) {
                return;
            }

            Map<String, VersionedSticonId> keyToItem = new HashMap<>();
            StickerManager manager = StickerManager.getInstance();

            Iterator<VersionedSticonId> missIt = cacheMissItems.iterator();
            while(missIt.hasNext()) {
                VersionedSticonId item = missIt.next();
		        StickerResourceRequest request = new StickerResourceRequest(StickerFileType.KEY_IMAGE, item.packageId, item.packageVersion);
		        request.sticonCode = item.sticonCode;
		        ListenableProgressFuture<StickerResourceRequest, File> future = manager.getZipFile(request);
                // Checked under the lock cancel uses, so a future is recorded only while the task
                // is live, and every recorded future is in any snapshot that cancel takes later.
                synchronized(this) {
                    if(this.cancelled) {
                        return;
                    }

                    this.futures.add(future);
                }

                // Key built from package id, version and code lets a future's request be traced
                // back to the id asked for; e.g. package 10, version 3 and code x give "10_3_x".
                keyToItem.put(keyOf(request), item);
            }

            Map<VersionedSticonId, Bitmap> downloadedBitmaps = new HashMap<>();
            Map<VersionedSticonId, Throwable> errors = new HashMap<>();

            Iterator<ListenableProgressFuture<StickerResourceRequest, File>> futureIt = futures.iterator();
            while(true) {
                if(!futureIt.hasNext()) break;
                ListenableProgressFuture<StickerResourceRequest, File> future = futureIt.next();

                if(this.cancelled) {
                    return;
                }

                // A future with no request is skipped and yields neither a bitmap nor an error.
                StickerResourceRequest request = future.getRequest();
                if(request == null) {
                    continue;
                }

                VersionedSticonId item = keyToItem.get(keyOf(request));
                // When no key matches, the id is rebuilt from the request's own fields.
                if(item == null) {
                    item = new VersionedSticonId(request.packageId, request.packageVer, request.sticonCode);
                }

                try {
                    // Blocks until the download completes; a failed or cancelled future throws,
                    // and the exception is recorded as that item's error.
                    File f = future.get();
                    Bitmap bmp = null;
                    if(f != null && f.exists()) {
                    	// Another task may have cached this id in the meantime, so the cache is
                    	// checked before decoding.
                    	bmp = BitmapCache.getInstance().getBitmap(item);
                    	if(bmp == null) {
	                    	bmp = BitmapFactory.decodeFile(f.getAbsolutePath());
	                        if(bmp != null) {
                                cache.putBitmap(item, bmp);
	                        }
	                    }	
	                }

                    if(bmp != null) {
                        downloadedBitmaps.put(item, bmp);
                    }
                    else {
                        // A missing file and an undecodable file are both reported as this error.
                        errors.put(item, new NullPointerException("Bitmap of Sticon image is null"));
                    }
                }
                catch(Throwable e) {
                    errors.put(item, e);
                }
            }

            if(this.callback != null) {
                try {
                    if(this.cancelled) {
                        return;
                    }

                    this.callback.onLoadedWithErrors(downloadedBitmaps, errors);
                }
                catch(Throwable ignore) {
                }
            }
        }
        finally {
            // Also runs on every early return after cancellation, so the owner always unregisters
            // the task.
            this.finished = true;
            this.owner.onTaskFinished(this.requestId, this);
        }
    }

    private static String keyOf(StickerResourceRequest request) {
        return request.packageId + "_" + request.packageVer + "_" + request.sticonCode;
    }
}
