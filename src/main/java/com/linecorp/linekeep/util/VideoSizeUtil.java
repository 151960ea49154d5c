/*
 * Finds and creates Keep's cache directories under the app cache root, lists the files in them,
 * and reads a local video's size and play time into its item. The directory getters build on one
 * another, and each result goes through prepareDirectory, so calling any of them creates every
 * missing level above it. Both item methods first turn the item's local source uri into a file,
 * and loadVideoInfo does nothing unless that file is a regular file.
 */
package com.linecorp.linekeep.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepContentItemVideoDTO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Keep's cache directories and the size and length of local videos.
 */
public final class VideoSizeUtil
{
    public static final String RAW_CACHE_NAME = "keep_raw";
    public static final String THUMBNAIL_CACHE_NAME = "keep_thumbnail";
    public static final String LETTER_DIR = "letter";
    public static final String ATTACH_FILE_DIR = "attach_file";
    public static final String VOICE_NOTE_DIR = "voice_note";
    public static final String SMART_CHAT_PACK_DIR = "smart_chat_pack";

    private static final String KEEP_DIR = "keep";

    private VideoSizeUtil()
    {
    }

    /** The app's cache root: external cache when mounted, else internal. */
    public static File getCacheRootDir()
    {
        // getExternalCacheDir returns null when external storage is not available, and then the
        // internal cache is used instead.
        Context context = AppHolder.getApplication();
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /** Keep's own directory under the cache root. */
    public static File getDirectory()
    {
        return prepareDirectory(new File(getCacheRootDir(), KEEP_DIR));
    }

    public static File getThumbnailDir()
    {
        return prepareDirectory(new File(getDirectory(), THUMBNAIL_CACHE_NAME));
    }

    public static File getRawImageDir()
    {
        return prepareDirectory(new File(getDirectory(), RAW_CACHE_NAME));
    }

    public static File getThumbnailFile(String clientId)
    {
        // When the thumbnail directory cannot be made, the parent is null and java.io.File treats
        // clientId alone as a relative path.
        return new File(getThumbnailDir(), clientId);
    }

    public static String getThumbnailPath(String clientId)
    {
        return getThumbnailFile(clientId).getAbsolutePath();
    }

    /** Creates the directory when missing; null when it cannot be made. */
    public static File prepareDirectory(File dir)
    {
        if (dir == null) {
            return null;
        }
        // mkdirs also returns false when another caller created the directory in between, so
        // isDirectory is checked once more before null is returned.
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            return null;
        }
        return dir;
    }

    /** Files in dir (and, when recursive, its subdirectories); directories are not listed. */
    public static List<File> listFiles(File dir, boolean recursive)
    {
        List<File> result = new ArrayList<File>();
        collect(dir, recursive, result);
        return result;
    }

    private static void collect(File dir, boolean recursive, List<File> out)
    {
        // listFiles returns null for a path that is not a readable directory; in that case, and
        // for a null dir, nothing is added.
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Directories themselves are never added; when recursive is false, their contents are
            // skipped as well.
            if (child.isDirectory()) {
                if (recursive) {
                    collect(child, true, out);
                }
            } else {
                out.add(child);
            }
        }
    }

    /** Whether the item's local file exists and can be read. */
    public static boolean isOpenable(KeepContentItemDTO item)
    {
        File file = item != null ? ContentFileUtil.toFile(item.getLocalSourceUri()) : null;
        return file != null && file.isFile() && file.canRead();
    }

    /**
     * Reads width, height and length of the item's local video into it. Rotated videos get
     * width and height swapped. An unreadable file leaves the item unchanged.
     */
    public static void loadVideoInfo(KeepContentItemVideoDTO item)
    {
        File file = ContentFileUtil.toFile(item.getLocalSourceUri());
        if (file == null || !file.isFile()) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            // Every value goes through parseInt, so a missing or non-numeric entry becomes 0
            // rather than failing. The duration key is in milliseconds and is parsed as an int
            // before it is widened to long.
            int width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            long duration = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Rotated videos have width and height swapped; for example, 1920 by 1080 with
            // rotation 90 is stored as width 1080 and height 1920.
            if (rotation == 90 || rotation == 270) {
                int swap = width;
                width = height;
                height = swap;
            }
            // The setters run only after every value has been read, so an exception from
            // setDataSource or from extraction leaves the item untouched.
            item.setWidth(width);
            item.setHeight(height);
            item.setPlaytime(duration);
        } catch (RuntimeException e) {
            // not a readable video
        } finally {
            try {
                // release runs even after a failure, and anything it throws is swallowed so it
                // cannot replace the result above.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static int parseInt(String value)
    {
        // Null or empty text, and anything Integer.parseInt rejects such as "12.5", gives 0;
        // surrounding spaces are trimmed first.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
