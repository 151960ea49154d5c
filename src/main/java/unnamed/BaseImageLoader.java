package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import java.io.File;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.DecodedImage;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.LoadParams;

/**
 * Image request for a user's, group's or cover picture: adds the size (sizeType, maximum pixel
 * area), a placeholder colour shown while loading, and the one-time preparation that resolves the
 * source and the cache directory.
 */
public abstract class BaseImageLoader extends SkinResource {

    private static final int DEFAULT_PLACEHOLDER_COLOR = Color.LTGRAY;

    private ImageSizeType sizeType;
    private int maxPixels;
    private Integer placeholderColor;
    private boolean placeholderOnFailure;
    private String source;

    /** Cache key of a load of the given size and version, e.g. "120x120_1400000000000". */
    public static String createCacheKey(int width, int height, Long timestamp) {
        return width + "x" + height + (timestamp != null ? "_" + timestamp : "");
    }

    public final void setSizeType(ImageSizeType sizeType) {
        this.sizeType = sizeType;
    }

    public final ImageSizeType getSizeType() {
        return sizeType;
    }

    /** Limits the decoded image to this many pixels (an area, not a side). */
    public final void setMaxSize(int maxPixels) {
        this.maxPixels = maxPixels;
    }

    @Override
    protected int getMaxPixels() {
        return maxPixels;
    }

    /** Shows color while loading; with onFailure also when loading fails. */
    public final void setPlaceholderColor(Integer color, boolean onFailure) {
        this.placeholderColor = color;
        this.placeholderOnFailure = onFailure;
    }

    public final void setColor(Integer color, boolean onFailure) {
        setPlaceholderColor(color, onFailure);
    }

    public final void setOption(Integer color, boolean onFailure) {
        setPlaceholderColor(color, onFailure);
    }

    /** Shows the default placeholder while loading and when loading fails. */
    public final void useDefaultPlaceholder() {
        setPlaceholderColor(Integer.valueOf(DEFAULT_PLACEHOLDER_COLOR), true);
    }

    /** Resolves the source once, so later loads reuse it. */
    public void prepare() {
        source = getImageUrl();
    }

    /** Creates the cache directory, so the first download can write its file. */
    public void initialize() {
        File dir = getSkinDir();
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    @Override
    public void display(ImageLoadRequest request, ImageView view, BitmapFactory.Options options, ImageLoadListener listener) {
        ImageLoadResult result = request.display(view, toString(), this, new DecodeOptions(options), listener);
        if (result != null && placeholderColor != null) {
            result.setDefaultDrawable(new ColorDrawable(placeholderColor.intValue()));
            if (placeholderOnFailure) {
                result.setFallbackDrawable(new ColorDrawable(placeholderColor.intValue()));
            }
        }
    }

    /** Decodes this request's own source, whatever key it is loaded under (a cover's, say). */
    @Override
    public DecodedImage load(Context context, AbstractImageLoader loader, String key, LoadParams params)
            throws LoadException, CancellationException, CancelException {
        return super.load(context, loader, toString(), params);
    }

    @Override
    public String toString() {
        return source != null ? source : getImageUrl();
    }
}
