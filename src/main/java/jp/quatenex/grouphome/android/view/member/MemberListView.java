/*
 * Builds the rows of a member list in code, without layout files. setMembers fills the record list
 * and counts the records whose isOwner is set. That count drives the row count, the row types and
 * the position-to-index mapping, so getCount, getItemViewType, getMember and getView all depend on
 * the last setMembers or clear. A recycled view is reused only when it carries the matching type
 * tag. Taps go back to the OnMemberActionListener given at construction.
 */
package jp.quatenex.grouphome.android.view.member;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import unnamed.AccountSession;
import unnamed.ContactCache;
import unnamed.HomeRecord;

/**
 * The rows of a group home's member tab: a header row (member count, "all members", "edit" and
 * "invite") followed by one row per member, then, as the member list screen shows them, an
 * "Invited(n)" row and the invitees (the tab's load gives the members first). The tab's adapter
 * asks it for its rows.
 */
public class MemberListView {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_MEMBER = 1;
    public static final int TYPE_INVITED = 2;

    private final OnMemberActionListener listener;
    private final List<HomeRecord> members = new ArrayList<HomeRecord>();
    /**
     * Number of records with isOwner set. The header shows it, and the row mapping assumes these
     * records come first in the list.
     */
    private int accepted;

    public MemberListView(OnMemberActionListener listener) {
        this.listener = listener;
    }

    public void setMembers(List<HomeRecord> list) {
        // Clearing first resets the count, so a second setMembers does not add to the old total; a
        // null list leaves no rows.
        clear();
        if (list != null) {
            members.addAll(list);
            for (HomeRecord member : list) {
                accepted += member.isOwner ? 1 : 0;
            }
        }
    }

    public void clear() {
        members.clear();
        accepted = 0;
    }

    /** No rows while there are no members; else the header, the members and the invitees under their own row. */
    public int getCount() {
        // For example, five records with three counted give 5 + 2 = 7 rows: the header, three
        // members, the invited row and two invitees. Three counted of three give 3 + 1 = 4 rows,
        // with no invited row.
        return members.isEmpty() ? 0 : members.size() + (accepted < members.size() ? 2 : 1);
    }

    public int getItemViewType(int position) {
        // With three counted of five, position 0 is the header, position 4 (accepted + 1) is the
        // invited row and the rest are members. When every record is counted, no position matches
        // the invited row.
        return position == 0 ? TYPE_HEADER : position == accepted + 1 && accepted < members.size() ? TYPE_INVITED : TYPE_MEMBER;
    }

    public HomeRecord getMember(int position) {
        // Rows past the invited row skip both it and the header. With three counted, position 5
        // maps to index 3 and position 2 to index 1.
        int index = position > accepted + 1 ? position - 2 : position - 1;
        // Null for the header and invited rows and for positions past the list.
        return position > 0 && getItemViewType(position) == TYPE_MEMBER && index < members.size() ? members.get(index) : null;
    }

    /** The row at position; editMode shows the member rows without their tap actions. */
    public View getView(boolean editMode, int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        if (getItemViewType(position) == TYPE_HEADER) {
            return headerView(context, convertView);
        }
        if (getItemViewType(position) == TYPE_INVITED) {
            TextView invited = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            // Twelve density-independent pixels in pixels, for example 24 at density 2.0.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            invited.setPadding(pad, pad, pad, pad);
            // The resource string is followed by the number of uncounted records, for example
            // "(2)" for five records with three counted.
            invited.setText(context.getString(2131166858) + "(" + (members.size() - accepted) + ")");
            return invited;
        }
        return memberView(context, convertView, getMember(position), editMode);
    }

    private View headerView(Context context, View convertView) {
        // The tag check keeps a recycled member row, which is also a LinearLayout, from being
        // taken as a header.
        LinearLayout row = convertView instanceof LinearLayout && Integer.valueOf(TYPE_HEADER).equals(convertView.getTag())
                ? (LinearLayout) convertView : null;
        if (row == null) {
            row = new LinearLayout(context);
            row.setTag(Integer.valueOf(TYPE_HEADER));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            TextView count = new TextView(context);
            row.addView(count, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(action(context, "…", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMembersClick();
                }
            }));
            row.addView(action(context, "✎", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEditClick();
                }
            }));
            row.addView(action(context, "+", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onInviteClick();
                }
            }));
        }
        ((TextView) row.getChildAt(0)).setText(String.valueOf(accepted));
        return row;
    }

    private static TextView action(Context context, String label, View.OnClickListener click) {
        TextView v = new TextView(context);
        v.setText(label);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        v.setOnClickListener(click);
        return v;
    }

    private View memberView(Context context, View convertView, final HomeRecord member, boolean editMode) {
        // Only a view tagged as a member row is reused, so the thumb-then-name child order read by
        // getChildAt below holds.
        LinearLayout row = convertView instanceof LinearLayout && Integer.valueOf(TYPE_MEMBER).equals(convertView.getTag())
                ? (LinearLayout) convertView : null;
        if (row == null) {
            row = new LinearLayout(context);
            row.setTag(Integer.valueOf(TYPE_MEMBER));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (12 * density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            // The picture is 40 dp square, or 80 pixels at density 2.0.
            int size = (int) (40 * density);
            row.addView(new ThumbImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setPadding(pad, 0, 0, 0);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (member != null) {
            ((ThumbImageView) row.getChildAt(0)).setProfileImage(member.mid, ThumbType.FRIEND_LIST);
            // One's own row has no friend's name: it shows one's name.
            ((TextView) row.getChildAt(1)).setText(member.mid.equals(AccountSession.getInstance().getMid()) ? AccountSession.getInstance().getName()
                    : ContactCache.getInstance().getNameOrDefault(member.mid, member.mid));
        }
        // Listeners are cleared explicitly because a recycled row may still hold those of the
        // member it showed before.
        if (editMode || member == null) {
            row.setOnClickListener(null);
            row.setOnLongClickListener(null);
        } else {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMemberClick(member);
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true marks the long press as handled, so no click is delivered
                    // after it.
                    listener.onMemberLongClick(member);
                    return true;
                }
            });
        }
        return row;
    }
}
