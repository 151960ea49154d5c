/*
 * Computes the cover image height as display width times 0.8125 and caches it after the first
 * positive result.
 */
package jp.quatenex.myhome.android.activity.myhome;

import unnamed.DisplayUtils;

public final class CoverSizeHelper
{
    private static float coverRatio = 0.8125f;
    private static int cachedHeight = 0;
    
    static int getCoverHeight()
    {
        // A zero or negative cache means not yet computed, so it is recalculated.
        if (cachedHeight <= 0) {
            cachedHeight = (int) (DisplayUtils.getDisplayWidth() * coverRatio);
        }
        
        return cachedHeight;
    }
}
