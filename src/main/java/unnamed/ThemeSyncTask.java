/*
 * Brings the local theme tables in line with the full product list from the server and reports the
 * outcome to waiting listeners. run loads server details with loadLatestThemes and local rows with
 * loadThemesFromDatabase. It inserts new themes, rewrites changed ones, renumbers display order to
 * follow server order and removes local themes the server dropped. themeUpdated collects whether
 * anything changed. Any exception stops the work and is passed, with that flag, to every
 * registered callback. The callbacks list is shared with whoever registers listeners and is
 * guarded by synchronizing on it.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.util.DateUtil;

/**
 * テーマ一覧をDBで同期するタスク
 */
public final class ThemeSyncTask implements Runnable {
    /**
     * May be null, in which case results are not reported; otherwise it is drained at the end of
     * each run.
     */
    private final List<GiftListener<Boolean>> callbacks;

    public ThemeSyncTask(List<GiftListener<Boolean>> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        boolean themeUpdated = false;
        // Captured instead of thrown, so callbacks are always notified, with themeUpdated
        // reflecting work done before the failure.
        Exception error = null;
        try {
            SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
            // 最新テーマデータを作成
            List<ProductDetailWrapper> newProducts = loadLatestThemes();

            // いま現在保持しているテーマの最新状態を取得
            Map<String, ProductDetailWrapper> localThemes = loadThemesFromDatabase();
            // 表示順（1から）
            int displayOrder = 1;

            for (ProductDetailWrapper latestProduct : newProducts) {
                ProductDetailWrapper localTheme = localThemes.remove(latestProduct.getProductId());
                // New ids are inserted. Category, the validity fields and the slots given 0L and
                // null here are written only on insert, since update passes false for the matching
                // pairs.
                if (localTheme == null) { // 1) テーマを追加
                    // insert
                    ThemeProductDao.insert(db, latestProduct.getProductId(),
                                                latestProduct.getName(),
                                                latestProduct.getCategory().getCode(),
                                                latestProduct.getAuthor(),
                                                latestProduct.getPrice(),
                                                latestProduct.getCurrency(),
                                                latestProduct.getThumbnailUrl(),
                                                latestProduct.getPreviewUrl(),
                                                latestProduct.getValidFor(),
                                                latestProduct.getValidUntil(),
                                                latestProduct.getLatestVersion(),
                                                latestProduct.getResourceSize(),
                                                0L,
                                                null,
                                                latestProduct.getSerializedAttributes(),
                                                latestProduct.isAvailable(),
                                                latestProduct.isNew(),
                                                latestProduct.getSortOrder(),
                                                latestProduct.getRegisteredTime(),
                                                latestProduct.isFree(),
                                                latestProduct.getDisplayName(),
                                                latestProduct.isEvent(),
                                                latestProduct.isPresentable(),
                                                latestProduct.getStartDate(),
                                                latestProduct.getEndDate(),
                                                latestProduct.getExtra(),
                                                System.currentTimeMillis());
                    ThemeListDao.updateOrder(db, latestProduct.getProductId(), displayOrder);
                    themeUpdated = true;
                } else { // 2) テーマを更新
                    // Stored rows are rewritten only when the revision differs; otherwise only the
                    // display order may change.
                    if (latestProduct.getRevision() != localTheme.getRevision()) {
                        themeUpdated = true;

                        boolean update = true;
                        // Latest version and resource size are written when the server version is
                        // negative, above the installed version or equal to it. They are skipped
                        // only when it is below the installed version.
                        if (latestProduct.getLatestVersion() != localTheme.getLatestVersion()) {
                            if (latestProduct.getLatestVersion() < 0) {
                                update = true;
                            } else if (latestProduct.getLatestVersion() > localTheme.getVersion()) {
                                update = true;
                            } else if (latestProduct.getLatestVersion() < localTheme.getVersion()) {
                                update = false;
                            }
                        }
                        // When a theme gains a validity period it did not have, its stored
                        // resource is reset and listeners are told it changed, before the row
                        // itself is updated.
                        if (!localTheme.hasValidityPeriod() && latestProduct.hasValidityPeriod()) {
                            // テーマ保持期限が存在しない状態から存在する状態へ移行する場合
                            ThemeProductDao.resetResource(db, latestProduct.getProductId());
                            ThemeLauncher.getInstance().notifyThemeChanged(latestProduct.getProductId(), null);
                        }

                        ThemeProductDao.update(db, latestProduct.getProductId(),
                                                    true, latestProduct.getName(),
                                                    false, null,
                                                    true, latestProduct.getAuthor(),
                                                    true, latestProduct.getPrice(),
                                                    true, latestProduct.getCurrency(),
                                                    true, latestProduct.getThumbnailUrl(),
                                                    true, latestProduct.getPreviewUrl(),
                                                    false, null,
                                                    false, null,
                                                    update, latestProduct.getLatestVersion(),
                                                    update, latestProduct.getResourceSize(),
                                                    false, null,
                                                    false, null,
                                                    true, latestProduct.getSerializedAttributes(),
                                                    true, latestProduct.isAvailable(),
                                                    true, latestProduct.isNew(),
                                                    true, latestProduct.getSortOrder(),
                                                    true, latestProduct.getRegisteredTime(),
                                                    true, latestProduct.isFree(),
                                                    true, latestProduct.getDisplayName(),
                                                    true, latestProduct.isEvent(),
                                                    true, latestProduct.isPresentable(),
                                                    true, latestProduct.getStartDate(),
                                                    true, latestProduct.getEndDate(),
                                                    true, latestProduct.getExtra(),
                                                    System.currentTimeMillis());
                    }
                    // updateDisplayOrder is called first, so it runs even when themeUpdated is
                    // already true; its result is then ORed in.
                    themeUpdated = ThemeLauncher.getInstance().updateDisplayOrder(latestProduct.getProductId(), displayOrder) || themeUpdated;
                }
                displayOrder++;
            }

            // サーバーの最新リストに存在しないテーマがローカルにのこっているとき
            if (localThemes.size() > 0) {
                // Leftover themes that are neither in use nor built in lose both their product and
                // list rows in one transaction. Built-in themes not in use are kept, and themes in
                // use go through deleteTheme instead.
                for (ProductDetailWrapper removeProduct : localThemes.values()) {
                    if (!ThemeLauncher.getInstance().isInUse(removeProduct.getProductId())) {
                        ThemeLauncher themeLauncher = ThemeLauncher.getInstance();
                        String productId = removeProduct.getProductId();
                        if (!ThemeLauncher.isBuiltInTheme(productId)) {
                            SQLiteDatabase writableDb = DatabaseManager.getWritableDatabase(DbType.MAIN);
                            DatabaseManager.beginTransaction(writableDb);
                            try {
                                ThemeProductDao.delete(writableDb, productId);
                                ThemeListDao.delete(writableDb, productId);
                                writableDb.setTransactionSuccessful();
                            } finally {
                                writableDb.endTransaction();
                                // Called from finally, so listeners hear of the change even when
                                // the delete fails and the transaction rolls back.
                                themeLauncher.notifyThemeChanged(productId, null);
                            }
                        }
                    } else {
                        // いま使っているテーマ
                        ThemeLauncher.getInstance().deleteTheme(removeProduct.getProductId());
                    }
                }
                // Set whenever leftovers existed, even if every one was a built-in theme that was
                // kept.
                themeUpdated = true;
            }
        } catch (Exception e) {
            error = e;
        }
        // タスク処理完了したのでコールバックがあれば呼び出す。
        if (callbacks != null) {
            // Copies and clears the list under its lock. Listeners registered before this point
            // are called by this run only, later ones wait for the next run, and onResult runs
            // without holding the lock.
            List<GiftListener<Boolean>> giftListenerList = new ArrayList<GiftListener<Boolean>>();
            synchronized (callbacks) {
                giftListenerList.addAll(callbacks);
                callbacks.clear();
            }
            for (GiftListener<Boolean> callback : giftListenerList) {
                callback.onResult(null, themeUpdated, error);
            }
        }
    }

    /**
     * 最新テーマリストを作成
     */
    private static List<ProductDetailWrapper> loadLatestThemes() throws Exception {
        List<ProductDetailWrapper> newProducts = new ArrayList<ProductDetailWrapper>();
        int start = 0;
        boolean isNext = true;
        ProductRequestOption opt = new ProductRequestOption(DateUtil.getLanguage(), AccountSession.getInstance().getRegionCode());

        // Pages until a page is null or empty, or until result.start plus the page's count reaches
        // total. The next request starts right after the products received; for example, a page
        // starting at 0 with 200 of 450 makes the next start 200.
        while (isNext) {
            // サーバから取得
            ProductList result = ServiceLocator.getShop().getProducts(ProductType.THEME.getCode(), start, opt);
            if (result == null || result.products == null || result.products.size() == 0) {
                isNext = false;
                break;
            }

            for (ProductDetail product : result.products) {
                newProducts.add(ProductDetailWrapper.fromProductDetail(product));
            }

            int retrievedProductCount = result.products.size();
            if (result.start + retrievedProductCount < result.total) {
                isNext = true;
                start = result.start + retrievedProductCount;
            } else {
                isNext = false;
            }
        }
        return newProducts;
    }

    /**
     * ローカルのデータベースからすべてのテーマリストを取得
     */
    private static Map<String, ProductDetailWrapper> loadThemesFromDatabase() {
        // Reads every row from ThemeListDao into a map keyed by product id, from which run removes
        // entries as it matches server products. The cursor is closed in finally even when reading
        // fails.
        Map<String, ProductDetailWrapper> products = new HashMap<String, ProductDetailWrapper>();
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.MAIN);
        Cursor cursor = null;
        try {
            cursor = ThemeListDao.queryAll(db);
            if (cursor.moveToFirst()) {
                do {
                    ProductDetailWrapper pd = ProductDetailWrapper.fromCursor(cursor);
                    products.put(pd.getProductId(), pd);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return products;
    }
}
