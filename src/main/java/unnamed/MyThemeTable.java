package unnamed;

public final class MyThemeTable
   extends TableDef  
 {
    public static final Column PRODUCT_ID;
    public static final Column ORDER_NUM;
    public static final Column NOTIFIED_EXPIRE_2WEEK;
    public static final Column NOTIFIED_EXPIRE_1WEEK;
    
    static
    {
		PRODUCT_ID = Column.newBuilder("product_id", ColumnType.TEXT).primaryKey().build();
		// The column name is "orderNum", unlike the snake_case names elsewhere. Raw SQL must use
		// that exact spelling.
		ORDER_NUM = Column.newBuilder("orderNum", ColumnType.INTEGER).build();
		NOTIFIED_EXPIRE_2WEEK = Column.newBuilder("notified_expire_before_2week", ColumnType.BOOLEAN).build();
		NOTIFIED_EXPIRE_1WEEK = Column.newBuilder("notified_expire_before_1week", ColumnType.BOOLEAN).build();
    }
    
    /**
     * Both indexes are non-unique, so the schema itself does not stop duplicate product_id rows.
     */
    public static final TableScheme SCHEMA = 
    		TableScheme.builder("my_theme")
    			.addColumn(PRODUCT_ID)
    			.addColumn(ORDER_NUM)
    			.addColumn(NOTIFIED_EXPIRE_2WEEK)
    			.addColumn(NOTIFIED_EXPIRE_1WEEK)
            	.addIndex(Index.builder("IDX_MY_THEME_PRODUCT_ID").addColumn(PRODUCT_ID).build())
            	.addIndex(Index.builder("IDX_MY_THEME_ORDER").addColumn(ORDER_NUM).build())
    			.build();
    
    public MyThemeTable()
    {
    	super(SCHEMA.name, SCHEMA.createSql(), SCHEMA.indexSql());
    }


}
