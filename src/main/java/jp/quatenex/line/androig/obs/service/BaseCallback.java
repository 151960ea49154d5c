/*
 * Abstract receiver of one download's outcome that also serves as its cancel signal. isDone
 * reports the package-visible done flag, which starts false and is set by MultiCallback.markDone,
 * and the cache key is fixed to null.
 */
package jp.quatenex.line.androig.obs.service;

import android.graphics.Bitmap;

import jp.quatenex.line.androig.obs.net.CancelSignal;

public abstract class BaseCallback implements CancelSignal {
   boolean done;

   public BaseCallback() {
      this.done = false;
   }

   @Override
   public boolean isDone() {
      return this.done;
   }

   @Override
   public final String getCacheKey() {
      return null;
   }

   protected abstract void onSuccess(Bitmap bitmap, String path);

   protected abstract void onError(Exception error);

   protected abstract void onStart();
}
