/*
 * Supplies the suggestion cursor for the adapter's filter from the contacts database, keyed on the
 * edit text's current mention query rather than the filter text passed in. When a filtered mid
 * list is set, it also accepts NOT_REGISTERED relations and blocked or recommended states;
 * otherwise it asks only for ONEWAY or BOTH relations with NORMAL block status. Recalled mids and
 * the edit text's projection are passed along to each query.
 */
package jp.quatenex.myhome.android.activity.userrecall;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.FilterQueryProvider;

import unnamed.BlockStatus;
import unnamed.ContactDao;
import unnamed.ContactKind;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.RelationType;
import unnamed.StringUtils;

final class UserRecallQueryProvider implements FilterQueryProvider
{
    final UserRecallEditText editText;

    UserRecallQueryProvider(UserRecallEditText editText)
    {
        this.editText = editText;
    }

    @Override
    public final Cursor runQuery(CharSequence charSequence)
    {
        // Stays null while no mention is active, leaving the adapter with no rows.
        Cursor cursor = null;
        if(!StringUtils.isEmpty(this.editText.getMentionQuery()))
        {
            SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            if (editText.filteredMidList != null && !editText.filteredMidList.isEmpty())
            {
                cursor = ContactDao.queryWithFilters(db, this.editText.getMentionQuery(), editText.filteredMidList,
                        this.editText.recalledMids, Boolean.valueOf(false),
                        new RelationType[] { RelationType.ONEWAY, RelationType.BOTH, RelationType.NOT_REGISTERED },
                        new BlockStatus[] { BlockStatus.NORMAL, BlockStatus.RECOMMENDED, BlockStatus.BLOCKED, BlockStatus.BLOCKED_RECOMMENDED },
                        new ContactKind[] { ContactKind.NORMAL }, this.editText.projection);
            }
            else
            {
                cursor = ContactDao.queryWithFilters(db, this.editText.getMentionQuery(), null,
                        this.editText.recalledMids, Boolean.valueOf(false),
                        new RelationType[] { RelationType.ONEWAY, RelationType.BOTH },
                        new BlockStatus[] { BlockStatus.NORMAL },
                        new ContactKind[] { ContactKind.NORMAL }, this.editText.projection);
            }

            // A missing or empty result is closed and replaced by the cursor from a fresh
            // rawQuery, or by null when no readable database comes back.
            if(cursor == null || cursor.getCount()<= 0)
            {
                if(cursor != null)
                {
                    cursor.close();
                }
                SQLiteDatabase db2 = DatabaseManager.getReadableDatabase2(DbType.MAIN);
                if(db2 != null)
                {
                    cursor = db2.rawQuery("", null);
                } else {
                    cursor = null;
                }
            }
        }
        return cursor;
    }
}
