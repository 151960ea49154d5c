/*
 * Fans one download's events out to every callback registered for it, keyed by request id, so
 * several requests for one key share a single download. The concurrent map lets DownloadManager
 * add callbacks while a task is iterating. The group counts as done only when each registered
 * callback is marked done.
 */
package jp.quatenex.line.androig.obs.service;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class MultiCallback extends BaseCallback {
   private Map<Long, BaseCallback> callbacks = new ConcurrentHashMap<>();

   protected MultiCallback() {
   }

   MultiCallback(OBSDownloadRequest request, BaseCallback callback) {
      this.callbacks.put(Long.valueOf(request.getId()), callback);
   }

   final void addCallback(OBSDownloadRequest request, BaseCallback callback) {
      // A callback added with an id that is already present replaces the earlier one.
      this.callbacks.put(Long.valueOf(request.getId()), callback);
   }

   /**
    * Ids with no registered callback are ignored.
    */
   final void markDone(OBSDownloadRequest request) {
      if(request != null) {
         BaseCallback callback = this.callbacks.get(Long.valueOf(request.getId()));
         if(callback != null) {
            callback.done = true;
         }
      }
   }

   @Override
   public boolean isDone() {
      Iterator<BaseCallback> iterator = this.callbacks.values().iterator();

      BaseCallback callback;
      // Returns false at the first callback that is not done. An empty map counts as done.
      do {
         if(!iterator.hasNext()) {
            return true;
         }

         callback = iterator.next();
      } while(callback.done);

      return false;
   }

   @Override
   protected void onStart() {
      // DownloadTask uses onStart as the cancel and abort notification, so each callback hears of
      // it.
      Iterator<BaseCallback> iterator = this.callbacks.values().iterator();

      while(iterator.hasNext()) {
         iterator.next().onStart();
      }

   }

   @Override
   protected void onSuccess(Bitmap bitmap, String path) {
      Iterator<BaseCallback> iterator = this.callbacks.values().iterator();

      while(iterator.hasNext()) {
         iterator.next().onSuccess(bitmap, path);
      }

   }

   @Override
   protected void onError(Exception error) {
      Iterator<BaseCallback> iterator = this.callbacks.values().iterator();

      while(iterator.hasNext()) {
         iterator.next().onError(error);
      }

   }
}
