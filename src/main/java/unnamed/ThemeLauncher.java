package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.quatenex.line.androig.common.theme.ThemeManager;

/**
 * Entry point of the theme shop: looks up the stored themes (product table), applies them
 * (ApplyThemeTask), syncs the list with the server (ThemeSyncTask) and tracks which themes are
 * downloading, in use, or received as unread presents.
 */
public final class ThemeLauncher {

    /** The theme that is used when no other theme is applied. */
    private static final String DEFAULT_THEME_ID = "3e261192-3a69-4849-b35d-35aeddd5a368";

    private static final ThemeLauncher INSTANCE = new ThemeLauncher();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());
    private final Map<String, Integer> statuses = Collections.synchronizedMap(new HashMap<String, Integer>());
    /** Product ids of received presents that the user has not opened yet. */
    private final Set<String> unreadPresents = Collections.synchronizedSet(new LinkedHashSet<String>());
    private volatile boolean busy;
    private int pendingSyncs;

    private ThemeLauncher() {
    }

    public static ThemeLauncher getInstance() {
        return INSTANCE;
    }

    /** Theme list held by the database, in stored order. */
    public static final class ThemeList {
        private final List<ProductDetailWrapper> items;

        ThemeList(List<ProductDetailWrapper> items) {
            this.items = items;
        }

        public List<ProductDetailWrapper> getItems() {
            return items;
        }
    }

    public static ThemeList getThemeList() {
        List<ProductDetailWrapper> items = new ArrayList<ProductDetailWrapper>();
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.MAIN);
        Cursor cursor = null;
        try {
            // Theme rows of the product table, in my_theme display order.
            cursor = db.rawQuery("SELECT p.* FROM product p LEFT JOIN my_theme m ON p.product_id=m.product_id"
                    + " WHERE p.type=? ORDER BY m.orderNum", new String[] { ProductType.THEME.getKey() });
            if (cursor.moveToFirst()) {
                do {
                    items.add(ProductDetailWrapper.fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ThemeList(items);
    }

    /** The stored theme with this id, or null. */
    public static ProductDetailWrapper getTheme(String productId) {
        if (productId == null) {
            return null;
        }
        for (ProductDetailWrapper product : getThemeList().getItems()) {
            if (productId.equals(product.getProductId())) {
                return product;
            }
        }
        return null;
    }

    public static ProductDetailWrapper getProductDetail(String productId) {
        return getTheme(productId);
    }

    public static boolean isBuiltInTheme(String productId) {
        return DEFAULT_THEME_ID.equals(productId);
    }

    /** True when the theme file of exactly this version is on storage. */
    public static boolean isVersionInstalled(String productId, long version) {
        if (isBuiltInTheme(productId)) {
            return true;
        }
        File file = ProductFileManager.themeFile(productId, version);
        return file != null && file.exists();
    }

    /** True when the stored version of the theme is on storage. */
    public static boolean isDownloaded(String productId) {
        if (isBuiltInTheme(productId)) {
            return true;
        }
        ProductDetailWrapper product = getTheme(productId);
        return product != null && isVersionInstalled(productId, product.getVersion());
    }

    /** True for a theme that comes with the app: it has no version of its own and cannot be deleted. */
    public static boolean isInstalled(String productId) {
        return isBuiltInTheme(productId);
    }

    /** Makes sure the saved theme is loaded before another one is applied over it. */
    public static void init() {
        if (!ThemeManager.getInstance().hasTheme()) {
            ThemeManager.getInstance().loadSavedTheme();
        }
    }

    /**
     * Installs and makes current the theme file of the product; version 0 means the owned version.
     * The callback, when given, hears of the applied product id.
     */
    public static void apply(ProductDetailWrapper product, long version, ResultCallback callback) throws Exception {
        String productId = product.getProductId();
        long applied = version > 0L ? version : product.getOwnedVersion() > 0L ? product.getOwnedVersion() : product.getVersion();
        File file = isBuiltInTheme(productId) ? null : ProductFileManager.themeFile(productId, applied);
        if (file != null && !file.exists()) {
            INSTANCE.downloading.add(productId);
            try {
                download(productId, applied, file);
            } finally {
                INSTANCE.downloading.remove(productId);
            }
        }
        jp.quatenex.line.androig.common.theme.ThemeResourceManager.getInstance().applyTheme(productId, file);
        INSTANCE.updateStatus(productId, applied, 0);
        if (file != null && getTheme(productId) == null) {
            // a theme just bought in the shop has no row yet: the sync makes it, then it keeps the applied version
            final long installed = applied;
            INSTANCE.refresh(new GiftListener<Boolean>() {
                @Override
                public void onResult(BaseKey key, Boolean updated, Throwable e) {
                    INSTANCE.updateStatus(productId, installed, 0);
                }
            });
        }
        if (callback != null) {
            callback.onResult(true, productId);
        }
    }

    /** Fetches the theme file of this version from the shop's file server. */
    private static void download(String productId, long version, File file) throws Exception {
        File temp = ProductFileManager.themeTempFile(productId, version);
        OutputStream out = new FileOutputStream(temp);
        try {
            HttpDownloader.download(ThemeUrlBuilder.getBaseUrl(ShopType.THEME) + productId + "/" + version + "/ANDROID/theme.zip",
                    out, null, null, null);
        } finally {
            out.close();
        }
        if (!temp.renameTo(file)) {
            throw new IOException("theme file not saved: " + file);
        }
    }

    public static void applyTheme(Activity activity, String productId) {
        new ApplyThemeTask(activity, productId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Applies an installed theme; a theme not on storage is not applied. */
    public static void launch(Activity activity, String productId) {
        if (isDownloaded(productId)) {
            applyTheme(activity, productId);
        }
    }

    /** Syncs the theme list with the server after the user's purchases changed. */
    public void launch() {
        refresh(null);
    }

    public static void refreshProductList() {
        INSTANCE.refresh(null);
    }

    public static void refreshLatestVersions() {
        INSTANCE.refresh(null);
    }

    /** Syncs the theme list with the server; the listener receives whether anything changed. */
    public void refresh(GiftListener<Boolean> listener) {
        List<GiftListener<Boolean>> callbacks = new ArrayList<GiftListener<Boolean>>();
        if (listener != null) {
            callbacks.add(listener);
        }
        synchronized (this) {
            pendingSyncs++;
            busy = true;
        }
        final ThemeSyncTask task = new ThemeSyncTask(callbacks);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    synchronized (ThemeLauncher.this) {
                        if (--pendingSyncs == 0) {
                            busy = false;
                        }
                    }
                }
            }
        });
    }

    /** Syncs the theme list and reports whether the theme is still known afterwards. */
    public void refreshTheme(final String productId, final ResultCallback callback) {
        refresh(new GiftListener<Boolean>() {
            @Override
            public void onResult(BaseKey key, Boolean response, Throwable e) {
                if (callback != null) {
                    callback.onResult(e == null && getTheme(productId) != null, productId);
                }
            }
        });
    }

    /** My themes' delete: removes the theme's downloaded files, then answers its product, whose row the caller clears. */
    public void loadProductDetail(final String productId, final ProductDetailCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ProductDetailWrapper product = getTheme(productId);
                    if (product == null) {
                        callback.onResult(null, new IllegalStateException("theme not found: " + productId));
                    } else {
                        File[] files = ProductFileManager.themeFile(productId, product.getVersion()).getParentFile().listFiles();
                        if (files != null) {
                            for (File file : files) {
                                file.delete();
                            }
                        }
                        callback.onResult(product, null);
                    }
                } catch (RuntimeException e) {
                    callback.onResult(null, e);
                }
            }
        });
    }

    /** Reads the current theme again from its files, after the list or its files changed. */
    public void reload() throws Exception {
        ThemeManager.getInstance().reloadTheme(ThemeManager.getInstance().getPackageName());
    }

    /** True when the theme in use is installed at its latest known version. */
    public boolean isLatest() {
        String productId = ThemeManager.getInstance().getPackageName();
        if (productId == null || isBuiltInTheme(productId)) {
            return true;
        }
        ProductDetailWrapper product = getTheme(productId);
        return product == null || product.getLatestVersion() <= product.getVersion();
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean isDownloading(String productId) {
        return downloading.contains(productId);
    }

    public boolean isInUse(String productId) {
        return productId != null && productId.equals(ThemeManager.getInstance().getPackageName());
    }

    /**
     * Records the apply result; the status bits are those ApplyThemeTask passes (32, 256). A theme
     * applied without failure (256) is installed at that version, which its row keeps.
     */
    public void updateStatus(String productId, long version, int status) {
        statuses.put(productId, Integer.valueOf(status));
        downloading.remove(productId);
        if ((status & 256) == 0 && version > 0L && !isBuiltInTheme(productId)) {
            ContentValues values = new ContentValues();
            values.put(ProductTable.VERSION.name, Long.valueOf(version));
            // ApplyThemeTask reads the installed version as the owned one (isDownloaded)
            values.put(ProductTable.OWNED.name, Integer.valueOf(1));
            values.put(ProductTable.OWNED_VERSION.name, Long.valueOf(version));
            DatabaseManager.getWritableDatabase(DbType.MAIN).update(ProductTable.SCHEMA.name, values,
                    ProductTable.PRODUCT_ID.name + "=? AND " + ProductTable.TYPE.name + "=?", new String[] { productId, ProductType.THEME.getKey() });
        }
    }

    public void onThemeApplied() {
        ThemeManager.getInstance().loadSavedTheme();
    }

    public void notifyThemeChanged(String productId, Object extra) {
        statuses.remove(productId);
    }

    /** Forgets what this session knew of downloads, results and unread presents (on logout). */
    public void clearData() {
        downloading.clear();
        statuses.clear();
        unreadPresents.clear();
    }

    /** Writes the display order into my_theme; true when a row changed. */
    public boolean updateDisplayOrder(String productId, int order) {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
        ContentValues values = new ContentValues();
        values.put("orderNum", Integer.valueOf(order));
        return db.update("my_theme", values, "product_id=? AND (orderNum IS NULL OR orderNum<>?)",
                new String[] { productId, String.valueOf(order) }) > 0;
    }

    /** Removes a theme; the theme in use is replaced by the default theme first. */
    public void deleteTheme(String productId) {
        if (isBuiltInTheme(productId)) {
            return;
        }
        if (isInUse(productId)) {
            try {
                jp.quatenex.line.androig.common.theme.ThemeResourceManager.getInstance().applyTheme(DEFAULT_THEME_ID, null);
            } catch (Exception e) {
                // the theme rows are removed anyway
            }
        }
        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
        DatabaseManager.beginTransaction(db);
        try {
            db.delete("product", "product_id=? AND type=?", new String[] { productId, ProductType.THEME.getKey() });
            db.delete("my_theme", "product_id=?", new String[] { productId });
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            notifyThemeChanged(productId, null);
        }
    }

    public void onThemeGiftReceived(String productId) {
        unreadPresents.add(productId);
        refresh(null);
    }

    public boolean hasNewReceivedPresent() {
        return !unreadPresents.isEmpty();
    }

    public int getNewPresentCount() {
        return unreadPresents.size();
    }

    public boolean hasUnread() {
        return !unreadPresents.isEmpty();
    }

    public boolean isUnread(String productId) {
        return unreadPresents.contains(productId);
    }

    /** True when the present was unread until now. */
    public boolean markAsRead(String productId) {
        return unreadPresents.remove(productId);
    }
}
