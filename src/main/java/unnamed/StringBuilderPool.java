package unnamed;

import java.util.ArrayDeque;

/**
 * Reuses StringBuilders for short-lived string building. A builder handed out is empty; release it
 * when done and do not touch it afterwards. Very large builders are dropped instead of kept.
 */
public final class StringBuilderPool {

    private static final int MAX_POOLED = 8;
    private static final int MAX_CAPACITY = 4096;

    private static final StringBuilderPool INSTANCE = new StringBuilderPool();

    private final ArrayDeque<StringBuilder> pool = new ArrayDeque<StringBuilder>();

    private StringBuilderPool() {
    }

    public static StringBuilderPool getInstance() {
        return INSTANCE;
    }

    public final StringBuilder obtain() {
        StringBuilder sb;
        synchronized (this.pool) {
            sb = this.pool.pollFirst();
        }
        return sb != null ? sb : new StringBuilder(64);
    }

    public final StringBuilder acquire() {
        return obtain();
    }

    public final StringBuilder get() {
        return obtain();
    }

    public final void release(StringBuilder sb) {
        if (sb == null || sb.capacity() > MAX_CAPACITY) {
            return;
        }
        sb.setLength(0);
        synchronized (this.pool) {
            if (this.pool.size() < MAX_POOLED && !this.pool.contains(sb)) {
                this.pool.addFirst(sb);
            }
        }
    }

    public final void recycle(StringBuilder sb) {
        release(sb);
    }
}
