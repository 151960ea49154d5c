/*
 * Shrinks and center-crops bitmaps for the message and home-feed previews; profile and group
 * previews pass through unchanged, and any other type gives null. Both message cases share
 * fitToPreviewBox, which builds a two-step spec (resize, then crop) and hands it to
 * BitmapTransformer. The preview dimensions sit in static fields filled once, on the first call,
 * and reused by every later call. When a new bitmap comes back, resizeForPreview recycles the
 * input, so callers must use only the returned bitmap afterwards.
 */
package jp.quatenex.line.androig.obs;

import android.graphics.Bitmap;

import java.util.Arrays;

import jp.quatenex.line.androig.ApplicationHolder;

import unnamed.BitmapTransformer;
import unnamed.CropTransformation;
import unnamed.AlignOption;
import unnamed.TransformationSpec;
import unnamed.ImageTransformation;
import unnamed.ResizeTransformation;
import unnamed.FitMode;
import unnamed.ConstraintType;
import unnamed.DisplayUtils;

public final class PreviewResizer {

    /**
     * Pixel sizes of the preview target and bounding box. Zero means "not yet measured", and
     * bubbleWidth alone is checked as that flag, so all four must be set together.
     */
    private static int bubbleWidth = 0;
    private static int bubbleHeight = 0;
    private static int boxWidth = 0;
    private static int boxHeight = 0;

    /**
     * Returns the bitmap to show for the given preview type. It may be the same object, a new one
     * (the input is then recycled), or null for a type not listed. A null imageType throws
     * NullPointerException from the switch itself.
     */
    public static final Bitmap resizeForPreview(ImageType imageType, Bitmap bitmap) {
        switch (imageType) {
            case IMAGE_PROFILE_PREVIEW:
                break;
            case IMAGE_GROUP_PREVIEW:
                break;
            case IMAGE_MESSAGE_PREVIEW:
            {
                Bitmap b = fitToPreviewBox(bitmap);
                // Recycle only when the transform produced a different object; if it returned the
                // input itself, recycling would free the bitmap about to be returned.
                if (b != bitmap) {
                    bitmap.recycle();
                }
                bitmap = b;
                break;
            }
            case IMAGE_MESSAGE_MYHOME_PREVIEW: {
                Bitmap b = fitToPreviewBox(bitmap);
                if (b != bitmap) {
                    bitmap.recycle();
                }
                bitmap = b;
                break;
            }
            // Unlisted types give null, not the original bitmap, and the input is left unrecycled.
            default:
                bitmap = null;
                break;
        }
        return bitmap;
    }

    /**
     * Builds a resize step (ShrinkOnly constraint, FitLargerOne mode, with box and target sizes)
     * followed by a centered crop to the box size, and applies both to the bitmap.
     */
    private static final Bitmap fitToPreviewBox(Bitmap bitmap) {
        // Preview sizes are measured once, on first use
        if (bubbleWidth == 0) {
            ApplicationHolder.getApplication();
            // Width and height limits use the same dp values as the targets (120 by 45 dp),
            // converted to pixels for the current display.
            bubbleWidth = DisplayUtils.dpToPx(120.0F);
            bubbleHeight = DisplayUtils.dpToPx(45.0F);
            boxWidth = DisplayUtils.dpToPx(120.0F);
            boxHeight = DisplayUtils.dpToPx(45.0F);
        }
        int originHeight = bitmap.getHeight();
        int originWidth = bitmap.getWidth();
        int boxh = boxHeight;
        int previewh = bubbleHeight;
        int boxw = boxWidth;
        int previeww = bubbleWidth;
        ResizeTransformation r = new ResizeTransformation();
        r.setConstraintType(ConstraintType.CONSTRAINT_ShrinkOnly);
        r.setFitMode(FitMode.CONSTRAINT_FitLargerOne);
        r.setWidthLimit(boxw);
        r.setWidthTarget(previeww);
        r.setHeightLimit(boxh);
        r.setHeightTarget(previewh);
        CropTransformation c = new CropTransformation();
        c.setOption(AlignOption.OPTION_Center);
        c.setWidth(boxw);
        c.setHeight(boxh);
        // Order matters: the crop runs on the already resized image, so the box dimensions apply
        // to the resized pixels, not the original ones.
        ImageTransformation[] transforms = new ImageTransformation[2];
        transforms[0] = r;
        transforms[1] = c;
        // The spec gets the source dimensions so the steps can be computed from the original size.
        TransformationSpec spec = TransformationSpec.create(Arrays.asList(transforms),
                originWidth, originHeight);
        return BitmapTransformer.transform(bitmap, spec);
    }
}
