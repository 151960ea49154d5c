/*
 * Appends bytes to a fragment file. Callers pass buffers located by absolute stream position, and
 * only the part past what the file already holds is written, capped at the committed length.
 * Writers are made by CacheFragment.openWriter; closing hands the new length back through
 * closeWriter.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import lombok.SneakyThrows;

public final class CacheFragmentWriter
{
  private OutputStream stream;
  private CacheFragment fragment;
  private final long startOffset;
  /**
   * The committed length at open time caps length; getEnd() turns it into an absolute stream end.
   */
  private final long limit;
  private long length;

  @SneakyThrows
  CacheFragmentWriter(CacheFragment paramMMCacheFragment, long paramLong)
  {
    CacheException localCacheException = paramMMCacheFragment.checkValidity();
    if (localCacheException != null)
      throw localCacheException;
    this.startOffset = paramMMCacheFragment.startPosition;
    this.limit = paramMMCacheFragment.getCommittedLength();
    this.length = paramMMCacheFragment.getLength();
    // The write position may not lie past the fragment's current end, so the file never gets a
    // gap.
    if (this.startOffset + this.length < paramLong)
      throw new CacheStateException("CacheFragment write position is wrong.");
    // A fragment already at its limit cannot be opened for writing.
    if (this.length >= this.limit)
      throw new CacheStateException("CacheFragment is full writing.");
    this.fragment = paramMMCacheFragment;
    // Append mode, so writes continue after the bytes already on disk.
    this.stream = new FileOutputStream(paramMMCacheFragment.getFile(), true);
  }

  public final long getLength()
  {
    return this.length;
  }

  public final long getEnd()
  {
    return this.startOffset + this.limit;
  }

  public final int write(long paramLong, byte[] paramArrayOfByte, int paramInt1, int paramInt2)
    throws IOException, CacheStateException
  {
    if (this.startOffset > paramLong)
      throw new CacheStateException("Writing position is wrong.");
    // bytes of the input that are already in the file
    long skip = this.startOffset + this.length - paramLong;
    int offset = (int)(paramInt1 + skip);
    int count = (int)(paramInt2 - skip);
    if ((skip < 0L) || (paramArrayOfByte.length < offset + count))
      throw new CacheStateException("Recalculated writing position is wrong.");
    // Caps at the limit; with limit 220 in the example above only 20 bytes are written.
    if (this.length + count > this.limit)
      count = (int)(this.limit - this.length);
    if (count > 0)
    {
      this.stream.write(paramArrayOfByte, offset, count);
      this.length += count;
    }
    // Skipped plus written bytes are returned, so the caller can advance by them; 0 means nothing
    // new fit.
    int consumed = (int)(count + skip);
    if (consumed > 0)
      return consumed;
    if (consumed == 0)
      throw new CacheStateException("Already wrote full.");
    throw new CacheStateException("Recalculated writing position is wrong.");
  }

  @SneakyThrows
  final void close()
  {
    // Clearing the field before closeWriter ends the mutual calls between writer and fragment
    // after one round.
    if (this.fragment != null)
    {
      CacheFragment localMMCacheFragment = this.fragment;
      this.fragment = null;
      localMMCacheFragment.closeWriter(this);
    }
    if (this.stream != null)
    {
      OutputStream localOutputStream = this.stream;
      this.stream = null;
      localOutputStream.close();
    }
  }
}
