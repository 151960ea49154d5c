/*
 * Decodes a small bitmap for a MediaItem source when the image pool asks for a thumbnail. Images
 * without a MediaStore id, or with a decoration, are decoded from their file; other images and all
 * videos use MediaStore thumbnails. Image results then get the item's filter and rotation, while
 * videos are returned as MediaStore gives them.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.DecodedImage;

public final class MediaThumbnailFetcher extends AbstractImageLoader2<Object> {
    public MediaThumbnailFetcher(DrawableLoader<Object> pool) {
        super(pool, 160000);
    }

    @Override
    public final DecodedImage decode(Context context, String paramString, Object source, DecodeOptions requestData) {
        Bitmap bitmap = null;
        MediaItem itemInfo = null;
        if ((source instanceof MediaItem)) {
            itemInfo = (MediaItem) source;
        }
        if (itemInfo == null) {
            throw new IllegalArgumentException("MediaItem is null");
        }

        long mediaId = itemInfo.id;
        boolean isImage = itemInfo.getMediaType() == 0;
        ContentResolver resolver = context.getContentResolver();
        float rotation;
        if (isImage) {
            // Decorated images are read from decoratedPath and id-less ones from path, sampled
            // toward 640000 pixels. For example, a 4000x3000 photo gives
            // ceil(sqrt(12000000/640000)) = 5.
            if ((mediaId == 0L) || (itemInfo.hasDecoration)) {
                String str2 = null;
                if (itemInfo.hasDecoration) {
                    str2 = itemInfo.decoratedPath;
                } else {
                    str2 = itemInfo.path;
                }

                File localFile = new File(str2);
                bitmap = BitmapDecoder.decodeFile(localFile, OriginalImageLoader.calculateSampleSize(localFile, 640000));
            } else {
                // Tries thumbnail kind 1 first and falls back to kind 3 when it yields no bitmap.
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(resolver, mediaId, 1, null);
                if (bitmap == null) {
                    bitmap = MediaStore.Images.Thumbnails.getThumbnail(resolver, mediaId, 3, null);
                }
            }
            if (bitmap == null) {
                throw new IllegalStateException("Decoded Bitmap is null");
            }

            // LINECAMERA items are treated like ORIGINAL and left unfiltered.
            if ((itemInfo.filterType != FilterType.ORIGINAL) && (itemInfo.filterType != FilterType.LINECAMERA)) {
                bitmap = ImageFilters.applyFilter(bitmap, itemInfo.filterType);
            }

            rotation = itemInfo.getRotation();
            if (rotation != 0.0F) {
                // Rotation runs after filtering, so the filter works on the unrotated bitmap.
                bitmap = BitmapRotator.rotateInPlace(bitmap, (int) rotation);
            }
        } else {
            bitmap = MediaStore.Video.Thumbnails.getThumbnail(resolver, mediaId, 1, null);
            if (bitmap == null) {
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(resolver, mediaId, 3, null);
            }
        }
        return DecodedImage.fromBitmap(bitmap);
    }
}
