/*
 * Handles the Done button of the chat selection screen. In chooser mode it splits the adapter's
 * selection map into friend ids and group ids, returns them with the callback id as an OK result,
 * and finishes; otherwise it asks the activity to send. Either way an analytics event follows
 * unless the screen is in shortcut mode or chat-only sharing.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Map;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class DoneClickListener implements View.OnClickListener
{
    final SelectChatInnerActivity activity;
    
    DoneClickListener(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view)
    {
        if (activity.chooserMode)
        {
            ArrayList<String> selectedFriends = new ArrayList<String>();
            ArrayList<String> selectedGroups = new ArrayList<String>();
            // A null adapter or an empty map still returns an OK result, just with two empty
            // lists.
            if (activity.adapter != null
                && activity.adapter.selectionMap != null
                && !activity.adapter.selectionMap.isEmpty())
            {
                for (Map.Entry<String, SelectedItem> entry : activity.adapter.selectionMap.entrySet())
                {
                    final String mid = entry.getKey();
                    final SelectedItem item = entry.getValue();
                    // Entries of any other tab type, such as TALK, are left out of both lists.
                    switch (item.tabType)
                    {
                        case FRIEND:
                            selectedFriends.add(mid);
                            break;
                        case GROUP:
                            selectedGroups.add(mid);
                            break;
                    }
                }
            }
            
            final Intent data = new Intent();
            data.putStringArrayListExtra("EXTRA_SELECTED_FRIENDS", selectedFriends);
            data.putStringArrayListExtra("EXTRA_SELECTED_GROUPS", selectedGroups);
            data.putExtra("EXTRA_CALLBACK_ID", activity.callbackId);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
        else
        {
            activity.send();
        }
        
        // This still runs after finish(), since calling finish does not end this method.
        if (!activity.shortcutMode && !activity.shareOnlyChat)
        {
            AnalyticsTracker.getInstance().track(GaEvent.SHARE_TWOOPTIONS_CHATS);
        }
    }
}
