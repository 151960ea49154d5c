/*
 * Manages chat and global skin images on external storage: working out which skin a chat uses,
 * saving a user image, switching or removing skins, and pruning files nothing refers to. The
 * selected skin name is kept globally in GeneralKeyValueCache and per chat in ChatDao, and
 * resolveSkinType turns those names into a SkinId. Files sit in a shared skin directory, except
 * the defaultSkin image saved by saveSkinBitmap, which goes in a per-chat subdirectory.
 * SkinListRefreshTask downloads the skin list that listSkins parses and syncSkins uses, and the
 * sync time is kept in SettingsStore.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.model.SkinId;
import jp.quatenex.line.androig.util.ThreadPools;

public final class SkinManager
{
    /**
     * Fallback used when a named skin's image is missing, and the name written by deleteSkin and
     * clearSelectedSkin.
     */
    public static final SkinId localSkin;
    /**
     * Marks an image saved by saveSkinBitmap; only this skin is stored in a per-chat subdirectory
     * and also deleted under its bare file name.
     */
    public static final SkinId defaultSkin;
    static final Logger3 skinLogger;
    private static final Pattern thumbnailPattern;
    
    static {
        localSkin = SkinId.DEFAULT_SKIN;
        defaultSkin = SkinId.EMPTY;
        skinLogger = FeatureFlags.logger;
        // Group 1 is the skin name: skin_thumbnail_abc__A_12.jpg yields abc__A_12, while a name
        // without the __A_ or __B_ part and trailing digits does not match.
        thumbnailPattern = Pattern.compile("skin_thumbnail_([a-zA-Z0-9_]+__(A|B)_\\d+)\\.jpg");
    }
    
    public static File getSkinDir(final Context context) {
        // The path sits under the app's folder on shared external storage; it is only built here,
        // not created.
        return new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/skin/");
    }
    
    private static File getSkinDirFor(final Context context, final String s) {
        return new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/skin/" + s + "/");
    }
    
    public static File getSkinListFile(final Context context) {
        final File skinDir = getSkinDir(context);
        File file = new File(skinDir, "skinlist_v2");
        // mkdir creates only the last level, so it fails if the parent folders are absent; the
        // user then sees a storage error and null is returned, which callers must handle.
        if (!skinDir.exists() && !skinDir.mkdir()) {
            Log.w("SkinBO", "Can't create localSkinDir... : " + skinDir);
            DialogUtils.showStorageError(context);
            file = null;
        }
        return file;
    }
    
    public static SkinId getSkinTypeByName(final Context context, final String s) {
        return resolveSkinType(context, s, null);
    }
    
    public static SkinId getSkinTypeByNames(final Context context, final String s, final String s2) {
        return resolveSkinType(context, s, s2);
    }
    
    public static File resolveSkinFile(final Context context, final SkinId skinId, final String s) {
        // Only defaultSkin with a non-empty key lives in that key's subdirectory;
        // resolveSkinFile(ctx, localSkin, "c1") still points at the shared directory.
        if (StringUtils.isEmpty(s) || !skinId.equals(SkinManager.defaultSkin)) {
            return skinId.getSkinFile(getSkinDir(context));
        }
        return skinId.getSkinFile(getSkinDirFor(context, s));
    }
    
    public static File resolveSkinFileInDir(final Context context, final SkinId skinId) {
        return skinId.getThumbnailFile(getSkinDir(context));
    }
    
    public static Bitmap loadSkinBitmap(final Context context, final SkinId skinId, final String s) {
        Bitmap decodeFile = null;
        final File resolveSkinFile = resolveSkinFile(context, skinId, s);
        // Returns null when the file is absent or decoding throws anything, including an
        // out-of-memory error.
        if (resolveSkinFile.exists()) {
            try {
                decodeFile = BitmapFactory.decodeFile(resolveSkinFile.getAbsolutePath());
            }
            catch (Throwable t) {
            }
        }
        return decodeFile;
    }
    
    public static boolean applySkin(final Context context, final String s, final String s2) {
        // Resolved before the chat key is updated, so this is the skin currently in effect, whose
        // files are deleted once the switch is made.
        final SkinId skinTypeByName = resolveSkinType(context, s2, null);
        final boolean b = false;
        final boolean b2 = true;
        boolean b3;
        // With no chat, the global selection is saved asynchronously and true is returned; with a
        // chat, files are removed and true returned only when ChatDao accepts the new key.
        if (StringUtils.isEmpty(s2)) {
            saveSelectedSkinName(s);
            deleteSkinFiles(context, skinTypeByName, null);
            b3 = true;
        }
        else {
            boolean b4 = b;
            if (ChatDao.updateSkinKey(s2, s)) {
                deleteSkinFiles(context, skinTypeByName, s2);
                b4 = b2;
            }
            b3 = b4;
        }
        return b3;
    }
    
    public static boolean saveSkinBitmap(final Context context, final Bitmap bitmap, final String s) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        // Old files for the key's current skin are removed before the new image is written.
        deleteSkinFiles(context, resolveSkinType(context, s, null), s);
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // The bitmap is encoded to JPEG at quality 90 in memory, then copied to the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            final File resolveSkinFile = resolveSkinFile(context, SkinManager.defaultSkin, s);
            // A directory sitting at the target path is removed first; File.delete removes a
            // directory only when it is empty.
            if (resolveSkinFile.isDirectory()) {
                resolveSkinFile.delete();
            }
            if (!resolveSkinFile.getParentFile().exists()) {
                resolveSkinFile.getParentFile().mkdirs();
            }
            copyStream(byteArrayInputStream, resolveSkinFile);
        }
        finally {
            if (byteArrayOutputStream != null) {
                byteArrayOutputStream.close();
            }
            if (byteArrayInputStream != null) {
                byteArrayInputStream.close();
            }
        }
        // With no key, the global selection becomes defaultSkin; otherwise the chat's key is set,
        // and that update's result is returned.
        if (StringUtils.isEmpty(s)) {
            return saveSelectedSkinName(SkinManager.defaultSkin.name);
        }
        return ChatDao.updateSkinKey(s, SkinManager.defaultSkin.name);
    }
    
    public static List<SkinId> listSkins(final Context context) throws IOException, MovieException {
        // Fails at once when external storage is unavailable, before touching the skin directory.
        if (!AppStorage.isExternalStorageAvailable()) {
            throw new MovieException();
        }
        final ArrayList<SkinId> list = new ArrayList<SkinId>();
        BufferedReader bufferedReader = null;
        try {
            final File skinListFile = getSkinListFile(context);
            if (skinListFile == null) {
                return list;
            }
            bufferedReader = new BufferedReader(new FileReader(skinListFile));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Blank lines and lines starting with # are skipped; lines "# v", "" and "abc"
                // give a single SkinId named abc.
                final String e = StringUtils.trim(line);
                if (e == null || e.length() <= 0) {
                    continue;
                }
                if (e.startsWith("#")) {
                    continue;
                }
                // The local skin's name maps to the shared constant, so callers get the same
                // instance as localSkin.
                if (SkinManager.localSkin.name.equals(e)) {
                    list.add(SkinManager.localSkin);
                }
                else {
                    list.add(new SkinId(e));
                }
            }
        }
        catch (FileNotFoundException ex2) {
            return list;
        }
        finally {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        }
        return list;
    }
    
    private static void copyStream(final InputStream inputStream, final File file) throws IOException {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            new StringBuilder("Image File: ").append(file.getAbsolutePath());
            final byte[] array = new byte[8192];
            while (true) {
                // Copies in 8192-byte chunks until read returns -1; the caller closes the input
                // stream.
                final int read = inputStream.read(array, 0, 8192);
                if (read < 0) {
                    break;
                }
                fileOutputStream.write(array, 0, read);
            }
        }
        finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
    }
    
    public static boolean isSkinListFresh() {
        // 86400000 ms is 24 hours, so a sync 23 hours ago counts as fresh, while a stored time of
        // 0 never does.
        return System.currentTimeMillis() - getSkinSyncTime() < 86400000L;
    }
    
    // Deletes the files of skins that are neither listed nor used by any chat.
    public static void syncSkins(final Context context) {
        try {
            final List<SkinId> listSkins = listSkins(context);
            // The global selection, which may be null, and each chat's current skin are added to
            // the keep list.
            listSkins.add(resolveSkinType(context, (String)null, (String)null));
            for (final String s : ChatDao.listAllChatIds()) {
                if (resolveSkinType(context, s, null) != null) {
                    listSkins.add(resolveSkinType(context, s, null));
                }
            }
            final ArrayList list = new ArrayList();
            // Candidates for deletion come only from thumbnail file names in the shared directory,
            // so a skin with no thumbnail there is never pruned.
            final String[] list2 = getSkinDir(context).list();
            for (int length = list2.length, i = 0; i < length; ++i) {
                final Matcher matcher = SkinManager.thumbnailPattern.matcher(list2[i]);
                if (matcher.matches()) {
                    list.add(new SkinId(matcher.group(1)));
                }
            }
            final HashSet<SkinId> set = new HashSet<SkinId>(listSkins);
            final HashSet<SkinId> set2 = new HashSet<SkinId>(list);
            // Candidates minus kept skins; each leftover has its variant files, its image and its
            // thumbnail removed.
            set2.removeAll(set);
            for (final SkinId skinId : set2) {
                deleteSkinFiles(context, skinId, null);
                resolveSkinFile(context, skinId, null).delete();
                resolveSkinFileInDir(context, skinId).delete();
            }
        }
        catch (Exception ex) {}
    }
    
    public static void deleteSkin(final Context context, final String s) {
        // An empty chat key does nothing; otherwise the chat's files are deleted and its key is
        // pointed at localSkin.
        if (!StringUtils.isEmpty(s)) {
            deleteSkinFiles(context, resolveSkinType(context, s, null), s);
            ChatDao.updateSkinKey(s, SkinManager.localSkin.name);
        }
    }
    
    public static void clearSelectedSkin() {
        // The write is queued, so it may not be stored yet when this returns.
        saveSelectedSkinName(SkinManager.localSkin.name);
    }
    
    static void clearSkinData(final Context context) {
        Logger3.trace("SkinBO.clear()");
        // Only the shared directory is touched; per-chat subdirectories are left as they are.
        deleteSkinFiles(context, SkinManager.defaultSkin, null);
    }
    
    private static SkinId resolveSkinType(final Context context, final String string, final String s) {
        SkinId skinId = null;
        String s2 = s;
        // An explicit name s wins; otherwise the chat's key from string is used, falling back to
        // the global selection, or the global selection is used when no chat is given. Null is
        // returned when no name is found.
        if (StringUtils.isEmpty(s)) {
            if (StringUtils.isEmpty(string)) {
                s2 = GeneralKeyValueCache.getString(GeneralKey.SKIN_FILE, (String)null);
            }
            else {
                s2 = ChatDao.getSkinKey(string);
                if (s2 == null) {
                    s2 = GeneralKeyValueCache.getString(GeneralKey.SKIN_FILE, (String)null);
                }
            }
        }
        SkinId skinId2 = skinId;
        if (!StringUtils.isEmpty(s2)) {
            // Known names map to their constants; any other name becomes a new SkinId.
            if (SkinManager.defaultSkin.name.equals(s2)) {
                skinId2 = SkinManager.defaultSkin;
            }
            else if (SkinManager.localSkin.name.equals(s2)) {
                skinId2 = SkinManager.localSkin;
            }
            else {
                skinId2 = new SkinId(s2);
            }
        }
        // A downloaded skin whose image is missing falls back to the default one.
        if (skinId2 != null && !skinId2.equals(SkinManager.defaultSkin) && !skinId2.equals(SkinManager.localSkin) && !skinId2.hasColor() && !skinId2.getSkinFile(getSkinDir(context)).exists()) {
            return SkinManager.localSkin;
        }
        return skinId2;
    }
    
    private static void deleteSkinFiles(final Context context, final SkinId skinId, final String s) {
        // A null skin is ignored; files are deleted from the shared directory when s is empty,
        // otherwise from the chat's subdirectory.
        if (skinId != null) {
            File file;
            if (StringUtils.isEmpty(s)) {
                file = getSkinDir(context);
            }
            else {
                file = getSkinDirFor(context, s);
            }
            final String skinFileName = skinId.getSkinFileName();
            try {
                final SkinFileKind[] values = SkinFileKind.values();
                for (int length = values.length, i = 0; i < length; ++i) {
                    // Deletes p_v2_<name> and l_v2_<name>; a defaultSkin also has its bare file
                    // name deleted below.
                    ImageFileManager.deleteFileInDirectory(file, values[i].prefix + skinFileName);
                }
                if (SkinManager.defaultSkin.equals(skinId)) {
                    ImageFileManager.deleteFileInDirectory(file, skinFileName);
                }
            }
            catch (MovieException ex) {
                // Delete failures are logged only and not passed to the caller.
                SkinManager.skinLogger.error("failed delete sking file.", ex);
            }
        }
    }
    
    public static void deleteSkinDir(final Context context, final String s) {
        // Unlike deleteSkinFiles, this targets the chat's whole subdirectory rather than named
        // files.
        FileCopier.deleteDirectory(getSkinDirFor(context, s), null, true);
    }
    
    public static void deleteDefaultWallpapers(final Context context) {
        // Each wallpaper is deleted only when it exists as a non-empty regular file in private
        // storage.
        if (FileChecks.isFileNonEmpty(context, "p_default_wallpaper_v2.jpg")) {
            FileCopier.deleteFile(context.getFileStreamPath("p_default_wallpaper_v2.jpg"));
        }
        if (FileChecks.isFileNonEmpty(context, "l_default_wallpaper_v2.jpg")) {
            FileCopier.deleteFile(context.getFileStreamPath("l_default_wallpaper_v2.jpg"));
        }
    }
    
    public static void deleteSkinCaches(final Context context) {
        // Only files one level down, inside subdirectories, are checked, so files directly in the
        // skin directory are kept; a null or empty listing returns at once.
        final File[] listFiles = getSkinDir(context).listFiles();
        if (listFiles == null || listFiles.length == 0) {
            return;
        }
        for (int length = listFiles.length, i = 0; i < length; ++i) {
            final File file = listFiles[i];
            if (file.isDirectory()) {
                final File[] listFiles2 = file.listFiles();
                if (listFiles2 != null) {
                    if (listFiles2.length != 0) {
                        for (int length2 = listFiles2.length, j = 0; j < length2; ++j) {
                            final File file2 = listFiles2[j];
                            if (file2.isFile()) {
                                final String name = file2.getName();
                                // Only orientation-prefixed variants are removed; other files in
                                // the subdirectory stay.
                                if (name.startsWith(SkinFileKind.PORTRAIT.prefix) || name.startsWith(SkinFileKind.LANDSCAPE.prefix)) {
                                    file2.delete();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Always returns true, because the write is queued and its outcome is not checked.
     */
    private static boolean saveSelectedSkinName(final String s) {
        GeneralKeyValueCache.setStringAsync(GeneralKey.SKIN_FILE, s);
        return true;
    }
    
    private static long getSkinSyncTime() {
        // Stored as text; a missing or unparsable value makes parseLong throw and yields 0, which
        // isSkinListFresh treats as stale.
        final String b = SettingsStore.getInstance().getString(null, SettingKey.SYNC_TIME_SKIN, null);
        try {
            return Long.parseLong(b);
        }
        catch (NumberFormatException ex) {
            return 0L;
        }
    }
    
    static boolean setSkinSyncTime(final long n) {
        return SettingsStore.getInstance().putString(null, SettingKey.SYNC_TIME_SKIN, String.valueOf(n));
    }
    
    public static void refreshSkinListAsync(final Context context, final SkinRefreshListener skinRefreshListener) {
        // Runs on the shared pool, so listener callbacks arrive on a pool thread, not on the
        // caller's.
        ThreadPools.execute(new SkinListRefreshTask(context, skinRefreshListener));
    }
    
    static boolean needsSkinRefresh(final Context context) {
        // True when the list file is absent or older than a day.
        return !getSkinListFile(context).exists() || !isSkinListFresh();
    }
}
