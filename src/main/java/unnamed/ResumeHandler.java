package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered listeners that the application came back to the foreground, in the
 * order they were added.
 */
public final class ResumeHandler {

    public interface Listener {
        void onResume();
    }

    private static final ResumeHandler INSTANCE = new ResumeHandler();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    private long lastResumeTime;

    private ResumeHandler() {
    }

    public static ResumeHandler getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    /** 0 before the first resume. */
    public long getLastResumeTime() {
        return this.lastResumeTime;
    }

    public void onResume() {
        this.lastResumeTime = System.currentTimeMillis();
        for (Listener listener : this.listeners) {
            try {
                listener.onResume();
            } catch (RuntimeException e) {
                // One failing listener must not keep the others from hearing of the resume.
            }
        }
    }
}
