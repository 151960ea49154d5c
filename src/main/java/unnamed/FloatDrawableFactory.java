package unnamed;

import android.content.Context;
import jp.quatenex.toybox.drawablefactory.f;
import jp.quatenex.toybox.drawablefactory.g;
import jp.quatenex.toybox.drawablefactory.u;
import jp.quatenex.toybox.drawablefactory.y;

final class FloatDrawableFactory extends y
{

    FloatDrawableFactory()
    {
    }

    @Override
    public final g a(Context context, String s, Object obj, f params, u listener)
    {
        // A Float object becomes a CornerRadiusDrawable with that value; null and everything else
        // go to the superclass.
        if(obj != null && obj instanceof Float)
            return new CornerRadiusDrawable(((Float)obj).floatValue(), context.getResources(), params, listener);
        else
            return super.a(context, s, obj, params, listener);
    }
}
