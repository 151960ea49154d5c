/*
 * Defines sns_friends with one row per (sns_type, sns_user_id) pair under a unique index, plus
 * further indexes for name order within a type and for lookup by mid. getColumnList renders the
 * COLUMNS array as a comma-separated list of names.
 */
package unnamed;

 public final class SnsFriendsTable
   extends TableDef
 {
    public static final Column SNS_TYPE;
    public static final Column SNS_USER_ID;
    public static final Column MID;
    public static final Column NAME;
    public static final Column SYNCED_TIME;
    
    static
    {
		SNS_TYPE = Column.newBuilder("sns_type", ColumnType.INTEGER).build();
		SNS_USER_ID = Column.newBuilder("sns_user_id", ColumnType.TEXT).build();
		MID = Column.newBuilder("mid", ColumnType.TEXT).build();
		NAME = Column.newBuilder("name", ColumnType.TEXT).build();
		SYNCED_TIME = Column.newBuilder("synced_time", ColumnType.TEXT).build();
    }
    
    public static final TableScheme SCHEMA = 
    		TableScheme.builder("sns_friends")
    			.addColumn(SNS_TYPE)
    			.addColumn(SNS_USER_ID)
    			.addColumn(MID)
    			.addColumn(NAME)
    			.addColumn(SYNCED_TIME)
            	.addIndex(Index.uniqueBuilder("IDX_KEY").addColumn(SNS_TYPE).addColumn(SNS_USER_ID).build())
            	.addIndex(Index.builder("IDX_SORT").addColumn(SNS_TYPE).addColumn(NAME).build())
            	.addIndex(Index.builder("IDX_MID").addColumn(MID).build())
    			.build();
    
    /**
     * Mirrors the SCHEMA columns in the same order but is kept apart from SCHEMA, so a column
     * added to one must be added to the other by hand. It is declared after the static block, so
     * the columns are already built when it is filled.
     */
    private static Column[] COLUMNS = { 
    	SNS_TYPE, 
    	SNS_USER_ID,
    	MID,
    	NAME,
    	SYNCED_TIME
    };
    
    public SnsFriendsTable()
    {
    	super(SCHEMA.name, SCHEMA.createSql(), SCHEMA.indexSql());
    }
    
    public static String getColumnList()
    {
        StringBuilder builder = new StringBuilder();
        Column[] columns = COLUMNS;
        for (Column column : columns) {
          builder.append(column.name).append(",");
        }
        // Drops the trailing comma, giving "sns_type,sns_user_id,mid,name,synced_time". With an
        // empty COLUMNS the start index would be -1 and the delete would throw.
        builder.delete(builder.length() - 1, builder.length());
        return builder.toString();
    }
}
