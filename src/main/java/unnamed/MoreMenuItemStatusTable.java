/*
 * Defines more_menu_item_status, keyed by a LONG id, and seeds it with six default items through
 * MoreMenuItemStatusDao in its onCreate hook. The constructor passes only the name and create
 * statement, and SCHEMA declares no indexes either.
 */
package unnamed;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;

public final class MoreMenuItemStatusTable
extends TableDef
{
    public static final Column ID;
    public static final Column PARENT_ID;
    public static final Column VERSION;
    public static final Column TYPE;
    public static final Column LAST_TAPPED_VERSION;
    public static final Column SHOW_NEW_BADGE;
    public static final Column SHOW_TAB_BADGE;
    public static final Column FIRST_DISPLAYED_TIME;
    public static final Column LAST_TAPPED_TIME;
    public static final Column IS_USED_RECENTLY_LIST;

    /**
     * Runs before SCHEMA's initializer because static initializers run in textual order.
     */
    static
    {
		ID = Column.newBuilder("id", ColumnType.LONG).primaryKey().build();
		PARENT_ID = Column.newBuilder("parent_id", ColumnType.LONG).build();
		VERSION = Column.newBuilder("version", ColumnType.LONG).build();
		TYPE = Column.newBuilder("type", ColumnType.INTEGER).build();
		LAST_TAPPED_VERSION = Column.newBuilder("last_tapped_version", ColumnType.LONG).build();
		SHOW_NEW_BADGE = Column.newBuilder("show_new_badge", ColumnType.BOOLEAN).build();
		SHOW_TAB_BADGE = Column.newBuilder("show_tab_badge", ColumnType.BOOLEAN).build();
		FIRST_DISPLAYED_TIME = Column.newBuilder("first_displayed_time", ColumnType.LONG).build();
		LAST_TAPPED_TIME = Column.newBuilder("last_tapped_time", ColumnType.LONG).build();
		IS_USED_RECENTLY_LIST = Column.newBuilder("is_used_recently_list", ColumnType.BOOLEAN).build();
    }
    
    public static final TableScheme SCHEMA = 
			TableScheme.builder("more_menu_item_status")
				.addColumn(ID)
				.addColumn(PARENT_ID)
				.addColumn(VERSION)
				.addColumn(TYPE)
				.addColumn(LAST_TAPPED_VERSION)
				.addColumn(SHOW_NEW_BADGE)
				.addColumn(SHOW_TAB_BADGE)
				.addColumn(FIRST_DISPLAYED_TIME)
				.addColumn(LAST_TAPPED_TIME)
				.addColumn(IS_USED_RECENTLY_LIST)
				.build();
		
    public MoreMenuItemStatusTable() {
		super(SCHEMA.name, SCHEMA.createSql());
    }

    // Inserts the default menu items
    @Override
    protected final void onCreate(SQLiteDatabase database)
    {
      // Every seeded item shares these defaults: parent 0, version 0 and all three flags false.
      long parentId = 0L;
      long version = 0L;
      boolean showNewBadge = false;
      boolean showTabBadge = false;
      boolean usedRecently = false;
      // Ids are i + 1 through i + 6 with i = 0, so the items get ids 1 to 6 in the order they are
      // added.
      int i = 0;
      ArrayList items = new ArrayList();
      // Each pair is (id, item type value); for example, the second pair is (2, 4), since
      // STICKER_SHOP has value 4.
      items.add(new Pair(Integer.valueOf(i + 1), Integer.valueOf(MoreMenuItemType.MY_HOME.VALUE)));
      items.add(new Pair(Integer.valueOf(i + 2), Integer.valueOf(MoreMenuItemType.STICKER_SHOP.VALUE)));
      items.add(new Pair(Integer.valueOf(i + 3), Integer.valueOf(MoreMenuItemType.SETTINGS.VALUE)));
      items.add(new Pair(Integer.valueOf(i + 4), Integer.valueOf(MoreMenuItemType.ADD_FRIENDS.VALUE)));
      items.add(new Pair(Integer.valueOf(i + 5), Integer.valueOf(MoreMenuItemType.OFFICIAL_ACCOUNT.VALUE)));
      items.add(new Pair(Integer.valueOf(i + 6), Integer.valueOf(MoreMenuItemType.NOTICE.VALUE)));
      Iterator iterator = items.iterator();
      while (iterator.hasNext())
      {
        // The pair's first value is passed right after the database, and its second value right
        // after version.
        Pair pair = (Pair)iterator.next();
        try
        {
          MoreMenuItemStatusDao.insert(database, ((Integer)pair.first).intValue(), parentId, version, ((Integer)pair.second).intValue(), showNewBadge, showTabBadge, usedRecently);
        }
        catch (SQLException exception)
        {
        	// A failed insert is logged and skipped, so later items are still tried, and the table
        	// can end up with fewer than six rows.
        	Log.e("MoreMenuItemStatus", exception.getMessage());
        }
      }
    }

}
