package unnamed;

import jp.quatenex.toybox.drawablefactory.g;
import jp.quatenex.toybox.drawablefactory.u;
import jp.quatenex.toybox.drawablefactory.x;

/**
 * All four callbacks are no-ops; the exception passed to the first one is dropped.
 */
final class DrawableListener
    implements u
{

    DrawableListener()
    {
    }

    @Override
    public final void a(x drawablefactory, g drawable, Exception exception)
    {
    }

    @Override
    public final void a(x drawablefactory, g drawable)
    {
    }

    @Override
    public final void a(x drawablefactory, g drawable, boolean flag)
    {
    }

    @Override
    public final void b(x drawablefactory, g drawable)
    {
    }
}
