/*
 * Collects distinct addresses of found devices, and once more than 1590 are stored, each call
 * counts a sighting and may start classic Bluetooth discovery. A discovery it starts runs on a
 * single-thread executor that first stops it after 10 seconds and then sets finished, so a new one
 * can begin. When more than 60000 ms have passed since lastWriteTime, it overwrites a private file
 * with the first start time, the restart count, the sighting count and every stored address, one
 * per line.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Track discovery state. If discovery count is exceed threshold, restart own discovery.
 */
public class DiscoveryTracker {

    private static final String FILE_NAME = DiscoveryTracker.class.getSimpleName() + ".txt";

    private Context context;
    private Set<String> seenAddresses;
    private AtomicInteger restartCount;
    private AtomicInteger seenCount;
    private long lastWriteTime = 0;
    private boolean enabled;
    private boolean discoveryStarted;
    private volatile boolean discovering;
    volatile boolean finished;
    private volatile long firstStartTime;

    public final void onDeviceFound(String address) {
        // While disabled, addresses are not even recorded.
        if (!this.enabled) {
            return;
        }
        int size = 0;
        // Locked because the same set is iterated while the file is written.
        synchronized (this.seenAddresses) {
            this.seenAddresses.size();
            this.seenAddresses.add(address);
            size = this.seenAddresses.size();
        }
        // Nothing more happens until over 1590 distinct addresses are stored. After that the size
        // never shrinks, so every call passes unless a started discovery has not finished yet.
        if (size <= 1590 || (this.discovering && !this.finished)) {
            return;
        }

        // Counts only calls past the threshold that are not waiting on a running discovery.
        this.seenCount.incrementAndGet();

        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Leaves alone a discovery already running, whoever started it.
        boolean start = !adapter.isDiscovering();
        if (start) {
            // Set before startDiscovery so concurrent calls see a discovery in progress and return
            // early.
            this.discovering = true;
            this.finished = false;
            this.discoveryStarted = false;
            adapter.startDiscovery();
            // One thread runs the two tasks in order, so finished turns true only after the stop
            // task has slept and cancelled.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new DiscoveryStopTask(this));
            // Runs once the stop task is done, so the next call may restart discovery.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    finished = true;
                }
            });
            // Queued tasks still run after shutdown, and the thread ends when they are done.
            executor.shutdown();
        }

        // Write log occasionally
        long curTime = System.currentTimeMillis();
        if (curTime - this.lastWriteTime > 60000) {
            BufferedWriter writer = null;
            try {
                // MODE_PRIVATE replaces the file each time, so it holds only the latest snapshot.
                writer = new BufferedWriter(new OutputStreamWriter(this.context.openFileOutput(
                        DiscoveryTracker.FILE_NAME, Context.MODE_PRIVATE), Encodings.CHARSET));

                writer.write(Long.toString(this.firstStartTime));
                writer.newLine();

                writer.write(Integer.toString(this.restartCount.get()));
                writer.newLine();

                writer.write(Integer.toString(this.seenCount.get()));
                writer.newLine();

                // Held for the whole loop so the set cannot change while it is written.
                synchronized (this.seenAddresses) {
                    for (String seenAddress : this.seenAddresses) {
                        writer.write(seenAddress);
                        writer.newLine();
                    }
                }
            } catch (IOException e) {
                // ignore
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        e.getMessage();
                    }
                }
            }
        }
    }

}
