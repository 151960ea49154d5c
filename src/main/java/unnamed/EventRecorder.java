/*
 * Writes each batch of EventQueue events as text lines appended to one file, then checks the file
 * size against the EventConfig limit, or EventConfig.DEFAULT_MAX_LOG_SIZE when no config was
 * given. record is synchronized, so appends and trims from different callers never interleave.
 */
package unnamed;

import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.util.List;

/**
 * Appends performance events to a log file, one line each: time, code, then key=value params.
 * When the file grows past the configured size, only its newer half is kept.
 */
public class EventRecorder {

    private final File file;
    private final EventConfig config;

    public EventRecorder(File file, EventConfig config) {
        this.file = file;
        this.config = config;
    }

    public File getFile() {
        return this.file;
    }

    /**
     * An empty list returns before the directory or file is touched. Otherwise trim runs only
     * after the writer is closed, so it measures the whole file.
     */
    public synchronized void record(List<EventQueue.Event> events) throws IOException {
        if (events.isEmpty()) {
            return;
        }
        File dir = this.file.getParentFile();
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
        Writer out = new OutputStreamWriter(new FileOutputStream(this.file, true), "UTF-8");
        try {
            for (EventQueue.Event event : events) {
                out.write(toLine(event));
                out.write('\n');
            }
        } finally {
            out.close();
        }
        trim();
    }

    static String toLine(EventQueue.Event event) {
        // For time 1000, code 5 and params {3: "x", 7: "y"}, the line is "1000\t5\t3=x\t7=y", with
        // keys in the SparseArray's ascending order.
        StringBuilder sb = new StringBuilder().append(event.time).append('\t').append(event.code);
        SparseArray<String> params = event.params;
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                sb.append('\t').append(params.keyAt(i)).append('=').append(params.valueAt(i));
            }
        }
        return sb.toString();
    }

    /** Keeps the newer half (from a line start) once the file is larger than the limit. */
    private void trim() throws IOException {
        long limit = this.config != null ? this.config.getMaxLogSize() : EventConfig.DEFAULT_MAX_LOG_SIZE;
        long length = this.file.length();
        // A limit of zero or less turns trimming off.
        if (limit <= 0 || length <= limit) {
            return;
        }
        byte[] data = new byte[(int) Math.min(length, Integer.MAX_VALUE)];
        RandomAccessFile raf = new RandomAccessFile(this.file, "rw");
        try {
            raf.readFully(data);
            // Starts at the middle and moves forward until the byte before it is a newline, so the
            // kept part begins on a whole line. With no newline after the middle, nothing is kept.
            int from = data.length / 2;
            while (from < data.length && data[from - 1] != '\n') {
                from++;
            }
            // Truncating also moves the file pointer back to 0, so the write starts the file
            // afresh.
            raf.setLength(0);
            raf.write(data, from, data.length - from);
        } finally {
            raf.close();
        }
    }
}
