/*
 * Chooses the image density bucket: XHDPI for 320 dpi and above and HDPI for anything lower, so no
 * other bucket is ever returned.
 */
package com.linecorp.linepay.util;

import unnamed.DensityBucket;
import unnamed.DisplayUtils;

public final class DensityUtil
{

    public static DensityBucket getDensityBucket()
    {
        if (320 <= DisplayUtils.getDensityDpi())
        {
            return DensityBucket.XHDPI;
        } else
        {
            return DensityBucket.HDPI;
        }
    }
}
