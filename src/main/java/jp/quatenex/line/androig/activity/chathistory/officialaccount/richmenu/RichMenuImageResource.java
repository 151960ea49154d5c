/*
 * Describes the rich menu background to the image loader. The URL comes from the layout's
 * RichMenuBackground. load picks a power-of-two sample size so the decoded bitmap comes close to
 * the view's pixel area, then hands off to the SkinResource load.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.LoadParams;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.AbstractImageLoader;
import unnamed.LoadedImage;
import unnamed.SkinResource;

final class RichMenuImageResource extends SkinResource
{
    private final RichMenuBackground background;
    /**
     * The view's pixel area, since createLayout stores the view width and height in columns and
     * rows.
     */
    private final int area;

    RichMenuImageResource(final RichMenuLayout layout)
    {
        this.background = layout.getListener();
        this.area = layout.columns * layout.rows;
    }

    @Override
    public final String getImageUrl()
    {
        return background != null ? background.getUrl() : null;
    }

    @Override
    public final void load(final ImageLoadRequest request, final ImageView view, final BitmapFactory.Options options,
            final ImageLoadListener listener)
    {
        BitmapFactory.Options opt = options;
        // A null options object is replaced with a new one so inSampleSize can be set.
        if (opt == null) {
            opt = new BitmapFactory.Options();
        }

        int width = 0;
        if (background != null) {
            width = background.getWidth();
        }

        int height = 0;
        if (background != null) {
            height = background.getHeight();
        }

        final long capa = this.area;

        // sample down to a power of two so the bitmap roughly fits the view area
        int sampleSize = 1;
        // A missing background size or a zero view area keeps sampleSize at 1, meaning no
        // downsampling.
        if (width > 0 && height > 0 && capa > 0) {
            // Takes the ceiling of the linear scale factor, then rounds up to a power of two. For
            // a 2500×1686 image in a 1080×728 view, the ratio is about 5.36, its square root about
            // 2.32, the ceiling 3, and highestOneBit(2)<<1 gives 4. A value already a power of two
            // is kept, since 4 gives highestOneBit(3)<<1 = 4.
            sampleSize = (int) Math.ceil(Math.sqrt((double) (width * height) / capa));
            if (sampleSize > 1) {
                sampleSize = Integer.highestOneBit(sampleSize - 1) << 1;
            }
        }
        opt.inSampleSize = sampleSize;
        super.load(request, view, opt, listener);
    }

    @Override
    public final LoadedImage createImage(final Context context, final AbstractImageLoader imageLoadSource, final String imageUrl,
            final LoadParams request)
    {
        return null;
    }
}
