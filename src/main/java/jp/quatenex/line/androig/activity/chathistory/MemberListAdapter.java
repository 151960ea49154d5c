/*
 * List adapter over member mids: setMids copies the loaded list and redraws. Each row looks up its
 * mid's contact in the contact cache when it is drawn, and reuses a recycled row's holder when the
 * row carries one.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Contact2;
import unnamed.ContactCache;

/**
 * The members of a chat, by mid, in the order they were loaded.
 */
final class MemberListAdapter extends BaseAdapter
{
    private final ChatMemberListActivity activity;
    /**
     * Starts empty, so the list shows no rows before the first load.
     */
    private List<String> mids = Collections.emptyList();

    MemberListAdapter(ChatMemberListActivity activity)
    {
        this.activity = activity;
    }

    /** The members shown; the list is not to be changed by callers. */
    final List<String> getMids()
    {
        return mids;
    }

    final void setMids(List<String> mids)
    {
        // The list is copied, so later changes to the caller's list do not change the rows; null
        // counts as no members.
        this.mids = mids != null ? new ArrayList<String>(mids) : Collections.<String>emptyList();
        notifyDataSetChanged();
    }

    @Override
    public final int getCount()
    {
        return mids.size();
    }

    @Override
    public final Object getItem(int position)
    {
        return mids.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled row is reused only if its tag holds a holder; otherwise a new row is built.
        MemberViewHolder holder = convertView != null && convertView.getTag() instanceof MemberViewHolder
            ? (MemberViewHolder) convertView.getTag() : new MemberViewHolder(activity);
        String mid = mids.get(position);
        Contact2 contact = ContactCache.getInstance().getContact(mid);
        holder.bind(mid, contact);
        return holder.rootView;
    }
}
