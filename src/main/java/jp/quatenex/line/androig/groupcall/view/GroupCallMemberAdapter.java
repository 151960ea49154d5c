/*
 * Keeps the call's member list and binds each member into a grid cell that shows an avatar, a name
 * and a status icon chosen by member state. Participant updates arrive once bindHost has
 * registered the adapter with a room info manager. Each update rebuilds the list, reusing existing
 * member objects matched by mid. State changes schedule or cancel expiry checks on a main-looper
 * handler. Every change ends in sortAndNotify, which sorts with MemberComparator and arms a
 * one-time animation that getView plays over the rows visible after the re-sort.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.GroupCallMember;
import unnamed.GroupCallRoomInfoManager;
import unnamed.IconResources;
import unnamed.LayoutIds3;
import unnamed.MemberState;
import unnamed.Participant;
import unnamed.ParticipantListener;
import unnamed.ServiceLocator2;

public final class GroupCallMemberAdapter implements ListAdapter, ParticipantListener
{
    /**
     * Re-sorted after every update. The identity of each entry matters, because view holders
     * compare members with != to decide whether to reload.
     */
    private List<GroupCallMember> items;
    private final DataSetObservable observable;
    private Context context;
    /**
     * Set by each re-sort and cleared in getView once every row visible at that time has been
     * bound.
     */
    private boolean fadeInPending;
    /**
     * The next position expected during the post-sort animation; it advances as that position is
     * bound.
     */
    private int firstVisible;
    /**
     * Rows still to bind in the post-sort animation; 0 means the visible range has not been
     * measured yet.
     */
    private int remainingFade;
    private Handler handler;
    private LayoutInflater inflater;
    private static final Comparator<GroupCallMember> MEMBER_ORDER;
    /**
     * Mids of the members currently speaking; checked only for connected members.
     */
    private List<String> speakingIds;

    public GroupCallMemberAdapter(final Context context) {
        this.items = new ArrayList<GroupCallMember>();
        this.observable = new DataSetObservable();
        this.fadeInPending = false;
        this.remainingFade = 0;
        // Bound to the main looper, so expiry messages and the re-sort they trigger run on the UI
        // thread.
        this.handler = new AdapterHandler(this, Looper.getMainLooper());
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final boolean isEnabled(final int n) {
        return true;
    }

    @Override
    public final void registerDataSetObserver(final DataSetObserver dataSetObserver) {
        this.observable.registerObserver(dataSetObserver);
    }

    @Override
    public final void unregisterDataSetObserver(final DataSetObserver dataSetObserver) {
        this.observable.unregisterObserver(dataSetObserver);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(final int n) {
        return this.getItemAt(n);
    }

    /**
     * Positions at or past the list size give null rather than throwing.
     */
    private GroupCallMember getItemAt(final int n) {
        if (n < this.items.size()) {
            return this.items.get(n);
        }
        return null;
    }

    @Override
    public final long getItemId(final int n) {
        // Every row shares id 0 and ids are declared unstable, so the list cannot track rows by id
        // across a re-sort.
        return 0L;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getView(final int n, View view, final ViewGroup viewGroup) {
        // After a re-sort, track the visible range so the rebound rows can animate once
        if (this.fadeInPending) {
            // On the first bind after a sort, the visible rows are measured, with the last one
            // clamped to the final item. Example: first visible 2, last visible 9 and 8 items give
            // a last row of 7 and a count of 6 rows to animate.
            if (this.remainingFade <= 0) {
                if (viewGroup instanceof AbsListView) {
                    this.firstVisible = ((AbsListView)viewGroup).getFirstVisiblePosition();
                    int lastVisiblePosition = ((AbsListView)viewGroup).getLastVisiblePosition();
                    if (lastVisiblePosition >= this.getCount()) {
                        lastVisiblePosition = this.getCount() - 1;
                    }
                    this.remainingFade = lastVisiblePosition - this.firstVisible + 1;
                }
            }
            else if (n == this.firstVisible) {
                ++this.firstVisible;
                if (--this.remainingFade <= 0) {
                    this.fadeInPending = false;
                }
            }
        }
        MemberViewHolder memberViewHolder;
        // New cells get a fresh holder; recycled cells carry theirs in the view tag.
        if (view == null) {
            view = this.inflater.inflate(LayoutIds3.group_call_room_item_jonied, viewGroup, false);
            memberViewHolder = new MemberViewHolder(this, view);
        }
        else {
            memberViewHolder = (MemberViewHolder)view.getTag();
        }
        final GroupCallMember itemAt = this.getItemAt(n);
        if (itemAt != null) {
            // Image and name are reloaded only when the holder shows a different member object, so
            // rebinding the same member keeps its loaded avatar.
            if (memberViewHolder.item != itemAt) {
                memberViewHolder.imageView.setImageInvalidate();
                // A holder never bound before fades its avatar in. One bound again at the same
                // position during a re-sort uses OVERLAP. In any other case the image view keeps
                // its current animation type.
                if (memberViewHolder.boundPosition == -1) {
                    memberViewHolder.imageView.setAnimationType(AnimationType.ANIMATION_TYPE_FADE_IN);
                }
                else if (memberViewHolder.boundPosition == n && this.fadeInPending) {
                    memberViewHolder.imageView.setAnimationType(AnimationType.ANIMATION_TYPE_OVERLAP);
                }
                memberViewHolder.nameView.setText((CharSequence)itemAt.getName());
                ServiceLocator2.loadImage(memberViewHolder.imageView, itemAt.getMid());
            }
            final TextView nameView = memberViewHolder.nameView;
            // Names use size 12 in a four-column grid and 13 for any other column count; parents
            // that are not grids keep the inflated size.
            if (viewGroup instanceof GridView) {
                if (((GridView)viewGroup).getNumColumns() == 4) {
                    nameView.setTextSize(12.0f);
                }
                else {
                    nameView.setTextSize(13.0f);
                }
            }
            memberViewHolder.item = itemAt;
            final MemberState state = itemAt.getState();
            // Each state sets the avatar filter, the status icon and the name colour. The speaking
            // animation is loaded fresh on each bind and started right away.
            switch (state) {
                case VIEW_CONNECTED: {
                    memberViewHolder.imageView.setColorFilterType(ColorFilterPreset.FILTER_NONE);
                    if (this.speakingIds != null && this.speakingIds.contains(itemAt.getMid())) {
                        final AnimationDrawable animationDrawable = (AnimationDrawable)this.context.getResources().getDrawable(IconResources.animation_groupcall_member_speaking);
                        if (animationDrawable != null) {
                            memberViewHolder.statusView.setImageDrawable((Drawable)animationDrawable);
                            animationDrawable.start();
                        }
                    }
                    else {
                        memberViewHolder.statusView.setImageDrawable((Drawable)null);
                    }
                    memberViewHolder.nameView.setTextColor(-1);
                    break;
                }
                case VIEW_PENDING: {
                    memberViewHolder.imageView.setColorFilterType(ColorFilterPreset.FILTER_DIMMED);
                    memberViewHolder.statusView.setImageDrawable((Drawable)null);
                    memberViewHolder.nameView.setTextColor(872415231);
                    break;
                }
                case VIEW_PENDING_READY: {
                    memberViewHolder.imageView.setColorFilterType(ColorFilterPreset.FILTER_TRANSLUCENT_RED);
                    final Drawable drawable = this.context.getResources().getDrawable(IconResources.groupcall_ic_call_off);
                    if (drawable != null) {
                        memberViewHolder.statusView.setImageDrawable(drawable);
                    }
                    memberViewHolder.nameView.setTextColor(-1);
                    break;
                }
                default: {
                    // Unknown states blank the cell and clear the holder's item, so the next bind
                    // of this member takes the reload path.
                    memberViewHolder.imageView.setImageDrawable((Drawable)null);
                    memberViewHolder.statusView.setImageDrawable((Drawable)null);
                    memberViewHolder.item = null;
                    break;
                }
            }
        }
        // Recorded even when no member exists at n, so the overlap check compares against the last
        // position this holder was bound to.
        memberViewHolder.boundPosition = n;
        return view;
    }

    @Override
    public final int getItemViewType(final int n) {
        return 0;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean isEmpty() {
        // Always reports non-empty, so a list never shows its empty view for this adapter.
        return false;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows.
     */
    public final void setSpeakingIds(final List<String> speakingIds) {
        this.speakingIds = speakingIds;
        this.observable.notifyChanged();
    }

    /**
     * A null list is ignored and null participants are skipped. Each participant is matched to a
     * member by mid, reusing the existing object so its state and loaded avatar survive. Unmatched
     * participants get a new member, and members absent from the new list are dropped. The final
     * order comes from sorting, not from the participant list.
     */
    @Override
    public final void onParticipantsChanged(final List<Participant> list) {
        if (list != null) {
            final Iterator<Participant> iterator = list.iterator();
            final List<GroupCallMember> items = new ArrayList<GroupCallMember>();
            while (iterator.hasNext()) {
                final Participant participant = iterator.next();
                if (participant != null) {
                    boolean b = false;
                    final Iterator<GroupCallMember> iterator2 = this.items.iterator();
                    while (iterator2.hasNext()) {
                        final GroupCallMember groupCallMember = iterator2.next();
                        if (TextUtils.equals((CharSequence)groupCallMember.getMid(), (CharSequence)participant.getMid())) {
                            items.add(groupCallMember);
                            b = true;
                            break;
                        }
                        b = false;
                    }
                    if (!b) {
                        items.add(new GroupCallMember(participant));
                    }
                }
            }
            this.items.clear();
            this.items.addAll(items);
            this.sortAndNotify();
        }
    }

    /**
     * Each member in VIEW_PENDING_READY gets a 2000 message delayed by 2000 ms, and it is posted
     * again on every call. VIEW_CONNECTED members have theirs cancelled. The list is re-sorted at
     * once in either case, and again by AdapterHandler once a pending member reports itself
     * expired.
     */
    @Override
    public final void onMemberStateChanged() {
        for (final GroupCallMember groupCallMember : this.items) {
            if (groupCallMember.getState() == MemberState.VIEW_PENDING_READY) {
                if (!this.items.contains(groupCallMember)) {
                    continue;
                }
                this.handler.sendMessageDelayed(this.handler.obtainMessage(2000, (Object)groupCallMember), 2000L);
            }
            else {
                if (groupCallMember.getState() != MemberState.VIEW_CONNECTED) {
                    continue;
                }
                this.handler.removeMessages(2000, (Object)groupCallMember);
            }
        }
        this.sortAndNotify();
    }

    /**
     * Called from participant updates, state updates and AdapterHandler. Resetting remainingFade
     * to 0 makes the next getView measure the visible range again.
     */
    final void sortAndNotify() {
        Collections.sort(this.items, GroupCallMemberAdapter.MEMBER_ORDER);
        this.fadeInPending = true;
        this.remainingFade = 0;
        this.observable.notifyChanged();
    }

    /**
     * Resets each member already held, then registers as a listener; with a null manager, only the
     * reset happens.
     */
    public final void bindHost(final GroupCallRoomInfoManager groupCallRoomInfoManager) {
        for (final GroupCallMember groupCallMember : this.items) {
            if (groupCallMember != null) {
                groupCallMember.reset();
            }
        }
        if (groupCallRoomInfoManager != null) {
            groupCallRoomInfoManager.addListener(this);
        }
    }

    static {
        MEMBER_ORDER = new MemberComparator();
    }
}
