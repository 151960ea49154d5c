/*
 * Feeds SnsFriendsListActivity's list with one section holding a database cursor of a network's
 * friends whose MID column is null. filterByName replaces that section with one that also matches
 * the name through LIKE, and an empty query returns to the unfiltered cursor. loadGroups rebuilds
 * the unfiltered cursor as well. Every row uses the single view type SnsFriendsRowViewHolder,
 * which bindView fills with the friend's name and SNS user id.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;
import unnamed.ContactListItem;
import unnamed.ListSection;
import unnamed.MultiCursorAdapter;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.SnsEventNotifier;
import unnamed.SnsFriendsTable;
import unnamed.SnsIdType;

public final class SnsFriendsListCursorAdapter extends MultiCursorAdapter
{
    SnsIdType snsType;
    
    public SnsFriendsListCursorAdapter(final Context context, final SnsIdType snsType) {
        super(context, buildInitialCursors(snsType));
        this.snsType = snsType;
    }
    
    private static final List<ListSection> buildInitialCursors(final SnsIdType snsIdType) {
        List<ListSection> list = new ArrayList<ListSection>();
        list.add(new ListSection(0, SnsEventNotifier.querySnsFriends(DatabaseManager.getReadableDatabase2(DbType.MAIN), snsIdType, SnsFriendsTable.MID.name + " is null", null), 0));
        return list;
    }
    
    public final void filterByName(final String s) {
        if (StringUtils.isNotEmpty(s)) {
            final SnsIdType snsType = this.snsType;
            final ArrayList<ListSection> list = new ArrayList<ListSection>();
            // The search text is bound as an argument and wrapped in %, so it matches anywhere in
            // the name; for "ann" the argument is "%ann%". Any % or _ the user types still acts as
            // a wildcard.
            list.add(new ListSection(0, SnsEventNotifier.querySnsFriends(DatabaseManager.getReadableDatabase2(DbType.MAIN), snsType, SnsFriendsTable.MID.name + " is null" + " AND " + SnsFriendsTable.NAME.name + " LIKE ?", new String[] { "%" + s + "%" }), 0));
            this.setGroups(list);
        }
        else {
            this.setGroups(buildInitialCursors(this.snsType));
        }
    }
    
    @Override
    public final void bindView(final View view, final Context context, final int n) {
        // Views that are not holders are left unbound.
        if (view instanceof SnsFriendsRowViewHolder) {
            final SnsFriendsRowViewHolder snsFriendsRowViewHolder = (SnsFriendsRowViewHolder)view;
            final Cursor cursor = this.getItemAt(n).getCursor();
            snsFriendsRowViewHolder.nameView.setText(SnsFriendsTable.NAME.readString(cursor));
            snsFriendsRowViewHolder.userId = SnsFriendsTable.SNS_USER_ID.readString(cursor);
        }
    }
    
    @Override
    protected final List<ListSection> loadGroups() {
        return buildInitialCursors(this.snsType);
    }
    
    @Override
    protected final int getTypeCount() {
        return 1;
    }
    
    @Override
    protected final int getRowType(final ContactListItem contactListItem) {
        return 0;
    }
    
    @Override
    protected final Class<? extends View> getViewClass(final int n) {
        return SnsFriendsRowViewHolder.class;
    }
    
    public static class SnsFriendsRowViewHolder extends LinearLayout
    {
        TextView nameView;
        /**
         * Set from the cursor on each bind, next to the displayed name.
         */
        String userId;
        
        public SnsFriendsRowViewHolder(final Context context) {
            super(context);
            this.nameView = new TextView(context);
            this.addView(this.nameView);
        }
    }
}
