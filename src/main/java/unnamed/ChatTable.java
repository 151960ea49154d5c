/*
 * Defines the chat table: one row per chat_id (the primary key) holding its name, owner, last
 * message details, message counts, flags and other per-chat state, plus a descending index on
 * last_created_time. The static block builds every Column before SCHEMA collects them, and the
 * constructor passes the schema's name, create statement and index statements to TableDef.
 */
package unnamed;

public final class ChatTable
extends TableDef
{

    public static final Column CHAT_ID;
    public static final Column CHAT_NAME;
    public static final Column OWNER_MID;
    public static final Column LAST_FROM_MID;
    public static final Column LAST_MESSAGE;
    /**
     * This is the only indexed column besides the key: IDX_CHAT_HISTORY sorts it descending, so
     * rows can be read newest-first without a separate sort.
     */
    public static final Column LAST_CREATED_TIME;
    public static final Column MESSAGE_COUNT;
    public static final Column READ_MESSAGE_COUNT;
    public static final Column TYPE;
    public static final Column IS_NOTIFICATION; 
    public static final Column SKIN_KEY;
    public static final Column INPUT_TEXT; 
    public static final Column HIDE_MEMBER; 
    public static final Column P_TIMER;
    public static final Column LAST_MESSAGE_DISPLAY_TIME; 
    public static final Column MID_P; 
    public static final Column IS_ARCHIVED;
    public static final Column READ_UP;
    public static final Column IS_GROUPCALLING;
   	  
    /**
     * Runs before SCHEMA's initializer because static initializers run in textual order; if SCHEMA
     * came first, addColumn would get null for every column.
     */
    static
    {
		CHAT_ID = Column.newBuilder("chat_id", ColumnType.TEXT).primaryKey().build();
		CHAT_NAME = Column.newBuilder("chat_name", ColumnType.TEXT).build();
		OWNER_MID = Column.newBuilder("owner_mid", ColumnType.TEXT).build();
		LAST_FROM_MID = Column.newBuilder("last_from_mid", ColumnType.TEXT).build();
		LAST_MESSAGE = Column.newBuilder("last_message", ColumnType.TEXT).build();
		LAST_CREATED_TIME = Column.newBuilder("last_created_time", ColumnType.DATE).build();
		MESSAGE_COUNT = Column.newBuilder("message_count", ColumnType.INTEGER).build();
		READ_MESSAGE_COUNT = Column.newBuilder("read_message_count", ColumnType.INTEGER).build();
		TYPE =  Column.newBuilder("type", ColumnType.INTEGER).build();
		IS_NOTIFICATION =Column.newBuilder("is_notification", ColumnType.BOOLEAN).build(); 
		SKIN_KEY = Column.newBuilder("skin_key", ColumnType.TEXT).build();
		INPUT_TEXT = Column.newBuilder("input_text", ColumnType.TEXT).build();
		HIDE_MEMBER =  Column.newBuilder("hide_member", ColumnType.BOOLEAN).build();
		P_TIMER = Column.newBuilder("p_timer", ColumnType.LONG).build();
		LAST_MESSAGE_DISPLAY_TIME =  Column.newBuilder("last_message_display_time", ColumnType.DATE).build(); 
		MID_P =  Column.newBuilder("mid_p", ColumnType.TEXT).build(); 
		IS_ARCHIVED = Column.newBuilder("is_archived", ColumnType.BOOLEAN).build();
		READ_UP =  Column.newBuilder("read_up", ColumnType.TEXT).build();
		IS_GROUPCALLING = Column.newBuilder("is_groupcalling", ColumnType.BOOLEAN).build();
    }
    
    /**
     * Columns are added in the same order as the static block, and SCHEMA builds the create
     * statement from them. A new column needs an addColumn call here as well as a builder in the
     * static block, or it is left out of the table.
     */
    public static final TableScheme SCHEMA = 
    		TableScheme.builder("chat")
    			.addColumn(CHAT_ID)
    			.addColumn(CHAT_NAME)
    			.addColumn(OWNER_MID)
    			.addColumn(LAST_FROM_MID)
    			.addColumn(LAST_MESSAGE)
    			.addColumn(LAST_CREATED_TIME)
    			.addColumn(MESSAGE_COUNT)
    			.addColumn(READ_MESSAGE_COUNT)
    			.addColumn(TYPE)
    			.addColumn(IS_NOTIFICATION)
    			.addColumn(SKIN_KEY)
    			.addColumn(INPUT_TEXT)
    			.addColumn(HIDE_MEMBER)
    			.addColumn(P_TIMER)
    			.addColumn(LAST_MESSAGE_DISPLAY_TIME)
    			.addColumn(MID_P)
    			.addColumn(IS_ARCHIVED)
    			.addColumn(READ_UP)
    			.addColumn(IS_GROUPCALLING)
            	.addIndex(Index.builder("IDX_CHAT_HISTORY").addDescColumn(LAST_CREATED_TIME).build())
    			.build();
    
    /**
     * Both SQL strings come from SCHEMA, so column and index changes belong in SCHEMA, not here.
     */
    public ChatTable() {
    	super(SCHEMA.name, SCHEMA.createSql(), SCHEMA.indexSql());
    }

}
