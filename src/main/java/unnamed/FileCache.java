package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicInteger;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * A Cache keeping one file per url in one directory, named by the MD5 of the url. A
 * download is written to a temp file (createFile / getTempFile) and moved to the cache file when
 * it is done (getOrCreateFile / fetchFile). A relative directory name is taken under the app's
 * cache directory (external if mounted).
 */
public class FileCache<P> implements Cache<P> {

    /** Downloads being written into any FileCache right now. */
    private static final AtomicInteger activeCount = new AtomicInteger();

    protected final String dirName;

    public FileCache(String dirName) {
        this.dirName = dirName;
    }

    /** How many downloads are being written into a FileCache at the moment. */
    public static int getActiveCount() {
        return activeCount.get();
    }

    /** Counts one download less, never going below zero. */
    private static void decrementActive() {
        int n;
        do {
            n = activeCount.get();
        } while (n > 0 && !activeCount.compareAndSet(n, n - 1));
    }

    @Override
    public String getDirectoryPath(String url, P param) {
        if (this.dirName.startsWith(File.separator)) {
            return this.dirName;
        }
        Context context = AppHolder.getApplication();
        File base = null;
        if (context != null) {
            base = context.getExternalCacheDir();
            if (base == null) {
                base = context.getCacheDir();
            }
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        return new File(base, this.dirName).getAbsolutePath();
    }

    /** Creates the directory the file for key and param goes into. */
    protected File createDirectory(String key, P param) throws IOException {
        File dir = new File(getDirectoryPath(key, param));
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("Cannot create cache directory " + dir);
        }
        return dir;
    }

    /**
     * The file name for key inside the directory. The param (a request's headers, say) is not part
     * of it: callers look a url's file up without the param they loaded it with.
     */
    protected String getKeyPath(String key, P param) {
        String source = String.valueOf(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The path of the cache file; every other path of this cache derives from it. */
    public String getCachePath(String url, P param) {
        return getDirectoryPath(url, param) + File.separator + getKeyPath(url, param);
    }

    @Override
    public String getPath(String url, P param) {
        return getCachePath(url, param);
    }

    /** The cache file for url and param, with its directory created. */
    protected File getFile2(String url, P param) throws IOException {
        createDirectory(url, param);
        return new File(getCachePath(url, param));
    }

    /** 0 when the cache directory is there (or could be made), -1 when storage is unavailable. */
    public int commit() {
        try {
            createDirectory("", null);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public int getCapacity() {
        return commit();
    }

    @Override
    public File getFile(String url, P param) {
        File file = new File(getCachePath(url, param));
        return file.isFile() ? file : null;
    }

    @Override
    public boolean isCached(String url, P param) {
        return getFile(url, param) != null;
    }

    /**
     * Discards an unfinished download for url and param (its temp file); true when none is left.
     */
    @Override
    public boolean isFresh(String url, P param) {
        try {
            File temp = getTempFile(url, param);
            if (!temp.exists()) {
                return true;
            }
            if (!temp.delete()) {
                return false;
            }
            decrementActive();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes the cache file; true when it is gone (or was never there). */
    @Override
    public boolean remove(String url, P param) {
        File file = new File(getCachePath(url, param));
        return !file.exists() || file.delete();
    }

    /** An empty temp file to download into; a leftover one is deleted first. */
    @Override
    public File createFile(String url, P param) throws IOException {
        createDirectory(url, param);
        File temp = getTempFile(url, param);
        if (temp.exists() && !temp.delete()) {
            throw new IOException("Cannot delete " + temp);
        }
        activeCount.incrementAndGet();
        return temp;
    }

    /**
     * Moves a finished temp file into place and returns the cache file; without a temp file the
     * existing cache file (created empty if missing) is returned.
     */
    @Override
    public File getOrCreateFile(String url, P param) throws IOException {
        File file = getFile2(url, param);
        File temp = getTempFile(url, param);
        if (temp.isFile()) {
            if (file.exists() && !file.delete()) {
                throw new IOException("Cannot replace " + file);
            }
            boolean moved = temp.renameTo(file);
            decrementActive();
            if (!moved) {
                throw new IOException("Cannot move " + temp + " to " + file);
            }
        } else if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    @Override
    public File fetchFile(String url, P param) throws IOException {
        return getOrCreateFile(url, param);
    }
}
