/*
 * Defines permanent_tasks, keyed by an auto-incrementing task_id. Each row carries a type, a
 * priority, MAP-typed params and two LONG timestamps. Its one index orders rows by priority and
 * then by created_time.
 */
package unnamed;

public final class PermanentTasksTable
   extends TableDef
 {
	public static final Column TASK_ID;
	public static final Column TYPE;
	public static final Column PRIORITY;
	public static final Column PARAMS;
	public static final Column CREATED_TIME;
	public static final Column LAST_EXECUTED_TIME;
	
    /**
     * Must precede SCHEMA: static initializers run in textual order, and SCHEMA needs these
     * columns already built.
     */
    static
    {
		TASK_ID = Column.newBuilder("task_id", ColumnType.LONG).primaryKey().autoIncrement().build();
		TYPE = Column.newBuilder("type", ColumnType.INTEGER).build();
		PRIORITY = Column.newBuilder("priority", ColumnType.INTEGER).build();
		PARAMS = Column.newBuilder("params", ColumnType.MAP).build();
		CREATED_TIME = Column.newBuilder("created_time", ColumnType.LONG).build();
		LAST_EXECUTED_TIME = Column.newBuilder("last_executed_time", ColumnType.LONG).build();
	}
    
    public static final TableScheme SCHEMA =
    		TableScheme.builder("permanent_tasks")
    			.addColumn(TASK_ID)
    			.addColumn(TYPE)
    			.addColumn(PRIORITY)
    			.addColumn(PARAMS)
    			.addColumn(CREATED_TIME)
    			.addColumn(LAST_EXECUTED_TIME)
            	.addIndex(Index.builder("IDX_PRIORITY").addColumn(PRIORITY).addColumn(CREATED_TIME).build())
    			.build();
    
    public PermanentTasksTable() {
    	super(SCHEMA.name, SCHEMA.createSql(), SCHEMA.indexSql());
    }
 
 
}
