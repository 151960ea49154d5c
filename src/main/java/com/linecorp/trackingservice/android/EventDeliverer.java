/*
 * Batches tracking events and posts them as one JSON body to the tracking server on a single
 * background thread. Events collect in the pending list, which is guarded by its own monitor,
 * while the executor is guarded by this object's monitor. The two locks are taken one after the
 * other and never nested. start must run before any flush is scheduled. Once stop has run, added
 * events only collect until the next start.
 */
package com.linecorp.trackingservice.android;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventRecord;
import unnamed.ServerManager;
import unnamed.TrackingListener;
import unnamed.TrackingLogger;

/**
 * Sends tracking events to the tracking server in batches: when 20 are waiting, every 30 seconds
 * while running, and once more when stopped. A failed batch is kept and sent again with the next
 * one; at most 500 events are kept. The server is the one the app's server settings name
 * "tracking", else the stage's.
 */
final class EventDeliverer
{
    private static final String TAG = "EventDeliverer";
    private static final int BATCH_SIZE = 20;
    /**
     * Oldest events are dropped once this many are kept, both when adding and when a failed batch
     * is put back.
     */
    private static final int MAX_PENDING = 500;
    private static final long INTERVAL_SECONDS = 30L;

    private final Context context;
    private final String serverUrl;
    private final String eventPath;
    private final TrackingListener listener;
    private final List<EventRecord> pending = new ArrayList<EventRecord>();
    /**
     * Non-null only between start and stop, and read or changed only while holding this object's
     * monitor.
     */
    private ScheduledExecutorService executor;

    EventDeliverer(Context context, String serverUrl, String eventPath, TrackingListener listener)
    {
        this.context = context;
        this.serverUrl = serverUrl;
        this.eventPath = eventPath;
        this.listener = listener;
    }

    final synchronized void start()
    {
        // A second start while running keeps the existing schedule instead of adding another
        // periodic flush.
        if (executor != null) {
            return;
        }
        executor = Executors.newSingleThreadScheduledExecutor();
        // The first flush comes 30 seconds after start, and each later one 30 seconds after the
        // previous flush finished, so a slow post never overlaps the next.
        executor.scheduleWithFixedDelay(new Runnable()
        {
            public void run()
            {
                flush();
            }
        }, INTERVAL_SECONDS, INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    final synchronized void stop()
    {
        if (executor == null) {
            return;
        }
        ScheduledExecutorService stopping = executor;
        // Cleared before the last flush is queued, so a concurrent add sees no executor and stops
        // scheduling flushes on a service that is shutting down.
        executor = null;
        stopping.execute(new Runnable()
        {
            public void run()
            {
                flush();
            }
        });
        // shutdown still runs the flush already queued but cancels the periodic one, so the final
        // batch is the last thing the thread does.
        stopping.shutdown();
    }

    final void add(EventRecord event)
    {
        boolean full;
        synchronized (pending) {
            pending.add(event);
            // Trims from the front, dropping the oldest: with 500 waiting, one more add removes
            // the first event.
            while (pending.size() > MAX_PENDING) {
                pending.remove(0);
            }
            // Computed under the list lock but acted on outside it, so the executor lock is never
            // taken while holding the pending lock.
            full = pending.size() >= BATCH_SIZE;
        }
        synchronized (this) {
            ScheduledExecutorService current = executor;
            // Every add at 20 or more pending queues a flush; extra flushes find the list empty
            // and return at once.
            if (full && current != null) {
                current.execute(new Runnable()
                {
                    public void run()
                    {
                        flush();
                    }
                });
            }
        }
    }

    /** Sends what is waiting; on failure the events stay for the next try. */
    final void flush()
    {
        List<EventRecord> batch;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            // The batch is copied and the list cleared under the lock, so the network post runs
            // without blocking add.
            batch = new ArrayList<EventRecord>(pending);
            pending.clear();
        }
        try {
            post(batch);
        } catch (Exception e) {
            TrackingLogger.warn(TAG, "event delivery failed: " + e.getMessage());
            synchronized (pending) {
                // Put back in front of events added meanwhile to keep the original order; with 490
                // new events plus a failed batch of 20, the trim below drops the 10 oldest of that
                // batch.
                pending.addAll(0, batch);
                while (pending.size() > MAX_PENDING) {
                    pending.remove(0);
                }
            }
        }
    }

    private void post(List<EventRecord> batch) throws IOException, JSONException
    {
        JSONArray events = new JSONArray();
        for (EventRecord event : batch) {
            events.put(event.toJson());
        }
        JSONObject body = new JSONObject();
        body.put("events", events);
        // The byte array is built before connecting because fixed-length streaming below needs its
        // exact length.
        byte[] bytes = body.toString().getBytes("UTF-8");
        String server = ServerManager.getInstance().getServerHost("tracking");
        // The host from the server settings, when present, wins over the URL given to the
        // constructor; the event path is appended to either one.
        HttpURLConnection connection = (HttpURLConnection) new URL((server != null ? server : serverUrl) + eventPath).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            // Any non-2xx answer is turned into an exception so that flush puts the batch back.
            if (status < 200 || status >= 300) {
                throw new IOException("tracking server answered " + status);
            }
        } finally {
            connection.disconnect();
        }
    }
}
