/*
 * A Runnable that calls onChanged on each listener in the given list, in list order. It catches
 * any Throwable a listener throws, so one failing listener does not stop the rest.
 */
package unnamed;

import java.util.List;

final class ListenerNotifier implements Runnable
{
    final List listeners;
    final int eventId;

    ListenerNotifier(List listeners, int eventId)
    {
        this.listeners = listeners;
        this.eventId = eventId;
    }

    @Override
    public final void run()
    {
        for (ProgressListener2 listener : (List<ProgressListener2>) listeners) {
            try {
                listener.onChanged();
            }
            catch (Throwable ignored) {
            }
        }
    }
}
