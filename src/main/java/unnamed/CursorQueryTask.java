/*
 * Queries MediaStore for images or videos off the main thread and hands the cursor to its owning
 * MediaCursorLoader. doInBackground runs queryMedia. AsyncTask then passes the result to
 * onPostExecute, or to onCancelled once the task has been cancelled, so a superseded load never
 * replaces the owner's cursor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.linecorp.line.media.picker.MediaPickerMode;

final class CursorQueryTask extends AsyncTask<Void, Void, Cursor>
{
  private final Context context;
  private final MediaPickerMode mode;
  private final long bucketId;
  private Exception queryError;
  final MediaCursorLoader owner;

  public CursorQueryTask(MediaCursorLoader cursorWrapper, Context context, MediaPickerMode mode, long bucketId)
  {
    this.owner = cursorWrapper;
    this.context = context;
    this.mode = mode;
    this.bucketId = bucketId;
  }

  /**
   * AsyncTask calls this instead of onPostExecute after a cancel, so the cursor is closed here;
   * nothing else holds it.
   */
  protected final void onCancelled(Cursor cursor)
  {
    super.onCancelled(cursor);
    if (cursor != null)
      cursor.close();
  }

  /**
   * A null cursor from a failed query hides the contents. Otherwise setCursor runs first, so
   * owner.count is current when it is passed to showContents.
   */
  protected final void onPostExecute(Cursor cursor)
  {
    super.onPostExecute(cursor);
    if (cursor != null)
    {
      this.owner.setCursor(cursor);
      this.owner.callbacks.contentsFragment.showContents(this.mode, this.bucketId, this.owner.count);
    }
    else
    {
      this.owner.callbacks.contentsFragment.hideContents();
    }
  }

  private Cursor queryMedia()
  {
    Cursor cursor = null;
    ContentResolver resolver = this.context.getContentResolver();
    String selection;
    // Zero means no bucket filter; for example, bucket 42 gives the selection "bucket_id = 42".
    if (this.bucketId != 0L)
      selection = "bucket_id = " + this.bucketId;
    else
      selection = null;
    Cursor queried = null;
    try
    {
      switch (this.mode)
      {
        case IMAGE:
          queried = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaCursorLoader.imageProjection, selection, null, MediaCursorLoader.imageSortOrder);
          break;
        case VIDEO:
          queried = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaCursorLoader.videoProjection, selection, null, MediaCursorLoader.videoSortOrder);
          break;
        default:
          throw new IllegalArgumentException("Unsupported mode received.mode=" + this.mode);
      }
      // A cancel that arrives during the query closes the new cursor here and returns null.
      if (isCancelled())
      {
        if (queried != null)
          queried.close();
        return cursor;
      }
    }
    catch (Exception e)
    {
      // Failures, including an unsupported mode, are kept in queryError, and the method returns
      // null.
      this.queryError = e;
    }
    cursor = queried;
    return cursor;
  }

  @Override
  protected final Cursor doInBackground(Void[] params)
  {
    return queryMedia();
  }
}
