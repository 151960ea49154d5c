/*
 * Caches decoded theme bitmaps paired with their nine-patch padding, passing 1048576 to the base
 * cache and weighing each entry by its bitmap.
 */
package jp.quatenex.line.androig.common.theme;

import android.graphics.Bitmap;
import android.util.Pair;

import unnamed.LruCache2;
import unnamed.BitmapRotator;

final class ThemeBitmapCache extends LruCache2
{
    final ThemeDrawableLoader loader;

    ThemeBitmapCache(ThemeDrawableLoader themeDrawableLoader)
    {
        super(1048576);
        loader = themeDrawableLoader;
    }

    @Override
    protected final int sizeOf(Object obj)
    {
        android.util.Pair pair = (android.util.Pair)obj;
        // A null pair, or one holding no bitmap, weighs zero.
        if (pair != null && pair.first != null)
            return BitmapRotator.getBitmapSize((Bitmap)pair.first);
        else
            return 0;
    }
}
