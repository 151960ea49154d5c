package unnamed;

/**
 * A request's headers frame and its one data frame, written to the connection together.
 */
public final class HeadersAndData {

    private final RequestHeadersFrame headers;
    private final DataFrame data;

    public HeadersAndData(RequestHeadersFrame headers, DataFrame data) {
        this.headers = headers;
        this.data = data;
    }

    public RequestHeadersFrame getHeaders() {
        return headers;
    }

    public DataFrame getData() {
        return data;
    }
}
