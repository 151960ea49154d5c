/*
 * Routes share requests for FACEBOOK, RENREN, SINA and FEIXIN to one ShareAction per platform.
 * Each is created on first use and cached for the life of this manager. prepare and share look up
 * the sharer and call its step. onActivityResult always forwards to the FACEBOOK helper, whatever
 * the request code, and creates that helper if needed. release drops the cached sharers together
 * with the activity and listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class SocialShareManager
{
    private Activity activity;

    private ShareListener listener;

    private ShareAction facebookSharer;
    private ShareAction renrenSharer;
    private ShareAction sinaSharer;
    private ShareAction feixinSharer;


    public SocialShareManager(Activity activity, ShareListener listener)
    {
        this.listener = listener;
        this.activity = activity;
    }

    public final void release()
    {
        // After release, a later lookup would build new sharers around a null activity and
        // listener.
        facebookSharer = null;
        renrenSharer = null;
        sinaSharer = null;
        feixinSharer = null;

        activity = null;
        listener = null;
    }

    private ShareAction getSharer(final SnsIdType snsId)
    {
        if (snsId != null) {
            switch (snsId) {
                case FACEBOOK:
                    if (facebookSharer == null) {
                        // Only the FACEBOOK sharer receives the listener; the other three are
                        // built from the activity alone.
                        facebookSharer = new FacebookLoginHelper(activity, listener);
                    }

                    return facebookSharer;

                case RENREN:
                    if (renrenSharer == null) {
                        renrenSharer = new RenrenSharer(activity);
                    }

                    return renrenSharer;

                case SINA:
                    if (sinaSharer == null) {
                        sinaSharer = new SinaSharer(activity);
                    }

                    return sinaSharer;

                case FEIXIN:
                    if (feixinSharer == null) {
                        feixinSharer = new FeixinSharer(activity);
                    }

                    return feixinSharer;

                default:
                    break;
            }
        }

        return null;
    }

    /**
     * Prepare share service for the given SNS.
     * @param snsId
     * @return
     * always true.
     */
    public final boolean prepare(final SnsIdType snsId)
    {
        // snsId must be one of the four handled platforms. For null or any other value, getSharer
        // returns null and this call throws NullPointerException; share behaves the same way.
        getSharer(snsId).onPrepare();

        return true;
    }

    /**
     * Start sharing with the given SNS.
     * @param snsId
     */
    public final void share(final SnsIdType snsId)
    {
        getSharer(snsId).share();
    }

    /**
     * Forwards an activity result to the Facebook helper.
     * @param requestCode
     * @param resultCode
     * @param data
     * @return
     * always true.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        ((FacebookLoginHelper)getSharer(SnsIdType.FACEBOOK))
                .onActivityResult(requestCode, resultCode, data);

        return true;
    }
}
