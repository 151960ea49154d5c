/*
 * Chooses which variant indices of a loaded master playlist to play; HlsSourceCallback treats an
 * empty result as a failure.
 */
package unnamed;

import android.content.Context;

public abstract interface HlsVariantSelector
{
  public abstract int[] selectVariants(Context paramContext, ListPairRequest paramListPairRequest)
    throws com.google.android.exoplayer.MediaCodecUtil.DecoderQueryException;
}
