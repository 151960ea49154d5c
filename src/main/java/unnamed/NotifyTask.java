/*
 * Runnable that delivers one event to a snapshot of listeners in list order, ignoring anything a
 * listener throws so the rest still run.
 */
package unnamed;

import java.util.List;

final class NotifyTask implements Runnable {
    private final int event;
    private final List<IntListener> targets;
    @SuppressWarnings("unused")
    private final Object options;

    NotifyTask(int event, List<IntListener> copy, Object options) {
        this.event = event;
        // Holds the copy made in notifyListeners, not the dispatcher's own list.
        this.targets =  copy;
        this.options = options;
    }

    @Override
    public final void run() {
        for (IntListener target : targets) {
            try {
                target.onEvent(event);
            } catch (Throwable t) {}
        }
    }
}
