package unnamed;

/**
 * The length is -1 when the response does not report one.
 */
public interface ContentLengthListener {

    /**
     * Called with the content length reported by the response, before the body is read.
     */
    void onContentLength(int length);

}
