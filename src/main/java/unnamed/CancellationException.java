/*
 * An IOException subtype with no fields or constructors of its own.
 */
package unnamed;

import java.io.IOException;

public final class CancellationException extends IOException {
    private static final long serialVersionUID = 8769663706054377920L;

}
