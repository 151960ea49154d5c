/*
 * Applies a downloaded theme in the background, then either restarts the main screen or shows an
 * error. applyTheme checks that the theme is downloaded and, unless it is built in, that storage
 * can hold its file size. It then applies the theme and records status 32. Any exception falls
 * back to the fixed product id that the code applies as the default theme, and records 32 | 256
 * instead. The outcome reaches onTaskResult through the error field, not through the returned
 * Boolean.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.common.theme.ThemeResourceManager;
import jp.quatenex.line.androig.common.util.io.FileUtil;
import jp.quatenex.line.androig.common.util.io.InsufficientStorageException;
import jp.quatenex.line.androig.common.util.io.StorageUtil;
import jp.quatenex.line.androig.util.ErrorDialogs;

/**
 * テーマ适用处理のタスクの実装
 */
public final class ApplyThemeTask extends ThemeAsyncTask {
    private final Activity activity;
    private final String productId;
    /**
     * Set only inside applyTheme's catch block; a null value when onTaskResult runs means success.
     */
    private Throwable error;

    /**
     * Static, so the 30-minute log limit is shared by every instance of this task; Long.MIN_VALUE
     * marks that nothing has been logged yet.
     */
    static private long lastErrorLogTime = Long.MIN_VALUE;

    @Override
    protected final Object doInBackground(Object[] params) {
        return applyTheme();
    }

    @Override
    protected final void onPostExecute(Object result) {
        onTaskResult((Boolean) result);
    }

    public ApplyThemeTask(Activity activity, String productId) {
        super(activity, activity.getString(R.string.theme_applying_popup));
        this.activity = activity;
        this.productId = productId;
    }

    /**
     * Every return gives true, so callers must read error instead. A null product with any id ends
     * without error, so onTaskResult restarts the main screen even when nothing was applied for an
     * unknown id.
     */
    private Boolean applyTheme() {
        File themeFile = null;
        ProductDetailWrapper product = null;
        ThemeLauncher themeLauncher = ThemeLauncher.getInstance();
        try {
            // テーマのproductDetail情報を取得
            product = ThemeLauncher.getProductDetail(productId);

            if (product != null) {
                if (!product.isDownloaded()) {
                    throw new FileNotFoundException("this theme is not downloaded yet.");
                }

                themeFile = ProductFileManager.themeFile(productId, product.getVersion());
                if (!ThemeLauncher.isBuiltInTheme(productId)) {
                    // The space required equals the theme file's size, and built-in themes skip
                    // this check. The storage exception is rewrapped so the catch below handles it
                    // like any other failure.
                    long sid = FileUtil.getSize(themeFile);
                    try {
                        StorageUtil.checkAvailableSpace(sid);
                    } catch (InsufficientStorageException e) {
                        throw new LegacyFileException(e.getMessage());
                    }
                }
                // テーマを適用。
                ThemeResourceManager.getInstance().applyTheme(productId, themeFile);
                themeLauncher.updateStatus(product.getProductId(), product.getVersion(), 32);
            } else {
                if ("3e261192-3a69-4849-b35d-35aeddd5a368".equals(productId)) {
                    // apply default theme
                    ThemeResourceManager.getInstance().applyTheme("3e261192-3a69-4849-b35d-35aeddd5a368", null);
                    return true;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            /*
             * ログ出力のリミッタ 最後に出力してから30分以上経っていなければログを出力しない
             */
            long now = System.nanoTime();
            // Uses nanoTime differences, so wall-clock changes do not affect the limit. For
            // example, a failure 10 minutes after a logged one is not logged, while one 31 minutes
            // later is.
            if (lastErrorLogTime == Long.MIN_VALUE || now - lastErrorLogTime > TimeUnit.MINUTES.toNanos(30)) {
                NeloLogger.logError(e, "ApplyThemeTask", //$NON-NLS-1$
                        "Failed to apply theme. productId=" + productId + " themeFile=" + //$NON-NLS-1$ //$NON-NLS-2$
                        (themeFile == null ? "null" : themeFile.getPath()), getClass().getName() + ".doInBackground()"); //$NON-NLS-1$ //$NON-NLS-2$
                lastErrorLogTime = now;
            }
            // エラーが発生した時はデフォルトテーマを適用する。
            try {
                ThemeResourceManager.getInstance().applyTheme("3e261192-3a69-4849-b35d-35aeddd5a368", null);
            } catch (Exception e2) {
                // 失敗しても無視する
            }
            // product is null when getProductDetail itself threw or the default-id branch failed,
            // so no status is written.
            if (product != null) {
                themeLauncher.updateStatus(product.getProductId(), product.getVersion(), 32 | 256);
            }
            error = e;
        }
        return true;
    }

    @Override
    protected void onTaskResult(Boolean result) {
        super.onTaskResult(result);
        if (error == null) {
            Intent intent = MainActivity.createIntent(activity);
            activity.startActivity(intent);
            activity.finish();
            ThemeLauncher.getInstance().onThemeApplied();
        } else {
            ErrorDialogs.showError(activity, error, null);
        }
    }
}
