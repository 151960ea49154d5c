/*
 * Manages voice message files named "voice_<n>.aac": a temporary recording file under the cache
 * directory, per-chat copies in the directory that ObsFileLocator returns for a chat uri, copies
 * in app storage, and dated exports in a storage Temp folder. All copies go through
 * BaseFileManager.copyStream. Storage failures surface as MovieException or ChatHistoryException;
 * the copy and delete helpers turn them into a logged false.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryException;
import jp.quatenex.line.androig.obs.ObsFileLocator;

public final class VoiceFileManager extends BaseFileManager
{
    public static ImageInfo importVoice(String uri, long time, Uri contentUri) throws MovieException {
        File file;
        if (contentUri != null) {
            // A given content uri is read through its path, so it must refer to a local file.
            file = new File(contentUri.getPath());
        }
        else {
            file = new File(getTempVoicePath());
        }
        final File file2 = ObsFileLocator.getDirectory(uri);
        final String voiceFileName = getVoiceFileName(time);
        final File file3 = new File(file2, voiceFileName);
        try {
            BaseFileManager.copyStream(new FileInputStream(file), file3);
            // Only the temporary recording is deleted after the copy; a caller-supplied file is
            // kept.
            if (contentUri == null) {
                file.delete();
            }
            return null;
        }
        catch (FileNotFoundException ex) {
            Log.w("VoiceFileManager", "failed copy file", ex);
            return null;
        }
    }
    
    public static String getTempVoicePath() throws MovieException {
        final File file = new File(LegacyStorageDirs.getCacheDir(), "voice_temp");
        if (!file.exists()) {
            LegacyStorageDirs.ensureDirectory(file, true);
        }
        // The temp path is one fixed file, so each recording or copyToTempVoice call overwrites
        // the previous one.
        return file.getAbsolutePath() + File.separator + "app_voice_temp.aac";
    }
    
    public static String getVoicePath(final String s, final long n) throws ChatHistoryException {
        return ObsFileLocator.getDirectory(s).getAbsolutePath() + File.separator + getVoiceFileName(n);
    }
    
    public static String getVoiceFileName(final long n) {
        // Example: n = 42 gives "voice_42.aac".
        return "voice_" + n + ".aac";
    }
    
    public static void saveVoiceFile(final long n, final String s) throws FileNotFoundException, MovieException {
        BaseFileManager.copyStream(new FileInputStream(s), new File(AppStorage.getStorageDirectory().getAbsolutePath() + File.separator + getVoiceFileName(n)));
    }
    
    public static File exportVoiceFile(final String s, final Date date, final String s2) throws FileNotFoundException, MovieException {
        final File tempDirectory2 = getTempDirectory2();
        // drop exported files older than one day
        final long cutoff = System.currentTimeMillis() - 86400000L;
        for (final File file : tempDirectory2.listFiles()) {
            if (file.lastModified() < cutoff) {
                file.delete();
            }
        }
        // The name is s2, an underscore, the date as yyyyMMddHHmm in the default time zone, and
        // ".aac".
        final File file2 = new File(getTempDirectory2(), s2 + "_" + new SimpleDateFormat("yyyyMMddHHmm").format(date) + ".aac");
        BaseFileManager.copyStream(new FileInputStream(s), file2);
        return file2;
    }
    
    public static boolean copyToTempVoice(final String pathname) {
        boolean b = false;
        try {
            final File tempFile = new File(getTempVoicePath());
            BaseFileManager.copyStream(new FileInputStream(new File(pathname)), tempFile);
            // True only when the copy returns without a storage or missing-file error.
            b = true;
        }
        catch (MovieException ex) {
            Log.w("VoiceFileManager", "NotAvailableExternalStorageException : " + ex);
        }
        catch (FileNotFoundException ex2) {
            Log.w("VoiceFileManager", "failed copy file : " + ex2);
        }
        return b;
    }
    
    private static final File getTempDirectory2() throws MovieException {
        final File file = new File(AppStorage.getStorageDirectory(), "Temp");
        if (!file.isDirectory()) {
            LegacyStorageDirs.ensureDirectory(file, false);
        }
        return file;
    }
    
    public static final boolean deleteVoiceFile(final String pathname, final long n) throws ChatHistoryException {
        final File file = new File(getVoicePath(pathname, n));
        // False when the file is absent or when deletion fails.
        return file.exists() && file.delete();
    }
    
    public static boolean safeDeleteVoiceFile(final String s, final long n) {
        boolean b;
        try {
            if (false) {
                throw (MovieException) null;
            }
            if (false) {
                throw (ChatHistoryException) null;
            }
            b = deleteVoiceFile(s, n);
        }
        catch (MovieException | ChatHistoryException ex) {
            // Failures are logged and reported as false instead of being thrown.
            NeloLogger.logError(ex, "VoiceFileDeletionFailed", ex.getMessage(), "VoiceFileManager#safeDeleteVoiceFile");
            b = false;
        }
        return b;
    }
}
