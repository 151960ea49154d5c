/*
 * Runs as a scheduled task that keeps the local theme table in step with the server's summary list
 * about once a day. execute calls syncThemes, then reloads ThemeLauncher, sets the app-wide
 * update-available flag and stores the sync time that onReschedule reads. syncThemes pages through
 * server summaries and compares each one against rows read by loadThemesFromDatabase. It writes
 * version and attribute changes and deletes local themes the server no longer lists. It only
 * touches rows already stored; new server themes are not inserted here.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.MainApplication;
import jp.quatenex.line.androig.activity.moremenu.MoreMenuFragment;
import jp.quatenex.line.androig.common.theme.ThemeResourceManager;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.service.ScheduledTask;
import jp.quatenex.line.androig.util.DateUtil;

public final class ThemeSyncService extends ScheduledTask {
	@Override
	protected void onReschedule(long now) {
        // A negative now uses the stored last sync time. For example, a sync stored at 1,000,000
        // ms schedules the next run at 87,400,000 ms, 24 hours later. Without a positive stored
        // time, the run is set 24 hours from the current clock.
        if (now < 0) {
            long lastSyncDate = SettingsStore.getInstance().getLong(SettingKey.THEME_LAST_SYNCED_TIME, -1);
            if (lastSyncDate > 0) {
                scheduleNext(lastSyncDate + 86400000L);
            } else {
                scheduleNext(System.currentTimeMillis() + 86400000L);
            }
        } else if (!scheduleWithJitter(0.5f)) {
            scheduleNext(System.currentTimeMillis() + Math.min(3600000L, 21600000L));
        }
 	}

	@Override
	protected boolean isEnabled() {
        return true;
	}

	@Override
	protected void execute() {
        // The sync time is stored and the 24-hour schedule set only after syncThemes and reload
        // both succeed. Any exception skips them and retries in six hours, leaving the stored time
        // unchanged.
        try {
            syncThemes();
            ThemeLauncher.getInstance().reload();
            MainApplication.getApplication().setThemeUpdateAvailable(!ThemeLauncher.getInstance().isLatest());
            SettingsStore.getInstance().putLong(SettingKey.THEME_LAST_SYNCED_TIME, System.currentTimeMillis());
            scheduleNext(System.currentTimeMillis() + 86400000L);
        } catch (Exception e) {
            scheduleNext(System.currentTimeMillis() + 21600000L);
        }
    }

    /**
     * テーマを同期します。
     */
    public static void syncThemes() {
        // テーマセットの最新リストを取得
        List<ProductSummary> latestList = new ArrayList<ProductSummary>();
        int start = 0;
        boolean isNext = true;
        ProductRequestOption opt = new ProductRequestOption(DateUtil.getLanguage(), AccountSession.getInstance().getRegionCode());

        // Pages through summaries 1000 at a time. With a total of 2500, requests start at 0, 1000
        // and 2000; after the third page, 2000 + 500 is not below 2500, so the loop ends. A null
        // or empty page also ends it, keeping what was gathered.
        while (isNext) {
            // サーバから取得
            ProductSummaryList result = ServiceLocator.getShop().getProductSummaries(ProductType.THEME.getCode(), start, 1000, opt);
            if (result == null || result.products == null || result.products.size() == 0) {
                isNext = false;
                break;
            }

            for (ProductSummary theme : result.products) {
                latestList.add(theme);
            }

            int retrievedProductCount = result.products.size();
            if (result.start + retrievedProductCount < result.total) {
                isNext = true;
                // start advances by the requested page size, not by result.start plus the count
                // returned.
                start += 1000;
            } else {
                isNext = false;
            }
        }

        // いま現在保持しているテーマ一覧を取得
        Map<String, ProductDetailWrapper> localProductDetails = loadThemesFromDatabase();
        final SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);

        // 保持しているテーマ一覧と、サーバーから提供されたテーマ一覧で更新があったテーマのタイムスタンプを更新
        for (ProductSummary latestProduct : latestList) {
            // Removing each server id from the map leaves only the local themes the server no
            // longer lists, which are deleted after the loop. Server themes with no local row are
            // skipped here.
            ProductDetailWrapper localProductDetail = localProductDetails.remove(latestProduct.productId);
            if (localProductDetail != null) {

                // A theme is stale when the server version differs from the stored latest version,
                // or when its attributes differ, including when only one side has attributes.
                boolean isNotUpToDate = false;

                // ローカルのテーマで更新データがある
                if (latestProduct.version != localProductDetail.getLatestVersion()) {
                    isNotUpToDate = true;
                }

                if (latestProduct.attributes != null) {
                    if (!latestProduct.attributes.isEqualTo(localProductDetail.getAttributes())) {
                        isNotUpToDate = true;
                    }
                } else if (localProductDetail.getAttributes() != null) {
                    isNotUpToDate = true;
                }

                if (isNotUpToDate) {
                    // timestampを更新
                    boolean isUpdated = true;

                    // The version is written when the server version is negative or above the
                    // installed version. The above-installed case also clears the theme cache,
                    // marks SETTINGS as new in MoreMenuManager and updates the badge. The version
                    // is kept when the server version is below the installed one. A server version
                    // equal to the installed one leaves isUpdated true.
                    if (latestProduct.version != localProductDetail.getLatestVersion()) {
                        if (latestProduct.version < 0) {
                            isUpdated = true;
                        } else if (latestProduct.version > localProductDetail.getVersion()) {
                            // 新しいバージョンのテーマなのでキャッシュを消す
                            ThemeResourceManager.getInstance().invalidateCache(true);
                            MoreMenuManager.getInstance();
                            MoreMenuManager.markNew(MoreMenuItemType.SETTINGS);
                            BadgeUpdater.update(MainApplication.getApplication(), MoreMenuFragment.badgeUpdateIntent());
                            isUpdated = true;
                        } else if (latestProduct.version < localProductDetail.getVersion()) {
                            // サーバと不整合が起きているので更新しない
                            isUpdated = false;
                        }
                    }

                    // Flag/value pairs choose which columns change: the version only when
                    // isUpdated, and the serialized attributes and one boolean column always, plus
                    // the current time. Every other column keeps its stored value.
                    ThemeProductDao.updateVersion(db, latestProduct.productId,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                isUpdated, latestProduct.version,
                                                false, null,
                                                false, null,
                                                false, null,
                                                true, ProductDetailWrapper.serializeAttributes(latestProduct.attributes),
                                                true, true,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                false, null,
                                                System.currentTimeMillis());
                }
            }
        }

        // サーバーの一覧に存在しないローカルのテーマを削除
        if (localProductDetails.size() > 0) {
            // Every leftover theme goes through ThemeLauncher.deleteTheme, whether or not it is
            // built in or in use.
            for (ProductDetailWrapper removeProduct : localProductDetails.values()) {
                ThemeLauncher.getInstance().deleteTheme(removeProduct.getProductId());
            }
        }
    }

    /**
     * Reads every row from ThemeListDao into a map keyed by product id, so a later row with the
     * same id replaces an earlier one. The cursor is closed in finally even if reading fails.
     */
    private static Map<String, ProductDetailWrapper> loadThemesFromDatabase() {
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
