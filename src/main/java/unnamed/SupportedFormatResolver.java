/*
 * Picks HLS variants by passing the primary list to ThumbnailSizer.getSuitableIndices and
 * returning the indices it gives back.
 */
package unnamed;

import android.content.Context;

public final class SupportedFormatResolver implements HlsVariantSelector {
    @Override
    public final int[] selectVariants(Context context, ListPairRequest listPairRequest) throws com.google.android.exoplayer.MediaCodecUtil.DecoderQueryException {
        return ThumbnailSizer.getSuitableIndices(context, listPairRequest.primaryList);
    }
}
