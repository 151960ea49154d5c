/*
 * Pairs a stream URL with a SortKey built once from the stream's tag, size, bandwidth and codecs
 * under the MIME type application/x-mpegURL. get returns that same SortKey on every call.
 */
package unnamed;

public final class HlsStreamInfo implements ResultSource {
    public final String url;
    public final SortKey mediaInfo;

    public HlsStreamInfo(int tag, String url, int bandwidth, String codecs, int width, int height) {
        this.url = url;
        // SortKey receives width and height before bandwidth, which differs from this
        // constructor's parameter order. The tag becomes its decimal string, so tag 3 becomes "3".
        this.mediaInfo = new SortKey(Integer.toString(tag), "application/x-mpegURL", width, height, bandwidth, codecs);
    }

    @Override
    public final SortKey get() {
        return this.mediaInfo;
    }
}
