/*
 * Turns posted Messages into UI work on the add-friend screen. WeakActivityHandler passes each
 * message and its activity to onMessage, where msg.what picks the action and msg.obj carries the
 * payload, type-checked before use. What 1 shows an SNS invite confirm dialog, 2 shows an error, 3
 * hands local contacts to the recommendation adapter and 4 hands it mids to exclude.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.app.Activity;
import android.os.Message;

import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.WeakActivityHandler;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.ShareTitleProvider;
import unnamed.SnsIdType;

final class AddFriendMessageHandler extends WeakActivityHandler
{
    public AddFriendMessageHandler(AddfriendActivity activity)
    {
        super(activity);
    }

    @Override
    protected final void onMessage(Activity activity, Message msg)
    {
        // The cast holds because the constructor only accepts an AddfriendActivity.
        final AddfriendActivity addFriendActivity = (AddfriendActivity) activity;

        switch (msg.what)
        {
        case 1:
            if (msg.obj instanceof SnsIdType)
            {
                SnsIdType triggeredSns = (SnsIdType) msg.obj;
                // The positive button leads to the main screen through
                // MainActivityDialogClickListener; the later button gets a null listener.
                DialogUtils.showConfirmDialog(
                        addFriendActivity.context,
                        null,
                        addFriendActivity.getString(R.string.fl_invite_friends_from_sns_popup_title_and_go_to_main, ShareTitleProvider.getTitle(triggeredSns)),
                        R.string.welcome_suggest_facebook_btn_open_now,
                        new MainActivityDialogClickListener(addFriendActivity),
                        R.string.cmn_later,
                        null,
                        false
                        );
            }
            break;

        case 2:
            if (msg.obj instanceof Throwable)
            {
                addFriendActivity.showError((Throwable) msg.obj);
            }
            else
            {
                // A missing or non-Throwable obj still shows an error, with null passed instead of
                // the payload.
                addFriendActivity.showError((Throwable) null);
            }
            break;

        case 3:
            if (msg.obj instanceof List)
            {
                List localContacts = (List) msg.obj;
                if (addFriendActivity.recommendAdapter != null)
                {
                    addFriendActivity.recommendAdapter.setLocalContacts(localContacts);
                }
            }
            break;

        case 4:
            if (msg.obj instanceof List)
            {
                @SuppressWarnings("unchecked")
                List<String> excludedMids = (List<String>) msg.obj;
                // The list is copied into a String array sized to the list, so 3 mids give a
                // String[3].
                addFriendActivity.recommendAdapter.setExcludedMids(excludedMids.toArray(new String[excludedMids.size()]));
            }
            break;
        }
    }
}
