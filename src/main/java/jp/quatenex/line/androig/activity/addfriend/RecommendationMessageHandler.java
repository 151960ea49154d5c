/*
 * Turns a posted Message whose obj is a non-blank String into an AddContactOperation run by
 * OperationExecutor, showing the progress dialog first; the result goes to the activity's
 * inviteCallback.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.app.Activity;
import android.os.Message;

import jp.quatenex.line.androig.activity.WeakActivityHandler;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AddContactOperation;
import unnamed.AnalyticsTracker;
import unnamed.OperationExecutor;
import unnamed.StringUtils;

/**
 * レコメンドで友だち追加リクエストを送るためのハンドラ
 */
final class RecommendationMessageHandler extends WeakActivityHandler
{

    RecommendationMessageHandler(AddfriendActivity activity)
    {
        super(activity);
    }

    @Override
    protected final void onMessage(Activity activity, Message msg)
    {
        AddfriendActivity addFriendActivity = (AddfriendActivity) activity;

        // Other payloads, null, and blank strings start nothing.
        if (msg.obj instanceof String)
        {
            String identity = (String) msg.obj;
            if (StringUtils.isNotBlank(identity))
            {
                addFriendActivity.showProgressDialog();
                OperationExecutor.getInstance().execute(new AddContactOperation(identity, null, null, addFriendActivity.inviteCallback));
            }
        }
        // The analytics event is tracked for every message, even when no request starts.
        AnalyticsTracker.getInstance().track(GaEvent.FRIENDS_ADD_RECOMMENDATION);
    }
}
