/*
 * Size-bounded sticon bitmap cache in which each entry weighs what BitmapRotator.getByteCount
 * reports, so maxSize caps the total of those values.
 */
package unnamed;

import android.graphics.Bitmap;

final class BitmapLruCache extends LruCache2
{

    final BitmapCache owner;
    
    @Override
    final protected int sizeOf(Object item) 
    {
        return BitmapRotator.getByteCount((Bitmap)item);
    }

    BitmapLruCache(BitmapCache owner, int maxSize) 
    {
        super(maxSize);
        this.owner = owner;
    }

}
