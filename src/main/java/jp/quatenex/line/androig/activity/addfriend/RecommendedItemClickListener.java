/*
 * Handles taps on the recommendation list. A title row acts only when it is an SNS row, opening
 * the SNS list; item rows open a profile dialog, using RemoveItemProfileCallback for SNS rows and
 * ProfileDialogRefreshCallback for recommended rows, while local contact rows open nothing. The
 * dialog is kept on the activity so a second tap cannot open another while it shows.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.activity.helper.NavigationHelper;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;

import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;

/**
 * おすすめリストのタップリスナ
 */
final class RecommendedItemClickListener implements AdapterView.OnItemClickListener
{
    final AddfriendActivity activity;

    RecommendedItemClickListener(final AddfriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
    {
        // A position with no row item is ignored.
        final RowItem item = activity.recommendAdapter.findItem(position);
        if (item == null)
        {
            return;
        }

        if (item.isTitle)
        {
            // タイトル行クリック
            if (item.isSnsRow)
            {
                NavigationHelper.navigateToSnsList(activity, false);
            }
            // その他のタイトル行は何もしない
        }
        else
        {
            // すでにダイアログを表示しているにも関わらず、次のダイアログを開こうとしている
            if (activity.profileDialog != null && activity.profileDialog.isShowing())
            {
                return;
            }

            // アイテムタップ
            final String mid = item.mid;

            if (item.isSnsRow)
            {
                EventTracker.newEvent(EventCode.ADDFRIENDS_CLICK_RECOMMENDED_OFFICIAL_ACCOUNT_IN_ADD_FRIENDS)
                    .addParam(ParamKey.ADDFRIENDS_MID, mid)
                    .send();
                activity.profileDialog = ProfileDialog.createForContact(activity.context, item.snsFriend);
                // The position is captured now so the callback can remove that SNS row later.
                activity.profileDialog.setOnShowListener2(new RemoveItemProfileCallback(this, position));
            }
            else
            {
                if (item.isLocalContactRow)
                {
                    // Local contact rows return before a dialog is created, so the earlier
                    // profileDialog stays in place.
                    return;
                }
                activity.profileDialog = ProfileDialog.createForRecommend(activity, mid);
                activity.profileDialog.setOnShowListener2(new ProfileDialogRefreshCallback(this));
            }

            if (activity.profileDialog != null)
            {
                activity.profileDialog.setOnDismissListener(new ProfileDialogDismissListener(this));
                // shouldRefresh is cleared before showing; ProfileDialogDismissListener sets it
                // back when the dialog closes.
                activity.shouldRefresh = false;
                activity.profileDialog.show();
            }
        }
    }

}
