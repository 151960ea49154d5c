/*
 * Downloads a profile photo on a background thread, writes it to the activity's temporary image
 * uri and decodes it from there. On the main thread it then hands the bitmap to the profile
 * activity. The activity's loadingImage flag links the two threads: the result is applied only
 * while the flag is still set. Clearing the flag, as the progress cancel listener does, makes a
 * late result get dropped.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import unnamed.IoUtils;

final class PhotoDownloadTask extends AsyncTask {

   final InputProfileActivity activity;
   private Uri imageUri;


   /**
    * The AsyncTask is raw, so the params arrive as Object[] and are cast to String[]; only the
    * first URL is used.
    */
   @Override
   protected final Object doInBackground(Object ... params) {
      return this.downloadBitmap((String[])params);
   }

   @Override
   protected final void onPostExecute(Object result) {
      Bitmap bitmap = (Bitmap)result;
      // The flag is cleared and the progress dismissed whether or not a bitmap came back, but the
      // image uri is recorded and the bitmap applied only when it is non-null.
      if(this.activity.loadingImage) {
         this.activity.loadingImage = false;
         this.activity.dismissProgress();
         if(bitmap != null) {
            this.activity.registrationData.setProfileImage(this.imageUri.toString());
            this.activity.applyProfileBitmap(bitmap);
         }
      }

   }

   public PhotoDownloadTask(InputProfileActivity activity) {
      this.activity = activity;
   }

   // Copies the image at the given URL to a local uri and decodes it from there.
   private Bitmap downloadBitmap(String ... urls) {
      Bitmap bitmap = null;
      // Null or empty input returns null without writing to the temporary uri.
      if(urls != null && urls.length > 0) {
         ContentResolver contentResolver = this.activity.getContentResolver();
         Uri uri = InputProfileActivity.getTempImageUri();

         InputStream stream;
         try {
            IoUtils.copy(new BufferedInputStream((new URL(urls[0])).openStream()), new BufferedOutputStream(contentResolver.openOutputStream(uri)), false);
            stream = null;
         } catch (IOException e) {
            return bitmap;
         } catch (OutOfMemoryError e) {
            return bitmap;
         }

         try {
            stream = contentResolver.openInputStream(uri);
            // BitmapFactory.decodeStream returns null for data it cannot decode, and onPostExecute
            // then applies no image.
            bitmap = BitmapFactory.decodeStream(stream);
            // Kept for recording only if opening and decoding threw nothing.
            this.imageUri = uri;
         } catch (Exception e) {
            return bitmap;
         } finally {
            IoUtils.closeQuietly(stream);
         }
      }

      return bitmap;
   }
}
