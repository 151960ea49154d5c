/*
 * Declares the columns of the operations table and assembles them into the TableScheme used by
 * every query on that table. The constructor hands the table's name and create statement to
 * TableDef, which QueueDbHelper uses to build the table.
 */
package unnamed;

public final class OperationTable extends TableDef {
   /**
    * Autoincrement primary key that insertOps never sets; every update and lookup in the shown
    * queries matches on revision instead.
    */
   public static final Column ID_COLUMN = Column.newBuilder("id", ColumnType.INTEGER).primaryKey().autoIncrement().build();
   /**
    * Holds the RequestType3 value; left null when an operation has no type.
    */
   public static final Column OP_TYPE_COLUMN = Column.newBuilder("op_type", ColumnType.INTEGER).build();
   /**
    * Revision from the operation. It is the match key for MarkFailedTask and markCompleted but is
    * not declared unique, so duplicate revisions are all updated together.
    */
   public static final Column REVISION_COLUMN = Column.newBuilder("revision", ColumnType.LONG).build();
   public static final Column REQSEQ_COLUMN = Column.newBuilder("reqseq", ColumnType.INTEGER).build();
   public static final Column FROM_THIS_COLUMN = Column.newBuilder("from_this", ColumnType.INTEGER).build();
   public static final Column CREATE_TIME_COLUMN = Column.newBuilder("create_time", ColumnType.LONG).build();
   public static final Column PARAM1_COLUMN = Column.newBuilder("param1", ColumnType.TEXT).build();
   public static final Column PARAM2_COLUMN = Column.newBuilder("param2", ColumnType.TEXT).build();
   public static final Column PARAM3_COLUMN = Column.newBuilder("param3", ColumnType.TEXT).build();
   /**
    * Holds the AlertSetting value written from the operation's status.
    */
   public static final Column OP_STATUS_COLUMN = Column.newBuilder("op_status", ColumnType.INTEGER).build();
   public static final Column MSG_ID_COLUMN = Column.newBuilder("msg_id", ColumnType.TEXT).build();
   public static final Column MSG_TEXT_COLUMN = Column.newBuilder("msg_text", ColumnType.TEXT).build();
   /**
    * MAP column for message metadata. msg_location is also a MAP, storing the a, p, t, lo and la
    * keys built in insertOps.
    */
   public static final Column MSG_META_COLUMN = Column.newBuilder("msg_meta", ColumnType.MAP).build();
   /**
    * Raw bytes of the message preview; loadOps wraps them back into a ByteBuffer.
    */
   public static final Column MSG_PREVIEW_COLUMN = Column.newBuilder("msg_preview", ColumnType.BLOB).build();
   public static final Column MSG_TYPE_COLUMN = Column.newBuilder("msg_type", ColumnType.INTEGER).build();
   public static final Column MSG_CTIME_COLUMN = Column.newBuilder("msg_ctime", ColumnType.LONG).build();
   public static final Column MSG_DTIME_COLUMN = Column.newBuilder("msg_dtime", ColumnType.LONG).build();
   public static final Column MSG_FROM_COLUMN = Column.newBuilder("msg_from", ColumnType.TEXT).build();
   public static final Column MSG_HAS_CONTENTS_COLUMN = Column.newBuilder("msg_has_contents", ColumnType.BOOLEAN).build();
   public static final Column MSG_LOCATION_COLUMN = Column.newBuilder("msg_location", ColumnType.MAP).build();
   public static final Column MSG_TO_COLUMN = Column.newBuilder("msg_to", ColumnType.TEXT).build();
   public static final Column MSG_TOTYPE_COLUMN = Column.newBuilder("msg_totype", ColumnType.INTEGER).build();
   /**
    * Written as an int and read back narrowed to a byte.
    */
   public static final Column MSG_SESSIONID_COLUMN = Column.newBuilder("msg_sessionid", ColumnType.INTEGER).build();
   /**
    * Device time when the row was inserted, distinct from create_time, which comes from the
    * operation.
    */
   public static final Column INSERT_TIME_COLUMN = Column.newBuilder("insert_time", ColumnType.LONG).build();
   /**
    * OpStatus code: 0 while pending, 1 once completed.
    */
   public static final Column STATUS_COLUMN = Column.newBuilder("status", ColumnType.INTEGER).build();
   /**
    * Starts at 0 and goes up by one per MarkFailedTask run. A value of 3 or more takes the row out
    * of the pending set.
    */
   public static final Column FAILED_COUNT_COLUMN = Column.newBuilder("failed_count", ColumnType.INTEGER).build();
   /**
    * OpError code of the latest failure; NONE (0) on insert.
    */
   public static final Column ERROR_COLUMN = Column.newBuilder("error", ColumnType.INTEGER).build();
   public static final Column EXTRA_COLUMN = Column.newBuilder("extra", ColumnType.TEXT).build();
   /**
    * Column order here fixes the order of columns in the table's create statement.
    */
   public static final TableScheme TABLE = TableScheme.builder("operations").addColumn(ID_COLUMN).addColumn(OP_TYPE_COLUMN).addColumn(REVISION_COLUMN).addColumn(REQSEQ_COLUMN).addColumn(FROM_THIS_COLUMN).addColumn(CREATE_TIME_COLUMN).addColumn(PARAM1_COLUMN).addColumn(PARAM2_COLUMN).addColumn(PARAM3_COLUMN).addColumn(OP_STATUS_COLUMN).addColumn(MSG_ID_COLUMN).addColumn(MSG_TEXT_COLUMN).addColumn(MSG_META_COLUMN).addColumn(MSG_PREVIEW_COLUMN).addColumn(MSG_TYPE_COLUMN).addColumn(MSG_CTIME_COLUMN).addColumn(MSG_DTIME_COLUMN).addColumn(MSG_FROM_COLUMN).addColumn(MSG_HAS_CONTENTS_COLUMN).addColumn(MSG_LOCATION_COLUMN).addColumn(MSG_TO_COLUMN).addColumn(MSG_TOTYPE_COLUMN).addColumn(MSG_SESSIONID_COLUMN).addColumn(INSERT_TIME_COLUMN).addColumn(STATUS_COLUMN).addColumn(FAILED_COUNT_COLUMN).addColumn(ERROR_COLUMN).addColumn(EXTRA_COLUMN).build();

   public OperationTable() {
      super(TABLE.name, TABLE.createSql());
   }
}
