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

    /** The theme's my_theme row (all columns); empty when it has none. */
    public static android.database.Cursor query(android.database.sqlite.SQLiteDatabase db, String productId)
    {
        return db.query(SCHEMA.name, null, PRODUCT_ID.name + " = ?", new String[] { productId }, null, null, null);
    }

    /** Every stored theme product with all product columns, in display order. */
    public static android.database.Cursor queryAll(android.database.sqlite.SQLiteDatabase db)
    {
        return ThemeListDao.queryAll(db);
    }

    /**
     * Writes the columns whose flag is set, in schema order: orderNum, the 2-week flag, the 1-week
     * flag (a null value clears the column). Adds the theme's row when it has none.
     */
    public static void update(android.database.sqlite.SQLiteDatabase db, String productId, boolean setOrder, Integer order,
    		boolean setNotified2Week, Boolean notified2Week, boolean setNotified1Week, Boolean notified1Week)
    {
    	android.content.ContentValues values = new android.content.ContentValues();
    	if (setOrder) {
    		values.put(ORDER_NUM.name, order);
    	}
    	if (setNotified2Week) {
    		values.put(NOTIFIED_EXPIRE_2WEEK.name, notified2Week);
    	}
    	if (setNotified1Week) {
    		values.put(NOTIFIED_EXPIRE_1WEEK.name, notified1Week);
    	}
    	if (values.size() == 0) {
    		return;
    	}
    	int updated = db.update(SCHEMA.name, values, PRODUCT_ID.name + " = ?", new String[] { productId });
    	if (updated == 0) {
    		values.put(PRODUCT_ID.name, productId);
    		db.insert(SCHEMA.name, null, values);
    	}
    }


}
