/*
 * Defines chat_member, which links a chat_id to member mids with a created_time, and passes its
 * name, create statement and index statements to TableDef.
 */
package unnamed;

public final class ChatMemberTable
extends TableDef
{
    public static final Column CHAT_ID;
    public static final Column MID;
    public static final Column CREATED_TIME;

    
    /**
     * Must stay above SCHEMA: static initializers run in textual order, so SCHEMA would otherwise
     * collect null columns.
     */
    static
    {
		CHAT_ID = Column.newBuilder("chat_id", ColumnType.TEXT).build();
		MID = Column.newBuilder("mid", ColumnType.TEXT).build();
		CREATED_TIME = Column.newBuilder("created_time", ColumnType.DATE).build();
    }
    
    /**
     * The unique index keeps each mid to one row per chat_id.
     */
    public static final TableScheme SCHEMA = 
    		TableScheme.builder("chat_member")
    			.addColumn(CHAT_ID)
    			.addColumn(MID)
    			.addColumn(CREATED_TIME)
    			.addIndex(Index.builder("IDX_CHAT_MEMBER")
    					.addColumn(CHAT_ID).addColumn(CREATED_TIME).addColumn(MID).build())
            	.addIndex(Index.uniqueBuilder("IDX_UNIQUE_CHAT_MEMBER")
            			.addColumn(CHAT_ID).addColumn(MID).build())
    			.build();
    
    public ChatMemberTable() {
    	super(SCHEMA.name, SCHEMA.createSql(), SCHEMA.indexSql());
    }

}
