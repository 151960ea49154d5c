/*
 * Picks how a post image is laid out and sizes its view. Display-based thresholds are computed
 * once in the shared instance that getInstance returns. resolveLayoutType compares media pixel
 * sizes against them, and the static applyLayoutSize turns the chosen layout and a base size into
 * a view width and height.
 */
package unnamed;

import jp.quatenex.myhome.android.model.Thumbnail;
import jp.quatenex.myhome.android.model2.ImageLayout;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;

public final class ImageLayoutCalculator
{
    private final int verticalMinWidth;
    private final int horizontalMinWidth;
    private final int minHeight;
    
    /**
     * The byte is ignored; this constructor lets LayoutCalculatorHolder build the instance while
     * the no-argument constructor stays private.
     */
    ImageLayoutCalculator(final byte unused) {
        this();
    }
    
    /**
     * Each threshold is 0.7 of the size applyLayoutSize gives when the base is the display's short
     * side; for a 1080-pixel short side, the vertical minimum width is 264, the horizontal minimum
     * width 756 and the minimum height 397.
     */
    private ImageLayoutCalculator() {
        final int width = DisplayUtils.getDisplayWidth();
        final int height = DisplayUtils.getDisplayHeight();
        final int shortSide = (width > height) ? height : width;
        this.verticalMinWidth = (int)(shortSide * 0.35f * 0.7f);
        this.horizontalMinWidth = (int)(shortSide * 0.7f);
        this.minHeight = (int)(shortSide / 1.9f * 0.7f);
    }
    
    public static ImageLayoutCalculator getInstance() {
        return LayoutCalculatorHolder.INSTANCE;
    }
    
    public final ImageLayout resolveLayoutType(final ObsMedia obsMedia, final Thumbnail attachment) {
        ImageLayout imageLayout = null;
        if (obsMedia != null) {
            final int width = obsMedia.width;
            final int height = obsMedia.height;
            // An empty object id (no image URL) gives NoImage before type or size are checked.
            if (StringUtils.isEmpty(obsMedia.objectId)) {
                imageLayout = ImageLayout.NoImage;
            }
            else if (obsMedia.type == MediaType.VIDEO) {
                imageLayout = ImageLayout.Horizontal;
            }
            else if (width > 0 && height > 0) {
                // Portrait images must meet both minimums to go Vertical; square and landscape
                // images take the else branch, e.g. 800x600 on a 1080 short side passes 756 and
                // 397 and becomes Horizontal.
                if (width < height) {
                    if (width >= this.verticalMinWidth && height >= this.minHeight) {
                        imageLayout = ImageLayout.Vertical;
                    }
                    else {
                        imageLayout = ImageLayout.Square;
                    }
                }
                else if (width >= this.horizontalMinWidth && height >= this.minHeight) {
                    imageLayout = ImageLayout.Horizontal;
                }
                else {
                    imageLayout = ImageLayout.Square;
                }
            }
            else {
                imageLayout = ImageLayout.Square;
            }
        }
        else if (attachment != null) {
            imageLayout = ImageLayout.Square;
        }
        else {
            imageLayout = ImageLayout.NoImage;
        }
        return imageLayout;
    }
    
    /**
     * Fills viewSize in place, and NoImage has no case, so viewSize keeps its values; for baseSize
     * 1000, Square gives 350x350, Horizontal gives width -1 and height 526, and Vertical gives
     * 350x526.
     */
    public static void applyLayoutSize(final ImageLayout imageLayout, final int baseSize, final ImageSize3 viewSize) {
        switch (imageLayout) {
            case Square: {
                viewSize.width = (viewSize.height = (int)(baseSize * 0.35f));
                break;
            }
            case Horizontal: {
                viewSize.width = -1;
                viewSize.height = (int)(baseSize / 1.9f);
                break;
            }
            case Vertical: {
                viewSize.width = (int)(baseSize * 0.35f);
                viewSize.height = (int)(baseSize / 1.9f);
                break;
            }
        }
    }
}
