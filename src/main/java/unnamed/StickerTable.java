package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the rows of the sticker table (StickerTable2): one per sticker, with its
 * package, its position in the package and its image size.
 */
final class StickerTable {

    private StickerTable() {
    }

    public static int deleteByPackageId(SQLiteDatabase db, long packageId) {
        return StickerTable2.SCHEMA.delete(db).where(StickerTable2.PACKAGE_ID.name + " = ?", new String[] { String.valueOf(packageId) }).execute();
    }

    /** Inserts a sticker; throws SQLException when it is stored already. */
    public static long insert(SQLiteDatabase db, long stickerId, long packageId, int order, int width, int height) {
        return StickerTable2.SCHEMA.insert(db)
                .putValue(StickerTable2.STICKER_ID, Long.valueOf(stickerId))
                .putValue(StickerTable2.PACKAGE_ID, Long.valueOf(packageId))
                .putValue(StickerTable2.ORDER_NUM, Integer.valueOf(order))
                .putValue(StickerTable2.IMAGE_WIDTH, Integer.valueOf(width))
                .putValue(StickerTable2.IMAGE_HEIGHT, Integer.valueOf(height))
                .insertOrThrow();
    }

    public static long insertSticker(SQLiteDatabase db, long stickerId, long packageId, int order, int width, int height) {
        return insert(db, stickerId, packageId, order, width, height);
    }

    /** Updates a stored sticker: the package and order only when their flags are set, a null size keeps the stored one. */
    public static int saveSticker(SQLiteDatabase db, Long stickerId, boolean setPackage, Long packageId, boolean setOrder, Integer order,
            Integer width, Integer height) {
        UpdateQuery update = StickerTable2.SCHEMA.update(db);
        if (setPackage) {
            update.putValue(StickerTable2.PACKAGE_ID, packageId);
        }
        if (setOrder) {
            update.putValue(StickerTable2.ORDER_NUM, order);
        }
        if (width != null) {
            update.putValue(StickerTable2.IMAGE_WIDTH, width);
        }
        if (height != null) {
            update.putValue(StickerTable2.IMAGE_HEIGHT, height);
        }
        return update.where(StickerTable2.STICKER_ID.name + " = ?", new String[] { String.valueOf(stickerId) }).execute();
    }

    /** Stickers matching the given sticker and package (null matches any), in orderBy order (null: package order). */
    public static Cursor query(SQLiteDatabase db, Long stickerId, Long packageId, String orderBy) {
        List<String> conditions = new ArrayList<String>();
        List<String> args = new ArrayList<String>();
        if (stickerId != null) {
            conditions.add(StickerTable2.STICKER_ID.name + " = ?");
            args.add(String.valueOf(stickerId));
        }
        if (packageId != null) {
            conditions.add(StickerTable2.PACKAGE_ID.name + " = ?");
            args.add(String.valueOf(packageId));
        }
        SelectQuery select = StickerTable2.SCHEMA.select(db);
        if (!conditions.isEmpty()) {
            select.where(android.text.TextUtils.join(" AND ", conditions), args.toArray(new String[args.size()]));
        }
        return select.orderBy(orderBy != null ? orderBy : StickerTable2.ORDER_NUM.name).query();
    }
}
