/*
 * Persists purchase records in the SQLite table google_purchase, keyed by order id, with a step
 * number and the time the row was first written. insertOrUpdate creates a row or moves an existing
 * one to a new step, deleteByOrderId removes a row, and getAllPurchases reads every row back as
 * TimedPurchase objects. Each method opens the database, does its work and closes it. The public
 * methods are synchronized on the instance, so they do not interleave.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class PurchaseDatabase extends SQLiteOpenHelper {
    /**
     * Logger for database errors; debug output goes through the static Logger2.d.
     */
    private static Logger2 log = new Logger2("billing_plugin_google");

    public PurchaseDatabase(Context context) {
        // Uses the database file billing_pref.db at schema version 2; opening a file with a lower
        // version runs onUpgrade.
        super(context, "billing_pref.db", null, 2);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        PurchaseDatabase.createTable(db);
    }

    /**
     * An upgrade drops the table and recreates it empty, so every stored purchase is lost.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger2.d("drop table!!");
        db.execSQL("DROP TABLE IF EXISTS google_purchase");
        PurchaseDatabase.createTable(db);
    }

    /**
     * Looks up the order id first. When a row exists, only its purchase_step changes and the
     * original record and time are kept; otherwise a full row is inserted with the current time.
     * Query errors are logged and the method returns without writing.
     */
    public final synchronized void insertOrUpdate(TimedPurchase row) {
        Cursor cursor;
        PurchaseRecord record = row.record;
        int step = row.step;
        String selection = "order_id=?";
        // String.valueOf turns a null order id into the text "null" for the selection.
        String[] selectionArgs = new String[]{String.valueOf(record.orderId)};
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            cursor = db.query("google_purchase", new String[]{"order_id"}, selection, selectionArgs, null, null, null);
        }
        catch(Exception e) {
            PurchaseDatabase.log.e("insertOrUpdate query error ", e);
            return;
        }

        // Example: for a row stored at step 3, a later call with step 4 leaves every other column
        // as it was first written.
        if((cursor != null) && (cursor.getCount() > 0)) {
            ContentValues values = new ContentValues();
            values.put("purchase_step", Integer.valueOf(step));
            db.update("google_purchase", values, selection, selectionArgs);
        }
        else {
            ContentValues values = new ContentValues();
            values.put("order_id", record.orderId);
            values.put("product_id", record.productId);
            values.put("user_id", record.userId);
            values.put("confirm_url", record.confirmUrl);
            values.put("signed_data", record.signedData);
            values.put("signature", record.signature);
            values.put("token", record.token);
            values.put("iab_version", record.iabVersion);
            // The boolean is stored as 1 or 0, and queryAllPurchases reads it back with != 0.
            values.put("consumable", Integer.valueOf(record.consumable ? 1 : 0));
            values.put("purchase_step", Integer.valueOf(step));
            // purchase_time is set only on insert, so it records the first write, not the latest
            // step change.
            values.put("purchase_time", Long.valueOf(System.currentTimeMillis()));
            try {
                // insertOrThrow raises on a constraint failure such as a duplicate order_id; the
                // error is logged, and the cursor and database are still closed below.
                db.insertOrThrow("google_purchase", null, values);
            }
            catch(Exception e) {
                PurchaseDatabase.log.e("insertOrUpdate insert", e);
            }
        }

        if(cursor != null) {
            cursor.close();
        }

        if(db != null) {
            db.close();
        }
    }

    /**
     * Removes the row with this order id, if one exists; SQLite errors are logged and the database
     * is closed in every case.
     */
    public final synchronized void deleteByOrderId(String orderId) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.delete("google_purchase", "order_id=?", new String[]{String.valueOf(orderId)});
        }
        catch(SQLiteException e) {
            PurchaseDatabase.log.e("deleteByOrderId", e);
        }
        finally {
            if(db != null) {
                db.close();
            }
        }
    }

    /**
     * Returns a new list holding every stored row; the list is empty when the table is empty or
     * the query fails.
     */
    public final synchronized ArrayList<TimedPurchase> getAllPurchases() {
        return this.queryAllPurchases();
    }

    private synchronized ArrayList<TimedPurchase> queryAllPurchases() {
        Cursor cursor;
        ArrayList<TimedPurchase> purchases = new ArrayList<>();
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            cursor = db.query("google_purchase", PurchaseColumns.columns, null, null, null, null, null);
        }
        catch(SQLiteException e) {
            PurchaseDatabase.log.e("selectQuery", e);
            return purchases;
        }

        if(cursor == null) {
            if(db != null) {
                db.close();
            }
        }
        else {
            // Column indexes are looked up by name once, before the loop, so the order of the
            // projection does not matter.
            int orderIdIndex = cursor.getColumnIndex("order_id");
            int productIdIndex = cursor.getColumnIndex("product_id");
            int userIdIndex = cursor.getColumnIndex("user_id");
            int stepIndex = cursor.getColumnIndex("purchase_step");
            int confirmUrlIndex = cursor.getColumnIndex("confirm_url");
            int signedDataIndex = cursor.getColumnIndex("signed_data");
            int signatureIndex = cursor.getColumnIndex("signature");
            int iabVersionIndex = cursor.getColumnIndex("iab_version");
            int tokenIndex = cursor.getColumnIndex("token");
            int consumableIndex = cursor.getColumnIndex("consumable");
            int timeIndex = cursor.getColumnIndex("purchase_time");
            while(cursor.moveToNext()) {
                String orderId = cursor.getString(orderIdIndex);
                String productId = cursor.getString(productIdIndex);
                String userId = cursor.getString(userIdIndex);
                String confirmUrl = cursor.getString(confirmUrlIndex);
                String signedData = cursor.getString(signedDataIndex);
                String signature = cursor.getString(signatureIndex);
                // The store is not kept in the table, so every row is rebuilt with the same fixed
                // store value.
                Store store = Store.GOOGLE;
                String iabVersion = cursor.getString(iabVersionIndex);
                String token = cursor.getString(tokenIndex);
                PurchaseRecord record = new PurchaseRecord(confirmUrl, orderId, userId, signedData, signature, store, iabVersion, productId, token, cursor.getInt(consumableIndex) != 0);
                // Rebuilds the TimedPurchase from the stored step and time, matching the fields
                // that insertOrUpdate wrote.
                purchases.add(new TimedPurchase(record, cursor.getInt(stepIndex), cursor.getLong(timeIndex)));
            }

            cursor.close();
            db.close();
        }

        return purchases;
    }

    private static void createTable(SQLiteDatabase db) {
        // Column order matches PurchaseColumns.columns. order_id is the primary key, so a second
        // insert for the same order fails.
        db.execSQL("CREATE TABLE google_purchase (order_id STRING PRIMARY KEY,product_id STRING,user_id STRING,confirm_url STRING,signed_data STRING,signature STRING,token STRING,iab_version STRING,consumable INTEGER,purchase_step INTEGER,purchase_time LONG);");
    }
}
