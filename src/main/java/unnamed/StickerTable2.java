/*
 * Defines the sticker table, one row per sticker_id with package, order and image size, indexed by
 * package and then order. Its onCreate hook clears the table and refills it from the bundled
 * defaultbuddy raw resource, numbering the stickers in file order.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;

public final class StickerTable2
   extends TableDef
 {
    public static final Column STICKER_ID;
    public static final Column PACKAGE_ID;
    public static final Column ORDER_NUM;
    public static final Column IMAGE_WIDTH;
    public static final Column IMAGE_HEIGHT;
    
    static
    {
		STICKER_ID = Column.newBuilder("sticker_id", ColumnType.LONG).primaryKey().build();
		PACKAGE_ID = Column.newBuilder("package_id", ColumnType.LONG).build();
		ORDER_NUM = Column.newBuilder("order_num", ColumnType.INTEGER).build();
		IMAGE_WIDTH = Column.newBuilder("image_width", ColumnType.INTEGER).build();
		IMAGE_HEIGHT = Column.newBuilder("image_height", ColumnType.INTEGER).build();
    }
    
    public static final TableScheme SCHEMA =
    		TableScheme.builder("sticker")
		        .addColumn(STICKER_ID)
		        .addColumn(PACKAGE_ID)
		        .addColumn(ORDER_NUM)
		        .addColumn(IMAGE_WIDTH)
		        .addColumn(IMAGE_HEIGHT)
            	.addIndex(Index.builder("IDX_STICKER_PACKAGE_ID_ORDER_NUM").addColumn(PACKAGE_ID).addColumn(ORDER_NUM).build())
		        .build();
   
    public StickerTable2()
    {
	  super(SCHEMA.name, SCHEMA.createSql(), SCHEMA.indexSql());
    }
    
    // Replaces the table contents with the bundled default sticker package
    @Override
    protected final void onCreate(SQLiteDatabase database)
    {
        LineApplication application = ApplicationHolder.getApplication();
        // Clearing first means a repeated run leaves only the default stickers, not duplicates of
        // them. The delete runs before parsing, so it happens even if parsing then fails.
        database.execSQL("DELETE FROM " + SCHEMA.name);
        StickerPackInfo stickerPackInfo;
        try
        {
          // Any read or parse failure is rethrown as a RuntimeException carrying the cause, so
          // onCreate does not finish quietly with no stickers.
          stickerPackInfo = StickerPackInfo.parse(RawResourceReader.read(application, R.raw.defaultbuddy));
        }
        catch (Exception exception)
        {
          throw new RuntimeException("erorr while inserting default data", exception);
        }
        // Order numbers start at 1 and follow the list order, so the third parsed sticker gets
        // order_num 3.
        int orderNum = 1;
        Iterator iterator = stickerPackInfo.stickers.iterator();
        while (iterator.hasNext())
        {
          StickerInfo3 stickerInfo = (StickerInfo3)iterator.next();
          long stickerId = stickerInfo.stickerId;
          int width = stickerInfo.width;
          int height = stickerInfo.height;
          // Every default sticker is filed under package_id 1; width and height are copied from
          // the parsed sticker info.
          SCHEMA.insert(database)
            .putValue(STICKER_ID, Long.valueOf(stickerId))
            .putValue(PACKAGE_ID, Long.valueOf(1L))
            .putValue(ORDER_NUM, Integer.valueOf(orderNum))
            .putValue(IMAGE_WIDTH, Integer.valueOf(width))
            .putValue(IMAGE_HEIGHT, Integer.valueOf(height)).insert();
          orderNum++;
        }
    }
}
