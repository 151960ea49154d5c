/*
 * Supplies the rows of the add-friend list to the MultiCursorAdapter base as three sections, built
 * by buildSections: SNS friends (type 3) from a static list, recommended contacts (type 2) from a
 * cursor on the main database, and local contacts (type 4) from a second static list. getRowType
 * turns each row's type and payload flag into one of the three RowViewType views, and bindView
 * fills that view. applyGroups and setLocalContacts replace a static list and rebuild all three
 * sections. Because both lists are static, every instance of this adapter shares them. findItem
 * turns a position into a RowItem for code that reacts to a tapped row.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.localcontactlist.LocalContact;
import jp.quatenex.line.androig.activity.localcontactlist.LocalContactInviteBySmsRowView;
import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;

import unnamed.Contact3;
import unnamed.ContactDao;
import unnamed.ContactListItem;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ListSection;
import unnamed.MultiCursorAdapter;

public final class AddFriendListAdapter extends MultiCursorAdapter
{
    /**
     * Passed unchanged to bindRowAt for cursor-backed recommended rows; this class never changes
     * it from 0.
     */
    protected int selectedPosition = 0;

    /**
     * Set by setExcludedMids; null means no list was given.
     */
    private List<String> excludedMids = null;
    /**
     * Static, so a list set through one adapter is seen by every adapter and outlives it; while it
     * is null, bindView shows no SNS count and getSnsFriendCount returns 0.
     */
    private static List<Contact3> snsFriends = null;
    private static List<LocalContact> localContacts = null;

    public AddFriendListAdapter(Context paramContext, Handler paramHandler)
    {
        // buildSections is static, which is what allows it to be called inside the super(...)
        // argument; the recommended query therefore runs during construction, on the constructing
        // thread.
        super(paramContext, buildSections(), paramHandler);
        ApplicationHolder.getApplication();
    }

    /**
     * The order of the adds fixes the order of the list: SNS friends first, recommended second,
     * local contacts last. Only the recommended section gets the extra argument 1. Each call runs
     * queryRecommendedTop500 again, so every rebuild hands the base a fresh cursor. Null static
     * lists are passed through as they are.
     */
    private static final List<ListSection> buildSections() {
        SQLiteDatabase localSQLiteDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        ArrayList<ListSection> localArrayList = new ArrayList<>();
        localArrayList.add(new ListSection(3, snsFriends));
        localArrayList.add(new ListSection(2, ContactDao.queryRecommendedTop500(localSQLiteDatabase), 1));
        localArrayList.add(new ListSection(4, localContacts));
        return localArrayList;
    }

    @Override
    public final void requery()
    {
        super.requery();
    }

    @Override
    protected final Class<? extends View> getViewClass(int paramInt) {
        // paramInt is an ordinal produced by getRowType, so it always lies in 0..2.
        return RowViewType.values()[paramInt].getViewClass();
    }

    @Override
    public final int getTypeCount()
    {
        // Matches the three ordinals getRowType can return.
        return RowViewType.values().length;
    }

    /**
     * Title rows are null items, items with a payload, and items of unknown type. SNS and
     * recommended items share one row view, and local contacts get the SMS invite row. Example: an
     * SNS friend item (type 3, no payload) maps to RecommendListRowView, ordinal 1.
     */
    @Override
    protected final int getRowType(ContactListItem paramRowItem)
    {
        int i;
        if (paramRowItem == null) {
            i = RowViewType.RecommendListTitleRowView.ordinal();
        } else if (paramRowItem.isHasPayload()) {
            i = RowViewType.RecommendListTitleRowView.ordinal();
        } else
            switch (paramRowItem.getType()) {
            case 3:
            case 2:
                i = RowViewType.RecommendListRowView.ordinal();
                break;
            case 4:
                i = RowViewType.LocalContactInviteBySmsRowView.ordinal();
                break;
            default:
                i = RowViewType.RecommendListTitleRowView.ordinal();
            }
        return i;
    }

    /**
     * Returns null for a missing position, and for a recommended row whose cursor is null or
     * cannot be read. A type 3 title row leaves mid and snsFriend null. A type 4 row sets only its
     * flag. Unknown types leave all three row-kind flags false. isTitle is copied from the payload
     * flag for every non-null result.
     */
    public final RowItem findItem(int paramInt)
    {
        RowItem localObject2 = null;
        ContactListItem row = getItemAt(paramInt);
        if (row != null) {
            Cursor localCursor = row.getCursor();
            RowItem localRowItem = new RowItem();
            switch (row.getType())
            {
            case 2:
                localRowItem.isRecommendRow = true;
                localRowItem.isSnsRow = false;
                localRowItem.isLocalContactRow = false;
                if (localCursor != null) {
                    try {
                        // Any exception thrown while reading these columns is caught below and
                        // turns the whole result into null.
                        localRowItem.mid = localCursor.getString(localCursor.getColumnIndex("m_id"));
                        localRowItem.displayName = localCursor.getString(localCursor.getColumnIndex("name"));
                        // This break leaves the switch from inside the try, so the isTitle
                        // assignment below still runs.
                        break;
                    } catch (Exception localException) {
                        return null;
                    }
                }
                // Reached only when the recommended row has no cursor.
                return null;
            case 3:
                // Title rows of the SNS section carry no contact, so mid and snsFriend stay null
                // for them.
                if (!row.isHasPayload()) {
                    localRowItem.mid = row.getValueAsContact().mid;
                    localRowItem.snsFriend = row.getValueAsContact();
                }
                localRowItem.isRecommendRow = false;
                localRowItem.isSnsRow = true;
                localRowItem.isLocalContactRow = false;
                break;
            case 4:
                localRowItem.isRecommendRow = false;
                localRowItem.isSnsRow = false;
                localRowItem.isLocalContactRow = true;
                break;
            default:
                break;
            }
            localRowItem.isTitle = row.isHasPayload();
            localObject2 = localRowItem;
        }

        return localObject2;
    }

    @Override
    protected final List<ListSection> loadGroups() {
        ApplicationHolder.getApplication();
        return buildSections();
    }

    @Override
    public final boolean isEnabled(int paramInt) {
        // Only content rows can be clicked; title rows and missing positions are disabled.
        ContactListItem localRowItem = getItemAt(paramInt);
        if ((localRowItem != null) && (!localRowItem.isHasPayload()))
            return true;
        return false;
    }

    /**
     * Runs in a fixed order. First, any title view gets its top divider set. Next, a title row
     * shows its section count. Then a local-contact row binds its contact. Last, a recommend row
     * binds either an SNS contact or the current cursor row. Each branch returns, so at most one
     * binding happens per call.
     */
    @Override
    public final void bindView(View paramView, Context paramContext, int paramInt)
    {
        int type;
        // fromView falls back to the title type for any class it does not know. This check
        // therefore also catches unknown views, which is why the cast is guarded again at 163.
        if (RowViewType.fromView(paramView) == RowViewType.RecommendListTitleRowView) {
            RecommendListTitleRowView localRecommendListTitleRowView2 = (RecommendListTitleRowView)paramView;
            // The first row gets no top divider, so no line is drawn above the list.
            if (paramInt == 0)
                localRecommendListTitleRowView2.setTopDividerVisibility(false);
            else
                localRecommendListTitleRowView2.setTopDividerVisibility(true);
        }
        ContactListItem localRowItem = getItemAt(paramInt);
        // Every path inside this block returns, so a title row never reaches the content bindings
        // below.
        if ((localRowItem.isHasPayload()) && ((paramView instanceof RecommendListTitleRowView))) {
            RecommendListTitleRowView localRecommendListTitleRowView1 = (RecommendListTitleRowView)paramView;
            type = localRowItem.getType();
            switch (type) {
            default:
                return;
            case 2:
                // The count is the size of the whole recommended cursor; for example, a cursor
                // holding 12 rows shows 12.
                localRecommendListTitleRowView1.showRecommendCount(localRowItem.getCursor().getCount());
                return;
            case 3:
                if (snsFriends == null)
                    return;
                localRecommendListTitleRowView1.showInviteCount(snsFriends.size());
                return;
            // This case is empty, so type 4 leaves the switch and reaches the local-contact count
            // below. Unknown types have already returned through default.
            case 4:
            }
            if (localContacts == null)
                return;
            localRecommendListTitleRowView1.showSuggestionCount(localContacts.size());
            return;
        }

        // The type check and the view check must both pass; otherwise the row drops through to the
        // recommend-row binding.
        if ((localRowItem.getType() == 4) && ((paramView instanceof LocalContactInviteBySmsRowView))) {
            ((LocalContactInviteBySmsRowView)paramView).bindLocalContact(localRowItem.getValueAsLocalContact());
            return;
        }

        if ((paramView instanceof RecommendListRowView)) {
            RecommendListRowView localRecommendListRowView = (RecommendListRowView)paramView;
            // SNS friend rows show no highlight and no right button, and use height 62.
            if (localRowItem.getType() == 3) {
                Contact3 localContact = localRowItem.getValueAsContact();
                String str = ((Contact3)localRowItem.getValue()).mid;
                if (this.excludedMids != null)
                    this.excludedMids.contains(str);
                localRecommendListRowView.setMainLayoutHighlight(false);
                localRecommendListRowView.bindContact(localContact);
                localRecommendListRowView.setRightButtonVisible(false);
                localRecommendListRowView.setHeightMainLayout(62.0F);
                return;
            }

            // Recommended rows highlight when the cursor's is_first column is the string "0". A
            // null cursor or a null value leaves the highlight off.
            Cursor localObject = localRowItem.getCursor();
            boolean bool2;
            if (localObject != null) {
                String str = localObject.getString(localObject.getColumnIndex("is_first"));
                if (str != null)
                    bool2 = str.equals("0");
                else
                    bool2 = false;
            }
            else bool2 = false;

            // Cursor rows show the right button with fixed image and background resources, and use
            // height 63, one more than SNS rows.
            FriendRowDataSource localFriendRowDataSource = ContactDao.getCursorProvider();
            int position = this.selectedPosition;
            localRecommendListRowView.setMainLayoutHighlight(bool2);
            localRecommendListRowView.bindRowAt(localObject, localFriendRowDataSource, position);
            localRecommendListRowView.setRightButtonVisible(true);
            localRecommendListRowView.setRightBtnResource(2130839335);
            localRecommendListRowView.setRightBtnBackgroundResource(2130837589);
            localRecommendListRowView.setHeightMainLayout(63.0F);
        }
    }

    @Override
    protected final void onViewCreated(View paramView)
    {
        // Each recommend row view gets its content click listener once, when the view is created,
        // rather than on every bind. The listener forwards selections to this adapter's handler.
        if ((paramView instanceof RecommendListRowView))
            ((RecommendListRowView)paramView).setOnContentClickListener(new RecommendContentClickListener(this));
    }

    /**
     * A null array clears the list. Arrays.asList wraps the array without copying, so later writes
     * to the array are visible through excludedMids. notifyDataSetChanged then rebinds the visible
     * rows.
     */
    public final void setExcludedMids(String[] paramArrayOfString)
    {
        String[] arrayOfString = paramArrayOfString;
        if (arrayOfString == null) {
            this.excludedMids = null;
        } else {
            List<String> localList = Arrays.asList(arrayOfString);
            this.excludedMids = localList;
        }
        notifyDataSetChanged();
    }

    public final void applyGroups(List<Contact3> paramList)
    {
        // Replacing the static list and calling setGroups(buildSections()) also re-runs the
        // recommended query. The same holds for setLocalContacts.
        snsFriends = paramList;
        setGroups(buildSections());
    }

    public final void setLocalContacts(List<LocalContact> paramList)
    {
        localContacts = paramList;
        setGroups(buildSections());
    }

    public static int getSnsFriendCount()
    {
        // Static, so it can be read without an adapter instance; it returns 0 until applyGroups
        // has set a list.
        if (snsFriends != null)
            return snsFriends.size();
        return 0;
    }

    public final void removeSnsFriendAt(int paramInt)
    {
        // Position 1 maps to list index 0; for example, position 3 removes index 2. Indexes
        // outside the list are ignored. The shared list is changed in place, so the list given to
        // applyGroups must support remove. Only notifyDataSetChanged follows; the sections are not
        // rebuilt.
        int i = paramInt - 1;
        if ((snsFriends != null) && (i >= 0) && (i < snsFriends.size())) {
            snsFriends.remove(i);
            notifyDataSetChanged();
        }
    }
}
