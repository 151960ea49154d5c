package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The theme list: theme rows of the product table, in the display order kept in the my_theme table.
 */
public final class ThemeListDao
{
    private ThemeListDao()
    {
    }

    /** Every stored theme product, all product columns plus its row id as _id (for list adapters), in display order (unordered ones last). */
    public static Cursor queryAll(SQLiteDatabase db)
    {
        String product = ProductTable.SCHEMA.name;
        String myTheme = MyThemeTable.SCHEMA.name;
        return db.rawQuery("SELECT " + product + ".*, " + product + ".rowid AS _id FROM " + product + " LEFT JOIN " + myTheme + " ON "
                + product + "." + ProductTable.PRODUCT_ID.name + " = " + myTheme + "." + MyThemeTable.PRODUCT_ID.name
                + " WHERE " + product + "." + ProductTable.TYPE.name + " = ?"
                + " ORDER BY " + myTheme + "." + MyThemeTable.ORDER_NUM.name + " IS NULL, "
                + myTheme + "." + MyThemeTable.ORDER_NUM.name,
                new String[] { ProductType.THEME.getCode() });
    }

    /** Sets the theme's display order, adding its row when it has none. */
    public static void updateOrder(SQLiteDatabase db, String productId, int order)
    {
        ContentValues values = new ContentValues();
        values.put(MyThemeTable.ORDER_NUM.name, order);
        int updated = db.update(MyThemeTable.SCHEMA.name, values, MyThemeTable.PRODUCT_ID.name + " = ?", new String[] { productId });
        if (updated == 0) {
            values.put(MyThemeTable.PRODUCT_ID.name, productId);
            db.insert(MyThemeTable.SCHEMA.name, null, values);
        }
    }

    public static int delete(SQLiteDatabase db, String productId)
    {
        return db.delete(MyThemeTable.SCHEMA.name, MyThemeTable.PRODUCT_ID.name + " = ?", new String[] { productId });
    }
}
