package unnamed;

import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds logged performance events until they are flushed to the recorder. A flush runs on the
 * queue's own thread; when it is done, waiters on flushLock are notified.
 */
public final class EventQueue {

    /** One logged event: its code, its parameters and when it was logged. */
    public static final class Event {
        final int code;
        final SparseArray<String> params;
        final long time;

        Event(int code, SparseArray<String> params, long time) {
            this.code = code;
            this.params = params;
            this.time = time;
        }
    }

    final Queue<Event> events = new ConcurrentLinkedQueue<Event>();
    final Object flushLock = new Object();
    private final EventConfig config;
    private final EventRecorder recorder;
    private final ExecutorService flusher = Executors.newSingleThreadExecutor();

    public EventQueue(EventConfig config, EventRecorder recorder) {
        this.config = config;
        this.recorder = recorder;
    }

    static Event createEvent(int code, SparseArray<String> params) {
        return new Event(code, params, System.currentTimeMillis());
    }

    public EventConfig getConfig() {
        return this.config;
    }

    public EventRecorder getEventRecorder() {
        return this.recorder;
    }

    /** Moves every queued event to the recorder on the flush thread. */
    public void flush() {
        this.flusher.execute(new Runnable() {
            @Override
            public void run() {
                List<Event> batch = new ArrayList<Event>();
                Event event;
                while ((event = events.poll()) != null) {
                    batch.add(event);
                }
                try {
                    if (recorder != null) {
                        recorder.record(batch);
                    }
                } catch (Exception e) {
                    Log.w("EventQueue", "recording " + batch.size() + " events failed", e);
                }
                synchronized (flushLock) {
                    flushLock.notifyAll();
                }
            }
        });
    }
}
