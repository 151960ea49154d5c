package jp.quatenex.line.androig.obs;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.obs.service.OBSDownloadRequest;

import unnamed.MovieException;

/**
 * Where object-storage files live. Everything is under the "obs" directory of the app's storage
 * (internal files, or the app's external files when external is asked for and mounted):
 * <pre>
 *   obs/cache/       downloaded objects and thumbnails, by key
 *   obs/temp/        files being written (downloads, picked media)
 *   obs/download/    files saved for the user
 *   obs/save/        objects kept for sending again
 *   obs/chats/ID/    the files of one chat, by message id
 *   obs/p/ID         profile and group images (ID.thumb for the preview)
 * </pre>
 * A method that needs external storage which is not mounted throws {@link MovieException}.
 */
public final class ObsFileLocator {

    static final String THUMB_SUFFIX = ".thumb";

    private ObsFileLocator() {
    }

    private static Context context() {
        return ApplicationHolder.getApplication();
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** A file name made safe: path separators and other unsafe characters become '_'. */
    static String safeName(String name) {
        return name == null ? "_" : name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    // ---- directories ----

    /** The app's internal storage. */
    public static File getStorageDir() {
        return context().getFilesDir();
    }

    public static File getStorageDir(boolean external) throws MovieException {
        if (!external) {
            return getStorageDir();
        }
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            throw new MovieException("external storage is not mounted");
        }
        File dir = context().getExternalFilesDir(null);
        if (dir == null) {
            throw new MovieException("external storage is not available");
        }
        return dir;
    }

    /** The storage, external when asked and mounted, else internal. */
    public static File getBaseDirectory(boolean external) {
        try {
            return getStorageDir(external);
        } catch (MovieException e) {
            return getStorageDir();
        }
    }

    public static File getRootDir() {
        return mkdirs(new File(getStorageDir(), "obs"));
    }

    private static File root(boolean external) throws MovieException {
        return mkdirs(new File(getStorageDir(external), "obs"));
    }

    public static File getCacheDir(boolean external) throws MovieException {
        return mkdirs(new File(root(external), "cache"));
    }

    public static File getCacheDirectory() {
        return mkdirs(new File(getRootDir(), "cache"));
    }

    public static File getTempDir() {
        return mkdirs(new File(getRootDir(), "temp"));
    }

    public static File getTempDirectory() {
        return getTempDir();
    }

    public static File getDownloadDir(boolean external) throws MovieException {
        return mkdirs(new File(root(external), "download"));
    }

    public static File getSaveDir(boolean external) throws MovieException {
        return mkdirs(new File(root(external), "save"));
    }

    /** The directory holding every chat's files. */
    public static File getDirectory() throws MovieException {
        return mkdirs(new File(getRootDir(), "chats"));
    }

    /** The files of one chat (or of one storage key), on internal storage. */
    public static File getDirectory(String chatId) {
        return getChatDirectory(chatId);
    }

    public static File getChatDirectory(String chatId) {
        return mkdirs(new File(new File(getRootDir(), "chats"), safeName(chatId)));
    }

    /** Thumbnails of downloaded objects. */
    public static File getThumbnailDirectory(String objectId) throws MovieException {
        return mkdirs(new File(getCacheDir(false), "thumb"));
    }

    /** A directory of the app's storage by name (skins and the like). */
    public static File locate(String name) {
        return new File(getStorageDir(), safeName(name));
    }

    private static File profileDir() {
        return mkdirs(new File(getRootDir(), "p"));
    }

    // ---- names ----

    public static String buildFileName(String id, String suffix) {
        return safeName(id) + (suffix != null ? suffix : "");
    }

    public static String buildName(String id, String suffix) {
        return buildFileName(id, suffix);
    }

    public static String makeFileName(String id, String suffix) {
        return buildFileName(id, suffix);
    }

    /** Path of the cached file of a key with the suffix. */
    public static String buildPath(String key, String suffix) {
        return new File(getCacheDirectory(), buildFileName(key, suffix)).getAbsolutePath();
    }

    /** The file name of an object path (its last segment) with the suffix. */
    public static String getFileName(String objectPath, String suffix) {
        String name = objectPath;
        int slash = name != null ? name.lastIndexOf('/') : -1;
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        return buildFileName(name, suffix);
    }

    /** The name of a message's file: message id and the file's own name. */
    public static String getFileName(long messageId, String fileName) {
        return messageId + "_" + safeName(fileName);
    }

    // ---- files ----

    /** The file attached to a message of a chat. */
    public static File getFile(String chatId, long messageId, String fileName) throws MovieException {
        return new File(getDirectory(chatId), getFileName(messageId, fileName));
    }

    /** A message image of a chat, or its thumbnail. */
    public static File getFile(String chatId, String messageId, boolean thumbnail) throws MovieException {
        return new File(getDirectory(chatId), buildFileName(messageId, thumbnail ? THUMB_SUFFIX : null));
    }

    /** A message image of a chat with another suffix (for example the original). */
    public static File getOriginalFile(String chatId, String messageId, String suffix) throws MovieException {
        return new File(getDirectory(chatId), buildFileName(messageId, suffix));
    }

    /** The cached object of a key. */
    public static File getFile(String key) throws MovieException {
        return new File(getCacheDir(false), buildFileName(key, null));
    }

    /** The profile (or group) image of an id, or its preview. */
    public static File getFile(String id, boolean preview) throws MovieException {
        return new File(profileDir(), buildFileName(id, preview ? THUMB_SUFFIX : null));
    }

    /** A profile image; an asset image (bundled with a sticker or theme) is kept apart. */
    public static File getFile(boolean asset, String profileId, String legacyUrl) throws MovieException {
        File dir = asset ? mkdirs(new File(getRootDir(), "asset")) : profileDir();
        return new File(dir, buildFileName(profileId, null));
    }

    public static File getProfileFile(String id) {
        return new File(profileDir(), buildFileName(id, null));
    }

    /** The directory of every chat's files (for clearing them). */
    public static File getFile(boolean external) {
        return new File(getRootDir(), "chats");
    }

    /** A new empty file in the temp directory. */
    public static File createTempFile(boolean external) throws MovieException {
        File dir = external ? mkdirs(new File(root(true), "temp")) : getTempDir();
        try {
            return File.createTempFile("obs", ".tmp", dir);
        } catch (IOException e) {
            throw new MovieException(e);
        }
    }

    // ---- downloads ----

    /** Where a finished download of the request is kept. */
    public static File getCachedFile(OBSDownloadRequest request) {
        switch (request.getImageType()) {
            case IMAGE_PROFILE:
            case IMAGE_GROUP:
                return new File(profileDir(), buildFileName(request.getId(), null));
            case IMAGE_PROFILE_PREVIEW:
            case IMAGE_GROUP_PREVIEW:
                return new File(profileDir(), buildFileName(request.getId(), THUMB_SUFFIX));
            default:
                return new File(getCacheDirectory(), buildFileName(request.getKey(), null));
        }
    }

    public static File getFile(OBSDownloadRequest request) {
        return getCachedFile(request);
    }

    /** Where the download of the request is written until it completes. */
    public static File getDownloadFile(OBSDownloadRequest request) {
        return new File(getTempDir(), buildFileName(request.getKey(), ".download"));
    }

    /** Moves a completed download to its cached place. */
    public static boolean commit(OBSDownloadRequest request) {
        File from = getDownloadFile(request);
        File to = getCachedFile(request);
        if (to.exists()) {
            to.delete();
        }
        return from.renameTo(to);
    }

    public static void saveCache(OBSDownloadRequest request, byte[] data) throws IOException {
        OutputStream out = new BufferedOutputStream(new FileOutputStream(getCachedFile(request)));
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }

    public static void saveCache(OBSDownloadRequest request, Bitmap bitmap) throws IOException {
        saveBitmapFile(request, bitmap);
    }

    /** Writes the bitmap as JPEG to the request's cached file and returns the file. */
    public static File saveBitmapFile(OBSDownloadRequest request, Bitmap bitmap) throws IOException {
        File file = getCachedFile(request);
        OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file;
    }

    // ---- removal ----

    /** Removes the files of one chat. */
    public static void deleteObsFiles(String chatId) throws MovieException {
        FileCopier.delete(getDirectory(chatId), null, true);
    }

    public static void deleteChatData(String chatId) {
        FileCopier.delete(getChatDirectory(chatId), null, true);
    }

    /**
     * Removes the cached profile image of a user or group (its preview when preview is set), so
     * the next display fetches it again.
     */
    public static void deleteFiles(boolean asset, String id, boolean preview) {
        File dir = asset ? new File(getRootDir(), "asset") : profileDir();
        new File(dir, buildFileName(id, preview ? THUMB_SUFFIX : null)).delete();
    }

    public static void invalidate(boolean asset, String id, boolean preview) {
        deleteFiles(asset, id, preview);
    }

    public static void updateObsState(boolean asset, String id, boolean preview) {
        deleteFiles(asset, id, preview);
    }
}
