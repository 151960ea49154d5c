package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import java.io.IOException;

/**
 * The first a(long) call starts a load. Once the load callback sets sampleSource, every
 * sample-source call is delegated to it. Release is reference-counted.
 */
public final class HlsSampleSource
  implements com.google.android.exoplayer.ar, com.google.android.exoplayer.as
{
  final int segmentCount;
  final int segmentSize;
  final com.google.android.exoplayer.p bandwidthMeter;
  Context context;
  final Uri uri;
  final Fetcher dataSourceFactory;
  final TimestampedChannel eventListener;
  final HlsVariantSelector variantSelector;
  com.google.android.exoplayer.as sampleSource;
  Exception loadError;
  SampleLoader loader;
  private final Looper looper;
  private HlsSourceCallback callback;
  private int referenceCount;

  public HlsSampleSource(Context context, Uri uri, Fetcher dataSourceFactory, Looper looper, int segmentCount, int segmentSize, com.google.android.exoplayer.p bandwidthMeter, TimestampedChannel eventListener, HlsVariantSelector variantSelector)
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
  public final com.google.android.exoplayer.as a()
  {
    // Each a() call must be matched by one e() call.
    this.referenceCount += 1;
    return this;
  }

  @Override
  public final boolean a(long paramLong)
  {
    // Returns false until the load callback has set sampleSource; only the first call starts the
    // load.
    if (sampleSource != null)
      return sampleSource.a(paramLong);
    if (callback == null)
    {
      callback = new HlsSourceCallback(this);
      loader.load(looper, callback);
    }
    return false;
  }

  @Override
  public final int b()
  {
    // This and the other direct delegations require a(long) to have returned true first; until
    // then sampleSource is null.
    return sampleSource.b();
  }

  @Override
  public final com.google.android.exoplayer.au a(int paramInt)
  {
    return sampleSource.a(paramInt);
  }

  @Override
  public final void a(int paramInt, long paramLong)
  {
    sampleSource.a(paramInt, paramLong);
  }

  @Override
  public final void b(int paramInt)
  {
    sampleSource.b(paramInt);
  }

  @Override
  public final void c()
    throws IOException
  {
    // A stored load failure is rethrown here, wrapped in an IOException.
    if (loadError != null)
      throw new IOException(loadError);
    if (sampleSource != null)
      sampleSource.c();
  }

  @Override
  public final boolean b(int paramInt, long paramLong)
  {
    return sampleSource.b(paramInt, paramLong);
  }

  @Override
  public final int a(int paramInt, long paramLong, com.google.android.exoplayer.ao paramao, com.google.android.exoplayer.aq paramaq, boolean paramBoolean)
  {
    return sampleSource.a(paramInt, paramLong, paramao, paramaq, paramBoolean);
  }

  @Override
  public final void b(long paramLong)
  {
    sampleSource.b(paramLong);
  }

  @Override
  public final long d()
  {
    return sampleSource.d();
  }

  @Override
  public final void e()
  {
    // Resources are freed only when the count reaches exactly zero.
    this.referenceCount -= 1;
    if (this.referenceCount == 0)
    {
      if (callback != null)
      {
        // Releasing the callback first makes load results that arrive later get ignored.
        callback.release();
        callback = null;
      }
      if (sampleSource != null)
      {
        sampleSource.e();
        sampleSource = null;
      }
      context = null;
    }
  }
}
