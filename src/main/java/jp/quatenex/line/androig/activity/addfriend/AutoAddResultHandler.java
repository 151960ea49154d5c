/*
 * Receives the outcome of the auto-add server operation through a callback bound to a Handler.
 * Both outcomes bail out while the activity is finishing, then run finishLoading, which hides the
 * loading indicator, clears the pending request and redraws the auto-add view; success may reload
 * the recommendation list, error shows a dialog.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.AnalyticsTracker;
import unnamed.AppSettings;
import unnamed.WeakHandlerOperationCallback;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

/**
 * オートアドのサーバ処理の結果受取りハンドラ
 */
final class AutoAddResultHandler extends WeakHandlerOperationCallback
{
    final AddfriendActivity activity;

    /*
    * 結果受信後にリストを更新するかどうか
    * trueの場合は、リストを更新する
    */
    final boolean showAfter;

    AutoAddResultHandler(final AddfriendActivity activity, final Handler handler, boolean showAfter)
    {
        super(handler);
        this.activity = activity;
        this.showAfter = showAfter;
    }

    @Override
    public final void onSuccessPosted(final AbstractReceiveOperation result)
    {
        // Skipping a finishing activity keeps the handler off the views and dialogs of a screen
        // being torn down.
        if (activity.isFinishing())
        {
            return;
        }

        finishLoading();
        // The on-view event is logged only when sending contacts is allowed at the moment the
        // result arrives.
        if (AppSettings.isAllowSendContact())
        {
            AnalyticsTracker.getInstance().track(GaEvent.FRIENDS_AUTOADD_VIEW_ON);
        }

        if (showAfter)
        {
            activity.loadRecommendList(true);
        }
    }

    @Override
    public final void onErrorPosted(final AbstractReceiveOperation result, final Throwable e)
    {
        if (activity.isFinishing())
        {
            return;
        }

        finishLoading();
        ErrorDialogs.showError(activity.context, e, null);
    }

    private void finishLoading()
    {
        activity.activityHelper.dismissLoading();
        activity.finishAutoAddRequest();

        activity.updateAutoAddView();
    }
}
