package unnamed;

/**
 * A download of a bitmap for one url and parameter, decoded by the decoder it is given.
 */
@SuppressWarnings("rawtypes")
public interface BitmapRequest<P> extends Downloader2 {

    /** The decoder that turns the downloaded data into the bitmap. */
    void setDecoder(ResultFactory decoder);
}
