package unnamed;

import java.io.IOException;

/**
 * Loading a file into the cache failed. The cache's free capacity at that moment goes with it, so
 * the caller can tell a full cache from other failures.
 */
public class LoadException extends IOException {
    private static final long serialVersionUID = 1L;

    private final int capacity;

    public LoadException(int capacity, String message) {
        super(message);
        this.capacity = capacity;
    }

    public LoadException(String message) {
        this(-1, message);
    }

    public final int getCapacity() {
        return this.capacity;
    }
}
