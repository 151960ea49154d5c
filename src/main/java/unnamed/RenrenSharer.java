/*
 * ShareAction for the RENREN platform: onPrepare does nothing, and share only clears the stored
 * access token for RENREN through the given activity.
 */
package unnamed;

import android.app.Activity;

public final class RenrenSharer implements ShareAction
{
    final SnsIdType platform = SnsIdType.RENREN;


    final Activity activity;


    public RenrenSharer(Activity activity)
    {
        this.activity = activity;
    }


    @Override
    public final void onPrepare()
    {
        // No need pre-processing
    }

    @Override
    public final void share()
    {
        AccessTokenStore.clearAccessToken(activity, platform);
    }
}
