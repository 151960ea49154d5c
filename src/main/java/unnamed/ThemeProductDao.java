/*
 * Turns theme product values into rows of the product table and writes them: insert adds a full
 * row, update and updateVersion change only the columns whose flag is set, resetResource clears
 * the installed version and delete removes the row. Every write finds its row by the product id
 * column. Both update methods write the update time whatever the flags are, so a call with no flag
 * set still touches a matched row. Price and currency share one column, built by toPriceString,
 * and booleans are stored as 1 or 0.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Writes theme products into the product table. Values that the table has no column for
 * (thumbnail and preview URLs, resource size, sort order, registered time, free,
 * display name, event, start and end dates, extra) are derived from the stored columns when a row
 * is read back (ProductDetailWrapper.fromCursor), so they are not written. The latest version's
 * text, which the list shows and the callers do not pass, is written as its number.
 */
final class ThemeProductDao
{
    private ThemeProductDao()
    {
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, which gives -1 when the insert fails
     * instead of throwing. The category code goes into the type column, which the theme list
     * queries match against the theme type code.
     */
    public static long insert(SQLiteDatabase db, String productId, String name, String categoryCode, String author,
            String price, String currency, String thumbnailUrl, String previewUrl, long validFor, long validUntil,
            long latestVersion, long resourceSize, long version, String versionString, String attributes,
            boolean available, boolean isNew, int sortOrder, long registeredTime, boolean free, String displayName,
            boolean event, boolean presentable, long startDate, long endDate, String extra, long updatedTime)
    {
        ContentValues values = new ContentValues();
        values.put(ProductTable.PRODUCT_ID.name, productId);
        values.put(ProductTable.NAME.name, name);
        values.put(ProductTable.TYPE.name, categoryCode);
        values.put(ProductTable.AUTHOR.name, author);
        // Price and currency are merged into one string: "120" with "JPY" becomes "120,JPY,". Null
        // parts become empty, so both null gives ",,".
        values.put(ProductTable.PRICE.name, toPriceString(price, currency));
        values.put(ProductTable.VALID_FOR.name, validFor);
        values.put(ProductTable.VALID_UNTIL.name, validUntil);
        values.put(ProductTable.LATEST_VERSION.name, latestVersion);
        // The string column gets the decimal form of the number, so 7 becomes "7", because this
        // method takes no separate latest version string.
        values.put(ProductTable.LATEST_VERSION_STRING.name, String.valueOf(latestVersion));
        values.put(ProductTable.VERSION.name, version);
        values.put(ProductTable.VERSION_STRING.name, versionString);
        values.put(ProductTable.SALES_FLAGS.name, attributes);
        // The two availability flags are stored as 1 or 0.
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
        // Starts empty, so a column whose flag is false keeps its stored value. The flags decide
        // what is written, not whether a value is null, except for the two availability flags
        // below.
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
        // Either flag rewrites the whole price column from both arguments. A caller that sets only
        // the currency must still pass the current price, or the price part becomes empty: a
        // currency of "USD" with a null price writes ",USD,".
        if (setPrice || setCurrency) {
            values.put(ProductTable.PRICE.name, toPriceString(price, currency));
        }
        if (setValidFrom) {
            values.put(ProductTable.VALID_FOR.name, validFrom);
        }
        if (setValidUntil) {
            values.put(ProductTable.VALID_UNTIL.name, validUntil);
        }
        if (setLatestVersion) {
            values.put(ProductTable.LATEST_VERSION.name, latestVersion);
            // The string form follows the number, so a null latest version clears both columns.
            values.put(ProductTable.LATEST_VERSION_STRING.name, latestVersion == null ? null : latestVersion.toString());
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
        // Here a null Boolean skips the column instead of clearing it, unlike the other flagged
        // values, which are written even when null.
        if (setAvailable && available != null) {
            values.put(ProductTable.AVAILABLE_FOR_MYSELF.name, available.booleanValue() ? 1 : 0);
        }
        if (setPresentable && presentable != null) {
            values.put(ProductTable.AVAILABLE_FOR_PRESENT.name, presentable.booleanValue() ? 1 : 0);
        }
        // Written on every call, so the update always has at least one column and counts a matched
        // row as changed even when no flag is set.
        values.put(ProductTable.UPDATED_TIME.name, updatedTime);
        // Returns the number of rows whose product id matched; 0 means the product has no row and
        // nothing was written.
        return db.update(ProductTable.SCHEMA.name, values, ProductTable.PRODUCT_ID.name + " = ?", new String[] { productId });
    }

    /**
     * The sync's form of update: each value is preceded by a flag, and only values whose flag is
     * true are written (a null value clears its column). The update time is always written.
     */
    public static int updateVersion(SQLiteDatabase db, String productId,
            boolean setBillingItemId, String billingItemId,
            boolean setType, String type,
            boolean setName, String name,
            boolean setAuthor, String author,
            boolean setDetails, String details,
            boolean setCopyright, String copyright,
            boolean setNotice, String notice,
            boolean setVersionString, String versionString,
            boolean setLatestVersionString, String latestVersionString,
            boolean setAppVersionRange, String appVersionRange,
            boolean setLatestVersion, Long latestVersion,
            boolean setOwnedVersion, Long ownedVersion,
            boolean setOwnedVersionString, String ownedVersionString,
            boolean setValidUntil, Long validUntil,
            boolean setSalesFlags, String salesFlags,
            boolean setOnSale, Boolean onSale,
            boolean setOwned, Boolean owned,
            boolean setGrantedByDefault, Boolean grantedByDefault,
            boolean setAvailableForPresent, Boolean availableForPresent,
            boolean setAvailableForMyself, Boolean availableForMyself,
            boolean setValidFor, Integer validFor,
            boolean setPrice, String price,
            boolean setCurrency, String currency,
            boolean setPriceInCoin, String priceInCoin,
            boolean setImages, String images,
            boolean setVersion, Long version,
            long updatedTime)
    {
        // Each putIf call leaves its column out unless the flag is set; a set flag with a null
        // value writes SQL NULL.
        ContentValues values = new ContentValues();
        putIf(values, setBillingItemId, ProductTable.BILLING_ITEM_ID, billingItemId);
        putIf(values, setType, ProductTable.TYPE, type);
        putIf(values, setName, ProductTable.NAME, name);
        putIf(values, setAuthor, ProductTable.AUTHOR, author);
        putIf(values, setDetails, ProductTable.DETAILS, details);
        putIf(values, setCopyright, ProductTable.COPYRIGHT, copyright);
        putIf(values, setNotice, ProductTable.NOTICE, notice);
        putIf(values, setVersionString, ProductTable.VERSION_STRING, versionString);
        putIf(values, setLatestVersionString, ProductTable.LATEST_VERSION_STRING, latestVersionString);
        putIf(values, setAppVersionRange, ProductTable.APP_VERSION_RANGE, appVersionRange);
        putIf(values, setLatestVersion, ProductTable.LATEST_VERSION, latestVersion);
        // When only the number is given, the number itself also goes into the latest version
        // string column, which keeps the two in step. When a string is passed along with the
        // number, this line is skipped and the given string is kept.
        putIf(values, setLatestVersion && !setLatestVersionString, ProductTable.LATEST_VERSION_STRING, latestVersion);
        putIf(values, setOwnedVersion, ProductTable.OWNED_VERSION, ownedVersion);
        putIf(values, setOwnedVersionString, ProductTable.OWNED_VERSION_STRING, ownedVersionString);
        putIf(values, setValidUntil, ProductTable.VALID_UNTIL, validUntil);
        putIf(values, setSalesFlags, ProductTable.SALES_FLAGS, salesFlags);
        putIf(values, setOnSale, ProductTable.ON_SALE, onSale);
        putIf(values, setOwned, ProductTable.OWNED, owned);
        putIf(values, setGrantedByDefault, ProductTable.GRANTED_BY_DEFAULT, grantedByDefault);
        putIf(values, setAvailableForPresent, ProductTable.AVAILABLE_FOR_PRESENT, availableForPresent);
        putIf(values, setAvailableForMyself, ProductTable.AVAILABLE_FOR_MYSELF, availableForMyself);
        putIf(values, setValidFor, ProductTable.VALID_FOR, validFor);
        // toPriceString runs on every call, but its result is written only when the price or
        // currency flag is set. As in update, both parts come from the arguments.
        putIf(values, setPrice || setCurrency, ProductTable.PRICE, toPriceString(price, currency));
        putIf(values, setPriceInCoin, ProductTable.PRICE_IN_COIN, priceInCoin);
        putIf(values, setImages, ProductTable.IMAGES, images);
        putIf(values, setVersion, ProductTable.VERSION, version);
        values.put(ProductTable.UPDATED_TIME.name, updatedTime);
        return db.update(ProductTable.SCHEMA.name, values, ProductTable.PRODUCT_ID.name + " = ?", new String[] { productId });
    }

    /** Booleans are stored as 1 or 0. */
    private static void putIf(ContentValues values, boolean set, Column column, Object value)
    {
        // An unset flag adds nothing, so the column keeps its stored value.
        if (!set) {
            return;
        }
        // Null is written as SQL NULL, which clears the column. Booleans become 1 or 0, Long and
        // Integer stay numbers, and any other object is written as its toString: Boolean.TRUE
        // gives 1 and Long 5 gives 5.
        if (value == null) {
            values.putNull(column.name);
        } else if (value instanceof Boolean) {
            values.put(column.name, ((Boolean) value).booleanValue() ? 1 : 0);
        } else if (value instanceof Long) {
            values.put(column.name, (Long) value);
        } else if (value instanceof Integer) {
            values.put(column.name, (Integer) value);
        } else {
            values.put(column.name, value.toString());
        }
    }

    /** Forgets the installed resource: the installed version goes back to none. */
    public static int resetResource(SQLiteDatabase db, String productId)
    {
        // Version 0 marks that no resource is installed, and the version string is cleared. The
        // owned version and the other columns stay as they are, and the update time is taken from
        // the current clock.
        ContentValues values = new ContentValues();
        values.put(ProductTable.VERSION.name, 0L);
        values.putNull(ProductTable.VERSION_STRING.name);
        values.put(ProductTable.UPDATED_TIME.name, System.currentTimeMillis());
        return db.update(ProductTable.SCHEMA.name, values, ProductTable.PRODUCT_ID.name + " = ?", new String[] { productId });
    }

    public static int delete(SQLiteDatabase db, String productId)
    {
        // Removes the product row by id alone, with no type condition, and returns how many rows
        // were removed. The row in my_theme is not touched.
        return db.delete(ProductTable.SCHEMA.name, ProductTable.PRODUCT_ID.name + " = ?", new String[] { productId });
    }

    /** The "price,currency,unit" form that ProductDetailWrapper reads back. */
    private static String toPriceString(String price, String currency)
    {
        // The unit part is always empty here, so the string ends with the separator after the
        // currency.
        return (price == null ? "" : price) + "," + (currency == null ? "" : currency) + ",";
    }
}
