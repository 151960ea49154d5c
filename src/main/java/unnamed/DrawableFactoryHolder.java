/*
 * Builds an image loader and returns it. Its memory cache is sized by
 * ImageLoadRequest.computeCacheSize, and it decodes on a three-thread executor. Bitmaps are stored
 * through a BitmapCacheAdapter over the static BitmapLoader. Float payloads become
 * CornerRadiusDrawable through FloatDrawableFactory. Each call builds a new loader, and only
 * imageCache is shared between loaders.
 */
package unnamed;

import android.graphics.Bitmap;
import jp.quatenex.toybox.drawablefactory.MemoryCachePolicy;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder;

public final class DrawableFactoryHolder
{

    public static ImageLoadRequest createDrawableFactory()
    {
        long l = ImageLoadRequest.computeCacheSize(0.5F, 0.15F);
        MemoryCachePolicy cacheconfig = new MemoryCachePolicy(l, (byte)0);
        TaskExecutor threadpoolconfig = new TaskExecutor("drawable-factory", 3, true);
        BitmapCacheAdapter bitmapcacheadapter = new BitmapCacheAdapter(imageCache);
        DrawableFactoryBuilder builder = new DrawableFactoryBuilder(bitmapcacheadapter);
        builder.setMemoryCache(cacheconfig);
        builder.setExecutor(threadpoolconfig);
        builder.setUseMemoryCache(true);
        builder.setDrawableCreator(new FloatDrawableFactory());
        ImageLoadRequest drawablefactory = builder.build();
        drawablefactory.setListener(new DrawableListener());
        return drawablefactory;
    }

    static BitmapLoader<Object> imageCache = new BitmapLoader<Object>("com.linecorp.advertise");

}
