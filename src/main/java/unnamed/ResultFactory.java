/*
 * Creates results of type R or converts them from a stream, for the parameters it accepts.
 */
package unnamed;

import java.io.InputStream;

public interface ResultFactory<P, R> {
    R create();

    R convert(InputStream input, P param);

    boolean accepts(P param);
}
