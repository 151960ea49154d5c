/*
 * Loads and caches content images through two Toybox loaders, one for thumbnails and one for raw
 * images, each with its own memory cache, executor and disk cache callback. loadThumbnail fetches
 * without progress, while loadThumbnailWithListener registers a ProgressHandler per client id in
 * DownloadRegistry and sends the item paired with that handler through the raw image loader.
 * Static helpers write a thumbnail file for a local or shared item and look up or register images
 * and videos in the MediaStore. release tears the loaders down and empties the registry.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Pair;

import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepContentItemImageDTO;
import com.linecorp.linekeep.dto.KeepContentItemVideoDTO;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.KeepEntrySource;
import com.linecorp.linekeep.enums.ThumbnailSpec;
import com.linecorp.linekeep.util.ContentFileUtil;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.VideoSizeUtil;

import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder;
import jp.quatenex.toybox.drawablefactory.MemoryCachePolicy;

import java.io.File;
import java.io.IOException;

public class ThumbnailManager extends KeepBaseDao
{
    /**
     * Toybox画像ローダ
     */
    private ImageLoadRequest thumbnailLoader;

    /**
     * Toybox画像ローダ
     */
    private ImageLoadRequest rawImageLoader;

    private ThumbnailSource thumbnailSource;

    public ThumbnailManager()
    {
        // ToyboxSetup must run before any DrawableFactoryBuilder below is built.
        Context context = KeepSessionManager.getApplication();
        ToyboxSetup.setup(context);

        // Each loader's memory cache budget comes from ImageLoadRequest.computeCacheSize, with
        // larger fractions for raw images than for thumbnails.
        long thumbnailSize = ImageLoadRequest.computeCacheSize(0.5f, 0.3f);
        long rawImageSize = ImageLoadRequest.computeCacheSize(0.7f, 0.5f);

        MemoryCachePolicy thumbSettings = new MemoryCachePolicy(thumbnailSize, (byte) 0);
        MemoryCachePolicy rawSettings = new MemoryCachePolicy(rawImageSize, (byte) 0);

        TaskExecutor thumbnailExecutor = new TaskExecutor("thmDlExec", 2, true);
        TaskExecutor rawExecutor = new TaskExecutor("rawImgDlExec", 1, true);

        // Each disk cache gets its own callback, which sets the headers, cache size and cache
        // location for that kind of image.
        CachingBitmapLoader rawCache = new CachingBitmapLoader(VideoSizeUtil.RAW_CACHE_NAME, new RawImageCallback());
        CachingBitmapLoader thumbnailCache = new CachingBitmapLoader(VideoSizeUtil.THUMBNAIL_CACHE_NAME, new ContentThumbnailCallback());

        thumbnailSource = new ThumbnailSource(rawCache);
        RawImageSource rawSource = new RawImageSource(thumbnailCache);

        DrawableFactoryBuilder thumbnailBuilder = new DrawableFactoryBuilder(thumbnailSource);
        thumbnailBuilder.setMemoryCache(thumbSettings);
        thumbnailBuilder.setExecutor(thumbnailExecutor);
        thumbnailBuilder.setUseMemoryCache(true);
        DrawableFactoryBuilder rawBuilder = new DrawableFactoryBuilder(rawSource);
        rawBuilder.setMemoryCache(rawSettings);
        rawBuilder.setExecutor(rawExecutor);
        rawBuilder.setUseMemoryCache(true);

        // The built loaders are kept; thumbnailSource is kept as a field as well because release
        // must release it.
        thumbnailLoader = thumbnailBuilder.build();
        rawImageLoader = rawBuilder.build();
    }

    /**
     * Passes the item DTO itself as the load target, with no progress listener.
     */
    public final ImageLoadResult loadThumbnail(String thumbnailUrl, KeepContentItemDTO itemDto)
    {
        return thumbnailLoader.load(KeepSessionManager.getApplication(), thumbnailUrl, itemDto);
    }

    /**
     * Only the first call for a client id creates and registers a handler; while that handler
     * stays registered, later calls reuse it and their listener argument is ignored. For example,
     * two calls for item A before A finishes notify only the first listener.
     */
    public final ImageLoadResult loadThumbnailWithListener(String thumbnailUrl, KeepContentItemDTO keepContentItemDTO, DownloadListener listener)
    {
        DownloadRegistry registry = DownloadRegistry.getInstance();
        String clientId = keepContentItemDTO.getClientId();
        if(!registry.entries.containsKey(clientId))
        {
            ProgressHandler handler = new ProgressHandler(clientId, listener);
            registry.entries.put(clientId, handler);
        }

        ProgressHandler handler = registry.entries.get(clientId);
        // The target is the item paired with its handler, the shape
        // ContentThumbnailCallback.getCacheKey casts to.
        Pair<KeepContentItemDTO, ProgressHandler> pair = new Pair(keepContentItemDTO, handler);
        return rawImageLoader.load(KeepSessionManager.getApplication(), thumbnailUrl, pair, handler);
    }

    /**
     * Decodes an image file, rotates it by the angle readOrientation reports, and shrinks it to
     * fit the ThumbnailSpec chosen for its size. Out-of-memory or bad-argument failures fall back
     * to a sampled decode bounded by 256 by 256, then to a 1 by 1 bitmap, so callers still get an
     * image; any other exception returns null.
     */
    private static Bitmap decodeScaledBitmap(String imageFilePath, int width, int height) {
        Bitmap bitmap = null;

        File imageFile = new File(imageFilePath);

        try {
            bitmap = BitmapDecoder.decode(imageFile);

            int rotation = BitmapDecoder.readOrientation(imageFile);

            if (rotation > 0) {
                bitmap = BitmapRotator.rotate(bitmap, rotation);
            }

            int imageW;
            int imageH;

            // Negative declared sizes mean the decoded bitmap's own size is used; for a 90 or 270
            // degree turn the declared width and height are swapped, e.g. 4000 by 3000 declared
            // with rotation 90 is checked as 3000 by 4000.
            if (width < 0 || height < 0) {
                imageW = bitmap.getWidth();
                imageH = bitmap.getHeight();
            } else if (rotation == 90 || rotation == 270) {
                imageH = width;
                imageW = height;
            } else {
                imageW = width;
                imageH = height;
            }

            ThumbnailSpec thumbnailSpec = KeepUiUtils.getThumbnailSpec(imageW, imageH);

            // Only images larger than the spec in either dimension are shrunk: the default spec
            // resizes to the size scaledSize returns for 500, other specs centre-crop to exactly
            // the spec size with ThumbnailUtils.extractThumbnail.
            if (imageW > thumbnailSpec.width || imageH > thumbnailSpec.height) {
                if (thumbnailSpec == ThumbnailSpec.DEFAULT_THUMBNAIL_SPEC) {
                    Pair<Integer, Integer> newSize = BitmapRotator.scaledSize(imageW, imageH, 500);
                    bitmap = BitmapRotator.resize(bitmap, newSize.first, newSize.second);
                } else {
                    bitmap = ThumbnailUtils.extractThumbnail(bitmap, thumbnailSpec.width, thumbnailSpec.height);
                }
            }
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            bitmap = BitmapDecoder.decodeFile(imageFile, SampleOptions.compute(imageFile, 256, 256));
            if (bitmap == null)
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Creates the thumbnail file for an item and returns it, or null when no bitmap could be made
     * or writing failed. A local source file takes precedence: images go through
     * decodeScaledBitmap with the DTO's size, every other type gets a MINI_KIND video frame.
     * Without a local file, only items from TALK with a thumbnail URI are handled, by decoding
     * that thumbnail with the item's size.
     */
    public static File makeThumbnail(KeepContentItemDTO keepContentItemDTO, KeepEntrySource keepEntrySource) {
        Bitmap bitmap = null;
        File itemFile = ContentFileUtil.toFile(keepContentItemDTO.getLocalSourceUri());

        if (FileCopier.exists(itemFile)) {
            if (ContentType.IMAGE == keepContentItemDTO.getType()) {
                KeepContentItemImageDTO keepContentItemImageDTO = (KeepContentItemImageDTO) keepContentItemDTO;
                bitmap = decodeScaledBitmap(itemFile.getAbsolutePath(), keepContentItemImageDTO.getWidth(), keepContentItemImageDTO.getHeight());
            } else {
                bitmap = ThumbnailUtils.createVideoThumbnail(itemFile.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
            }
        } else {
            if (KeepEntrySource.TALK == keepEntrySource && keepContentItemDTO.getThumbnailUri() != null) {
                int itemW = 0;
                int itemH = 0;

                if (keepContentItemDTO.getType() == ContentType.IMAGE) {
                    KeepContentItemImageDTO keepContentItemImageDTO = (KeepContentItemImageDTO) keepContentItemDTO;
                    itemW = keepContentItemImageDTO.getWidth();
                    itemH = keepContentItemImageDTO.getHeight();
                } else {
                    // Any non-image item is treated as a video here, so its DTO must be a
                    // KeepContentItemVideoDTO.
                    KeepContentItemVideoDTO keepContentItemVideoDTO = (KeepContentItemVideoDTO) keepContentItemDTO;
                    itemW = keepContentItemVideoDTO.getWidth();
                    itemH = keepContentItemVideoDTO.getHeight();
                }
                bitmap = decodeScaledBitmap(ContentFileUtil.toFile(keepContentItemDTO.getThumbnailUri()).getAbsolutePath(), itemW, itemH);
            }
        }

        if (bitmap != null) {
            File thumbnailFile = VideoSizeUtil.getThumbnailFile(keepContentItemDTO.getClientId());
            try {
                // An existing thumbnail file is kept as is and still returned, so a newer bitmap
                // does not replace it.
                if (!thumbnailFile.exists()) {
                    BitmapDecoder.write(thumbnailFile, bitmap, 90);
                }
            } catch (IOException e) {
                thumbnailFile = null;
            }

            return thumbnailFile;
        }

        return null;
    }

    /**
     * Finds the MediaStore image row whose _data path equals the file behind the URI and returns
     * its _id, or -1 when the query gives no cursor or no row; the cursor is closed in every case.
     */
    public static long getImageMediaId(Uri uri) {
        Cursor cursor = null;

        try {
            File imageFile = ContentFileUtil.toFile(uri);
            ContentResolver contentResolver = KeepSessionManager.getApplication().getContentResolver();
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{imageFile.getAbsolutePath()}, null);

            if (cursor == null) {
                return -1;
            }

            if (!cursor.moveToFirst()) {
                return -1;
            }

            return cursor.getLong(0);
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    /**
     * Inserts a MediaStore image row for the file with the current time as date taken and a JPEG
     * MIME type; unlike the video variant, it does not check that the file exists.
     */
    public static void registerImageWithMediaStore(Uri uri) {
        File imageFile = ContentFileUtil.toFile(uri);
        ContentValues contentvalues = new ContentValues();
        contentvalues.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
        contentvalues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        contentvalues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentvalues.put("_data", imageFile.getPath());
        contentvalues.put("_size", imageFile.length());
        ContentResolver localContentResolver = KeepSessionManager.getApplication().getContentResolver();
        localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentvalues);
    }

    /**
     * Same lookup as getImageMediaId against the video table, with -1 for no match.
     */
    public static long getVideoMediaId(Uri uri) {
        Cursor cursor = null;

        try {
            File videoFile = ContentFileUtil.toFile(uri);
            ContentResolver contentResolver = KeepSessionManager.getApplication().getContentResolver();
            cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{videoFile.getAbsolutePath()}, null);

            if (cursor == null) {
                return -1;
            }

            if (!cursor.moveToFirst()) {
                return -1;
            }

            return cursor.getLong(0);
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    /**
     * Registers an existing video file in the MediaStore as MP4, doing nothing when the file is
     * missing.
     */
    public static void registerVideoWithMediaStore(KeepContentItemVideoDTO keepContentItemVideoDTO, Uri uri) {
        File videoFile = ContentFileUtil.toFile(uri);

        if (FileCopier.exists(videoFile)) {
            ContentValues contentvalues = new ContentValues();
            contentvalues.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
            contentvalues.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
            contentvalues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            contentvalues.put("_data", videoFile.getPath());
            contentvalues.put("_size", videoFile.length());

            // A positive playtime on the DTO is used as the duration; otherwise the duration is
            // read from the file's metadata as a string.
            if (keepContentItemVideoDTO.getPlaytime() > 0L) {
                contentvalues.put(MediaStore.Video.Media.DURATION, keepContentItemVideoDTO.getPlaytime());
            } else {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(KeepSessionManager.getApplication(), uri);
                    String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    contentvalues.put(MediaStore.Video.Media.DURATION, duration);
                } finally {
                    // Release errors are swallowed so they cannot mask the outcome of the metadata
                    // read.
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                    }
                }
            }

            ContentResolver localContentResolver = KeepSessionManager.getApplication().getContentResolver();
            localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentvalues);
        }
    }

    /**
     * Releases the source and both loaders, clears their caches, and empties DownloadRegistry so
     * no stale ProgressHandler is reused by a later manager, before the base release runs.
     */
    @Override
    public final void release() {
        thumbnailSource.release();
        thumbnailLoader.release();
        rawImageLoader.release();
        thumbnailLoader.clearCache();
        rawImageLoader.clearCache();
        DownloadRegistry.getInstance().entries.clear();
        super.release();
    }
}
