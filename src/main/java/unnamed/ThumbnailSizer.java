/*
 * Chooses which media formats to keep for playback on the default display. getSuitableIndices
 * reads the display size in pixels and passes it to selectIndices. That method drops formats above
 * the largest H.264 frame the device can decode, finds the smallest format that fills the screen
 * to within 2%, and drops every larger one. Formats with unknown width or height are kept, and the
 * surviving positions come back in ascending order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Selects the indices of the formats suited to the default display.
 */
public final class ThumbnailSizer {

    public static int[] getSuitableIndices(Context context, List<? extends ResultSource> sources) throws com.google.android.exoplayer.MediaCodecUtil.DecoderQueryException {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        Display display = windowManager.getDefaultDisplay();
        Point displaySize = new Point();
        // On API 17 and above getRealSize reports the full panel size, on 16 getSize is used, and
        // older levels fall back to getWidth and getHeight.
        if (FourCcUtil.sdkInt >= 17) {
            display.getRealSize(displaySize);
        } else if (FourCcUtil.sdkInt >= 16) {
            display.getSize(displaySize);
        } else {
            displaySize.x = display.getWidth();
            displaySize.y = display.getHeight();
        }

        // Despite the Dp names, these hold the pixel sizes just read from the display.
        int nominalWidthDp = displaySize.x;
        int nominalHeightDp = displaySize.y;
        return selectIndices(sources, nominalWidthDp, nominalHeightDp);
    }

    private static int[] selectIndices(List<? extends ResultSource> sources, int nominalWidthDp, int nominalHeightDp) throws com.google.android.exoplayer.MediaCodecUtil.DecoderQueryException {
        int minArea = Integer.MAX_VALUE;
        ArrayList<Integer> selectedIndices = new ArrayList<>();
        int maxVideoPixelsToRetain = com.google.android.exoplayer.MediaCodecUtil.maxH264DecodableFrameSize();

        int index;
        for (index = 0; index < sources.size(); ++index) {
            SortKey sortKey = sources.get(index).get();
            // formats with unknown size are kept
            boolean selected = true;
            if (sortKey.width > 0 && sortKey.height > 0) {
                int pixelCount = sortKey.width * sortKey.height;
                if (pixelCount > maxVideoPixelsToRetain) {
                    selected = false;
                }
            }

            if (selected) {
                selectedIndices.add(index);
                if (sortKey.width <= 0 || sortKey.height <= 0) {
                    continue;
                }

                boolean isWide = sortKey.width > sortKey.height;
                boolean isNominalWide = nominalWidthDp > nominalHeightDp;
                int displayHeightPx;
                int displayWidthPx;
                // Rotates the display to match the format's orientation; a 1080x1920 portrait
                // screen facing a 1280x720 format is treated as 1920x1080.
                if (isWide != isNominalWide) {
                    displayWidthPx = nominalHeightDp;
                    displayHeightPx = nominalWidthDp;
                } else {
                    displayWidthPx = nominalWidthDp;
                    displayHeightPx = nominalHeightDp;
                }

                Point constrainedPoint;
                // Cross-multiplication compares aspect ratios without division and yields the
                // largest box of the format's ratio that fits the display. For example, 1280x720
                // inside 1920x1080 gives (1920, ceil(1920*720/1280)) = (1920, 1080).
                if (sortKey.width * displayHeightPx >= sortKey.height * displayWidthPx) {
                    constrainedPoint = new Point(displayWidthPx, FourCcUtil.ceilDivide(displayWidthPx * sortKey.height, sortKey.width));
                } else {
                    constrainedPoint = new Point(FourCcUtil.ceilDivide(displayHeightPx * sortKey.width, sortKey.height), displayHeightPx);
                }

                int videoArea = sortKey.width * sortKey.height;
                // With a 98% tolerance, 1920x1080 qualifies because 1920 >= 1881 and 1080 >= 1058,
                // setting minArea to 2073600. A 1280x720 format does not qualify.
                if (sortKey.width >= (int) ((float) constrainedPoint.x * 0.98F) && sortKey.height >= (int) ((float) constrainedPoint.y * 0.98F) && videoArea < minArea) {
                    minArea = videoArea;
                }
            }
        }

        // Walks backward so removing a position does not shift entries still to be visited;
        // remove(int) removes by position, not by value. If no format met the threshold, minArea
        // is still Integer.MAX_VALUE and nothing is removed.
        for (index = selectedIndices.size() - 1; index >= 0; --index) {
            SortKey sortKey = sources.get(selectedIndices.get(index)).get();
            if (sortKey.width > 0 && sortKey.height > 0) {
                int pixelCount = sortKey.width * sortKey.height;
                if (pixelCount > minArea) {
                    selectedIndices.remove(index);
                }
            }
        }

        return FourCcUtil.toArray(selectedIndices);
    }
}
