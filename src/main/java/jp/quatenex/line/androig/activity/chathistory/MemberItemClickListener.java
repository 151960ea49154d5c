/*
 * Maps a tapped row position to the member's mid in the adapter's current list, then opens that
 * member's profile dialog.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * A tap on a member row opens that member's profile.
 */
final class MemberItemClickListener implements AdapterView.OnItemClickListener
{
    final ChatMemberListActivity activity;

    MemberItemClickListener(ChatMemberListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        List<String> mids = activity.adapter.getMids();
        // A position outside the current list, for example after the list shrank, is ignored
        // instead of throwing.
        if (position >= 0 && position < mids.size())
        {
            activity.showProfileDialog(mids.get(position));
        }
    }
}
