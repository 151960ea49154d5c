/*
 * Fills BitmapCache in the background for a list of unversioned ids. Each id takes its package's
 * current meta version from StickerCache2; when getBitmap finds no image in memory or resources,
 * the on-disk file is decoded and stored. Missing files, undecodable files and exceptions skip the
 * item silently, and nothing is reported back.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import jp.quatenex.line.androig.model.SticonId;
import jp.quatenex.line.androig.model.VersionedSticonId;

final class PreloadTask implements Runnable
{
    final private List<? extends SticonId> items;
    
    /**
     * volatile so that BitmapCache.preload can set it from another thread; it is checked before
     * each item, so cancelling takes effect between items.
     */
    volatile boolean cancelled = false;
    
    PreloadTask(List<? extends SticonId> items) 
    {
        super();
        this.items = items;
    }

    @Override
    public final void run() 
    {
        try
        {
            BitmapCache cache = BitmapCache.getInstance();
            
            Iterator<? extends SticonId> it = this.items.iterator();
            Bitmap bitmap = null;
            while(true) 
            {
                if(cancelled) 
                {
                    return;
                }
                
                if(!it.hasNext()) 
                {
                    break;
                }
                
                SticonId sticonId = it.next();
                int metaVersion = StickerCache2.getInstance().getMetaVersion(sticonId.packageId);
                VersionedSticonId vsticonId = new VersionedSticonId(sticonId.packageId, metaVersion, sticonId.sticonCode);
                
                // getBitmap already tries the bundled resource and caches any hit, so the file is
                // read only when both miss.
                if(cache.getBitmap(vsticonId) == null) 
                {
                    try 
                    {
                        File file = ProductFileManager.stickerHexFile(vsticonId.packageId, vsticonId.packageVersion, vsticonId.sticonCode);
                        if(!file.exists()) 
                        {
                            continue;
                        }

                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        if(bitmap == null) 
                        {
                            continue;
                        }

                        cache.putBitmap(vsticonId, bitmap);
                    }
                    catch(Exception e) 
                    {
                    }
                }
            }
        }
        catch(Throwable e) 
        {
        }
    }

}
