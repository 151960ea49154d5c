/*
 * Reads a fragment file from a stream position up to the fragment's length as it was when the
 * reader opened. Readers are made by CacheFragment.openReader, which registers them; close
 * unregisters through closeReader and closes the file.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import lombok.SneakyThrows;

public final class CacheFragmentReader
{
  private final long length;
  private long position;
  private CacheFragment fragment;
  private InputStream stream;

  /**
   * SneakyThrows lets the checked exceptions from validation and opening the file escape this
   * constructor.
   */
  @SneakyThrows
  CacheFragmentReader(CacheFragment paramMMCacheFragment, long paramLong1)
  {
    CacheException localCacheException = paramMMCacheFragment.checkValidity();
    if (localCacheException != null)
      throw localCacheException;
    this.fragment = paramMMCacheFragment;
    this.stream = new FileInputStream(paramMMCacheFragment.getFile());
    this.length = paramMMCacheFragment.getLength();
    // Converts a stream position to a file offset; e.g. start 1000 and position 1500 skip 500
    // bytes, and the offset must lie in [0, length).
    paramLong1 -= paramMMCacheFragment.startPosition;
    if ((paramLong1 < 0L) || (paramLong1 >= this.length))
    {
      this.stream.close();
      throw new CacheStateException("CacheFragment read position is wrong.");
    }
    if (paramLong1 > 0L)
      this.stream.skip(paramLong1);
    this.position = paramLong1;
  }

  public final int read(byte[] paramArrayOfByte, int paramInt1, int paramInt2)
    throws IOException
  {
    // Example: length 1000, position 900, request 200 shrinks to 100; at position 1000 it returns
    // -1.
    long l = this.position + paramInt2;
    if (l > this.length)
    {
      // do not read past the fragment's length
      paramInt2 = (int)(paramInt2 - (l - this.length));
      if (paramInt2 <= 0)
        return -1;
    }
    int read = this.stream.read(paramArrayOfByte, paramInt1, paramInt2);
    this.position += read;
    return read;
  }

  final void close()
    throws IOException
  {
    // The field is cleared before calling closeReader so that the mutual calls between reader and
    // fragment end after one round.
    if (this.fragment != null)
    {
      CacheFragment localMMCacheFragment = this.fragment;
      this.fragment = null;
      localMMCacheFragment.closeReader(this);
    }
    if (this.stream != null)
    {
      InputStream localInputStream = this.stream;
      this.stream = null;
      localInputStream.close();
    }
  }
}
