package unnamed;

/**
 * A parsed HLS playlist: the uri it was loaded from, relative uris in it resolve against, and its
 * kind (TYPE_MASTER: a list of variants, TYPE_MEDIA: a list of segments).
 */
public abstract class BaseRequest {

    public static final int TYPE_MASTER = 0;
    public static final int TYPE_MEDIA = 1;

    public final String baseUri;
    public final int type;

    protected BaseRequest(String baseUri, int type) {
        this.baseUri = baseUri;
        this.type = type;
    }
}
