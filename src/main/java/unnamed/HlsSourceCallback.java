/*
 * Receives the playlist load result for an HlsSampleSource and writes its results into the owner's
 * fields. For a ListPairRequest it asks the variant selector which variants to use. It then builds
 * a ChunkSource and a BuddyManager whose buffer size is segmentCount times segmentSize, and stores
 * the reader obtained from the manager. A failure in any step, and any load error, goes to
 * owner.loadError. After release, results are ignored.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

final class HlsSourceCallback
  implements LoadCallback5
{
  final HlsSampleSource owner;
  private boolean released;

  HlsSourceCallback(HlsSampleSource paramHlsSampleSource)
  {
    this.owner = paramHlsSampleSource;
  }

  @Override
  public final void onLoadCompleted(Object onLoad)
  {
    BaseRequest localBaseRequest = (BaseRequest)onLoad;
    if (!this.released)
    {
      try
      {
        // variantIndices stays null for request types other than ListPairRequest.
        int[] variantIndices = null;
        if ((localBaseRequest instanceof ListPairRequest))
        {
          variantIndices = this.owner.variantSelector.selectVariants(this.owner.context, (ListPairRequest)localBaseRequest);
          new StringBuilder("[MMHlsSampleSource] selected format indices : ").append(Arrays.toString(variantIndices));
          // An empty selection is treated as a load failure.
          if (variantIndices.length == 0)
            throw new IllegalStateException("No variants selected.");
        }
        ChunkSource localChunkSource = new ChunkSource(this.owner.dataSourceFactory, this.owner.uri.toString(), localBaseRequest, this.owner.eventListener, variantIndices);
        // Example: 100 segments of 65536 bytes give a buffer size of 6553600.
        BuddyManager localBuddyManager = new BuddyManager(localChunkSource, this.owner.bandwidthMeter, this.owner.segmentCount * this.owner.segmentSize);
        this.owner.sampleSource = localBuddyManager.a();
      }
      catch (Exception localException)
      {
        // Stored errors are raised by the owner's maybeThrowError.
        this.owner.loadError = localException;
      }
    }
  }

  @Override
  public final void onLoadError(IOException paramIOException)
  {
    if (!this.released)
      this.owner.loadError = paramIOException;
  }

  public final void release()
  {
    this.released = true;
    // The owner's loader reference is dropped along with marking this callback released.
    this.owner.loader = null;
  }
}
