/*
 * Wraps an upstream Fetcher and copies the first bytes it reads into a fixed-size array. After
 * rewind(), reopening with an equal spec returns the earlier length without touching upstream, and
 * reads replay the saved bytes before continuing from upstream. Once a different spec is opened,
 * close() runs, or more bytes are read than the array holds, the overflowed flag sends every later
 * open and read straight to upstream. rewind() and awaitReady() coordinate with open(): a thread
 * that rewinds can wait until the next open sets readerReady and notifies.
 */
package unnamed;

/**
 * Keeps the first bytes read from the upstream source so that opening the same spec again
 * after {@link #rewind()} replays them from memory.
 */
public final class BufferingDataSource
  implements Fetcher
{
  /**
   * Holds copies of the first bytes read from upstream; its capacity is the constructor's size
   * argument and never changes.
   */
  private final byte[] buffer;
  private final Fetcher upstream;
  private boolean opened;
  private boolean rewound;
  /**
   * Count of valid bytes in buffer, never above buffer.length; readPosition counts bytes handed
   * out since the last open or rewind.
   */
  private int bufferedLength;
  private int readPosition;
  /**
   * Nothing clears this flag, so once set the instance stays a plain pass-through to upstream.
   */
  private boolean overflowed;
  private boolean readerReady;
  private long length;
  private DataSpec spec;

  public BufferingDataSource(Fetcher dataSourceFactory, int paramInt)
  {
    this.upstream = dataSourceFactory;
    this.buffer = new byte[paramInt];
  }

  @Override
  public final String getUri()
  {
    return this.upstream.getUri();
  }

  @Override
  public final long open(DataSpec paramDataSpec)
  {
    if (!this.overflowed)
    {
      // Wakes any thread blocked in awaitReady() now that the replaying open has arrived.
      if (this.rewound)
      {
        synchronized (this)
        {
          this.readerReady = true;
          notifyAll();
        }
      }
      if (this.spec == null)
      {
        this.spec = paramDataSpec;
      }
      else
      {
        DataSpec previous = this.spec;
        // A spec counts as the same if it is the same object or matches on uri, length,
        // absoluteStreamPosition, position and key; the length from the earlier open is then
        // returned and upstream is left as it is.
        if ((previous == paramDataSpec) || ((previous != null) && (paramDataSpec != null) && (previous.uri.equals(paramDataSpec.uri)) && (previous.length == paramDataSpec.length) && (previous.absoluteStreamPosition == paramDataSpec.absoluteStreamPosition) && (previous.position == paramDataSpec.position) && ((previous.key == null) ? (paramDataSpec.key == null) : previous.key.equals(paramDataSpec.key))))
          return this.length;
        // A different spec ends buffering: the open upstream is closed and the fall-through below
        // opens the new spec directly.
        this.spec = null;
        if (this.opened)
          this.upstream.close();
        this.overflowed = true;
      }
    }
    this.opened = true;
    this.length = this.upstream.open(paramDataSpec);
    return this.length;
  }

  @Override
  public final int read(byte[] paramArrayOfByte, int paramInt1, int paramInt2)
  {
    int total;
    if (this.overflowed)
    {
      total = this.upstream.read(paramArrayOfByte, paramInt1, paramInt2);
    }
    else
    {
      if (this.rewound)
      {
        // replay what is still in the buffer first
        int copied;
        // Example: capacity 100, bufferedLength 60, readPosition 40, request 50: copies
        // buffer[40..59], then asks upstream for the remaining 30 bytes at offset plus 20.
        if (this.readPosition < this.bufferedLength)
        {
          copied = Math.min(paramInt2, this.bufferedLength - this.readPosition);
          for (int m = 0; m < copied; m++)
            paramArrayOfByte[(paramInt1 + m)] = this.buffer[(this.readPosition + m)];
        }
        else
        {
          copied = 0;
        }
        total = copied + 0;
        paramInt2 -= copied;
        paramInt1 += copied;
        // Nothing was left to replay, so this and all later reads go straight to upstream.
        if (copied <= 0)
          this.overflowed = true;
      }
      else
      {
        total = 0;
      }
      if (paramInt2 > 0)
      {
        int read = this.upstream.read(paramArrayOfByte, paramInt1, paramInt2);
        // Only bytes that still fit are kept; with capacity 100, bufferedLength 90 and 30 bytes
        // read, just the first 10 are copied.
        if ((read > 0) && (this.bufferedLength < this.buffer.length))
        {
          int toBuffer = Math.min(read, this.buffer.length - this.bufferedLength);
          for (int n = 0; n < toBuffer; n++)
            this.buffer[(this.bufferedLength + n)] = paramArrayOfByte[(paramInt1 + n)];
          this.bufferedLength += toBuffer;
        }
        // Upstream end of input is reported as -1 only if no replayed bytes were copied in this
        // call; otherwise the replayed count is returned.
        if (read >= 0)
          total += read;
        else if (total == 0)
          return -1;
      }
      this.readPosition += total;
      // Past capacity a later rewind could not replay everything, so buffering is abandoned.
      if (this.readPosition > this.buffer.length)
        this.overflowed = true;
    }
    return total;
  }

  @Override
  public final void close()
  {
    if (this.opened)
    {
      this.overflowed = true;
      this.opened = false;
      this.upstream.close();
    }
  }

  public final synchronized void rewind()
  {
    // Rewinding is allowed once, while open, and only while every byte read so far is still in the
    // buffer.
    if ((!this.opened) || (this.rewound) || (this.overflowed))
      throw new IllegalStateException("Already rewinded or wrote over buffer size.");
    this.rewound = true;
    this.readerReady = false;
    this.readPosition = 0;
  }

  public final synchronized void awaitReady()
  {
    // Waits at most 2000 ms, once; an interrupt is swallowed, and the method returns whether or
    // not the reader became ready.
    if (!this.readerReady)
    {
      try
      {
        wait(2000L);
      }
      catch (InterruptedException localInterruptedException)
      {
      }
    }
  }
}
