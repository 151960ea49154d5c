/*
 * Defines the buddy_detail table as eight columns keyed by mid. They are assembled into one
 * TableScheme, which BuddyDetailDao queries and the no-argument constructor turns into a TableDef.
 */
package unnamed;

public final class BuddyDetailTable extends TableDef {
    public static final Column mid;
    public static final Column acceptableContentTypes;
    public static final Column freePhoneCallable;
    public static final Column phoneNumberToDial;
    public static final Column showRichMenu;
    public static final Column richMenuRevision;
    public static final Column richMenuJson;
    public static final Column bizProfilePopupJson;
    public static final TableScheme table;
    
    static {
        // As the primary key, mid allows at most one row per buddy, which BuddyDetailDao's
        // count-then-update-or-insert relies on.
        mid = Column.newBuilder("mid", ColumnType.TEXT).primaryKey().build();
        // Holds the ContentTypeFlag bit mask, which is why the column is INTEGER.
        acceptableContentTypes = Column.newBuilder("acceptable_content_types", ColumnType.INTEGER).build();
        freePhoneCallable = Column.newBuilder("free_phone_callable", ColumnType.BOOLEAN).build();
        phoneNumberToDial = Column.newBuilder("phone_number_to_dial", ColumnType.TEXT).build();
        showRichMenu = Column.newBuilder("show_rich_menu", ColumnType.BOOLEAN).build();
        richMenuRevision = Column.newBuilder("rich_menu_revision", ColumnType.LONG).build();
        richMenuJson = Column.newBuilder("rich_menu_json", ColumnType.TEXT).build();
        bizProfilePopupJson = Column.newBuilder("biz_profilepopup_json", ColumnType.TEXT).build();
        // The column fields are assigned above before this line runs, so the scheme receives
        // non-null columns. Moving this statement earlier would pass nulls to addColumn.
        table = TableScheme.builder("buddy_detail").addColumn(BuddyDetailTable.mid).addColumn(BuddyDetailTable.acceptableContentTypes).addColumn(BuddyDetailTable.freePhoneCallable).addColumn(BuddyDetailTable.phoneNumberToDial).addColumn(BuddyDetailTable.showRichMenu).addColumn(BuddyDetailTable.richMenuRevision).addColumn(BuddyDetailTable.richMenuJson).addColumn(BuddyDetailTable.bizProfilePopupJson).build();
    }
    
    public BuddyDetailTable() {
        // Only the name and the CREATE SQL are passed, with no index SQL, unlike CallHistoryTable.
        super(BuddyDetailTable.table.name, BuddyDetailTable.table.createSql());
    }
}
