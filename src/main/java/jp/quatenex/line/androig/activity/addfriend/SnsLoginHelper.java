/*
 * Runs an SNS login on behalf of an activity. loginWithSns validates its arguments and, when
 * FACEBOOK friends are not allowed, first shows a confirmation dialog. doLogin shows a progress
 * dialog and starts SyncManager with an SnsRequestCallback that reports progress and the result.
 * The activity is reached only through getActivity, which returns null when the activity is
 * collected or finishing. Dialogs are skipped then, though doLogin still starts the login.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;

import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.SnsException;
import unnamed.SnsIdType;
import unnamed.SnsManager;
import unnamed.StringUtils;
import unnamed.SyncManager;

public final class SnsLoginHelper
{
    /**
     * A weak reference, so a pending login does not keep the activity reachable.
     */
    private final WeakReference<Activity> activityRef;

    public SnsLoginHelper(Activity paramActivity)
    {
        this.activityRef = new WeakReference<>(paramActivity);
    }

    private final Activity getActivity()
    {
        Activity localActivity = (Activity)this.activityRef.get();

        if ((localActivity == null) || (localActivity.isFinishing()))
            return null;

        return localActivity;
    }

    public final void loginWithSns(SnsIdType paramSnsIdType, String paramString, SnsLoginCallback paramSnsLoginCallback)
    {
        // The check must stay before the switch, because switching on a null enum throws
        // NullPointerException.
        if ((StringUtils.isEmpty(paramString)) || (paramSnsIdType == null))
            throw new IllegalArgumentException("snsAccessToken or snsIdType is null");

        switch (paramSnsIdType)
        {
        case FACEBOOK:
            SnsManager.getInstance();
            // If FACEBOOK friends are not allowed and no usable activity exists, nothing is shown,
            // no login starts and the callback is never called.
            if (!SnsManager.isFacebookFriendsAllowed())
            {
                Activity localActivity = getActivity();

                if (localActivity != null)
                {
                    Resources localResources = ApplicationHolder.getApplication().getResources();
                    DialogUtils.createDialog(localActivity, Integer.valueOf(2130839043), localResources.getString(2131168543, new Object[] { paramSnsIdType }), localResources.getString(2131168542, new Object[] { paramSnsIdType }), Integer.valueOf(2131168540), new SnsLoginConfirmListener(this, paramSnsIdType, paramString, paramSnsLoginCallback), Integer.valueOf(2131168541), new SnsLoginCancelListener(this, paramSnsLoginCallback)).show();
                }
                break;
            }
            // already allowed: fall through to the plain login
        default:
            // Used by every non-FACEBOOK type, and by FACEBOOK once friends are allowed.
            doLogin(paramSnsIdType, paramString, paramSnsLoginCallback);
        }
    }

    final void doLogin(SnsIdType paramSnsIdType, String paramString, SnsLoginCallback paramSnsLoginCallback)
    {
        Activity localActivity = getActivity();

        // Stays null when no activity is available; SnsRequestCallback and ProgressDialogUpdater
        // both accept a null dialog.
        ProgressDialog localSnsLoginProgressDialog = null;
        if (localActivity != null) {
            localSnsLoginProgressDialog = new SnsLoginProgressDialog(localActivity);
            localSnsLoginProgressDialog.show();
        }

        try
        {
            SyncManager localSyncManager = SyncManager.getInstance();
            SnsRequestCallback localSnsRequestCallback = new SnsRequestCallback(localSnsLoginProgressDialog, paramSnsLoginCallback, paramSnsIdType);
            localSyncManager.start(paramSnsIdType, paramString, localSnsRequestCallback);
        }
        catch (SnsException localSnsException)
        {
            // When start throws SnsException, only the dialog is closed; the callback receives
            // neither onSuccess nor onFailure.
            if (localSnsLoginProgressDialog != null)
                localSnsLoginProgressDialog.dismiss();
        }
    }
}
