/*
 * Holds listeners grouped by event category and hands each dispatched bundle to them on a
 * background executor. register and unregister change the listener tables under the instance lock,
 * and dispatch copies the current list under the same lock before passing it to an
 * EventDispatchTask, so later registration changes do not affect a delivery already queued.
 * Listeners run off the caller's thread, in registration order.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class StickerPackageEventBus
{

    private static final StickerPackageEventBus                                     INSTANCE  = new StickerPackageEventBus();
    /**
     * Inner maps are keyed by event id; register and dispatch only use the null key, which HashMap
     * allows.
     */
    private Map<EventCategory, Map<String, List<StickerPackageEventListener>>> eventListeners =
                                                                                  Collections.synchronizedMap(new EnumMap<EventCategory, Map<String, List<StickerPackageEventListener>>>(
                                                                                          EventCategory.class));
    private ExecutorService                                                   executor  = jp.quatenex.line.androig.util.ThreadPools.newExecutor();

    public static final StickerPackageEventBus getInstance()
    {
        return INSTANCE;
    }

    /**
     * A null listener is ignored, and registering the same listener twice in a category keeps one
     * entry.
     */
    public final synchronized void register(StickerPackageEventListener stickerPackageEventListener)
    {
        if (stickerPackageEventListener != null) {
            EventCategory category = stickerPackageEventListener.getCategory();
            Map<String, List<StickerPackageEventListener>> categoryMap = eventListeners.get(category);
            if (categoryMap == null) {
                categoryMap = new HashMap<String, List<StickerPackageEventListener>>();
                eventListeners.put(category, categoryMap);
            }
            String eventId = null;
            List<StickerPackageEventListener> handlers = categoryMap.get(eventId);
            if (handlers == null) {
                handlers = new ArrayList<StickerPackageEventListener>();
                categoryMap.put(eventId, handlers);
                handlers.add(stickerPackageEventListener);
            } else if (!handlers.contains(stickerPackageEventListener)) {
                handlers.add(stickerPackageEventListener);
            }
        }
    }

    public final synchronized void unregister(StickerPackageEventListener stickerPackageEventListener)
    {
        if (stickerPackageEventListener != null) {
            EventCategory eventCategory = stickerPackageEventListener.getCategory();
            Map<String, List<StickerPackageEventListener>> stringListMap = this.eventListeners.get(eventCategory);
            if (stringListMap != null) {
                // Removes the listener from every id list of its category; emptied lists and maps
                // stay in place.
                for (List<StickerPackageEventListener> listenersForId : stringListMap.values()) {
                    if (listenersForId != null) {
                        listenersForId.remove(stickerPackageEventListener);
                    }
                }
            }
        }
    }

    public final void dispatch(EventCategory category, Bundle event)
    {
        List<StickerPackageEventListener> listeners;
        synchronized (this) {
            Map<String, List<StickerPackageEventListener>> mapFromCategory = this.eventListeners.get(category);
            if (mapFromCategory != null) {
                String eventId2 = null;
                List<StickerPackageEventListener> found = mapFromCategory.get(eventId2);
                // A copy is taken under the lock so the executor iterates a list that register and
                // unregister cannot change.
                listeners = found != null ? new ArrayList<StickerPackageEventListener>(found) : null;
            } else {
                listeners = null;
            }
        }

        // Nothing is queued when no listener is registered for the category.
        if (listeners != null && listeners.size() > 0) {
            executor.execute(new EventDispatchTask(listeners, event));
        }
    }

}
