/*
 * Gathers string parameters by integer key for one event of a fixed type and passes them to
 * PerfLogger.logEvent on log. Numbers are stored as decimal text, and a later value for the same
 * key overwrites the earlier one, as SparseArray.put does.
 */
package unnamed;

import android.util.SparseArray;

public final class PerfEventBuilder {
    final SparseArray<String> params;
    final int type;

    PerfEventBuilder(final int type) {
        this.params = new SparseArray<String>();
        this.type = type;
    }

    public final PerfEventBuilder withParam(final int key, final String value) {
        this.params.put(key, value);
        return this;
    }

    public final PerfEventBuilder withParam(final int key, final int value) {
        this.params.put(key, Integer.toString(value));
        return this;
    }

    public final PerfEventBuilder withParam(final int key, final long value) {
        this.params.put(key, Long.toString(value));
        return this;
    }

    public final PerfEventBuilder withParam(final int key, final float value) {
        this.params.put(key, Float.toString(value));
        return this;
    }

    /**
     * A null throwable is stored as the text null. Otherwise the text is e.toString(), prefixed by
     * a colon and the name registered for the exception's exact class when that name is not empty;
     * subclasses do not match a parent's registration.
     */
    public final PerfEventBuilder withParam(final int key, final Throwable e) {
        if (e != null) {
            final String className = PerfLogger.classNames.get(e.getClass());
            if (StringUtils.isNotEmpty(className)) {
                this.params.put(key, className + ":" + e.toString());
            }
            else {
                this.params.put(key, e.toString());
            }
        }
        else {
            this.params.put(key, "null");
        }
        return this;
    }

    /** The same as withParam, under the name the network code uses. */
    public final PerfEventBuilder addParam(final int key, final String value) {
        return withParam(key, value);
    }

    public final PerfEventBuilder addParam(final int key, final int value) {
        return withParam(key, value);
    }

    /** Sends the event, like log. */
    public final void flushEvents() {
        log();
    }

    public final void log() {
        // Each call hands over the current parameters again, so calling log twice can queue two
        // events.
        PerfLogger.logEvent(this.type, this.params);
    }
}
