package unnamed;

import android.util.SparseArray;

/**
 * Builds network log events for the performance log: info, event and error start an event for a
 * PerfParam code, put/param add its parameters, and send hands it to PerfLogger, which keeps it
 * only when logging is on for the code's category and priority.
 */
public final class EventLogger {

    /** One event being built. */
    public static final class Event {
        private final int code;
        private final SparseArray<String> params = new SparseArray<String>();

        Event(int code) {
            this.code = code;
        }

        /** Adds a parameter; a Throwable is stored with its registered class name, null as "null". */
        public Event put(int key, Object value) {
            if (value instanceof Throwable) {
                Throwable t = (Throwable) value;
                String className = PerfLogger.classNames.get(t.getClass());
                this.params.put(key, StringUtils.isNotEmpty(className) ? className + ":" + t : t.toString());
            } else {
                this.params.put(key, String.valueOf(value));
            }
            return this;
        }

        public Event param(int key, Object value) {
            return put(key, value);
        }

        public void send() {
            PerfLogger.logEvent(this.code, this.params);
        }
    }

    private EventLogger() {
    }

    public static Event createEvent(int code) {
        return new Event(code);
    }

    public static Event info(int code) {
        return new Event(code);
    }

    public static Event event(int code) {
        return new Event(code);
    }

    public static Event error(int code) {
        return new Event(code);
    }
}
