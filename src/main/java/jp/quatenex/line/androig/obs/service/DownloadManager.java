/*
 * Process-wide singleton that merges download requests by key. The first request for a key stores
 * a MultiCallback in pendingTasks and schedules a DownloadTask on the secondary executor. Later
 * requests for the same key only add their callback to that entry. DownloadTask removes the entry
 * when it ends, so a later request for that key downloads again.
 */
package jp.quatenex.line.androig.obs.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import jp.quatenex.line.androig.util.ThreadPools;

public class DownloadManager {
   /**
    * Keyed by request key. Each check-then-insert is done while holding this map's monitor, as
    * DownloadTask does when removing, so lookups and updates stay atomic.
    */
   final Map<String, MultiCallback> pendingTasks = new ConcurrentHashMap<>();
   ExecutorService executor = ThreadPools.createExecutor();
   private ExecutorService secondaryExecutor = ThreadPools.createExecutor();
   private static volatile DownloadManager instance;

   private DownloadManager() {
   }

   /**
    * Double-checked locking on a volatile field, so at most one instance is created even with
    * concurrent first calls.
    */
   public static DownloadManager getInstance() {
      if(instance == null) {
         synchronized(DownloadManager.class) {
            if(instance == null) {
               instance = new DownloadManager();
            }
         }
      }

      return instance;
   }

   public final void enqueue(OBSDownloadRequest request, BaseCallback callback) {
      if(request != null) {
         synchronized(this.pendingTasks) {
            MultiCallback pending = this.pendingTasks.get(request.getKey());
            if(pending == null) {
               this.pendingTasks.put(request.getKey(), new MultiCallback(request, callback));
               // The task receives this caller's own callback, not the MultiCallback, and results
               // reach every caller through the map entry.
               this.secondaryExecutor.execute(new DownloadTask(this, request, callback, false));
            } else {
               // Callbacks are keyed by request id, so enqueuing again with the same id replaces
               // the earlier callback.
               pending.addCallback(request, callback);
            }
         }

      }
   }

   public final void prefetch(OBSDownloadRequest request) {
      if(request != null) {
         synchronized(this.pendingTasks) {
            // An existing entry, from either enqueue or an earlier prefetch, is left untouched, so
            // a prefetch adds nothing to it.
            if(this.pendingTasks.get(request.getKey()) == null) {
               BroadcastCallback callback = new BroadcastCallback(request);
               this.pendingTasks.put(request.getKey(), callback);
               this.secondaryExecutor.execute(new DownloadTask(this, request, callback, false));
            }

         }
      }
   }

   public final void cancel(OBSDownloadRequest request) {
      if(request != null) {
         synchronized(this.pendingTasks) {
            MultiCallback pending = this.pendingTasks.get(request.getKey());
            if(pending != null) {
               // Only this caller's done flag changes, and the entry stays in pendingTasks.
               pending.markDone(request);
            }

         }
      }
   }
}
