package unnamed;

import android.net.Uri;

/**
 * Where a track group's media comes from: the URI and the source that reads it.
 */
public final class SourceInfo {
    public final Uri uri;
    public final Fetcher source;

    public SourceInfo(Uri uri, Fetcher source) {
        this.uri = uri;
        this.source = source;
    }
}
