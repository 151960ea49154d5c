/*
 * Wraps a SampleSourceReader that only exists after the playlist has loaded. prepare starts an
 * asynchronous load through SampleLoader with an HlsSourceCallback, which stores the built reader
 * in sampleSource or the failure in loadError. Until then prepare returns false and
 * maybeThrowError raises the load failure. The other reader methods forward directly, so they
 * require a successful prepare. register and release count references, and the last release shuts
 * down the callback and the inner reader.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import java.io.IOException;

public final class HlsSampleSource
  implements com.google.android.exoplayer.SampleSource, com.google.android.exoplayer.SampleSource.SampleSourceReader
{
  final int segmentCount;
  final int segmentSize;
  final com.google.android.exoplayer.upstream.BandwidthMeter bandwidthMeter;
  Context context;
  final Uri uri;
  final Fetcher dataSourceFactory;
  final TimestampedChannel eventListener;
  final HlsVariantSelector variantSelector;
  /**
   * Set by HlsSourceCallback when the load completes; null until then.
   */
  com.google.android.exoplayer.SampleSource.SampleSourceReader sampleSource;
  Exception loadError;
  SampleLoader loader;
  private final Looper looper;
  private HlsSourceCallback callback;
  private int referenceCount;

  public HlsSampleSource(Context context, Uri uri, Fetcher dataSourceFactory, Looper looper, int segmentCount, int segmentSize, com.google.android.exoplayer.upstream.BandwidthMeter bandwidthMeter, TimestampedChannel eventListener, HlsVariantSelector variantSelector)
  {
    this.context = context;
    this.uri = uri;
    this.dataSourceFactory = dataSourceFactory;
    this.looper = looper;
    this.segmentCount = segmentCount;
    this.segmentSize = segmentSize;
    this.bandwidthMeter = bandwidthMeter;
    this.eventListener = eventListener;
    this.variantSelector = variantSelector;
    this.loader = new SampleLoader<>(uri.toString(), dataSourceFactory, new SampleParser());
  }

  @Override
  public final com.google.android.exoplayer.SampleSource.SampleSourceReader register()
  {
    // Each register() call must be matched by one release() call.
    this.referenceCount += 1;
    return this;
  }

  @Override
  public final boolean prepare(long paramLong)
    throws IOException
  {
    // Once loaded, preparing is left to the inner reader.
    if (sampleSource != null)
      return sampleSource.prepare(paramLong);
    // The load starts only once; later calls just report false until the callback fills
    // sampleSource.
    if (callback == null)
    {
      callback = new HlsSourceCallback(this);
      loader.load(looper, callback);
    }
    return false;
  }

  @Override
  public final int getTrackCount()
  {
    // This and the forwarding methods below require sampleSource, which exists only after prepare
    // has returned true.
    return sampleSource.getTrackCount();
  }

  @Override
  public final com.google.android.exoplayer.TrackInfo getTrackInfo(int paramInt)
  {
    return sampleSource.getTrackInfo(paramInt);
  }

  @Override
  public final void enable(int paramInt, long paramLong)
  {
    sampleSource.enable(paramInt, paramLong);
  }

  @Override
  public final void disable(int paramInt)
  {
    sampleSource.disable(paramInt);
  }

  @Override
  public final void maybeThrowError()
    throws IOException
  {
    if (loadError != null)
      throw new IOException(loadError);
    if (sampleSource != null)
      sampleSource.maybeThrowError();
  }

  @Override
  public final boolean continueBuffering(int paramInt, long paramLong)
    throws IOException
  {
    return sampleSource.continueBuffering(paramInt, paramLong);
  }

  @Override
  public final int readData(int paramInt, long paramLong, com.google.android.exoplayer.MediaFormatHolder paramao, com.google.android.exoplayer.SampleHolder paramaq, boolean paramBoolean)
    throws IOException
  {
    return sampleSource.readData(paramInt, paramLong, paramao, paramaq, paramBoolean);
  }

  @Override
  public final void seekToUs(long paramLong)
  {
    sampleSource.seekToUs(paramLong);
  }

  @Override
  public final long getBufferedPositionUs()
  {
    return sampleSource.getBufferedPositionUs();
  }

  @Override
  public final void release()
  {
    this.referenceCount -= 1;
    // Cleanup runs only when the count returns to zero.
    if (this.referenceCount == 0)
    {
      if (callback != null)
      {
        callback.release();
        callback = null;
      }
      if (sampleSource != null)
      {
        sampleSource.release();
        sampleSource = null;
      }
      context = null;
    }
  }
}
