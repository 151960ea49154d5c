/*
 * Declares the chat_history table. Each field gets a Column with its SQL type, and a TableScheme
 * assembles them with three indexes. The constructor passes the table name, create SQL and index
 * SQL to TableDef.
 */
package unnamed;

public class ChatHistoryTable extends TableDef {

	/**
	 * Row key, assigned by the database on insert; it also breaks ties among equal created_time
	 * values in the first index.
	 */
	public static final Column ID = Column.newBuilder("id", ColumnType.INTEGER).primaryKey()
			.autoIncrement().build();

	public static final Column SERVER_ID = Column.newBuilder("server_id", ColumnType.TEXT).build();

	public static final Column TYPE = Column.newBuilder("type", ColumnType.INTEGER).build();

	public static final Column CHAT_ID = Column.newBuilder("chat_id", ColumnType.TEXT).build();

	public static final Column FROM_MID = Column.newBuilder("from_mid", ColumnType.TEXT).build();

	public static final Column CONTENT = Column.newBuilder("content", ColumnType.TEXT).build();

	public static final Column CREATED_TIME = Column.newBuilder("created_time", ColumnType.DATE)
			.build();

	public static final Column DELIVERED_TIME = Column.newBuilder("delivered_time", ColumnType.DATE)
			.build();

	public static final Column STATUS = Column.newBuilder("status", ColumnType.INTEGER).build();

	public static final Column SENT_COUNT = Column.newBuilder("sent_count", ColumnType.INTEGER)
			.build();

	public static final Column READ_COUNT = Column.newBuilder("read_count", ColumnType.INTEGER)
			.build();

	public static final Column LOCATION_NAME = Column.newBuilder("location_name", ColumnType.TEXT)
			.build();
	public static final Column LOCATION_ADDRESS = Column.newBuilder("location_address",
			ColumnType.TEXT).build();
	public static final Column LOCATION_PHONE = Column.newBuilder("location_phone", ColumnType.TEXT)
			.build();
	public static final Column LOCATION_LATITUDE = Column.newBuilder("location_latitude",
			ColumnType.INTEGER).build();
	public static final Column LOCATION_LONGITUDE = Column.newBuilder("location_longitude",
			ColumnType.INTEGER).build();

	/**
	 * The string, spelled "attachement", is the stored column name and is what the SQL uses.
	 * Renaming the Java constant leaves the schema alone, but changing the string changes it.
	 */
	public static final Column ATTACHMENT_IMAGE = Column.newBuilder("attachement_image",
			ColumnType.BOOLEAN).build();
	public static final Column ATTACHMENT_IMAGE_HEIGHT = Column.newBuilder(
			"attachement_image_height", ColumnType.INTEGER).build();
	public static final Column ATTACHMENT_IMAGE_WIDTH = Column.newBuilder(
			"attachement_image_width", ColumnType.INTEGER).build();
	public static final Column ATTACHMENT_IMAGE_SIZE = Column.newBuilder("attachement_image_size",
			ColumnType.INTEGER).build();
	public static final Column PARAMETER = Column.newBuilder("parameter", ColumnType.TEXT).build();

	public static final Column ATTACHMENT_TYPE = Column.newBuilder("attachement_type",
			ColumnType.INTEGER).build();
	public static final Column ATTACHMENT_LOCAL_URI = Column.newBuilder("attachement_local_uri",
			ColumnType.TEXT).build();

	/**
	 * Raw bytes; the only BLOB column in the table.
	 */
	public static final Column CHUNKS = Column.newBuilder("chunks", ColumnType.BLOB).build();

	/**
	 * The first index sorts a chat's rows by created_time and then id, both descending, which
	 * suits listing a chat newest first. The second index runs chat_id, status, type, read_count,
	 * though its name leaves out status. The third looks rows up by server_id. Queries gain most
	 * from the first two when they constrain their leading column, chat_id.
	 */
	public static final TableScheme TABLE = TableScheme.builder("chat_history").addColumn(ID)
			.addColumn(SERVER_ID).addColumn(TYPE).addColumn(CHAT_ID).addColumn(FROM_MID)
			.addColumn(CONTENT).addColumn(CREATED_TIME)
			.addColumn(DELIVERED_TIME).addColumn(STATUS).addColumn(SENT_COUNT)
			.addColumn(READ_COUNT).addColumn(LOCATION_NAME).addColumn(LOCATION_ADDRESS)
			.addColumn(LOCATION_PHONE).addColumn(LOCATION_LATITUDE).addColumn(LOCATION_LONGITUDE)
			.addColumn(ATTACHMENT_IMAGE).addColumn(ATTACHMENT_IMAGE_HEIGHT)
			.addColumn(ATTACHMENT_IMAGE_WIDTH).addColumn(ATTACHMENT_IMAGE_SIZE)
			.addColumn(ATTACHMENT_TYPE).addColumn(ATTACHMENT_LOCAL_URI).addColumn(PARAMETER)
			.addColumn(CHUNKS)

			.addIndex(
					Index.builder("IDX_CHAT_ID_ID_CREATED_TIME").addColumn(CHAT_ID)
							.addDescColumn(CREATED_TIME).addDescColumn(ID).build())
			.addIndex(
					Index.builder("IDX_CHAT_ID_TYPE_READ_COUNT").addColumn(CHAT_ID)
							.addColumn(STATUS).addColumn(TYPE).addColumn(READ_COUNT).build())
			.addIndex(Index.builder("IDX_SERVER_ID").addColumn(SERVER_ID).build()).build();

	/**
	 * All schema SQL comes from TABLE, so a column or index added there reaches the create and
	 * index statements without changes here.
	 */
	public ChatHistoryTable() {
		super(TABLE.name, TABLE.createSql(), TABLE.indexSql());
	}
}
