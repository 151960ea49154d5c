/*
 * Collects error-report strings in a bounded shared queue and posts them as one JSON body to the
 * endpoint built in init. init must run before start, which creates a single-thread scheduled
 * executor that drains the queue every 60 seconds after a first 60-second wait. stop detaches that
 * executor, hands it one last drain and shuts it down. reportError and flush guard the queue with
 * its own lock, while init, start and stop lock the class.
 */
package unnamed;

import android.content.Context;

import com.linecorp.trackingservice.android.TrackingServiceContext;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the tracking service's own error reports to the error path of the tracking server: the
 * reports wait in a queue (at most 100) and go out once a minute while the scheduler runs, and
 * once more when it stops.
 */
public final class TrackingScheduler {
    private static final String TAG = "TrackingScheduler";
    private static final int MAX_PENDING = 100;
    private static final long INTERVAL_SECONDS = 60L;

    private static Context context;
    private static TrackingServiceContext serviceContext;
    private static String endpoint;
    private static TrackingListener listener;
    private static ScheduledExecutorService executor;
    private static final List<String> pending = new ArrayList<String>();

    private TrackingScheduler() {
    }

    public static synchronized void init(Context appContext, TrackingServiceContext service, String serverUrl, String errorPath, TrackingListener trackingListener) {
        context = appContext;
        serviceContext = service;
        // The two strings are joined as given, with no separator added; start treats a null
        // endpoint as the sign that init has not run.
        endpoint = serverUrl + errorPath;
        listener = trackingListener;
    }

    public static synchronized void start() {
        if (endpoint == null) {
            throw new IllegalStateException("TrackingScheduler is not initialized");
        }
        // A second start while an executor exists does nothing, so only one periodic drain ever
        // runs at a time.
        if (executor != null) {
            return;
        }
        executor = Executors.newSingleThreadScheduledExecutor();
        // With a fixed delay, each drain is timed from the end of the previous one, so a slow POST
        // pushes later drains back instead of piling them up.
        executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                flush();
            }
        }, INTERVAL_SECONDS, INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    public static synchronized void stop() {
        if (executor == null) {
            return;
        }
        // The field is cleared first so that a later start builds a fresh executor; the final
        // flush is submitted before shutdown, and shutdown still runs tasks already handed to it,
        // so queued reports get one more try.
        ScheduledExecutorService stopping = executor;
        executor = null;
        stopping.execute(new Runnable() {
            @Override
            public void run() {
                flush();
            }
        });
        stopping.shutdown();
    }

    /** Queues an error report; the oldest is dropped when the queue is full. */
    public static void reportError(String message) {
        synchronized (pending) {
            pending.add(message);
            // Trims from the front: with 100 reports queued, adding a 101st removes the oldest and
            // leaves 100.
            while (pending.size() > MAX_PENDING) {
                pending.remove(0);
            }
        }
    }

    static void flush() {
        List<String> batch;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            // The batch is copied and the queue emptied under the lock, so reports arriving during
            // the POST wait for the next drain; a failed POST drops the batch, since nothing puts
            // it back.
            batch = new ArrayList<String>(pending);
            pending.clear();
        }
        try {
            JSONArray errors = new JSONArray();
            for (String message : batch) {
                errors.put(message);
            }
            JSONObject body = new JSONObject();
            // Read once into a local; without a service context the body carries only the errors
            // array.
            TrackingServiceContext service = serviceContext;
            if (service != null) {
                body.put("serviceId", service.serviceId);
                body.put("packageName", service.packageName);
            }
            body.put("errors", errors);
            byte[] bytes = body.toString().getBytes("UTF-8");
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The length is the byte count of the UTF-8 body, not its character count, so
                // non-ASCII messages are sized correctly.
                connection.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
                // Reading the status completes the request; its value is not examined, so any
                // response counts as delivered.
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, from building the JSON to the network, ends here and is logged only
            // while debug output is on.
            TrackingLogger.warn(TAG, "error report failed: " + e.getMessage());
        }
    }
}
