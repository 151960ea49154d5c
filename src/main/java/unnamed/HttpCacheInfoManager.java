/*
 * Reads and writes HTTP cache metadata kept in a sibling file named cachePath plus ".meta",
 * holding one line of the form expires|etag|lastModified. getInfo checks an in-memory LRU cache
 * first and falls back to parsing the file. putInfo updates or inserts the cached object, then
 * rewrites the file. Both take a per-path lock from a static pool, so calls for the same path are
 * serialized across all instances, and each returns the lock to the pool after unlocking. Field
 * changes on shared HttpCacheInfo objects are also synchronized on the object.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.locks.ReentrantLock;

final class HttpCacheInfoManager {

    /**
     * Static, so every manager instance shares the same per-path lock.
     */
    private static final LockPool<String> locks = new LockPool<String>();

    private final LruCache2<String, HttpCacheInfo> cache;

    public HttpCacheInfoManager() {
        // Capacity is a tenth of the configured max size with a floor of 5; for example, a max
        // size of 30 gives 3, which is raised to 5.
        int size = MemoryConfig.instance.getMaxSize() / 10;
        if (size < 5) {
            size = 5;
        }
        this.cache = new LruCache2<String, HttpCacheInfo>(size);
    }

    static String getMetaPath(String cachePath) {
        // Borrows a pooled builder and hands it back after building; for example, "/c/a" becomes
        // "/c/a.meta".
        StringBuilder sb = StringBuilderPool.getInstance().obtain();
        String result = sb.append(cachePath).append(".meta").toString();
        StringBuilderPool.getInstance().release(sb);
        return result;
    }

    private static HttpCacheInfo readInfoFile(String metaPath) {
        HttpCacheInfo info = null;
        File metaFile = new File(metaPath);
        if (metaFile.isFile()) {
            FileInputStream in = null;
            try {
                in = new FileInputStream(metaFile);
                info = readInfoStream(in);
            } catch (Exception e) {
                LogManager.getLogger().info("HttpCacheInfoManager.read(String)", e);
            } finally {
                // Runs in finally even when parsing fails, so the meta file's modification time
                // marks its last read attempt.
                metaFile.setLastModified(System.currentTimeMillis());
                IoUtils.closeQuietly(in);
            }
        }
        return info;
    }

    private static HttpCacheInfo readInfoStream(InputStream in) {
        HttpCacheInfo info = null;
        String line = null;
        BufferedReader reader = null;
        InputStreamReader streamReader = null;
        try {
            streamReader = new InputStreamReader(in);
            reader = new BufferedReader(streamReader, 100);
            line = reader.readLine();
            if (line != null && line.length() > 0) {
                info = new HttpCacheInfo();
                String[] split = line.split("[|]", 3); // 最後の部分は空文字でも入ることがあるためlimitを指定.
                // For "5000|x|" the fields become 5000, "x" and an empty Last-Modified. A line
                // with fewer than two separators gives a shorter array, and the index error is
                // caught below, yielding null.
                info.expires = DateUtils2.parseLong(split[0]);
                info.etag = split[1];
                info.lastModified = split[2];
            }
        } catch (Exception e) {
            LogManager.getLogger().error(e, "HttpCacheInfoManager.read(InputStream) : {0}", line);
            info = null;
        } finally {
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(streamReader);
        }
        return info;
    }

    public final HttpCacheInfo getInfo(String cachePath) {
        HttpCacheInfo info;
        // The lock is held across the cache lookup and the file read, so a putInfo for the same
        // path cannot interleave with them.
        ReentrantLock lock = locks.get(cachePath);
        lock.lock();
        try {
            info = cache.get(cachePath);
            if (info == null) {
                info = readInfoFile(getMetaPath(cachePath));
                // A missing or unreadable meta file is not cached, so the next call reads the file
                // again.
                if (info != null) {
                    cache.put(cachePath, info);
                }
            }
        } finally {
            lock.unlock();
            locks.release(cachePath);
        }
        return info;
    }

    public final void putInfo(String cachePath, long expires, String etag, String lastModified) {
        String metaPath = getMetaPath(cachePath);
        ReentrantLock lock = locks.get(cachePath);
        lock.lock();
        try {
            HttpCacheInfo info = cache.get(cachePath);
            if (info != null) {
                // Other holders may read this object concurrently, so its fields change under its
                // monitor.
                synchronized (info) {
                    info.expires = expires;
                    info.etag = etag;
                    info.lastModified = lastModified;
                }
            } else {
                info = new HttpCacheInfo();
                info.expires = expires;
                info.etag = etag;
                info.lastModified = lastModified;
                cache.put(cachePath, info);
            }
            File metaFile = new File(metaPath);
            FileOutputStream out = null;
            try {
                // Written after the in-memory update. A null or empty ETag or Last-Modified leaves
                // its segment empty between the separators.
                out = new FileOutputStream(metaFile);
                OutputStreamWriter writer = null;
                BufferedWriter bufWriter = null;
                try {
                    writer = new OutputStreamWriter(out);
                    bufWriter = new BufferedWriter(writer, 100);
                    bufWriter.write(String.valueOf(info.expires));
                    bufWriter.write('|');
                    if (info.etag != null && info.etag.length() > 0) {
                        bufWriter.write(info.etag);
                    }
                    bufWriter.write('|');
                    if (info.lastModified != null && info.lastModified.length() > 0) {
                        bufWriter.write(info.lastModified);
                    }
                } catch (Exception e) {
                    LogManager.getLogger().warn("HttpCacheInfoManager.write(OutputStream)", e);
                } finally {
                    IoUtils.closeQuietly(bufWriter);
                    IoUtils.closeQuietly(writer);
                }
            } catch (Exception e) {
                LogManager.getLogger().warn("HttpCacheInfo.write()", e);
                metaFile.delete();
            } finally {
                IoUtils.closeQuietly(out);
            }
        } finally {
            lock.unlock();
            locks.release(cachePath);
        }
    }
}
