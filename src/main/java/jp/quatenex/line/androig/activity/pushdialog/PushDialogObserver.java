package jp.quatenex.line.androig.activity.pushdialog;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One per process: passes the push dialog's status events (1301 message updated, 1310 send
 * started, 1311 sent, 1312 send failed) to the registered views, on the main thread. Each owner
 * holds at most one listener.
 */
public final class PushDialogObserver
{
    private static final PushDialogObserver INSTANCE = new PushDialogObserver();

    private final Map<Object, PushStatusListener> listeners = new LinkedHashMap<Object, PushStatusListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PushDialogObserver()
    {
    }

    public static PushDialogObserver getInstance()
    {
        return INSTANCE;
    }

    public synchronized void register(Object owner, PushStatusListener listener)
    {
        listeners.put(owner, listener);
    }

    public synchronized void unregister(Object owner)
    {
        listeners.remove(owner);
    }

    public void notifyEvent(int type)
    {
        notifyEvent(type, null);
    }

    /** Delivered at once on the main thread, posted to it from any other thread. */
    public void notifyEvent(final int type, final Object args)
    {
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            mainHandler.post(new Runnable() {
                @Override
                public void run()
                {
                    notifyEvent(type, args);
                }
            });
            return;
        }
        List<PushStatusListener> targets;
        synchronized (this)
        {
            targets = new ArrayList<PushStatusListener>(listeners.values());
        }
        for (PushStatusListener listener : targets)
        {
            listener.handleEvent(type, args);
        }
    }
}
