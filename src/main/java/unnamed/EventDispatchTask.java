/*
 * Delivers one event bundle to a snapshot of listeners on a worker thread, calling each in list
 * order.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

final class EventDispatchTask implements Runnable
{

    private final List<StickerPackageEventListener> listeners;
    private final Bundle                            bundle;

    EventDispatchTask(List<StickerPackageEventListener> listeners, Bundle bundle)
    {
        this.listeners = listeners;
        this.bundle = bundle;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run()
    {
        // A listener that throws is skipped, so later listeners still receive the same bundle.
        for (StickerPackageEventListener listener : this.listeners) {
            try {
                listener.onEvent(this.bundle);
            } catch (Throwable e) {
                // ignore.
            }
        }
    }

}
