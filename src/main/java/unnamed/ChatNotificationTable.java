/*
 * Defines chat_notification with chat_id as primary key, so each chat has at most one
 * is_notification flag, and passes its name and SQL to TableDef.
 */
package unnamed;

public final class ChatNotificationTable
extends TableDef
{
    public static final Column CHAT_ID;
    public static final Column IS_NOTIFICATION;
    
    static
    {
		CHAT_ID = Column.newBuilder("chat_id", ColumnType.TEXT).primaryKey().build();
		IS_NOTIFICATION = Column.newBuilder("is_notification", ColumnType.BOOLEAN).build();
		
    }
    
    public static final TableScheme SCHEMA = 
    		TableScheme.builder("chat_notification")
    			.addColumn(CHAT_ID)
    			.addColumn(IS_NOTIFICATION)
    			.build();
    
    public ChatNotificationTable() {
    	super(SCHEMA.name, SCHEMA.createSql(), SCHEMA.indexSql());
    }

}
