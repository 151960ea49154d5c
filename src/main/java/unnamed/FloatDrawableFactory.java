/*
 * Drawable creator that turns a Float payload into a CornerRadiusDrawable, built from that value
 * and the context's resources. Every other payload, including null, goes to the base
 * DrawableCreator, so callers pick this path by loading with a Float object.
 */
package unnamed;

import android.content.Context;
import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.DrawableCreator;

final class FloatDrawableFactory extends DrawableCreator
{

    FloatDrawableFactory()
    {
    }

    @Override
    public final ImageLoadResult createDrawable(Context context, String s, Object obj, DecodeOptions params, ImageLoadListener listener)
    {
        if(obj != null && obj instanceof Float)
            return new CornerRadiusDrawable(((Float)obj).floatValue(), context.getResources(), params, listener);
        else
            return super.createDrawable(context, s, obj, params, listener);
    }
}
