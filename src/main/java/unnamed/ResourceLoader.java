/*
 * Returns a URL's body as a stream: when a context was given, from a cache file no more than a day
 * old; otherwise the body is fetched whole over HTTP with fixed timeouts and then cached. A
 * volatile cancelled flag and a synchronized set of open connections let cancel() on another
 * thread abort loads in progress. start() clears the flag and queues removal of stale cache files
 * on the executor.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads web resources (scripts, images) by URL for web views and ads. With a context, loaded
 * resources are kept in a cache directory and served from there while fresh; start() trims stale
 * files on the executor. cancel() stops the loads in progress and refuses new ones.
 */
public final class ResourceLoader
{
    /**
     * That is 86,400,000 ms. A cache file is served while its age is at most this, and start()
     * deletes it once it is older.
     */
    private static final long MAX_AGE_MILLIS = 24L * 60 * 60 * 1000;
    /**
     * Applied separately to connecting and to each read, so load() can take longer than 15 seconds
     * in total.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    private final Context context;
    private final TaskExecutor executor;
    /**
     * Connections currently inside load(). Access is guarded by synchronizing on the set itself,
     * so cancel() can disconnect them from another thread.
     */
    private final Set<HttpURLConnection> connections = new HashSet<HttpURLConnection>();
    private volatile boolean cancelled;

    /** A loader without a cache. */
    public ResourceLoader()
    {
        this(null, null);
    }

    public ResourceLoader(Context context, TaskExecutor executor)
    {
        // Only the application context is kept. A null context makes getCacheDir() return null,
        // which turns caching off.
        this.context = context == null ? null : context.getApplicationContext();
        this.executor = executor;
    }

    /** Accepts loads again and removes cached files older than a day. */
    public final void start()
    {
        // Cleared before the directory and executor checks, so loads are accepted again even when
        // there is nothing to trim.
        cancelled = false;
        final File dir = getCacheDir();
        if (dir == null || executor == null)
        {
            return;
        }
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                File[] files = dir.listFiles();
                if (files == null)
                {
                    return;
                }
                long now = System.currentTimeMillis();
                for (File file : files)
                {
                    // Any file older than a day is removed, including any .tmp files that
                    // writeCache left behind.
                    if (now - file.lastModified() > MAX_AGE_MILLIS)
                    {
                        file.delete();
                    }
                }
            }
        });
    }

    /**
     * The resource's content, or null when the loader is cancelled or the server does not answer
     * 200.
     */
    public final InputStream load(URL url) throws IOException
    {
        if (cancelled)
        {
            return null;
        }
        File cached = getCacheFile(url);
        // A cache hit needs an existing file no older than MAX_AGE_MILLIS. Otherwise the network
        // is tried and, on success, the file is rewritten.
        if (cached != null && cached.isFile() && System.currentTimeMillis() - cached.lastModified() <= MAX_AGE_MILLIS)
        {
            return new FileInputStream(cached);
        }
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        // Registered before any network I/O so a concurrent cancel() can disconnect it; the outer
        // finally removes it on every path.
        synchronized (connections)
        {
            connections.add(connection);
        }
        try
        {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // Any status other than 200 yields null and leaves an existing cache file as it was.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                return null;
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try
            {
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1)
                {
                    // Checked after each chunk of up to 8192 bytes. A cancel returns null and
                    // discards what was read, without writing the cache.
                    if (cancelled)
                    {
                        return null;
                    }
                    buffer.write(chunk, 0, n);
                }
            }
            finally
            {
                in.close();
            }
            // The cache is written only once the whole body has arrived; the caller then gets the
            // same bytes from memory.
            byte[] data = buffer.toByteArray();
            if (cached != null)
            {
                writeCache(cached, data);
            }
            return new ByteArrayInputStream(data);
        }
        finally
        {
            synchronized (connections)
            {
                connections.remove(connection);
            }
            connection.disconnect();
        }
    }

    /** Stops the loads in progress; later loads return null until start(). */
    public final void cancel()
    {
        cancelled = true;
        synchronized (connections)
        {
            for (HttpURLConnection connection : connections)
            {
                connection.disconnect();
            }
            connections.clear();
        }
    }

    private File getCacheDir()
    {
        if (context == null)
        {
            return null;
        }
        File dir = new File(context.getCacheDir(), "web_resources");
        if (!dir.isDirectory() && !dir.mkdirs())
        {
            return null;
        }
        return dir;
    }

    private File getCacheFile(URL url)
    {
        File dir = getCacheDir();
        if (dir == null)
        {
            return null;
        }
        String key = url.toString();
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    private static void writeCache(File file, byte[] data)
    {
        File temp = null;
        try
        {
            // The temp file is created in the cache directory and renamed only after it is closed,
            // so a partly written file never carries the cache name. Any failure deletes the temp
            // file and skips caching without an error.
            temp = File.createTempFile(file.getName(), ".tmp", file.getParentFile());
            FileOutputStream out = new FileOutputStream(temp);
            try
            {
                out.write(data);
            }
            finally
            {
                out.close();
            }
            if (!temp.renameTo(file))
            {
                temp.delete();
            }
        }
        catch (IOException e)
        {
            if (temp != null)
            {
                temp.delete();
            }
        }
    }
}
