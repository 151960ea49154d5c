/*
 * One byte range of a cached stream, kept in one file, with its key, start position in the stream,
 * current length, committed length and expire time. Any number of readers but only one writer are
 * opened through it. The writer appends to the file, and closeWriter stores the new length and
 * reports the change to the listener. commit renames the file to a name encoding key, start,
 * length and expire time. release renames the file to a throwaway name and deletes it; a release
 * asked for while the fragment is in use is retried as each reader or the writer closes.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

final class CacheFragment
{
  final long startPosition;
  final long expireTime;
  final String key;
  private final CacheFragmentListener listener;
  private ArrayList<CacheFragmentReader> readers = new ArrayList<>();
  private boolean deleteRequested = false;
  private File file;
  private long length;
  /**
   * Write limit: CacheFragmentWriter never grows length past it, and commit sets it to the current
   * length.
   */
  private long committedLength;
  private CacheFragmentWriter writer;

  CacheFragment(File paramFile, String paramString, long paramLong1, long paramLong2, long paramLong3, long paramLong4, CacheFragmentListener paramCacheFragmentListener)
  {
    this.file = paramFile;
    this.key = paramString;
    this.startPosition = paramLong1;
    this.length = paramLong2;
    this.committedLength = paramLong3;
    this.expireTime = paramLong4;
    this.listener = paramCacheFragmentListener;
  }

  public final File getFile()
  {
    return this.file;
  }

  public final long getLength()
  {
    return this.length;
  }

  public final long getCommittedLength()
  {
    return this.committedLength;
  }

  /**
   * Returns null when the fragment is usable, otherwise an exception for the first failed check.
   * The checks run in this order: delete requested, no file, empty but existing file, length 1 to
   * 8, length above committedLength, negative expire time, expired, on-disk size differing from
   * length.
   */
  public final CacheException checkValidity()
  {
    long l = System.currentTimeMillis();
    CacheException localCacheException;
    if (this.deleteRequested)
      localCacheException = new CacheException("Requested delete.");
    else if (this.file == null)
      localCacheException = new CacheException("File is null.");
    else
    {
      // A zero length passes when the file does not exist yet, which lets a new fragment get its
      // first writer.
      if (this.length == 0L)
      {
        if (this.file.exists())
          return new CacheException("File is empty.");
      }
      else if (this.length <= 8L)
      {
        return new CacheException("File length is too short.");
      }
      if (this.length > this.committedLength)
        localCacheException = new CacheException("File length is too longer than write limit length.");
      else if ((this.expireTime < 0L) || (this.expireTime == -1L))
        localCacheException = new CacheException("No use cache by http cache control.");
      else if ((this.expireTime > 0L) && (l > this.expireTime))
        localCacheException = new CacheException("Cache has been expired.");
      else if ((this.file.exists()) && (this.file.length() != this.length))
        localCacheException = new CacheException("File length is wrong.");
      else
        localCacheException = null;
    }
    return localCacheException;
  }

  private boolean isWriting()
  {
    return this.writer != null;
  }

  private boolean isInUse()
  {
    return (this.readers.size() > 0) || isWriting();
  }

  public final CacheFragmentReader openReader(long paramLong)
  {
    // The reader's constructor validates the fragment and can throw, in which case nothing is
    // added to the list.
    CacheFragmentReader localCacheFragmentReader = new CacheFragmentReader(this, paramLong);
    this.readers.add(localCacheFragmentReader);
    return localCacheFragmentReader;
  }

  public final void closeReader(CacheFragmentReader paramCacheFragmentReader)
    throws IOException
  {
    // reader.close() calls back into closeReader; it clears its own fragment field first, so the
    // nested call only closes the stream and the recursion stops.
    paramCacheFragmentReader.close();
    this.readers.remove(paramCacheFragmentReader);
    releaseIfRequested();
  }

  public final CacheFragmentWriter openWriter(long paramLong)
    throws CacheBusyException
  {
    // Only one writer at a time; a second openWriter fails until closeWriter runs.
    if (this.writer != null)
      throw new CacheBusyException("The MMCacheFragment is already writing.");
    this.writer = new CacheFragmentWriter(this, paramLong);
    return this.writer;
  }

  public final void closeWriter(CacheFragmentWriter paramCacheFragmentWriter)
  {
    // Ignoring anything but the current writer also makes the nested call from
    // CacheFragmentWriter.close() harmless.
    if (this.writer != paramCacheFragmentWriter)
      return;
    paramCacheFragmentWriter.close();
    this.writer = null;
    long newLength = paramCacheFragmentWriter.getLength();
    // The listener gets the growth, e.g. old length 100 and writer length 250 report +150.
    long l = newLength - this.length;
    this.length = newLength;
    if (this.listener != null)
      this.listener.onFragmentResized(this, l);
    releaseIfRequested();
  }

  public final void release()
    throws IOException, CacheBusyException
  {
    // The flag is set before any checks so that a busy or failed attempt is retried later through
    // releaseIfRequested.
    this.deleteRequested = true;
    if (this.file == null)
      return;
    try
    {
      if (isInUse())
        throw new CacheBusyException("MMCacheFragment is opened.");
      // With file already null the fragment was released before, so there is nothing to delete.
      if ((this.file != null) && (this.file.exists()))
      {
        // rename first so the fragment no longer matches its cache file name pattern
        String str = CacheFragmentFiles.buildFileName("x", 0L, 0L, System.currentTimeMillis());
        File localFile = new File(this.file.getParentFile(), str);
        if (!this.file.renameTo(localFile))
          throw new IOException("The file of MMCacheFragment could not be renamed.");
        if (!localFile.delete())
          throw new IOException("The file could not be deleted.");
        if (this.listener != null)
          this.listener.onFragmentReleased(this);
        this.file = null;
      }
    }
    catch (Exception localException)
    {
      if (this.listener != null)
        this.listener.onFragmentError(localException);
      // The listener sees every failure, including the busy case, before it is rethrown.
      throw localException;
    }
  }

  public final void commit()
    throws IOException, CacheBusyException
  {
    // Commit needs a positive length and no open reader or writer.
    if (this.length <= 0L)
      throw new IOException("The length of MMCacheFragment is zero or wrong.");
    if (isInUse())
      throw new CacheBusyException("The File of MMCacheFragment is opened.");
    File localObject = new File(this.file.getParent());
    // The length goes into the committed-length field of the name, so fromFile restores
    // committedLength equal to this length.
    String str = CacheFragmentFiles.buildFileName(this.key, this.startPosition, this.length, this.expireTime);
    localObject = new File(localObject, str);
    if (!this.file.renameTo(localObject))
      throw new IOException("The file of MMCacheFragment could not be renamed.");
    this.file = localObject;
    this.committedLength = this.length;
  }

  /**
   * Errors are dropped here because release() has already passed them to the listener.
   */
  private void releaseIfRequested()
  {
    if ((this.deleteRequested) && (this.file != null))
    {
      try
      {
        release();
      }
      catch (Exception localException)
      {
      }
    }
  }

  @Override
  public final String toString()
  {
    return "Fragment [key: " + this.key + " asp: " + this.startPosition + " wll: " + this.committedLength + " len: " + this.length + " isWriting: " + isWriting() + " expire: " + this.expireTime + "]";
  }
}
