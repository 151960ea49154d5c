package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chunks of an HLS stream: the loaded playlist, the variants picked from it (all of a media
 * playlist's one stream when none are picked), where the segments are fetched from, and who hears
 * of the transfers.
 */
public final class ChunkSource {

    final Fetcher dataSource;
    final String baseUri;
    final BaseRequest playlist;
    final TimestampedChannel eventListener;
    private final List<HlsStreamInfo> variants;

    public ChunkSource(Fetcher dataSource, String baseUri, BaseRequest playlist, TimestampedChannel eventListener,
            int[] variantIndices) {
        this.dataSource = dataSource;
        this.baseUri = baseUri;
        this.playlist = playlist;
        this.eventListener = eventListener;
        List<HlsStreamInfo> picked = new ArrayList<HlsStreamInfo>();
        if (playlist instanceof ListPairRequest && variantIndices != null) {
            List<HlsStreamInfo> all = ((ListPairRequest) playlist).primaryList;
            for (int index : variantIndices) {
                if (index >= 0 && index < all.size()) {
                    picked.add(all.get(index));
                }
            }
        }
        this.variants = Collections.unmodifiableList(picked);
    }

    /** The picked variants of a master playlist; empty for a media playlist. */
    public List<HlsStreamInfo> getVariants() {
        return this.variants;
    }

    /** Whether the stream has more than one variant to switch between. */
    public boolean isAdaptive() {
        return this.variants.size() > 1;
    }
}
