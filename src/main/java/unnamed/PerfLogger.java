/*
 * Static entry point that filters event codes by category and priority against PerfLogManager's
 * config, queues the events that pass and flushes once the queue is over its limit. The category
 * is the code shifted right by 18 and the priority is bits 16 and 17. registerClassName fills the
 * shared map PerfEventBuilder uses to label exceptions.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import jp.quatenex.line.androig.common.AppHolder;

import java.util.concurrent.ConcurrentHashMap;

public final class PerfLogger {
    static final ConcurrentHashMap<Class<?>, String> classNames;

    public static void registerClassName(final Class<?> clazz, final String className) {
        PerfLogger.classNames.put(clazz, className);
    }

    public static final void logEvent(final int code, final SparseArray<String> params) {
        if (PerfLogManager.isEnabled()) {
            final int category = getCategory(code);
            // Example: code 0x50000 gives priority 5 & 3 = 1 and category 1.
            final int priority = code >> 16 & 3;
            if (PerfLogManager.isLevelEnabled(category, priority)) {
                final EventQueue eventQueue = PerfLogManager.getInstance().getEventQueue();
                eventQueue.events.offer(EventQueue.createEvent(code, params));
                // The size is read after the offer, so a limit of 100 flushes when the 101st event
                // is queued.
                if (eventQueue.events.size() > eventQueue.getConfig().getQueueLimit()) {
                    eventQueue.flush();
                }
            }
        }
    }

    public static void logElapsedTime(final PerfParam param, final long elapsedTime) {
        final SparseArray<String> params = new SparseArray<String>(3);
        params.put(PerfParam.Api_Param_Network_Type.getKey(), getNetworkType());
        params.put(PerfParam.Api_Param_General_ElapsedTime.getKey(), Long.toString(elapsedTime));
        params.put(PerfParam.Api_Param_Model.getKey(), Build.MODEL);
        logEvent(param.getCode(), params);
    }

    public static final int getCategory(final int code) {
        return code >> 18;
    }

    public static final PerfEventBuilder createBuilder(final int type) {
        return newBuilder(type);
    }

    public static PerfEventBuilder newBuilder(final int type) {
        return new PerfEventBuilder(type).withParam(PerfParam.Api_Param_Network_Type.getCode(), getNetworkType());
    }

    /**
     * Flushes once without the lock, then again while holding flushLock, and waits up to 2 seconds
     * on the lock unless notified sooner; an interrupt ends the wait and is swallowed.
     */
    public static final void flushEvents() {
        final EventQueue eventQueue = PerfLogManager.getInstance().getEventQueue();
        eventQueue.flush();
        synchronized (eventQueue.flushLock) {
            eventQueue.flush();
            try {
                eventQueue.flushLock.wait(2000L);
            }
            catch (InterruptedException ex) {}
        }
    }

    /**
     * Returns the version name, or unknown when it is empty, with a suffix chosen by the
     * connectivity code: 0 adds nothing, 1 adds /w and then falls through into the empty case 0,
     * and any other code adds a slash and the number. Example: version 2.1 with code 3 gives
     * 2.1/3.
     */
    private static String getNetworkType() {
        String versionName = AppIdentity.getVersionName();
        if (StringUtils.isEmpty(versionName)) {
            versionName = "unknown";
        }
        final int networkType = ConnectivityUtils.getNetworkType(AppHolder.getApplication());
        switch (networkType) {
            default: {
                versionName = versionName + "/" + networkType;
                break;
            }
            case 1: {
                versionName += "/w";
            }
            case 0:
        }
        return versionName;
    }

    static {
        classNames = new ConcurrentHashMap<Class<?>, String>(100);
    }
}
