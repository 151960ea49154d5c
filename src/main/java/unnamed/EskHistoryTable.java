/*
 * Defines esk_history. The unique (type, key) index lets each key appear once per type, and a
 * second index orders each type's rows by created_time, newest first.
 */
package unnamed;

public final class EskHistoryTable
extends TableDef
{
    public static final Column TYPE;
    public static final Column KEY;
    public static final Column CREATED_TIME;
    /**
     * Must precede SCHEMA, since static initializers run in textual order.
     */
    static
    {
		TYPE = Column.newBuilder("type", ColumnType.INTEGER).build();
		KEY = Column.newBuilder("key", ColumnType.TEXT).build();	
		CREATED_TIME = Column.newBuilder("created_time", ColumnType.DATE).build();
    }
    
    public static final TableScheme SCHEMA = 
			TableScheme.builder("esk_history")
    			.addColumn(TYPE)
    			.addColumn(KEY)
    			.addColumn(CREATED_TIME)
    			.addIndex(Index.uniqueBuilder("IDX_TYPE_KEY").addColumn(TYPE).addColumn(KEY).build())
    			.addIndex(Index.builder("IDX_TYPE_CREATEDTIME").addColumn(TYPE).addDescColumn(CREATED_TIME).build())
    			.build();
 
    public EskHistoryTable() {
    	super(SCHEMA.name, SCHEMA.createSql(), SCHEMA.indexSql());
    }

}
