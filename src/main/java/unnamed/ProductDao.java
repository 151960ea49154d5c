package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads the stored shop products (the product table).
 */
final class ProductDao
{
    private ProductDao()
    {
    }

    /** The row of the product, all columns; the cursor is empty when it is not stored. */
    public static Cursor queryById(SQLiteDatabase db, String productId)
    {
        return db.query(ProductTable.SCHEMA.name, null, ProductTable.PRODUCT_ID.name + " = ?", new String[] { productId },
                null, null, null);
    }
}
