/*
 * Stores chat message images, user and group images and cached bitmaps on external storage,
 * publishes copies to the gallery through MediaStore, and deletes these files again. Most public
 * entry points first check that external storage is writable and throw MovieException otherwise.
 * Message file paths are built in one place from the chat directory, the server message id and a
 * variant suffix, so saving and deleting agree on names. The main save path resolves a source file
 * from a content URI (downloading it when it is remote), resizes it into the FULL file, optionally
 * copies and measures an ORIGINAL, writes a THUMBNAIL JPEG, and returns an ImageInfo of thumbnail
 * dimensions and file length.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.quatenex.line.androig.ImageVariant;
import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryException;
import jp.quatenex.line.androig.common.access.EncodingPreset;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.util.DeviceUtils;
import lombok.SneakyThrows;

public final class ImageFileManager extends BaseFileManager {

    /**
     * Writes the bitmap as a JPEG into the temp directory under the name fileId; a null bitmap
     * writes nothing and is returned as is. SneakyThrows lets the MovieException escape without
     * being declared.
     */
    @SneakyThrows
    public static final Bitmap saveCacheBitmap(String fileId, Bitmap bitmap) {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }
        if (bitmap != null) {
            final File file = ImageFileManager.getCacheFile(fileId);
            saveJpeg(file, bitmap);
        }
        return bitmap;
    }

    /**
     * Same as saveCacheBitmap, but the target is the message file for the given variant;
     * getImageFile throws IllegalArgumentException for an empty chatId, a null id or a null
     * variant.
     */
    public static final Bitmap saveMessageBitmap(String chatId, Long serverMessageId, Bitmap bitmap, MediaVariant imageType) throws MovieException {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }
        if (bitmap != null) {
            final File file = getImageFile(chatId, serverMessageId, imageType);
            saveJpeg(file, bitmap);
        }
        return bitmap;
    }

    public static final File addImageToGallery(Context context, File cacheFile, String orgName) throws MovieException {
        return addImageToGalleryWithType(context, cacheFile, orgName, "jpg", false);
    }

    /**
     * Returns the copy placed in the photo directory as orgName.ext, or a millisecond timestamp
     * name when orgName is null; rotate only has an effect for jpg and jpeg.
     */
    public static final File addImageToGalleryWithType(Context context, File cacheFile, String orgName, String ext, boolean rotate) throws MovieException {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }

        // The old entry names the path the copy goes to, so it is removed before the copy is made.
        Long imageId = queryImageId(context, orgName, ext);
        if (imageId != null) {
            deleteImageFromGallery(context, imageId.longValue());
        }
        return insertImage(context, cacheFile, orgName, ext, rotate);
    }

    /**
     * Copies the cache file into the photo directory and then inserts a MediaStore row that
     * describes the copy, so the size and orientation are read from the copy and not from the
     * cache file.
     */
    private static File insertImage(Context context, File cacheFile, String orgName, String ext, boolean rotate) throws MovieException {
        File file = createTempImageFile(orgName, ext);
        try {
            copyStream(new FileInputStream(cacheFile), file);
            ContentValues values = new ContentValues(5);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.Media.SIZE, Long.valueOf(file.length()));
            // The orientation is read from the copied file, and only for JPEG extensions; other
            // types are inserted without an ORIENTATION value.
            if (rotate && ("jpeg".equalsIgnoreCase(ext) || "jpg".equalsIgnoreCase(ext))) {
                int dgree = BitmapDecoder.readOrientation(file);
                values.put(MediaStore.Images.Media.ORIENTATION, dgree);
            }
            ContentResolver resolver = context.getContentResolver();
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            return file;
        } catch(FileNotFoundException ex) {
            throw new MovieException("failed insert image.", ex);
        }
    }

    /**
     * Looks up the gallery row whose DATA path equals the path createTempImageFile gives for these
     * arguments, returning the first row's _ID, or null when there is no match or the query
     * returns no cursor.
     */
    private static final Long queryImageId(Context context, String orgName, String ext) {
        Long imageId = null;
        Cursor cursor = null;
        try {
            File file = createTempImageFile(orgName, ext);
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[] { MediaStore.Images.Media._ID },
                    MediaStore.Images.Media.DATA + "=?",
                    new String[] { file.getAbsolutePath() },
                    null
            );
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    imageId = Long.valueOf(cursor.getLong(0));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return imageId;
    }

    /**
     * Returns false only when delete throws; a delete that matches zero rows still returns true.
     */
    private static final boolean deleteImageFromGallery(Context context, long imageId) {
        boolean result = true;
        try {
            ContentResolver resolver = context.getContentResolver();
            resolver.delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?",
                    new String[] { String.valueOf(imageId) }
            );
        } catch (Exception e) {
            Log.e("ImageFileManager", "deletePictureImageFromGallary() error", e);
            result = false;
        }
        return result;
    }

    /**
     * メッセージ画像ファイルを保存します。
     */
    public static final void saveFile(String chatId, final Long serverMessageId, String filepath, byte[] data, MediaVariant imageType) throws MovieException {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }
        if (data != null) {
            File f;
            // A non-negative id names the file after the message id; a negative id falls back to
            // filepath, which getImageFileByName rejects (null) when it is empty or resolves
            // outside the chat directory.
            if (serverMessageId >= 0) {
                f = getImageFile(chatId, serverMessageId, imageType);
            } else {
                f = getImageFileByName(chatId, filepath, imageType);
                if (f == null) {
                    throw new MovieException("invalid file path.");
                }
            }

            FileOutputStream os = null;
            try {
                // createNewFile returns false for an existing file, which would skip the write, so
                // any old file is removed first.
                if (f.exists()) {
                    if (!f.delete()) {
                        throw new MovieException("failed delete file." + "(path=" + f.getAbsolutePath());
                    }
                }
                // Data is written only when createNewFile reports that it created the file;
                // otherwise the method returns without writing and without an exception.
                if (f.createNewFile()) {
                    os = new FileOutputStream(f);
                    os.write(data);
                }
            } catch (FileNotFoundException e) {
                Log.w("ImageFileManager", e);
                throw new MovieException(e);
            } catch (IOException e) {
                Log.w("ImageFileManager", e);
                throw new MovieException(e);
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    @Deprecated
    public static final ImageInfo resolveImage(Context context, String chatId, Long serverMessageId, long id, Uri uri) throws ChatHistoryException, MovieException {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }
    	ImageInfo result = null;
        // A content URI goes through the regular save path; for any other URI the image is taken
        // from the cache file named after id, and that cache file is removed once it has been
        // resized into the message files.
        if (uri != null && ("content".equals(uri.getScheme()))) {
            result = saveImage(context, chatId, serverMessageId, uri, null, null);
        } else {
			result = resizeAndMeasure(chatId, serverMessageId,
					getCacheFile(String.valueOf(id)));
			if (!AppStorage.isExternalStorageWritable()) {
				throw new MovieException("not writable external storage.");
			}
			File cacheFile = getCacheFile(String.valueOf(id));
			if (cacheFile.exists()) {
				cacheFile.delete();
			}
		}
		return result;

    }

    /**
     * Resizes the source into the FULL file and decodes the thumbnail from the source, not from
     * the resized copy. The ImageInfo takes its byte size from FULL and its dimensions from the
     * thumbnail; the thumbnail is recycled only after both have been read.
     */
    private static ImageInfo resizeAndMeasure(String chatId, Long serverMessageId, File f) throws ChatHistoryException, MovieException {
        File full = getImageFile(chatId, serverMessageId, MediaVariant.FULL);

        if(!resizeFile(f, full)) {
            Log.e("ImageFileManager", "Image resize fail");
            throw new ChatHistoryException("Image resize fail");
        }

        Bitmap thumb = decodeThumbnail(f);
        saveMessageBitmap(chatId, serverMessageId, thumb, MediaVariant.THUMBNAIL);
        ImageInfo result = createImageInfo(full, thumb);
        thumb.recycle();
        return result;
    }

    public static final Bitmap scaleAndRotate(final Bitmap originalImage, final int degree) {
        Bitmap bitmap;
        try {
            int originalWidth = originalImage.getWidth();
            int originalHeight = originalImage.getHeight();
            // The pixel budget is the square of 133.33 dp in pixels; decodeThumbnail uses the same
            // budget.
            int thumbSizeSum = DisplayUtils.dpToPx(133.33F) * DisplayUtils.dpToPx(133.33F);
            int originalSizeSum = originalWidth * originalHeight;
            // Both sides are scaled by sqrt(budget / pixels) so the aspect ratio is kept. Example
            // with a 400 px side (budget 160000): 1600x1200 has 1920000 pixels, the factor is
            // about 0.2887, and the result is 461x346.
            int newWidth  = (int)(originalWidth * Math.sqrt((double)thumbSizeSum / (double)originalSizeSum));
            int newHeight = (int)(originalHeight * Math.sqrt((double)thumbSizeSum / (double)originalSizeSum));
            // 出来るだけオリジナル画像のサイズから変更しない
            if (originalSizeSum < newWidth * newHeight) {
                bitmap = originalImage;
            } else {
                bitmap = Bitmap.createScaledBitmap(
                        originalImage,
                        (int)(originalWidth * Math.sqrt((double)thumbSizeSum / (double)originalSizeSum)),
                        (int)(originalHeight * Math.sqrt((double)thumbSizeSum / (double)originalSizeSum)),
                        true);
            }
        } catch (Throwable e) {
            // A failure while measuring or scaling returns null, before any bitmap has been
            // recycled.
            return null;
        }

        // Starts at the original so that, if a failure happens with degree 0, the catch below
        // leaves the input as the result.
        Bitmap result = originalImage;
        try {
            // 回転
            if (degree == 0) {
                // The original is recycled only when a separate scaled bitmap replaced it;
                // recycling the bitmap that is returned would make it unusable.
                if (!bitmap.equals(originalImage)) {
                    originalImage.recycle();
                }
                result = bitmap;
            } else {
                Bitmap rotated = BitmapRotator.rotate(bitmap, degree);
                if (!bitmap.equals(originalImage)) { originalImage.recycle(); }
                // The rotator may return its input unchanged, so the intermediate bitmap is
                // recycled only when a new one was produced.
                if (!rotated.equals(bitmap)) { bitmap.recycle(); }
                result = rotated;
            }
        } catch (Throwable e) {
            // A rotation failure returns null, while a failure with degree 0 keeps the current
            // result.
            if (degree != 0) {
                result = null;
            }
        }
        return result;
    }

    /**
     * null の場合はそもそもイメージデータがない
     */
    public static final File getFileFromUri(final Context context, final Uri imgUri) {
        File fileOfImage = null;
        if (imgUri != null && "content".equals(imgUri.getScheme())) {
            // It's content type, so we should load the image data from database
            Cursor cursor_exif = null;
            try {
                ContentResolver resolver = context.getContentResolver();
                cursor_exif = resolver.query(imgUri,
                        new String[] {
                                MediaStore.Images.ImageColumns.ORIENTATION,
                                MediaStore.Images.ImageColumns.DATA },
                        null, null, null);
                if (cursor_exif != null && cursor_exif.moveToNext()) {
                    String exifVal = cursor_exif.getString(1);
                    if (exifVal == null) {
                        // do nothing
                    } else if (!exifVal.startsWith("http://") && !exifVal.startsWith("https://")) {
                        // hooks for local files starts, do as is
                        fileOfImage = new File(exifVal);
                    }
                }
            } finally {
                if (cursor_exif != null) {
                    cursor_exif.close();
                }
            }
        } else {
            // Otherwise the URI path is used as a local file
            fileOfImage = new File(imgUri.getPath());
        }

        return fileOfImage;
    }

    /**
     * ファイルからサムネイル用の Bitmap を生成します。
     */
    public static final Bitmap decodeThumbnail(File original) {

        // Decodes with the same 133.33 dp squared pixel budget that scaleAndRotate uses, so both
        // thumbnail paths aim at the same size.
        return BitmapUtils.decodeFile(original, DisplayUtils.dpToPx(133.33F) * DisplayUtils.dpToPx(133.33F));
    }

    /**
     * メッセージ画像ファイルを保存します。
     */
    public static final ImageInfo saveImage(Context context, String chatId,
            Long serverMessageId, Uri uri, File file, Bitmap bitmap)
            throws ChatHistoryException, MovieException {
        return saveImageWithOriginal(context, chatId, serverMessageId, uri, file, bitmap, false);
    }

    /**
     * With saveOriginal, an unchanged copy goes to the ORIGINAL file as well, is used to measure
     * the result, and is then deleted again.
     */
    public static final ImageInfo saveImageWithOriginal(Context context, String chatId,
            Long serverMessageId, Uri uri, File file, Bitmap bitmap, boolean saveOriginal)
            throws ChatHistoryException, MovieException {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }

        File targetFile = getImageFile(chatId, serverMessageId, MediaVariant.FULL);
        File originalFile = null;
        if (saveOriginal) {
            originalFile = getImageFile(chatId, serverMessageId, MediaVariant.ORIGINAL);
        }
        String localImagePath = null;
        boolean imageDeleteRequired = false;
        // A file passed in wins; the content resolver is asked only when no file was passed and
        // the URI uses the content scheme.
        if (file == null && uri != null && "content".equals(uri.getScheme())) {
            Cursor cursor_exif = null;
            try {
                ContentResolver resolver = context.getContentResolver();
                cursor_exif = resolver.query(uri,
                        new String[] {
                                MediaStore.Images.ImageColumns.ORIENTATION,
                                MediaStore.Images.ImageColumns.DATA },
                        null, null, null);
                if (cursor_exif != null && cursor_exif.moveToNext()) {
                    cursor_exif.getString(0);
                    localImagePath = cursor_exif.getString(1);
                    // With no local path, or a remote one, the image is downloaded into a
                    // temporary file, which is flagged so it is removed at the end of this method.
                    if (localImagePath == null || localImagePath.startsWith("http://") || localImagePath.startsWith("https://")) {
                        // No local file: fetch the image into a temporary file first
                        localImagePath = downloadToFile(true, uri);
                        imageDeleteRequired = true;
                    }
                    file = new File(localImagePath);
                }
            } finally {
                if (cursor_exif != null) {
                    cursor_exif.close();
                }
            }
        }
        ImageInfo result;
        if (file != null) {
            // Save contents from the file or the image data obtained from the content resolver
            boolean saveSuccessful;
            // Both steps always run: the resize sits on the left of && and is evaluated first, so
            // a failed copy still leaves a resized FULL file, but either failure makes the save
            // fail.
            if (saveOriginal) {
                saveSuccessful = copyFile(file, originalFile);
                saveSuccessful = resizeFile(file, targetFile) && saveSuccessful;
            } else {
                saveSuccessful = resizeFile(file, targetFile);
            }
            if (!saveSuccessful) {
                Log.e("ImageFileManager", "Image resize fail");
                throw new ChatHistoryException("Image resize fail");
            }
            // A bitmap passed in is used as the thumbnail as is; otherwise one is decoded from the
            // source within the thumbnail pixel budget.
            if (bitmap == null) {
                bitmap = decodeThumbnail(file);
            }
            saveMessageBitmap(chatId, serverMessageId, bitmap, MediaVariant.THUMBNAIL);
            // The byte size comes from ORIGINAL when it was saved, and is measured here before the
            // next lines delete that file.
            result = createImageInfo(originalFile != null && saveOriginal ? originalFile : targetFile, bitmap);
            if (saveOriginal) {
                FileDeleter.delete(originalFile);
            }
        } else {
            // It's local file
            result = resizeAndMeasure(chatId, serverMessageId, new File(uri.getPath()));
        }
        // Only a file this method downloaded itself is removed; a file from the DATA column or one
        // passed in is left alone.
        if (imageDeleteRequired && localImagePath != null) {
            File localFile = new File(localImagePath);
            if (localFile.exists()) {
                localFile.delete();
            }
        }
        return result;
    }

    /**
     * The dimensions come from calculateThumbnailSize applied to the thumbnail's size, and the
     * byte size is the file length cast to int; a null file gives a size of 0.
     */
    public static ImageInfo createImageInfo(File file, Bitmap thumb) {
        ImageSize3 imageSize = BitmapHelper.calculateThumbnailSize(thumb.getWidth(), thumb.getHeight());
        return file != null? (new ImageInfo(imageSize.width, imageSize.height, (int) file.length())) :
                              (new ImageInfo(imageSize.width, imageSize.height, 0));
    }

    /**
     * Passes false where saveImageWithOriginal passes true, and returns whatever path
     * downloadToFile produces.
     */
    public static String getImagePath(Uri mediaUri) {
        return downloadToFile(false, mediaUri);
    }

    private final static boolean copyFile(File from, File to) {
        try {
            jp.quatenex.line.androig.common.util.io.FileCopier.copy(from, to);
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * The resize settings come from the device's encoding preset, so output quality and size
     * depend on the device.
     */
    private final static boolean resizeFile(File from, File to) {
        EncodingPreset preset = DeviceUtils.getEncodingPreset();
        return BitmapUtils.resize(from, to, preset.bitrate, preset.bufferSize, preset.quality);
    }

    /**
     * The URI path is read as a local file and copied into the "g" user-image directory under
     * groupMid plus the variant suffix; a null URI does nothing.
     */
    public static final void saveGroupImage(String groupMid, Uri uri, ImageVariant imageType) throws MovieException {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }
        if (uri != null) {
            // ローカル画像ファイル
            File saveFile = getUserImageFile(groupMid, imageType);
            try {
                copyStream(new FileInputStream(new File(uri.getPath())), saveFile);
            } catch(FileNotFoundException e) {
                Log.w("ImageFileManager", "failed save group image.", e);
                throw new MovieException("failed save group image.", e);
            }
        }
    }

    /**
     * Creates the directory when it is missing, then returns false when the named file does not
     * exist or could not be deleted.
     */
    public static final boolean deleteFileInDirectory(File dir, String name) throws MovieException {
        boolean result = true;
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }
        if (!dir.exists()) {
            LegacyStorageDirs.ensureDirectory(dir, true);
        }
        File file = new File(dir, name);
        if (!file.exists() || !file.delete()) {
            result = false;
        }
        return result;
    }

    public static final boolean deleteChatImages(String chatId) throws MovieException {
        boolean result = true;
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }
        // StringUtils.isNotEmpty is negated, so null and empty ids are rejected here before any
        // path is built.
        if (!StringUtils.isNotEmpty(chatId)) { throw new IllegalArgumentException("chatId is empty."); }

        File chatImageDir = ObsFileLocator.getChatDirectory(chatId);
        File[] files = chatImageDir.listFiles();
        if (files != null) {
            // File.delete removes only files and empty directories, so a subdirectory that still
            // has content makes this report false.
            for (File file : files) {
                if (!file.delete()) {
                    result = false;
                    Log.w("ImageFileManager", "failed delete file." + "(path=" + file.getAbsolutePath() + ")");
                }
            }
        }

        // The directory is renamed to its own path plus "delete" (for example .../chat1 becomes
        // .../chat1delete) and the renamed entry is deleted; a leftover entry with that name is
        // removed first.
        String deletePrefix = "delete";
        File deleteFile = new File(chatImageDir.getAbsolutePath() + deletePrefix);
        if (deleteFile.exists()) { deleteFile.delete(); }
        chatImageDir.renameTo(deleteFile);
        // The rename result is not checked; if it failed, the delete below finds no entry and the
        // method reports false.
        if (!deleteFile.delete()) {
            result = false;
            Log.w("ImageFileManager", "failed delete directory." + "(path=" + chatImageDir.getAbsolutePath() + ")");
        }
        return result;
    }

    private static boolean deleteMessageImageOfType(String chatId, Long serverMessageId, MediaVariant imageType) throws MovieException {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }
        return deleteFile(getImageFile(chatId, serverMessageId, imageType));
    }

    public static final boolean deleteMessageImage(String chatId, Long serverMessageId) throws MovieException {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }

        // Every variant is tried even after a failure, and missing files count as deleted; PRIVATE
        // is removed only for chat ids with the private suffix.
        boolean result = deleteMessageImageOfType(chatId, serverMessageId, MediaVariant.FULL);
        if (!deleteMessageImageOfType(chatId, serverMessageId, MediaVariant.ORIGINAL)) { result = false; }
        if (!deleteMessageImageOfType(chatId, serverMessageId, MediaVariant.THUMBNAIL)) { result = false; }
        if (!deleteFile(getVideoTranscodedFile(chatId, serverMessageId))) { result = false; }
        if (jp.quatenex.line.androig.model.ChatRoom.hasPrivateSuffix(chatId) && !deleteMessageImageOfType(chatId, serverMessageId, MediaVariant.PRIVATE)) {
            result = false;
        }
        return result;
    }

    /**
     * Turns a MovieException into false and a logged warning; an IllegalArgumentException from
     * building the paths still propagates.
     */
    public static boolean safeDeleteMessageImage(String chatId, Long serverMessageId) {
        boolean result;
        try {
            result = deleteMessageImage(chatId, serverMessageId);
        } catch (MovieException e) {
            ErrorReporter.logWarning(e, "MessageImageFileDeletionFailed", e.getMessage(), "ImageFileManager#safeDeleteMessageImage");
            result = false;
        }
        return result;
    }

    private static boolean deleteUserImageOfType(String mid, ImageVariant imageType) throws MovieException {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }
        return deleteFile(getUserImageFile(mid, imageType));
    }

    /**
     * Every user-image variant is tried, and any failure makes the result false; missing files
     * count as deleted.
     */
    public static final boolean deleteUserImages(String mid) throws MovieException {
        boolean result = true;
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }

        if (!deleteUserImageOfType(mid, ImageVariant.FULL)) { result = false; }
        if (!deleteUserImageOfType(mid, ImageVariant.LARGE_THUMBNAIL)) { result = false; }
        if (!deleteUserImageOfType(mid, ImageVariant.MIDDLE_THUMBNAIL)) { result = false; }
        return result;
    }

    public static final void deleteAppExternalData(Context context) throws MovieException {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }
        String extStrPath = null;
        File extDir = Environment.getExternalStorageDirectory(); // (e.g. /storage/usbdisk or /storage/emmc/? or /storage/emulated/0/)
        // Builds <external storage root>/Android/data/<package name> and removes that tree.
        extStrPath = extDir.getAbsolutePath() + "/Android/data/" + context.getPackageName();
        deleteRecursively(new File(extStrPath));
    }

    public static final void clearCache() throws MovieException {
        if (!AppStorage.isExternalStorageWritable()) { throw new MovieException("not writable external storage."); }
        deleteRecursively(getTempDirectory());
    }

    /**
     * A null or absent target counts as success, so callers can delete variants that may never
     * have been written.
     */
    private final static boolean deleteFile(File target) {
        boolean deleted = (target == null || !target.exists()) ? true : target.delete();
        return deleted;
    }

    /**
     * Children are removed before their directory because File.delete fails on a directory that is
     * not empty; anything that cannot be deleted is scheduled for deleteOnExit.
     */
    private final static void deleteRecursively(File target) {
        if (target == null || !target.exists()) { return; }

        if (target.isFile()) {
            if (target.exists()) {
                if (!target.delete()) {
                    // 削除に失敗した場合は、アプリ終了時に削除するように
                    target.deleteOnExit();
                }
            }
        } else {
            File[] files = target.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
            if (target.exists()) {
                if (!target.delete()) {
                    // 削除に失敗した場合は、アプリ終了時に削除するように
                    target.deleteOnExit();
                }
            }
        }
    }


    /**
     * Like saveFile, it replaces any existing file and writes only when createNewFile creates it;
     * a compression that reports failure throws after the stream is closed.
     */
    private final static void saveJpeg(File file, Bitmap bitmap) throws MovieException {
        final Bitmap.CompressFormat FORMAT = Bitmap.CompressFormat.JPEG;
        FileOutputStream os = null;
        try {
            if (file.exists()) {
                if (!file.delete()) {
                    throw new MovieException("failed delete file." + "(path=" + file.getAbsolutePath());
                }
            }
            if (file.createNewFile()) {
                os = new FileOutputStream(file);
                // Quality 90 on the JPEG 0 to 100 scale; the stream is closed here before the
                // result is checked, and closing it again in finally has no further effect.
                boolean result = bitmap.compress(FORMAT, 90, os);
                os.flush();
                os.close();
                if (!result) {
                    throw new MovieException("failed compress bitmap.");
                }
            }
        } catch (FileNotFoundException e) {
            Log.w("ImageFileManager", e);
            throw new MovieException(e);
        } catch (IOException e) {
            Log.w("ImageFileManager", e);
            throw new MovieException(e);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    public static final File getFileById(long fileId) {
        return getCacheFile(String.valueOf(fileId));
    }

    /**
     * The file sits directly in the temp directory under fileId; clearCache removes that whole
     * directory.
     */
    public static final File getCacheFile(String fileId) {
        File dir = getTempDirectory();
        return new File(dir, fileId);
    }

    /**
     * 指定されたファイル種別のパスを返却します。
     */
    public static final File getImageFile(String chatId,
            Long serverMessageId, MediaVariant imageType) {
        // Unlike getImageFileByName, which returns null, invalid arguments here throw
        // IllegalArgumentException.
        if (!StringUtils.isNotEmpty(chatId) || serverMessageId == null || imageType == null) {
            throw new IllegalArgumentException("chatId or serverMessageId or imageType is empty.");
        }
        File file = null;
        switch(imageType) {
        case FULL:
        case THUMBNAIL:
        case PRIVATE:
        case ORIGINAL:
            final File chatDir = ObsFileLocator.getChatDirectory(chatId);
            // The name is the message id followed by the variant suffix, for example 12345 plus
            // the THUMBNAIL suffix; any variant not listed, such as VIDEO_TRANSCODED, gives null.
            file = new File(chatDir, serverMessageId + imageType.getSuffix());
            break;
        default:
            break;
        }
        return file;
    }

    /**
     * Returns null instead of throwing, both for empty arguments and for names that resolve
     * outside the chat directory.
     */
    public static final File getImageFileByName(String chatId,
            String filepath, MediaVariant imageType) {
        if (!StringUtils.isNotEmpty(chatId) || !StringUtils.isNotEmpty(filepath)|| imageType == null) {
            return null;
        }
        File file = null;
        switch (imageType) {
        case FULL:
        case THUMBNAIL:
        case PRIVATE:
        case ORIGINAL:
            final File chatDir = ObsFileLocator.getChatDirectory(chatId);
            file = new File(chatDir, filepath + imageType.getSuffix());
            if (!isInsideDirectory(chatDir, file)) {
                return null;
            }
            break;
        default:
            break;
        }
        return file;
    }

    /**
     * Canonical paths resolve ".." segments and links before comparing. The trailing separator
     * keeps a sibling from matching: with base /x/chat1, the path /x/chat10/a does not start with
     * /x/chat1/. An I/O error counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * No argument checks are made here, unlike getImageFile; the name is the message id plus the
     * transcoded-video suffix.
     */
    public static final File getVideoTranscodedFile(String chatId, Long serverMessageId) {
        final File chatDir = ObsFileLocator.getChatDirectory(chatId);
        return new File(chatDir, serverMessageId + MediaVariant.VIDEO_TRANSCODED.getSuffix());
    }


    /**
     * Only builds the path and creates nothing: orgName "IMG_1" with ext "jpg" gives <photo
     * directory>/IMG_1.jpg, and a null orgName uses the current time in milliseconds.
     */
    public static final File createTempImageFile(String orgName, String ext) {
        String temp = (orgName == null) ? String.valueOf(System.currentTimeMillis()) : orgName;
        File dir = AppStorage.getPhotoDirectory();
        String fileName = temp + "." + ext;
        return new File(dir, fileName);
    }

    private static File getUserImageFile(String mid, ImageVariant imageType) {
        if (!StringUtils.isNotEmpty(mid) || imageType == null) { throw new IllegalArgumentException("mid or imageType is empty."); }

        File file = null;
        switch(imageType) {
        case FULL:
        case LARGE_THUMBNAIL:
        case MIDDLE_THUMBNAIL:
            final File imgDir = new File(ObsFileLocator.getBaseDirectory(true), "g");
            // The "g" directory is created on demand, so both saving and deleting user images can
            // build paths before the directory exists.
            if (!imgDir.exists()) { LegacyStorageDirs.ensureDirectory(imgDir, true); }
            file = new File(imgDir, mid + imageType.getSuffix());
            break;
        default:
            break;
        }
        return file;
    }
}
