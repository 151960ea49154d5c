/*
 * Accepts an ad only when it is non-null, has non-empty click and media URLs, and has a positive
 * duration and bitrate.
 */
package unnamed;

import android.text.TextUtils;

public final class AdValidator
{

    public static final boolean isValid(AdInfo adinfo)
    {
        boolean flag = false;
        if(adinfo != null && !TextUtils.isEmpty(adinfo.getClickUrl()) && !TextUtils.isEmpty(adinfo.getUrl()) && adinfo.getDuration().intValue() > 0 && adinfo.getBitrate().intValue() > 0)
            flag = true;
        return flag;
    }
}
