/*
 * Maps a social platform to its display label, read from the application's string resources
 * through ApplicationHolder; any platform without a case gets an empty string.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;

public final class ShareTitleProvider
{
    public static String getTitle(final SnsIdType snsId)
    {
        // snsId must not be null, because a switch on a null enum reference throws
        // NullPointerException.
        switch (snsId) {
            case RENREN:
                return ApplicationHolder.getApplication().getString(
                        R.string.profile_contents_renren);

            case FEIXIN:
                return ApplicationHolder.getApplication().getString(
                        R.string.profile_contents_feixin);

            case SINA:
                return ApplicationHolder.getApplication().getString(
                        R.string.profile_contents_sina);

            case FACEBOOK:
                return ApplicationHolder.getApplication().getString(
                        R.string.profile_contents_f);

            default:
                return "";
        }
    }
}
