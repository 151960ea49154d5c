package unnamed;

/**
 * A response header has a value the request cannot use.
 */
public class InvalidHeaderException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final String header;
    public final String value;

    public InvalidHeaderException(String header, String value) {
        super(header + ": " + value);
        this.header = header;
        this.value = value;
    }
}
