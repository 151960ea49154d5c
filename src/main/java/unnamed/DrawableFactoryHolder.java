package unnamed;

import android.graphics.Bitmap;
import jp.quatenex.toybox.drawablefactory.j;
import jp.quatenex.toybox.drawablefactory.x;
import jp.quatenex.toybox.drawablefactory.z;

public final class DrawableFactoryHolder
{

    /**
     * Builds a new factory on every call; all factories share the static imageCache, so cached
     * bitmaps outlive any single factory.
     */
    public static x createDrawableFactory()
    {
        long l = x.a(0.5F, 0.15F);
        j cacheconfig = new j(l, (byte)0);
        ThreadPoolConfig threadpoolconfig = new ThreadPoolConfig("drawable-factory", 3, true);
        BitmapCacheAdapter bitmapcacheadapter = new BitmapCacheAdapter(imageCache);
        z builder = new z(bitmapcacheadapter);
        builder.a(cacheconfig);
        builder.a(threadpoolconfig);
        builder.a(true);
        // Adds handling for Float objects, which become corner-radius drawables.
        builder.a(new FloatDrawableFactory());
        x drawablefactory = builder.b();
        drawablefactory.a(new DrawableListener());
        return drawablefactory;
    }

    static ObjectCache<Bitmap> imageCache = new BitmapLoader<>("com.linecorp.advertise");

}
