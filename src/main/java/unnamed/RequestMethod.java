package unnamed;

/**
 * HTTP method of a transport request: requests with a body are POSTs, the rest GETs.
 */
public enum RequestMethod {
    WITHOUT_BODY("GET"),
    WITH_BODY("POST");

    private final String name;

    private RequestMethod(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    /** The method for an HTTP method name; anything but GET/HEAD carries a body. */
    public static RequestMethod of(String method) {
        if (method == null || "GET".equalsIgnoreCase(method) || "HEAD".equalsIgnoreCase(method)) {
            return WITHOUT_BODY;
        }
        return WITH_BODY;
    }
}
