/*
 * ShareAction for the SINA platform: onPrepare does nothing, and share only clears the stored
 * access token for SINA through the given activity.
 */
package unnamed;

import android.app.Activity;

public final class SinaSharer implements ShareAction
{
    private final SnsIdType platform = SnsIdType.SINA;


    private final Activity activity;


    public SinaSharer(Activity activity)
    {
        this.activity = activity;
    }


    @Override
    public final void onPrepare()
    {
        // no need implementation
    }

    @Override
    public final void share()
    {
        AccessTokenStore.clearAccessToken(activity, platform);
    }
}
