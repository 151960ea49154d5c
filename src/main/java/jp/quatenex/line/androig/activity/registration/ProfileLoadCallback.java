/*
 * Receives the result of loading an SNS profile into the profile-input screen. It fills in the
 * name, then either downloads the picture or signals that loading is done.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ProfileResult;
import unnamed.SnsCallback;
import unnamed.StringUtils;

final class ProfileLoadCallback
    implements SnsCallback
{
    final InputProfileActivity activity;

    ProfileLoadCallback(InputProfileActivity inputprofileactivity)
    {
        super();
        activity = inputprofileactivity;
    }

    @Override
    public final void onError(Throwable throwable)
    {
        // On failure, loadPending is cleared before onLoadDone, so a success arriving later is
        // ignored.
        activity.loadPending = false;
        activity.onLoadDone();
    }

    @Override
    public final void onSuccess(Object obj)
    {
        ProfileResult profileresult = (ProfileResult)obj;
        // A result that arrives after loadPending was cleared is dropped entirely, and onLoadDone
        // is not called again.
        if(activity.loadPending)
        {
            String s = profileresult.displayName;
            if(StringUtils.isNotEmpty(s) && activity.nameText != null)
                activity.nameText.setText(s);
            String s1 = profileresult.pictureUrl;
            // With a picture URL, calling onLoadDone is left to the download task; without one, it
            // is called here directly.
            if(StringUtils.isNotEmpty(s1))
                (new PhotoDownloadTask(activity)).executeOnExecutor(ThreadPools.getExecutor(), new String[] {
                    s1
                });
            else
                activity.onLoadDone();
        }
    }
}
