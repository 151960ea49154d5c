/*
 * Rescales, in place, a width and height held in a two-element array so the width matches a target
 * width. In multi-image mode the pair is first replaced from cached metadata looked up by the
 * option's media key. Without crop the metadata width is used and the height is scaled by the same
 * factor. With crop the metadata width and height are used as they are. An image already no wider
 * than the target then keeps that size. Otherwise the width becomes the target, and the height
 * scales by target over original width.
 */
package jp.quatenex.grouphome.android.view.util;

import jp.quatenex.myhome.android.model.ImageSize;
import jp.quatenex.myhome.android.model.MediaRenderOption;

import unnamed.ObsMetaDataCache;

public final class ImageSizeCalculator
{
    public static void fitImageSize(int[] sizeHolder, int fittedWidth, MediaRenderOption option, boolean needCrop, boolean isMultiImage) {
        int oiginWidth;
        int originHeight; 

        if (isMultiImage) {
            oiginWidth = sizeHolder[0];
            originHeight = sizeHolder[1];
            sizeHolder[0] = oiginWidth;
            sizeHolder[1] = originHeight;

            if (!needCrop) {
                // scale the current size to the metadata width, keeping its aspect ratio
                ImageSize ImageSize = ObsMetaDataCache.getMetaData(option.getMediaKey());
                int sourceWidth = sizeHolder[0];
                int sourceHeight = sizeHolder[1];

                int width = ImageSize.width;
                // Example: metadata width 1000 over current width 500 gives 2.0, so height 300
                // becomes 600.
                double ratio = (double) width / sourceWidth;
                int thumbnailHeight = (int) (ratio * sourceHeight);
                sizeHolder[0] = ImageSize.width;
                sizeHolder[1] = thumbnailHeight;
            } else {
                ImageSize ImageSize = ObsMetaDataCache.getMetaData(option.getMediaKey());
                sizeHolder[0] = ImageSize.width;
                sizeHolder[1] = ImageSize.height;
            }

            oiginWidth = sizeHolder[0];
            originHeight = sizeHolder[1];
            // Narrower images are left as they are rather than enlarged.
            if (oiginWidth <= fittedWidth) {
                sizeHolder[0] = oiginWidth;
                sizeHolder[1] = originHeight;
                return;
            }
            sizeHolder[0] = fittedWidth;
        } else {
            oiginWidth = sizeHolder[0];
            originHeight = sizeHolder[1];
            sizeHolder[0] = fittedWidth;
            // A zero or negative height is clamped to 1 so the scaled height stays non-negative.
            if (originHeight <= 0) {
                originHeight = 1;
            }
        }

        // Multiplies before dividing so integer division loses less precision, e.g. 600 * 400 /
        // 1000 = 240.
        sizeHolder[1] = originHeight * fittedWidth / oiginWidth;
    }
}
