/*
 * Receives the result of loading the privacy setting. On error it shows a short toast with the
 * classified message and puts the setting row into a retry state; on success it shows the loaded
 * Boolean and only then attaches the listener that saves toggles.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.widget.Toast;

import jp.quatenex.line.androig.customview.settings.LoadState;

import unnamed.ResponseCallback;
import unnamed.ErrorClassifier;

final class PrivacyLoadCallback
    implements ResponseCallback
{

    final TimeLinePrivacyActivity activity;

    PrivacyLoadCallback(TimeLinePrivacyActivity timelineprivacyactivity)
    {
        activity = timelineprivacyactivity;
    }

    @Override
    public final void onError(Exception exception)
    {
        Toast.makeText(activity, ErrorClassifier.getErrorMessage(exception), 0).show();
        activity.privacySetting.setLoadingStatus(LoadState.RETRY, Boolean.valueOf(false));
    }

    @Override
    public final void onSuccess(Object obj)
    {
        Boolean boolean1 = (Boolean)obj;
        activity.privacySetting.setLoadingStatus(LoadState.COMPLETE, boolean1);
        activity.privacySetting.setOnCheckedChangeListener(new PrivacyCheckedListener(this));
    }
}
