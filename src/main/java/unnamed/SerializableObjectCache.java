/*
 * Persists objects under string keys as files, writing in the background and reading on demand.
 * save queues a CacheEntry3 and starts a SerializeWorker when none is running; the worker drains
 * the queue through pollQueue and writeEntry. load goes through readEntry, which reads and
 * decrypts the file and waits briefly while the worker writes the same key. queue and currentKey
 * are shared with the worker under the class monitor. runGc deletes old files under the external
 * objects directory, at most once per expiry interval.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 指定した名前でオブジェクト永続化を行うクラス。
 */
@Deprecated
public final class SerializableObjectCache
{
    /**
     * Time of the last GC start. It begins at 0, so the first runGc call always collects.
     */
    private static long lastGcTime;
    
    /**
     * Returns the object only when its runtime class equals type exactly, so an ArrayList loaded
     * with List.class gives null; a missing file also gives null. An entry still waiting in the
     * queue is not seen.
     */
    public static <T> T load(final String key, final Class<T> type) {
        final Object object = readEntry(new CacheEntry3("", key, null));
        if (object == null || object.getClass() == type) {
            final T typedObject = (T)object;
            return typedObject;
        }
        return null;
    }
    
    /**
     * Pending writes. Null means no worker thread is running; the worker sets it back to null when
     * it exits.
     */
    static LinkedList<CacheEntry3> queue;
    /**
     * Key the worker is writing right now, or null; readEntry waits while it matches.
     */
    static volatile String currentKey;
    
    /**
     * 全ディレクトリを対象にGCを実行するメソッドです.
     */
    public static boolean runGc() {
        final long now = System.currentTimeMillis();
        boolean doGc = false;
        // lastGcTime is checked and updated under one lock, so only one of several concurrent
        // callers starts a GC per interval.
        synchronized ("objects") {
            if (getExpiryMillis() <= now - SerializableObjectCache.lastGcTime) {
                SerializableObjectCache.lastGcTime = now;
                doGc = true;
            }
        }
        // Returns false only when the GC throws; a skipped or successful GC returns true.
        if (doGc) {
            LogTags.daoLogger.debug("[SerializableObjectDAO] GC starts");
            try {
                gcDirectory(getDirectory(AppContext.getApplication(), ""));
                LogTags.daoLogger.debug("[SerializableObjectDAO] GC succeeded");
            }
            catch (Exception ex) {
                LogTags.daoLogger.log("[SerializableObjectDAO] GC failed", ex);
                return false;
            }
            return true;
        }
        return true;
    }
    
    /**
     * 汎用のシリアライズ格納ディレクトリを取得.
     * @param context - コンテキスト
     */
    public static File getDirectory(final Context context) {
        return getDirectory(context, "");
    }
    
    /**
     * シリアライズ格納ディレクトリを取得.
     * @param context - コンテキスト
     * @param dirName - サブディレクトリ名（汎用以外の場合）
     */
    private static File getDirectory(final Context context, final String dirName) {
        AppEndpoints.getInstance();
        final File parent = AppEndpoints.getExternalDir(context);
        File dir;
        if (StringUtils.isEmpty(dirName)) {
            dir = new File(parent, "objects");
        }
        else {
            dir = new File(parent, "objects" + File.separatorChar + dirName);
        }
        return dir;
    }
    
    public static long getExpiryMillis() {
        // Ten minutes in BETA builds, ten days otherwise.
        long expiryMillis;
        if (AppContext.getBuildPhase() == AppPhase.BETA) {
            expiryMillis = 600000L;
        }
        else {
            expiryMillis = 864000000L;
        }
        return expiryMillis;
    }
    
    /**
     * オブジェクトを保存します。
     * @param key 保存名
     * @param object 保存したいオブジェクト
     */
    public static void save(final String key, final Object object) {
        // An empty key is logged and dropped, and a null object is dropped without a log.
        if (StringUtils.isEmpty(key)) {
            LogTags.daoLogger.log("[SerializableObjectDAO] key is empty.");
        }
        else {
            final CacheEntry3 entry = new CacheEntry3("", key, object);
            if (entry.value != null) {
                synchronized (SerializableObjectCache.class) {
                    // A null queue means the previous worker has exited, so a new queue and a new
                    // worker are created together.
                    if (SerializableObjectCache.queue == null) {
                        SerializableObjectCache.queue = new LinkedList<CacheEntry3>();
                        new SerializeWorker().start();
                    }
                    SerializableObjectCache.queue.add(entry);
                    // Wakes a worker that is waiting for work.
                    SerializableObjectCache.class.notifyAll();
                }
            }
        }
    }
    
    /**
     * キャッシュとして保存ファイルを格納するディレクトリのGCを行う
     */
    private static void gcDirectory(final File dir) {
        if (dir != null && dir.isDirectory()) {
            final File[] files = dir.listFiles();
            if (files != null && files.length != 0) {
                // Files older than twenty minutes in BETA builds, or twenty days otherwise, are
                // deleted.
                long threshold;
                if (AppContext.getBuildPhase() == AppPhase.BETA) {
                    threshold = System.currentTimeMillis() - 1200000L;
                }
                else {
                    threshold = System.currentTimeMillis() - 1728000000L;
                }
                for (final File file : files) {
                    if (file.isDirectory()) {
                        // Subdirectories are cleaned recursively. A directory emptied during this
                        // pass is removed only on a later pass, once it lists no files.
                        gcDirectory(file);
                    }
                    else if (file.isFile()) {
                        if (file.lastModified() < threshold) {
                            file.delete();
                            LogTags.daoLogger.warn("[SerializableObjectDAO] gc delete : {0}", file.getAbsolutePath());
                        }
                        try {
                            // Pauses 50 ms after each file, so a directory of 100 files takes at
                            // least 5 seconds.
                            Thread.sleep(50L);
                        }
                        catch (InterruptedException e) {}
                    }
                }
            }
            else if (!"objects".equals(dir.getName())) {
                dir.delete();
                LogTags.daoLogger.warn("[SerializableObjectDAO] gc delete : {0}", dir.getAbsolutePath());
            }
        }
    }
    
    /**
     * 書き込みキューから利用可能なエントリを取ります。
     * 
     * @return キューが空の場合は<code>null</code>
     */
    static CacheEntry3 pollQueue() {
        synchronized (SerializableObjectCache.class) {
            // Null before the first save or after the worker has exited.
            if (SerializableObjectCache.queue == null) {
                return null;
            }
            return SerializableObjectCache.queue.poll();
        }
    }
    
    /**
     * エントリを書き込みます
     */
    static void writeEntry(final CacheEntry3 entry) {
        final File file = getEntryFile(entry);
        OutputStream os = null;
        try {
            final ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            final ObjectOutputStream out = new ObjectOutputStream(baos);
            out.writeObject(entry.value);
            out.flush();
            // Mode 1 is Cipher.ENCRYPT_MODE: the serialized bytes are encrypted with a key derived
            // from the entry key.
            final byte[] data = crypt(baos.toByteArray(), entry.key, 1);
            os = new FileOutputStream(file);
            os.write(data);
            os.flush();
        }
        catch (Exception e) {
            LogTags.daoLogger.log(e);
            // 暗号化して書けなかった場合は平文で書き込む
            ObjectOutputStream plainOut = null;
            try {
                // Reopening the file truncates any partial encrypted write before the plain one.
                plainOut = new ObjectOutputStream(new FileOutputStream(file));
                plainOut.writeObject(entry.value);
                plainOut.flush();
            }
            catch (Exception e2) {
                LogTags.daoLogger.log(e2);
            }
            finally {
                IoUtils.closeQuietly(plainOut);
            }
        }
        finally {
            IoUtils.closeQuietly(os);
        }
    }
    
    /**
     * 与えたエントリに相当するキャッシュファイルを返します。
     */
    private static File getEntryFile(final CacheEntry3 entry) {
        File cacheDir;
        // CacheEntry3's constructor sets global to false, so entries built there go to the
        // internal directory.
        if (entry.global) {
            cacheDir = getDirectory(AppContext.getApplication(), entry.dirName);
            if (!cacheDir.isDirectory()) {
                cacheDir.mkdirs();
            }
        }
        else {
            AppEndpoints.getInstance();
            cacheDir = AppEndpoints.getInternalDir(AppContext.getApplication());
        }
        // The file name is the normalized key plus .dat: key abc gives abc.dat.
        final String fileName = new StringBuilder(entry.key.length() + ".dat".length()).append(entry.key).append(".dat").toString();
        final File file = new File(cacheDir, fileName);
        return file;
    }
    
    /**
     * エントリからオブジェクトを取得します。
     */
    private static <T> T readEntry(final CacheEntry3 entry) {
        final File file = getEntryFile(entry);
        // A missing file returns null without taking the lock.
        if (!file.isFile()) {
            return null;
        }
        Object object = null;
        FileInputStream in = null;
        synchronized (SerializableObjectCache.class) {
            try {
                // The class monitor is held while reading, so a read never overlaps the worker
                // changing currentKey.
                if (entry.key.equals(SerializableObjectCache.currentKey)) {
                    try {
                        // wait releases the monitor so the worker can finish and notify. After at
                        // most 1.5 s, a key still being written yields null.
                        SerializableObjectCache.class.wait(1500L);
                    }
                    catch (InterruptedException e) {}
                    if (entry.key.equals(SerializableObjectCache.currentKey)) {
                        return null;
                    }
                }
                // The whole file is read into one buffer sized by the file's length.
                final byte[] data = new byte[(int)file.length()];
                in = new FileInputStream(file);
                in.read(data);
                IoUtils.closeQuietly(in);
                in = null;
                // Mode 2 is Cipher.DECRYPT_MODE.
                final byte[] decryptedData = crypt(data, entry.key, 2);
                final ObjectInputStream is = new ObjectInputStream(new ByteArrayInputStream(decryptedData));
                object = is.readObject();
            }
            catch (Exception e2) {
                LogTags.daoLogger.log(e2);
                // Any failure, such as a file written plain by the writeEntry fallback, is retried
                // as a plain serialized object; if that also fails the result is null.
                object = readFileObject(file);
            }
            finally {
                IoUtils.closeQuietly(in);
            }
        }
        return (T)object;
    }
    
    private static <T> T readFileObject(final File file) {
        Object object = null;
        ObjectInputStream in = null;
        FileInputStream fileIn = null;
        try {
            fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn);
            object = in.readObject();
        }
        catch (Exception e) {
            LogTags.daoLogger.log(e);
        }
        finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(fileIn);
        }
        return (T)object;
    }
    
    /**
     * キー文字列から作ったAES鍵で暗号化(1)または復号(2)します。
     */
    private static byte[] crypt(final byte[] data, final String key, final int opmode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Only a key string of 32 characters decodes to 16 bytes. Odd lengths make hexToBytes
        // throw, and other even lengths make SecretKeySpec or init throw, which sends writeEntry
        // to its plain fallback.
        final AesKey aesKey = new AesKey(key);
        final byte[] encodedKey = aesKey.getEncoded();
        final SecretKeySpec keySpec = new SecretKeySpec(encodedKey, "AES");
        // The same bytes serve as both the AES key and the CBC IV.
        final IvParameterSpec iv = new IvParameterSpec(encodedKey);
        cipher.init(opmode, keySpec, iv);
        return cipher.doFinal(data);
    }
}
