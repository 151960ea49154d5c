package unnamed;

/**
 * Schema of buddy_detail, keyed by mid. The column names here are what BuddyDetailDao passes to
 * getColumnIndex, so a rename must match every lookup.
 */
public final class BuddyDetailTable extends TableDef {
    public static final ChannelColumn mid;
    public static final ChannelColumn acceptableContentTypes;
    public static final ChannelColumn freePhoneCallable;
    public static final ChannelColumn phoneNumberToDial;
    public static final ChannelColumn showRichMenu;
    public static final ChannelColumn richMenuRevision;
    public static final ChannelColumn richMenuJson;
    public static final ChannelColumn bizProfilePopupJson;
    public static final TableScheme table;
    
    static {
        mid = ChannelColumn.newBuilder("mid", ColumnType.TEXT).primaryKey().build();
        acceptableContentTypes = ChannelColumn.newBuilder("acceptable_content_types", ColumnType.INTEGER).build();
        freePhoneCallable = ChannelColumn.newBuilder("free_phone_callable", ColumnType.BOOLEAN).build();
        phoneNumberToDial = ChannelColumn.newBuilder("phone_number_to_dial", ColumnType.TEXT).build();
        showRichMenu = ChannelColumn.newBuilder("show_rich_menu", ColumnType.BOOLEAN).build();
        richMenuRevision = ChannelColumn.newBuilder("rich_menu_revision", ColumnType.LONG).build();
        richMenuJson = ChannelColumn.newBuilder("rich_menu_json", ColumnType.TEXT).build();
        // This column is not in queryBuddyDetail's select list; only getBizProfilePopupJson reads
        // it.
        bizProfilePopupJson = ChannelColumn.newBuilder("biz_profilepopup_json", ColumnType.TEXT).build();
        table = TableScheme.builder("buddy_detail").addColumn(BuddyDetailTable.mid).addColumn(BuddyDetailTable.acceptableContentTypes).addColumn(BuddyDetailTable.freePhoneCallable).addColumn(BuddyDetailTable.phoneNumberToDial).addColumn(BuddyDetailTable.showRichMenu).addColumn(BuddyDetailTable.richMenuRevision).addColumn(BuddyDetailTable.richMenuJson).addColumn(BuddyDetailTable.bizProfilePopupJson).build();
    }
    
    public BuddyDetailTable() {
        super(BuddyDetailTable.table.name, BuddyDetailTable.table.createSql());
    }
}
