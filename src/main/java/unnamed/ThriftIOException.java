/*
 * An IOException that carries another IOException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class ThriftIOException extends IOException {
    public ThriftIOException(final IOException ioexception) {
        super(ioexception);
    }
}
