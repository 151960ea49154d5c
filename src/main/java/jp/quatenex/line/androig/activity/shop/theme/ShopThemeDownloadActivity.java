/*
 * Downloads one owned theme, shows its progress and applies it when the download succeeds.
 * onCreate reads the theme id, draws any cached detail through refresh, and asks GiftManager for
 * the item through ShopThemeDownloadCallback. refresh starts the download the first time a detail
 * is present, and downloadStarted keeps later refreshes from starting another. A successful result
 * is cached, then handled on the UI thread only if the screen isn't destroyed and downloadFinished
 * flips from false to true, so the result, apply and finish steps run at most once. Errors go to
 * the ThemeDownloadActivityListener instead.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.BaseKey;
import unnamed.CredentialInfo;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.GiftListener;
import unnamed.GiftManager;
import unnamed.ItemKey;
import unnamed.ProductDetailCache;
import unnamed.ProductDetailWrapper;
import unnamed.ProductType;
import unnamed.ShopItemKey;
import unnamed.StringUtils;
import unnamed.ThemeDownloadListener;
import unnamed.ThemeLauncher;

/**
 * Downloads an owned theme, shows its progress and, once done, applies it. From here the theme can
 * be shown (share button) or deleted (menu button).
 */
public class ShopThemeDownloadActivity extends BaseActivity
{
    static final String EXTRA_PRODUCT_ID = "themeProductId";

    String themeId;
    ThemeLauncher themeManager;
    ProductDetailWrapper productDetail;
    Dialog dialog;
    /**
     * Flipped once by compareAndSet after a successful download; refresh also reads it, so a
     * finished download is never restarted.
     */
    final AtomicBoolean downloadFinished = new AtomicBoolean(false);
    private final ThemeDownloadListener downloadListener = new ThemeDownloadActivityListener(this);
    /**
     * Set as soon as a download begins and never cleared, so a failed download isn't retried by
     * refresh.
     */
    private boolean downloadStarted;
    /**
     * Set in onDestroy and checked by the posted result, so a late result doesn't apply the theme
     * or open a dialog.
     */
    private boolean destroyed;
    private TextView titleView;
    private TextView statusView;
    private ProgressBar progressBar;
    private Button shareButton;
    private Button deleteButton;

    public static Intent createIntent(Context context, String themeId)
    {
        Intent intent = new Intent(context, ShopThemeDownloadActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, themeId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        themeId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        if(themeId == null)
        {
            finish();
            return;
        }
        themeManager = ThemeLauncher.getInstance();

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        statusView = new TextView(this);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 lets updateProgress map a 0 to 1 fraction straight to percent.
        progressBar.setMax(100);
        shareButton = new Button(this);
        shareButton.setText(R.string.theme_theme);
        shareButton.setOnClickListener(new ShopThemeDownloadShareClickListener(this));
        deleteButton = new Button(this);
        deleteButton.setText(R.string.delete);
        deleteButton.setOnClickListener(new ShopThemeDownloadMenuClickListener(this));
        content.addView(titleView);
        content.addView(progressBar);
        content.addView(statusView);
        content.addView(shareButton);
        content.addView(deleteButton);
        setContentView(content);

        // May be null; refresh then disables both buttons until a detail arrives.
        productDetail = ProductDetailCache.getInstance().get(themeId);
        refresh();
        GiftManager.getInstance().loadItem(new ItemKey(ProductType.THEME, themeId), new ShopThemeDownloadCallback(this));
    }

    @Override
    protected void onDestroy()
    {
        destroyed = true;
        // Dismissed here so the identity dialog doesn't outlive the activity's window.
        if(dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
        super.onDestroy();
    }

    /** Draws the loaded detail and starts the download once the detail is known. */
    final void refresh()
    {
        if(productDetail == null)
        {
            shareButton.setEnabled(false);
            deleteButton.setEnabled(false);
            return;
        }
        titleView.setText(productDetail.getName());
        // Sharing needs the theme on the device, and deleting also requires that it isn't built
        // in.
        boolean installed = ThemeLauncher.isDownloaded(themeId);
        shareButton.setEnabled(installed);
        deleteButton.setEnabled(installed && !ThemeLauncher.isBuiltInTheme(themeId));
        if(!downloadStarted && !downloadFinished.get())
            startDownload();
    }

    private void startDownload()
    {
        // The detail is captured so the callback caches and reports this product even if
        // productDetail is replaced meanwhile.
        final ProductDetailWrapper target = productDetail;
        downloadStarted = true;
        // The bar spins until the download reports progress.
        updateProgress(true, 0F, 0L);
        GiftManager.getInstance().downloadShopItem(new ShopItemKey(ProductType.THEME, target, null), new GiftListener<Void>()
        {
            @Override
            public void onResult(BaseKey key, Void response, Throwable e)
            {
                // On failure the listener is called with a null first argument, and nothing is
                // cached or applied.
                if(e != null)
                {
                    downloadListener.onComplete(null, target, e);
                    return;
                }
                ProductDetailCache.getInstance().put(target, true);
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if(!destroyed && downloadFinished.compareAndSet(false, true))
                        {
                            showResult();
                            applyTheme();
                            finishDownload();
                        }
                    }
                });
            }
        });
    }

    /** indeterminate shows a spinning bar; otherwise progress runs from 0 to 1. */
    final void updateProgress(boolean indeterminate, float progress, long bytes)
    {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(indeterminate);
        if(!indeterminate)
            progressBar.setProgress(Math.round(progress * 100F));
        // Example: 2048 bytes shows "2 KB", 1000 bytes shows "0 KB" because of integer division,
        // and 0 clears the text.
        statusView.setText(bytes > 0L ? (bytes / 1024L) + " KB" : "");
    }

    /** The download is done: the bar goes away and the theme can be shown or deleted. */
    final void showResult()
    {
        progressBar.setVisibility(View.GONE);
        statusView.setText(R.string.theme_applying_popup);
        shareButton.setEnabled(true);
        // A built-in theme can be shown but never deleted.
        deleteButton.setEnabled(!ThemeLauncher.isBuiltInTheme(themeId));
    }

    final void applyTheme()
    {
        ThemeLauncher.applyTheme(this, themeId);
    }

    /**
     * Without a registered identity the user is offered the credential registration, so the theme
     * can be restored on another device; otherwise the screen closes.
     */
    final void finishDownload()
    {
        // A screen already closing shows no dialog.
        if(isFinishing())
            return;
        String identity = GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, null);
        // A null or empty identity opens the registration dialog, kept in dialog so onDestroy can
        // dismiss it, and the screen stays open.
        if(StringUtils.isEmpty(identity))
        {
            dialog = DialogUtils.showConfirmDialog(context, null, getString(R.string.theme_applying_popup),
                    new ShopThemeRegisterIdentityListener(this, CredentialInfo.LINE), null);
            return;
        }
        finish();
    }
}
