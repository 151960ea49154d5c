/*
 * Defines the product table: one row per product_id with billing, descriptive, version, ownership,
 * sale, price and image columns plus an updated_time, and indexes on product_id and type. The
 * static block builds each Column, SCHEMA lists them in the same order, and the constructor passes
 * the schema's name, create statement and index statements to TableDef.
 */
package unnamed;

 public final class ProductTable
   extends TableDef
 {
    /**
     * This is the primary key and also the only column of IDX_PRODUCT_PRODUCT_ID; type is the only
     * column of IDX_PRODUCT_TYPE.
     */
    public static final Column PRODUCT_ID;
	public static final Column BILLING_ITEM_ID;
	public static final Column TYPE;
	public static final Column NAME;
	public static final Column AUTHOR;
	public static final Column DETAILS;
	public static final Column COPYRIGHT;
	public static final Column NOTICE;
	/**
	 * Versions are held in pairs, a LONG column and a TEXT *_string column, for the product
	 * version, the latest version and the owned version. Nothing in this table ties a pair
	 * together.
	 */
	public static final Column VERSION;
	public static final Column VERSION_STRING;
	public static final Column LATEST_VERSION;
	public static final Column LATEST_VERSION_STRING;
	public static final Column APP_VERSION_RANGE;
	public static final Column OWNED;
	public static final Column GRANTED_BY_DEFAULT;
	public static final Column OWNED_VERSION;
	public static final Column OWNED_VERSION_STRING;
	/**
	 * valid_for is an INTEGER while valid_until is a LONG; neither is derived from the other here.
	 */
	public static final Column VALID_FOR;
	public static final Column VALID_UNTIL;
	public static final Column ON_SALE;
	/**
	 * sales_flags, price, price_in_coin and images are all TEXT columns, so any structure inside
	 * them is up to the code that writes and reads them.
	 */
	public static final Column SALES_FLAGS;
	public static final Column AVAILABLE_FOR_PRESENT;
	public static final Column AVAILABLE_FOR_MYSELF;
	public static final Column PRICE;
	public static final Column PRICE_IN_COIN;
	public static final Column IMAGES;
	public static final Column UPDATED_TIME;
	
    /**
     * Must stay above SCHEMA; static initializers run in textual order, so SCHEMA would otherwise
     * collect null columns.
     */
    static
    {
		PRODUCT_ID = Column.newBuilder("product_id", ColumnType.TEXT).primaryKey().build();
		BILLING_ITEM_ID = Column.newBuilder("billing_item_id", ColumnType.TEXT).build();
		TYPE = Column.newBuilder("type", ColumnType.TEXT).build();
		NAME = Column.newBuilder("name", ColumnType.TEXT).build();
		AUTHOR = Column.newBuilder("author", ColumnType.TEXT).build();
		DETAILS = Column.newBuilder("details", ColumnType.TEXT).build();
		COPYRIGHT = Column.newBuilder("copyright", ColumnType.TEXT).build();
		NOTICE = Column.newBuilder("notice", ColumnType.TEXT).build();
		VERSION = Column.newBuilder("version", ColumnType.LONG).build();
		VERSION_STRING = Column.newBuilder("version_string", ColumnType.TEXT).build();
		LATEST_VERSION = Column.newBuilder("latest_version", ColumnType.LONG).build();
		LATEST_VERSION_STRING = Column.newBuilder("latest_version_string", ColumnType.TEXT).build();
		APP_VERSION_RANGE = Column.newBuilder("app_version_range", ColumnType.TEXT).build();
		OWNED = Column.newBuilder("owned", ColumnType.BOOLEAN).build();
		GRANTED_BY_DEFAULT = Column.newBuilder("granted_by_default", ColumnType.BOOLEAN).build();
		OWNED_VERSION = Column.newBuilder("owned_version", ColumnType.LONG).build();
		OWNED_VERSION_STRING = Column.newBuilder("owned_version_string", ColumnType.TEXT).build();
		VALID_FOR = Column.newBuilder("valid_for", ColumnType.INTEGER).build();
		VALID_UNTIL = Column.newBuilder("valid_until", ColumnType.LONG).build();
		ON_SALE = Column.newBuilder("on_sale", ColumnType.BOOLEAN).build();
		SALES_FLAGS = Column.newBuilder("sales_flags", ColumnType.TEXT).build();
		AVAILABLE_FOR_PRESENT = Column.newBuilder("available_for_present", ColumnType.BOOLEAN).build();
		AVAILABLE_FOR_MYSELF = Column.newBuilder("available_for_myself", ColumnType.BOOLEAN).build();
		PRICE = Column.newBuilder("price", ColumnType.TEXT).build();
		PRICE_IN_COIN = Column.newBuilder("price_in_coin", ColumnType.TEXT).build();
		IMAGES = Column.newBuilder("images", ColumnType.TEXT).build();
		UPDATED_TIME = Column.newBuilder("updated_time", ColumnType.LONG).build();
	}
    
    /**
     * Adding a column means declaring the field, building it in the static block and adding it
     * here. A column missing from this list is not part of SCHEMA's create statement.
     */
    public static final TableScheme SCHEMA = 
    		TableScheme.builder("product")
    			.addColumn(PRODUCT_ID)
    			.addColumn(BILLING_ITEM_ID)
    			.addColumn(TYPE)
    			.addColumn(NAME)
    			.addColumn(AUTHOR)
    			.addColumn(DETAILS)
    			.addColumn(COPYRIGHT)
    			.addColumn(NOTICE)
    			.addColumn(VERSION)
    			.addColumn(VERSION_STRING)
    			.addColumn(LATEST_VERSION)
    			.addColumn(LATEST_VERSION_STRING)
    			.addColumn(APP_VERSION_RANGE)
    			.addColumn(OWNED)
    			.addColumn(GRANTED_BY_DEFAULT)
    			.addColumn(OWNED_VERSION)
    			.addColumn(OWNED_VERSION_STRING)
    			.addColumn(VALID_FOR)
    			.addColumn(VALID_UNTIL)
    			.addColumn(ON_SALE)
    			.addColumn(SALES_FLAGS)
    			.addColumn(AVAILABLE_FOR_PRESENT)
    			.addColumn(AVAILABLE_FOR_MYSELF)
    			.addColumn(PRICE)
    			.addColumn(PRICE_IN_COIN)
    			.addColumn(IMAGES)
    			.addColumn(UPDATED_TIME)
            	.addIndex(Index.builder("IDX_PRODUCT_PRODUCT_ID").addColumn(PRODUCT_ID).build())
            	.addIndex(Index.builder("IDX_PRODUCT_TYPE").addColumn(TYPE).build())
    			.build();
    
    public ProductTable()
    {
    	super(SCHEMA.name, SCHEMA.createSql(), SCHEMA.indexSql());
    }
}
