/*
 * Immutable holder of an application instance and a long timestamp, constructible only within this
 * package.
 */
package unnamed;

import jp.quatenex.line.androig.LineApplication;

public final class OperationContext {
    private final LineApplication application;
    private final long timestamp;

    OperationContext(LineApplication application, long timestamp) {
        this.application = application;
        this.timestamp = timestamp;
    }
}
