/*
 * Image span that draws a sticon bitmap at the height SizeCache gives for size i, keeps the
 * bitmap's aspect ratio, and carries the SticonCode for StickerSpan users.
 */
package jp.quatenex.line.androig.customview.sticon;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.model.SticonCode;

public final class StickerImageSpan extends ImageSpan
    implements StickerSpan
{
    private int height;
    public final SticonCode sticker;

    public StickerImageSpan(int i, SticonCode sticon, Bitmap bitmap)
    {
        // Alignment 0 is ImageSpan's bottom alignment, which puts the image on the bottom of the
        // line instead of the baseline.
        super(AppHolder.getApplication().getApplicationContext(), bitmap, 0);
        height = SizeCache.getAdjustedSize(i);
        sticker = sticon;
    }

    @Override
    public final Drawable getDrawable()
    {
        Drawable drawable = super.getDrawable();
        if (drawable != null)
        {
            int i = drawable.getIntrinsicWidth();
            int j = drawable.getIntrinsicHeight();
            // A drawable with zero width or height keeps its own bounds; this check also avoids
            // dividing by j = 0.
            if (i > 0 && j > 0)
            {
                int k = height;
                // The width follows the aspect ratio using integer division. For example, a 40x20
                // bitmap at height 30 gets bounds 60 wide and 30 high.
                drawable.setBounds(0, 0, (k * i) / j, k);
            }
        }
        return drawable;
    }

    @Override
    public final SticonCode getSticker()
    {
        return sticker;
    }

    @Override
    public final int getLength()
    {
        // Same rule as StickerCharacterStyle: the length of the sticon's description, or 0 when
        // there is no sticon or no keyword.
        if (sticker != null && sticker.keyword != null)
        {
            return sticker.toDescription().length();
        } else
        {
            return 0;
        }
    }
}
