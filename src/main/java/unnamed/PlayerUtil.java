/*
 * Holds process-wide player settings behind synchronized static methods: the error reporter that
 * ErrorReporter.logWarning reads, a lazily built PlayerErrorCallback over a cache directory, and a
 * cached user-agent string. It also builds the fetcher chain from an HTTP source, an optional
 * cache layer and DefaultFetcher, hands out executors and threads through ExecutorFactory, and
 * turns a string into a string of digits.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class PlayerUtil
{
    private static ErrorReporter errorReporter;
    private static String userAgent;
    private static PlayerErrorCallback httpCache;

    private static boolean cacheDisabled = false;
    private static ExecutorFactory threadPool;

    /**
     * Synchronized like getErrorReporter, so a reporter set on one thread is seen by logWarning on
     * any other.
     */
    public synchronized static void setErrorReporter(ErrorReporter errorReporter2)
    {
        errorReporter = errorReporter2;
    }

    public static boolean isJellyBeanOrLater()
    {
    	return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean isJellyBeanOrLaterMr1()
    {
        return Build.VERSION.SDK_INT >= 17;
    }

    public static synchronized PlayerErrorCallback getHttpCache(Context context)
    {
        if (cacheDisabled || httpCache != null)
        {
            return httpCache;
        }
        // Below API 16 nothing is cached, and null is returned on every call.
        if (!isJellyBeanOrLater())
        {
            return null;
        }
        File externalFilesDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable; httpCache then
        // stays null and the next call tries again.
        if (externalFilesDir != null)
        {
            // The cache lives in an mm subfolder of the external cache directory, such as
            // .../cache/mm.
            File getExternalFilesDir = new File((new StringBuilder()).append(externalFilesDir.getAbsolutePath()).append("/mm").toString());
            httpCache = new PlayerErrorCallback(getExternalFilesDir);
        }
        return httpCache;
    }

    public static synchronized String getUserAgent(Context context)
    {
        if (userAgent != null)
        {
            return userAgent;
        }
        StringBuilder stringbuilder = new StringBuilder();
        try
        {
            // The result is built once as "Android/" plus the package versionName, for example
            // "Android/5.2.1".
            stringbuilder.append("Android").append('/').append(context.getPackageManager().getPackageInfo(context.getPackageName(), 128).versionName);
            userAgent = stringbuilder.toString();
            return userAgent;
        }
        catch (Exception exception)
        {
            // If the package lookup throws, plain "Android" is cached and the lookup is never
            // retried.
            userAgent = "Android";
        }
        return userAgent;
    }

    public static synchronized ErrorReporter getErrorReporter()
    {
        return errorReporter;
    }

    public static synchronized ExecutorService getExecutor()
    {
        // Each call builds a new three-thread pool whose threads never time out, so the caller
        // owns it and must shut it down.
        getThreadPool();
        return ExecutorFactory.newExecutor();
    }

    public static synchronized void execute(Runnable runnable)
    {
        getThreadPool();
        ExecutorFactory.runInThread(runnable);
    }

    private static synchronized ExecutorFactory getThreadPool()
    {
        if (threadPool == null)
        {
            threadPool = new ExecutorFactory();
        }
        return threadPool;
    }

    public static Fetcher createDataSource(Context context, PlayerErrorCallback cache, String userAgent, Map<String, String> headers, boolean requestSendCount, TransferListener3 listener)
    {
        if (userAgent == null)
        {
            userAgent = getUserAgent(context);
        }
        // Headers are copied into the base source one entry at a time; with a cache,
        // CachingFetcher wraps the base source, and DefaultFetcher is always the outermost layer.
        StringStore httpDataSource = new ZeroLengthGuardSource(userAgent, listener);
        if (headers != null)
        {
            for (Map.Entry<String, String> entry : headers.entrySet())
            {
                httpDataSource.putEntry(entry.getKey(), entry.getValue());
            }
        }
        Fetcher UriDataSource;
        if (cache != null)
        {
            UriDataSource = new CachingFetcher(cache, httpDataSource, requestSendCount);
        } else
        {
            UriDataSource = httpDataSource;
        }
        return new DefaultFetcher(context, UriDataSource);
    }

    // Sum of the characters followed by the string's hash code
    public static String hashString(String s)
    {
        if (s == null || s.length() <= 0)
        {
            return null;
        }
        int i = 0;
        int j = 0;
        // For example, "ab" gives a character sum of 97+98 = 195 and a hashCode of 31*97+98 =
        // 3105, so the result is "1953105"; a negative hashCode puts a minus sign in the middle.
        for (int k = s.length(); i < k; i++)
        {
            j += s.charAt(i);
        }
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(j);
        stringbuilder.append(s.hashCode());
        return stringbuilder.toString();
    }
}
