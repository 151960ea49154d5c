package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Writes theme products into the product table. Values that the table has no column for
 * (thumbnail and preview URLs, validity start, resource size, sort order, registered time, free,
 * display name, event, start and end dates, extra) are derived from the stored columns when a row
 * is read back (ProductDetailWrapper.fromCursor), so they are not written.
 */
final class ThemeProductDao
{
    private ThemeProductDao()
    {
    }

    public static long insert(SQLiteDatabase db, String productId, String name, String categoryCode, String author,
            String price, String currency, String thumbnailUrl, String previewUrl, long validFrom, long validUntil,
            long latestVersion, long resourceSize, long version, String versionString, String attributes,
            boolean available, boolean isNew, int sortOrder, long registeredTime, boolean free, String displayName,
            boolean event, boolean presentable, long startDate, long endDate, String extra, long updatedTime)
    {
        ContentValues values = new ContentValues();
        values.put(ProductTable.PRODUCT_ID.name, productId);
        values.put(ProductTable.NAME.name, name);
        values.put(ProductTable.TYPE.name, categoryCode);
        values.put(ProductTable.AUTHOR.name, author);
        values.put(ProductTable.PRICE.name, toPriceString(price, currency));
        values.put(ProductTable.VALID_UNTIL.name, validUntil);
        values.put(ProductTable.LATEST_VERSION.name, latestVersion);
        values.put(ProductTable.VERSION.name, version);
        values.put(ProductTable.VERSION_STRING.name, versionString);
        values.put(ProductTable.SALES_FLAGS.name, attributes);
        values.put(ProductTable.AVAILABLE_FOR_MYSELF.name, available ? 1 : 0);
        values.put(ProductTable.AVAILABLE_FOR_PRESENT.name, presentable ? 1 : 0);
        values.put(ProductTable.UPDATED_TIME.name, updatedTime);
        return db.insert(ProductTable.SCHEMA.name, null, values);
    }

    /**
     * Each value is preceded by a flag: only values whose flag is true are written.
     */
    public static int update(SQLiteDatabase db, String productId,
            boolean setName, String name,
            boolean setCategory, String categoryCode,
            boolean setAuthor, String author,
            boolean setPrice, String price,
            boolean setCurrency, String currency,
            boolean setThumbnailUrl, String thumbnailUrl,
            boolean setPreviewUrl, String previewUrl,
            boolean setValidFrom, Long validFrom,
            boolean setValidUntil, Long validUntil,
            boolean setLatestVersion, Long latestVersion,
            boolean setResourceSize, Long resourceSize,
            boolean setVersion, Long version,
            boolean setVersionString, String versionString,
            boolean setAttributes, String attributes,
            boolean setAvailable, Boolean available,
            boolean setNew, Boolean isNew,
            boolean setSortOrder, Integer sortOrder,
            boolean setRegisteredTime, Long registeredTime,
            boolean setFree, Boolean free,
            boolean setDisplayName, String displayName,
            boolean setEvent, Boolean event,
            boolean setPresentable, Boolean presentable,
            boolean setStartDate, Long startDate,
            boolean setEndDate, Long endDate,
            boolean setExtra, String extra,
            long updatedTime)
    {
        ContentValues values = new ContentValues();
        if (setName) {
            values.put(ProductTable.NAME.name, name);
        }
        if (setCategory) {
            values.put(ProductTable.TYPE.name, categoryCode);
        }
        if (setAuthor) {
            values.put(ProductTable.AUTHOR.name, author);
        }
        if (setPrice || setCurrency) {
            values.put(ProductTable.PRICE.name, toPriceString(price, currency));
        }
        if (setValidUntil) {
            values.put(ProductTable.VALID_UNTIL.name, validUntil);
        }
        if (setLatestVersion) {
            values.put(ProductTable.LATEST_VERSION.name, latestVersion);
        }
        if (setVersion) {
            values.put(ProductTable.VERSION.name, version);
        }
        if (setVersionString) {
            values.put(ProductTable.VERSION_STRING.name, versionString);
        }
        if (setAttributes) {
            values.put(ProductTable.SALES_FLAGS.name, attributes);
        }
        if (setAvailable && available != null) {
            values.put(ProductTable.AVAILABLE_FOR_MYSELF.name, available.booleanValue() ? 1 : 0);
        }
        if (setPresentable && presentable != null) {
            values.put(ProductTable.AVAILABLE_FOR_PRESENT.name, presentable.booleanValue() ? 1 : 0);
        }
        values.put(ProductTable.UPDATED_TIME.name, updatedTime);
        return db.update(ProductTable.SCHEMA.name, values, ProductTable.PRODUCT_ID.name + " = ?", new String[] { productId });
    }

    /** Forgets the installed resource: the installed version goes back to none. */
    public static int resetResource(SQLiteDatabase db, String productId)
    {
        ContentValues values = new ContentValues();
        values.put(ProductTable.VERSION.name, 0L);
        values.putNull(ProductTable.VERSION_STRING.name);
        values.put(ProductTable.UPDATED_TIME.name, System.currentTimeMillis());
        return db.update(ProductTable.SCHEMA.name, values, ProductTable.PRODUCT_ID.name + " = ?", new String[] { productId });
    }

    public static int delete(SQLiteDatabase db, String productId)
    {
        return db.delete(ProductTable.SCHEMA.name, ProductTable.PRODUCT_ID.name + " = ?", new String[] { productId });
    }

    /** The "price,currency,unit" form that ProductDetailWrapper reads back. */
    private static String toPriceString(String price, String currency)
    {
        return (price == null ? "" : price) + "," + (currency == null ? "" : currency) + ",";
    }
}
