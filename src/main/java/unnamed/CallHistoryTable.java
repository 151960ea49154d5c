package unnamed;

/**
 * Schema of call_history with an autoincrement id. Unlike BuddyDetailTable, it also passes the
 * index SQL to TableDef.
 */
public final class CallHistoryTable extends TableDef
{
    public static final ChannelColumn id;
    public static final ChannelColumn callType;
    public static final ChannelColumn callerMid;
    public static final ChannelColumn contactId;
    public static final ChannelColumn callerName;
    public static final ChannelColumn countryCode;
    public static final ChannelColumn phoneNumber;
    public static final ChannelColumn startTime;
    public static final ChannelColumn endTime;
    public static final ChannelColumn duration;
    public static final ChannelColumn spotCategory;
    public static final ChannelColumn lineoutType;
    /**
     * Fresh databases get voip_type here, while upgraded ones get it from CallHistoryUpgradeTask.
     * Both must declare it as TEXT.
     */
    public static final ChannelColumn voipType;
    public static final ChannelColumn result;
    public static final TableScheme table;
    
    static {
        // Rows get ascending ids from autoIncrement, so ids of deleted rows are not reused.
        id = ChannelColumn.newBuilder("id", ColumnType.INTEGER).primaryKey().autoIncrement().build();
        callType = ChannelColumn.newBuilder("call_type", ColumnType.TEXT).build();
        callerMid = ChannelColumn.newBuilder("caller_mid", ColumnType.TEXT).build();
        contactId = ChannelColumn.newBuilder("contact_id", ColumnType.TEXT).build();
        callerName = ChannelColumn.newBuilder("caller_name", ColumnType.TEXT).build();
        countryCode = ChannelColumn.newBuilder("country_code", ColumnType.TEXT).build();
        phoneNumber = ChannelColumn.newBuilder("phone_number", ColumnType.TEXT).build();
        startTime = ChannelColumn.newBuilder("start_time", ColumnType.DATE).build();
        endTime = ChannelColumn.newBuilder("end_time", ColumnType.DATE).build();
        duration = ChannelColumn.newBuilder("duration", ColumnType.LONG).build();
        spotCategory = ChannelColumn.newBuilder("spot_category", ColumnType.TEXT).build();
        lineoutType = ChannelColumn.newBuilder("lineout_type", ColumnType.TEXT).build();
        voipType = ChannelColumn.newBuilder("voip_type", ColumnType.TEXT).build();
        result = ChannelColumn.newBuilder("result", ColumnType.TEXT).build();
        table = TableScheme.builder("call_history").addColumn(CallHistoryTable.id).addColumn(CallHistoryTable.callType).addColumn(CallHistoryTable.callerMid).addColumn(CallHistoryTable.contactId).addColumn(CallHistoryTable.callerName).addColumn(CallHistoryTable.countryCode).addColumn(CallHistoryTable.phoneNumber).addColumn(CallHistoryTable.startTime).addColumn(CallHistoryTable.endTime).addColumn(CallHistoryTable.duration).addColumn(CallHistoryTable.spotCategory).addColumn(CallHistoryTable.lineoutType).addColumn(CallHistoryTable.voipType).addColumn(CallHistoryTable.result).build();
    }
    
    public CallHistoryTable() {
        super(CallHistoryTable.table.name, CallHistoryTable.table.createSql(), CallHistoryTable.table.indexSql());
    }
}
