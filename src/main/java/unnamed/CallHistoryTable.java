/*
 * Describes the call_history table: an integer id plus thirteen columns for one call's type,
 * caller, contact, number, timing, duration and result. The static block builds every Column first
 * and then the TableScheme. The constructor passes the table's name, CREATE SQL and index SQL to
 * TableDef. CallHistoryUpgradeTask reuses table.name and voipType.name to add voip_type to
 * databases upgraded to version 2.
 */
package unnamed;

public final class CallHistoryTable extends TableDef
{
    public static final Column id;
    public static final Column callType;
    public static final Column callerMid;
    public static final Column contactId;
    public static final Column callerName;
    public static final Column countryCode;
    public static final Column phoneNumber;
    public static final Column startTime;
    public static final Column endTime;
    public static final Column duration;
    public static final Column spotCategory;
    public static final Column lineoutType;
    public static final Column voipType;
    public static final Column result;
    public static final TableScheme table;
    
    static {
        // Declared as the primary key with autoIncrement, so inserted rows receive their id
        // without the caller supplying one.
        id = Column.newBuilder("id", ColumnType.INTEGER).primaryKey().autoIncrement().build();
        callType = Column.newBuilder("call_type", ColumnType.TEXT).build();
        callerMid = Column.newBuilder("caller_mid", ColumnType.TEXT).build();
        contactId = Column.newBuilder("contact_id", ColumnType.TEXT).build();
        callerName = Column.newBuilder("caller_name", ColumnType.TEXT).build();
        countryCode = Column.newBuilder("country_code", ColumnType.TEXT).build();
        phoneNumber = Column.newBuilder("phone_number", ColumnType.TEXT).build();
        // Start and end are DATE columns, while duration is stored separately as a LONG rather
        // than derived from them.
        startTime = Column.newBuilder("start_time", ColumnType.DATE).build();
        endTime = Column.newBuilder("end_time", ColumnType.DATE).build();
        duration = Column.newBuilder("duration", ColumnType.LONG).build();
        spotCategory = Column.newBuilder("spot_category", ColumnType.TEXT).build();
        lineoutType = Column.newBuilder("lineout_type", ColumnType.TEXT).build();
        // Included in the CREATE SQL for newly created databases. Databases upgraded across
        // version 2 gain this column through CallHistoryUpgradeTask.
        voipType = Column.newBuilder("voip_type", ColumnType.TEXT).build();
        result = Column.newBuilder("result", ColumnType.TEXT).build();
        table = TableScheme.builder("call_history").addColumn(CallHistoryTable.id).addColumn(CallHistoryTable.callType).addColumn(CallHistoryTable.callerMid).addColumn(CallHistoryTable.contactId).addColumn(CallHistoryTable.callerName).addColumn(CallHistoryTable.countryCode).addColumn(CallHistoryTable.phoneNumber).addColumn(CallHistoryTable.startTime).addColumn(CallHistoryTable.endTime).addColumn(CallHistoryTable.duration).addColumn(CallHistoryTable.spotCategory).addColumn(CallHistoryTable.lineoutType).addColumn(CallHistoryTable.voipType).addColumn(CallHistoryTable.result).build();
    }
    
    public CallHistoryTable() {
        // Unlike BuddyDetailTable, this also passes index SQL to TableDef.
        super(CallHistoryTable.table.name, CallHistoryTable.table.createSql(), CallHistoryTable.table.indexSql());
    }
}
