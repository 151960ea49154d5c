/*
 * Backs the member ListView with a list of MemberItem rows, plus a separate list of checked member
 * ids used for the removal request. Rows are appended page by page with addItems and drawn through
 * MemberViewHolder, which reads and fills this adapter's profile map through ProfileStore. The
 * current user's mid is read lazily from MyProfileCache in getView, so isEnabled can only exclude
 * the user's own row after some row has been drawn. The selection mode set by the activity decides
 * whether checkboxes appear.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.quatenex.line.androig.access.remote.MyProfileForRemote;
import jp.quatenex.line.androig.access.remote.UserProfileForRemote;

import unnamed.MyProfileCache;
import unnamed.TransferMember;

public final class MemberListAdapter extends BaseAdapter
    implements ProfileStore
{

    private List<MemberItem> items;
    private List<Boolean> checkedStates;
    /**
     * Ids of the members checked in edit mode. getSelectedIds hands out this same list.
     */
    private ArrayList<String> selectedIds;
    private boolean selectionMode;
    private String myMid;
    private final Context context;
    /**
     * Whether the transfer belongs to the current user. It is fixed at construction from the
     * activity's isMine.
     */
    private final boolean isMine;
    /**
     * Profiles keyed by mid. They are filled by MemberViewHolder.onProfile and shared by all rows,
     * so later binds of a cached mid skip the fetch.
     */
    private HashMap<String, UserProfileForRemote> profiles;

    MemberListAdapter(Context context, boolean flag)
    {
        selectionMode = false;
        items = new ArrayList<MemberItem>();
        checkedStates = new ArrayList<Boolean>();
        selectedIds = new ArrayList<String>();
        profiles = new HashMap<String, UserProfileForRemote>();
        this.context = context;
        isMine = flag;
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    public final MemberItem getEntry(int i)
    {
        return items.get(i);
    }

    @Override
    public final Object getItem(int i)
    {
        return getEntry(i);
    }

    @Override
    public final long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public final boolean isEnabled(int i)
    {
        TransferMember member = getEntry(i).member;
        // A row is tappable only on the user's own transfer, and never when it is the user's own
        // row. While myMid is unknown, or a member has no mid, the row counts as enabled.
        return isMine && (myMid == null || member.mid == null || !member.mid.equals(myMid));
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // myMid is cached on first use. If no profile is available it stays null and is retried on
        // the next getView.
        if(myMid == null)
        {
            MyProfileForRemote myProfile = MyProfileCache.getMyProfile();
            if(myProfile != null)
            {
                myMid = myProfile.getMid();
            }
        }
        TransferMember member = getEntry(i).member;
        MemberViewHolder memberviewholder;
        // A recycled view without a holder tag is treated like a fresh one and inflated again.
        if(view == null || view.getTag() == null)
        {
            view = LayoutInflater.from(context).inflate(2130903797, null);
            memberviewholder = new MemberViewHolder(view, this);
            view.setTag(memberviewholder);
        } else
        {
            memberviewholder = (MemberViewHolder)view.getTag();
        }
        //自己的转账显示所有成员状态；否则只在非选择模式下显示本人的状态
        boolean showStatus = isMine || (!selectionMode && myMid != null && member.mid != null && member.mid.equals(myMid));
        memberviewholder.bind(member, showStatus, selectionMode, getEntry(i).selected);
        return view;
    }

    public final void setSelectionMode(boolean flag)
    {
        selectionMode = flag;
        notifyDataSetChanged();
    }

    public final void clearItems()
    {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * A null or empty page is ignored without notifying the list.
     */
    public final void addItems(List<TransferMember> list)
    {
        if(list != null && list.size() > 0)
        {
            for(TransferMember member : list)
            {
                MemberItem memberitem = new MemberItem();
                memberitem.member = member;
                items.add(memberitem);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Flips the row's checked flag first. For COMPLETE or CANCEL members it then returns false
     * without touching selectedIds or redrawing. For any other status the mid is added to or
     * removed from selectedIds, the list redraws and the method returns true.
     */
    public final boolean toggleSelection(int i)
    {
        boolean flag = false;
        MemberItem memberitem = getEntry(i);
        memberitem.selected = !memberitem.selected;
        String s = memberitem.member.mid;
        switch(memberitem.member.status)
        {
        case COMPLETE:
        case CANCEL:
            return flag;
        }
        if(memberitem.selected)
        {
            selectedIds.add(s);
        } else
        {
            // ArrayList.remove(Object) drops only the first matching mid.
            selectedIds.remove(s);
        }
        notifyDataSetChanged();
        return true;
    }

    public final int getSelectedCount()
    {
        return selectedIds.size();
    }

    /**
     * There is no redraw here. resetSelection then calls updateEditMode, which redraws through
     * setSelectionMode only when isMine is set.
     */
    public final void clearSelection()
    {
        selectedIds.clear();
        for(int i = 0; i < getCount(); i++)
        {
            getEntry(i).selected = false;
        }

    }

    public final ArrayList<String> getSelectedIds()
    {
        return selectedIds;
    }

    @Override
    public final UserProfileForRemote getProfile(String s)
    {
        // Returns null for a mid that has not been cached, which makes MemberViewHolder start a
        // fetch.
        UserProfileForRemote profile = profiles.get(s);
        if(profile == null)
        {
            return null;
        } else
        {
            return profile;
        }
    }

    @Override
    public final void putProfile(String s, UserProfileForRemote userprofileforremote)
    {
        profiles.put(s, userprofileforremote);
    }
}
