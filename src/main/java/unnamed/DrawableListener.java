/*
 * Load listener attached to each loader from DrawableFactoryHolder. The start, completion, failure
 * and cancellation callbacks all have empty bodies. Load outcomes, including the exception passed
 * to onLoadFailed, cause no logging or side effects here.
 */
package unnamed;

import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

final class DrawableListener
    implements ImageLoadListener
{

    DrawableListener()
    {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest drawablefactory, ImageLoadResult drawable, Exception exception)
    {
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest drawablefactory, ImageLoadResult drawable)
    {
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest drawablefactory, ImageLoadResult drawable, boolean flag)
    {
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest drawablefactory, ImageLoadResult drawable)
    {
    }
}
