/*
 * Prunes cache directories one target at a time, on whatever thread runs it. For each CacheTarget
 * it resolves the directory under the cache root, lists its files and applies the target's
 * CacheGcOption. gcMode 1 trims by total byte size, and any other mode trims by file count. Both
 * modes delete in FileAgeComparator order. The shared running flag is checked before each target,
 * and once it is true the pass ends at the next target boundary.
 */
package unnamed;

import com.linecorp.linekeep.util.VideoSizeUtil;
import jp.quatenex.line.androig.common.util.io.FileCopier;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheGarbageCollector implements Runnable
{
    /**
     * Stop flag shared with CacheManager: false lets the pass go on, and true makes the loop break
     * before the next target, never in the middle of a directory.
     */
    final AtomicBoolean running;
    Collection<CacheTarget> targets;
    
    public CacheGarbageCollector(final Collection<CacheTarget> targets) {
        this.running = new AtomicBoolean(false);
        this.targets = targets;
    }
    
    @Override
    public final void run() {
        try {
            for (final CacheTarget cacheTarget : this.targets) {
                if (!this.running.get()) {
                    final String dirName = cacheTarget.dirName;
                    final File directory = VideoSizeUtil.prepareDirectory(new File(VideoSizeUtil.getCacheRootDir(), dirName));
                    // A missing path or a path that is not a directory skips only this target; the
                    // remaining targets are still processed.
                    if (directory == null || !directory.isDirectory()) {
                        continue;
                    }
                    final List files = VideoSizeUtil.listFiles(directory, true);
                    final CacheGcOption option = cacheTarget.option;
                    switch (option.gcMode) {
                        case 1: {
                            long totalSize = FileCopier.getTotalSize(directory);
                            new StringBuilder("file totalSize: ").append(totalSize).append(", gcOption.maxSize : ").append(option.maxSize).append(", gcOption.minSize : ").append(option.minSize);
                            // Trimming starts only above maxSize and goes on until the running
                            // total drops below minSize. For example, with the byte-constructor
                            // option, 1.2 GiB exceeds 1 GiB, so files are deleted in sorted order
                            // until less than 512 MiB is left.
                            if (option.maxSize < totalSize) {
                                Collections.sort(files, new FileAgeComparator());
                                for (final File listFile : (List<File>)files) {
                                    if (listFile.isFile()) {
                                        new StringBuilder("Delete cache file : ").append(listFile);
                                        // The length is read before deleting, because a file that
                                        // no longer exists reports a length of 0.
                                        totalSize -= listFile.length();
                                        listFile.delete();
                                    }
                                    // The check also runs after entries that are not files, so
                                    // reaching minSize stops the loop wherever it happens.
                                    if (totalSize < option.minSize) {
                                        break;
                                    }
                                }
                                continue;
                            }
                            continue;
                        }
                        default: {
                            new StringBuilder("file total count: ").append(files.size()).append(", gcOption.maxCount : ").append(option.maxCount).append(", option.minCount : ").append(option.minCount);
                            if (option.maxCount < files.size()) {
                                Collections.sort(files, new FileAgeComparator());
                                // Deletes the first size minus minCount sorted entries. For
                                // example, 460 entries with option 450/300 visits entries 0 to 159
                                // and leaves 300. A negative count visits nothing.
                                for (int deleteCount = files.size() - option.minCount, i = 0; i < deleteCount; ++i) {
                                    final File listFile2 = (File)files.get(i);
                                    // Entries that are not files use up a slot in deleteCount but
                                    // are kept.
                                    if (listFile2.isFile()) {
                                        new StringBuilder("Delete cache file : ").append(listFile2);
                                        listFile2.delete();
                                    }
                                }
                                continue;
                            }
                            continue;
                        }
                    }
                }
                else {
                    break;
                }
            }
        }
        catch (Exception ex) {
            // Any exception ends the whole pass, so the remaining targets are skipped until the
            // next run.
            ex.printStackTrace();
        }
    }
}
