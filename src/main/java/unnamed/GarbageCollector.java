/*
 * Trims a cache directory on a background thread once its file count reaches the trigger in
 * CacheSize. The count is held in fileCount, where -1 means unknown; callers adjust it with
 * incrementCount and decrementCount, and run resets and recounts it after deleting. start runs at
 * most one thread at a time, and run clears the thread field when it ends so a later start can
 * launch another.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;

public final class GarbageCollector implements Runnable {
    private final FileAgeComparator comparator = new FileAgeComparator();
    private final File dir;
    private final CacheSize size;
    private volatile Thread thread;
    /**
     * Stays -1 until countFiles sets a value; increments and decrements are ignored until then.
     */
    private volatile int fileCount = -1;
    /**
     * Pause in milliseconds after each slot of the delete loop, so 60 deletions take about 18
     * seconds.
     */
    int sleepMillis = 300;

    public GarbageCollector(String dirPath, CacheSize cacheSize) {
        this.dir = new File(dirPath);
        this.size = cacheSize;
    }

    public final void collectIfNeeded() {
        int maxFileCount = this.size.gcTrigger;
        int count = this.countFiles();
        // A count of exactly gcTrigger is enough to start.
        if (maxFileCount <= count) {
            this.start();
        }
    }

    public final synchronized void decrementCount() {
        if (this.fileCount >= 0) {
            --this.fileCount;
        }
    }

    public final void start() {
        // Double-checked under the instance lock so two callers cannot start two threads.
        if (this.thread == null) {
            synchronized (this) {
                if (this.thread == null) {
                    this.thread = new Thread(this);
                    this.thread.start();
                }
            }
        }
    }

    public final synchronized void incrementCount() {
        if (this.fileCount >= 0) {
            ++this.fileCount;
        }
    }

    @Override
    public final void run() {
        Logger6 log = LogManager.getLogger();

        try {
            if (log.isLoggable(LogLevel.VERBOSE)) {
                log.verbose("[GarbageCollector] gc start : {0}", this.dir.getAbsolutePath());
            }

            boolean isDir;
            label82:
            {
                isDir = this.dir.isDirectory();
                if (isDir) {
                    File[] files = this.dir.listFiles(new CacheFileFilter());
                    // The early exit is considered only when FileCache.getActiveCount() is zero;
                    // otherwise deletion runs whatever the count.
                    if (FileCache.getActiveCount() == 0) {
                        int fileCount = files.length;
                        // Nothing is deleted when fewer files than gcTrigger remain or no more
                        // than minSize: with trigger 80 and 70 files, the run ends here.
                        isDir = this.size.gcTrigger > fileCount || this.size.minSize >= fileCount;
                        if (isDir) {
                            break label82;
                        }
                    }

                    // Deletes the first part of the sorted files, as given by the ratio.
                    Arrays.sort(files, this.comparator);
                    // The product is truncated: 205 files with ratio 0.3 delete 61.
                    int deleteCount = (int) ((float) files.length * this.size.gcRatio);
                    isDir = false;

                    for (int i = isDir ? 1 : 0; i < deleteCount; ++i) {
                        if (files[i].isFile()) {
                            if (log.isLoggable(LogLevel.VERBOSE)) {
                                log.verbose("[GarbageCollector] delete : {0}", files[i].getName());
                            }

                            files[i].delete();
                        }

                        Thread.sleep(this.sleepMillis);
                    }

                    synchronized (this) {
                        // Forgets the held count so countFiles reads the directory again.
                        this.fileCount = -1;
                    }
                    this.countFiles();
                }
            }

            if (log.isLoggable(LogLevel.VERBOSE)) {
                log.verbose("[GarbageCollector] gc end : {0}", this.dir.getAbsolutePath());
            }
        } catch (Exception ex) {
            log.error("[GarbageCollector] run()", ex);
        }

        synchronized (this) {
            // Cleared even after an error, so start can launch a new thread.
            this.thread = null;
        }
    }

    /**
     * Counts every entry from dir.list(), unfiltered, and only when no count is held; a missing
     * directory counts as 0, and a listing failure leaves -1.
     */
    private int countFiles() {
        if (this.fileCount < 0) {
            if (this.dir.isDirectory()) {
                try {
                    this.fileCount = this.dir.list().length;
                } catch (Exception ex) {
                    LogManager.getLogger().error("[GarbageCollector] getFileCount()", ex);
                }
            } else {
                this.fileCount = 0;
            }
        }

        return this.fileCount;
    }

}
