/*
 * Increments the stored use frequency of one sticker or sticon in the auto-suggest database.
 * updateUseFreq builds the item key from the parameter's item type. Then, within one write
 * transaction, it reads the current weight through computeFrequency and adds one. It writes the
 * result back with the parameter's exclusive start date, updating an existing row or inserting a
 * new one.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicLong;

public final class ItemUseFreqUpdateTask extends ListenableProgressTask
{
    public final static TaskFactory<ItemUseFreqParam, Void> FACTORY = new ItemUseFreqUpdateTaskFactory();

    private final static AtomicLong WEEK_MILLIS = new AtomicLong(604800000L);

    private final ItemUseFreqDao itemUseFreqDao;

    ItemUseFreqUpdateTask(final ItemUseFreqParam value)
    {
        super("autosuggest.bo.ItemUseFreqUpdateTask", value);
        this.itemUseFreqDao = new ItemUseFreqDao();
    }

    @Override
    protected final void onCancelled(boolean mayInterruptIfRunning) {
    }

    @Override
    protected final Object compute(final Object value)
    {
        return this.updateUseFreq((ItemUseFreqParam) value);
    }

    /**
     * A null param does nothing; a type other than STICKER or STICON throws
     * IllegalArgumentException before the database is touched. Always returns null.
     */
    private Void updateUseFreq(final ItemUseFreqParam param)
    {
        if (param != null)
        {
            final ItemType itemType = param.getItemType();

            double itemWeight = 0.0D;
            String itemKey = null;
            if (itemType == ItemType.STICKER)
            {
                final long productId = param.getStickerProductId();
                itemKey = ItemUseFreqCursor.stickerKey(productId);
            }
            else if (itemType == ItemType.STICON)
            {
                final long productId = param.getSticonProductId();
                final long stickerId = param.getSticonId();
                itemKey = ItemUseFreqCursor.sticonKey(productId, stickerId);
            }
            else
            {
                throw new IllegalArgumentException("unexpected type: " + itemType);
            }
            final long exclusiveStartDate = param.getExclusiveStartDate();

            final SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.AUTO_SUGGEST);
            // With no writable database the call does nothing.
            if (db != null)
            {
                try
                {
                    // Reading and writing inside one transaction keeps the increment based on the
                    // value read within it.
                    DatabaseManager.beginTransaction(db);
                    itemWeight = computeFrequency(db, itemKey);
                    final int affected = ItemUseFreqDao.update(db, itemKey, exclusiveStartDate, itemWeight);
                    // No row was updated, so this item has no stored frequency yet and one is
                    // inserted.
                    if (affected == 0)
                    {
                        ItemUseFreqDao.insert(db, itemKey, exclusiveStartDate, itemWeight);
                    }
                    db.setTransactionSuccessful();
                }
                finally
                {
                    db.endTransaction();
                }
            }
        }
        return null;
    }

    /**
     * Returns the stored weight plus one, e.g. 3.0 becomes 4.0; with no row it returns 1.0.
     */
    private static double computeFrequency(final SQLiteDatabase db, final String itemKey)
    {
        Cursor cursor = null;
        double itemWeight = 0.0D;
        try
        {
            cursor = ItemUseFreqDao.query(db, itemKey);
            if (cursor.moveToFirst())
            {
                final double w = ItemUseFreqCursor.WEIGHT.getDouble(cursor);
                itemWeight = w;
            }
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        itemWeight += 1.0D;

        return itemWeight;
    }
}
