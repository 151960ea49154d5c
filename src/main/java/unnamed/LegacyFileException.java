/*
 * A checked exception that carries an optional message and adds no state or behavior.
 */
package unnamed;

@Deprecated
public class LegacyFileException extends Exception {
    private static final long serialVersionUID = 2339473338563902789L;

    public LegacyFileException() {
    }

    public LegacyFileException(String detailMessage) {
        super(detailMessage);
    }
}
