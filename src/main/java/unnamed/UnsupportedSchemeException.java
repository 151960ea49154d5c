/*
 * A checked exception with no fields or message of its own.
 */
package unnamed;

public final class UnsupportedSchemeException extends Exception {
    private static final long serialVersionUID = 1L;
}
