package unnamed;

/**
 * A request's headers frame and its one data frame, written to the connection together.
 */
public final class HeadersAndData {

    private final RequestHeaders headers;
    private final DataFrame data;

    public HeadersAndData(RequestHeaders headers, DataFrame data) {
        this.headers = headers;
        this.data = data;
    }

    public RequestHeaders getHeaders() {
        return headers;
    }

    public DataFrame getData() {
        return data;
    }
}
