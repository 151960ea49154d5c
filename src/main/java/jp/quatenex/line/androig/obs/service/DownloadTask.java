/*
 * Performs one keyed download and delivers the result to every callback gathered for that key. It
 * chooses media and object types from the image type and streams the object through RTSApi into
 * either a file or a memory buffer. A file download is then committed. Buffered bytes are decoded
 * into a bitmap, cached, and preview images are put into the shared bitmap cache. In every outcome
 * it removes the key's MultiCallback from the manager under the map's lock and calls onSuccess,
 * onError, or onStart for cancels and aborts.
 */
package jp.quatenex.line.androig.obs.service;

import android.graphics.Bitmap;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.IoUtils;
import jp.quatenex.line.androig.obs.ImageType;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.obs.PreviewResizer;
import jp.quatenex.line.androig.obs.net.AbortException;
import jp.quatenex.line.androig.obs.net.CancelSignal;
import jp.quatenex.line.androig.obs.net.ObjectType;
import jp.quatenex.line.androig.obs.net.ProgressListener2;
import jp.quatenex.line.androig.obs.net.RTSApi;

import unnamed.BitmapCache;
import unnamed.BitmapDecoder;
import unnamed.BitmapKey;
import unnamed.MediaType;
import unnamed.StatisticsReporter;

final class DownloadTask implements Runnable {
   final DownloadManager manager;
   private final OBSDownloadRequest request;
   private final BaseCallback callback;
   private final boolean isImageCallback;
   private final boolean isBroadcastCallback;
   private final boolean ignoreCache;

   public DownloadTask(DownloadManager manager, OBSDownloadRequest request, BaseCallback callback) {
      this(manager, request, callback, false);
   }

   public DownloadTask(DownloadManager manager, OBSDownloadRequest request, BaseCallback callback, boolean ignoreCache) {
      this.manager = manager;
      this.request = request;
      this.callback = callback;
      // BaseCallback implements CancelSignal, so this is true for any non-null callback. It gates
      // the early done check and passing the callback to RTSApi as the cancel signal.
      this.isImageCallback = callback instanceof CancelSignal;
      // This holds for a BroadcastCallback, which is then passed to RTSApi as the progress
      // listener.
      this.isBroadcastCallback = callback instanceof ProgressListener2;
      this.ignoreCache = ignoreCache;
   }

   @Override
   public final void run() {
      if(this.isImageCallback && this.callback.isDone()) {
         // cancelled before the download started
         synchronized(this.manager.pendingTasks) {
            // Removing the entry lets a later request for the key start afresh, and every gathered
            // callback receives onStart as the cancel notification.
            MultiCallback pending = this.manager.pendingTasks.remove(this.request.getKey());
            if(pending != null) {
               pending.onStart();
            }
         }
         return;
      }

      OutputStream stream = null;
      Bitmap bitmap = null;
      boolean toFile = false;
      MediaType mediaType = MediaType.IMAGE;
      ObjectType objectType;
      // Video, audio and file messages get their own types, and any other image type is downloaded
      // as an image.
      switch(this.request.getImageType()) {
      case VIDEO_MESSAGE:
         mediaType = MediaType.VIDEO;
         objectType = ObjectType.OBJECTTYPE_VIDEO;
         break;
      case AUDIO_MESSAGE:
         mediaType = MediaType.AUDIO;
         objectType = ObjectType.OBJECTTYPE_AUDIO;
         break;
      case FILE_MESSAGE:
         mediaType = MediaType.FILE;
         objectType = ObjectType.OBJECTTYPE_FILE;
         break;
      default:
         mediaType = MediaType.IMAGE;
         objectType = ObjectType.OBJECTTYPE_IMAGE;
      }

      String key = this.request.getKey();

      try {
         // Memory-only requests are buffered for decoding, while the others write straight to the
         // download file, replacing its contents.
         if(this.request.isMemoryOnly()) {
            stream = new ByteArrayOutputStream();
         } else {
            File file = ObsFileLocator.getDownloadFile(this.request);
            stream = new FileOutputStream(file, false);
            toFile = true;
         }

         StatisticsReporter.getInstance().reportStart(key);
         // A null listener or cancel signal is passed when the callback does not implement that
         // interface.
         RTSApi.download(this.request.getKey(), stream, this.isBroadcastCallback ? (ProgressListener2)this.callback : null, this.isImageCallback ? this.callback : null, toFile, this.request.getMaxSize(), objectType);
         stream.flush();
         ImageType imageType = this.request.getImageType();
         if(!this.request.isMemoryOnly()) {
            // Closing and committing happen while holding the download File object's monitor.
            // Setting stream to null keeps the finally block from closing it again.
            synchronized(ObsFileLocator.getDownloadFile(this.request)) {
               stream.close();
               stream = null;
               ObsFileLocator.commit(this.request);
               File cachedFile = ObsFileLocator.getCachedFile(this.request);
               if(cachedFile != null) {
                  StatisticsReporter.getInstance().reportSuccess(mediaType, key, cachedFile.length());
               }
            }
         } else {
            StatisticsReporter.getInstance().reportSuccess(mediaType, key, ((ByteArrayOutputStream)stream).size());
            byte[] data = ((ByteArrayOutputStream)stream).toByteArray();
            int[] size;
            if(ImageType.isPreview(imageType)) {
               // Preview types decode toward a fixed 200 by 200 target, and other types use the
               // width and height read from the bytes.
               size = new int[]{200, 200};
            } else {
               ByteArrayInputStream boundsStream = new ByteArrayInputStream(data);
               Pair bounds = BitmapDecoder.decodeBounds(boundsStream);
               size = new int[]{((Integer)bounds.first).intValue(), ((Integer)bounds.second).intValue()};
               IoUtils.closeQuietly(boundsStream);
            }

            ByteArrayInputStream decodeStream = new ByteArrayInputStream(data);
            bitmap = PreviewResizer.resizeForPreview(imageType, BitmapDecoder.decodeSampled(decodeStream, size[0], size[1], 1024));
            IoUtils.closeQuietly(decodeStream);

            try {
               // the raw bytes are cached when the decoded bitmap kept the full size
               if(bitmap.getWidth() >= size[0] && bitmap.getHeight() >= size[1]) {
                  ObsFileLocator.saveCache(this.request, data);
               } else {
                  // For example, bounds of 800 by 600 and a decoded 400 by 300 bitmap cache the
                  // smaller bitmap. Cache failures are ignored so delivery still goes ahead.
                  ObsFileLocator.saveCache(this.request, bitmap);
               }
            } catch (Exception ignored) {
            }

            // Group and profile previews are also put into the shared bitmap cache, keyed by group
            // id or by member and group ids.
            if(this.request.getImageType() != null) {
               switch(this.request.getImageType()) {
               case IMAGE_GROUP_PREVIEW:
                  BitmapCache.getInstance().put(BitmapKey.forGroup(this.request.getGroupId()), bitmap);
                  break;
               case IMAGE_PROFILE_PREVIEW:
                  BitmapCache.getInstance().put(BitmapKey.forProfile(this.request.getMid(), this.request.getGroupId()), bitmap);
                  break;
               default:
                  break;
               }
            }
         }

         // The path given to callbacks comes from the cached-file location in both storage modes.
         String absolutePath = ObsFileLocator.getCachedFile(this.request).getAbsolutePath();
         synchronized(this.manager.pendingTasks) {
            MultiCallback pending = this.manager.pendingTasks.remove(this.request.getKey());
            if(pending != null) {
               pending.onSuccess(bitmap, absolutePath);
            }
         }
      } catch (AbortException e) {
         StatisticsReporter.getInstance().reportFailure(mediaType, key, e);
         synchronized(this.manager.pendingTasks) {
            MultiCallback pending = this.manager.pendingTasks.remove(this.request.getKey());
            if(pending != null) {
               pending.onStart();
            }
         }
      } catch (Exception e) {
         StatisticsReporter.getInstance().reportFailure(mediaType, key, e);
         synchronized(this.manager.pendingTasks) {
            MultiCallback pending = this.manager.pendingTasks.remove(this.request.getKey());
            if(pending != null) {
               pending.onError(e);
            }
         }
      } finally {
         // Closes the stream on every path that has not already closed it, and errors while
         // closing are ignored.
         if(stream != null) {
            try {
               stream.close();
            } catch (IOException ignored) {
            }
         }
      }
   }
}
