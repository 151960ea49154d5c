/*
 * ShareAction for the FEIXIN platform: onPrepare does nothing, and share only clears the stored
 * access token for FEIXIN through the given activity.
 */
package unnamed;

import android.app.Activity;

public final class FeixinSharer implements ShareAction
{
    final SnsIdType platform = SnsIdType.FEIXIN;


    final Activity activity;


    public FeixinSharer(Activity activity)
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
