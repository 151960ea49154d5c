/*
 * Shows one theme's detail and drives its action button through buying, gifting, downloading and
 * applying. onCreate reads the intent, builds the views and, if ProductDetailCache already holds
 * the product, shows it at once. Otherwise onResume finds viewState still INIT and calls
 * reloadTheme, and the load callback is given this activity. Loaded data goes into productDetail,
 * and bindProductDetail copies it into product, so productDetail is the staging field and product
 * is what is on screen. viewState mirrors the state passed to setState, and onResume,
 * bindPurchaseState and confirmPurchase all branch on it, so state changes go through
 * showViewState.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.shop.ShopDetailActivity;
import jp.quatenex.line.androig.activity.shop.ShopViewState;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.CoinBalance;

import unnamed.AbstractImageLoader;
import unnamed.BaseKey;
import unnamed.GiftListener;
import unnamed.GiftManager;
import unnamed.ImageType;
import unnamed.ItemKey;
import unnamed.PaymentManager;
import unnamed.ProductDetailCache;
import unnamed.ProductDetailWrapper;
import unnamed.ProductType;
import unnamed.PromotionInfo;
import unnamed.ShopItemKey;
import unnamed.ThemeLauncher;

import jp.quatenex.toybox.drawablefactory.DImageView;

/**
 * Detail of one theme: name, author, price and the action button, which buys, sends as a gift,
 * downloads or applies the theme depending on what the user owns. Purchases go through the coin
 * balance; without enough coins the coin purchase screen opens.
 */
public class ShopThemeDetailActivity extends ShopDetailActivity {

    /**
     * Keys read back in onCreate; a missing shop-link extra defaults to true, a missing present
     * flag to false.
     */
    static final String EXTRA_PRODUCT_ID = "themeProductId";
    static final String EXTRA_SERIAL_NO = "themeSerialNo";
    static final String EXTRA_IS_PRESENT = "themeIsPresent";
    static final String EXTRA_SHOP_LINK = "themeShopLink";

    Context context;
    String productId;
    /** Sender of a received present, or the receiver picked for a gift. */
    String ownerMid;
    String serialNo;
    boolean isPresent;
    boolean shopLink;
    /**
     * The product on screen; set only by bindProductDetail from productDetail.
     */
    ProductDetailWrapper product;
    ProductDetailWrapper productDetail;
    ShopViewState viewState = ShopViewState.INIT;
    /** Members preselected when choosing the receiver of a gift. */
    ArrayList<String> chooseMemberType = new ArrayList<String>();
    /**
     * Rebuilt on every bindPurchaseState so it always wraps the product currently shown.
     */
    ThemeDownloadRequest downloadTask;
    /**
     * Set by this screen's own download and read together with ThemeLauncher's flag, so the button
     * stays disabled while either reports a download.
     */
    final AtomicBoolean downloading = new AtomicBoolean(false);

    private TextView nameText;
    private TextView authorText;
    private TextView priceText;
    private TextView validText;
    private TextView detailsText;
    private Button actionButton;
    private Button giftButton;
    private Button promotionButton;
    private DImageView themeImage;
    private View themeImagePlaceholder;
    private ShopThemePreviewPager previewPager;
    private final AbstractImageLoader imageLoader = new AbstractImageLoader();

    public static Intent createIntent(Context context, String productId, String serialNo, boolean isPresent,
            boolean shopLink) {
        Intent intent = new Intent(context, ShopThemeDetailActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        // With no serial number the extra is left out, and onCreate then reads serialNo as null.
        if (serialNo != null) {
            intent.putExtra(EXTRA_SERIAL_NO, serialNo);
        }
        intent.putExtra(EXTRA_IS_PRESENT, isPresent);
        intent.putExtra(EXTRA_SHOP_LINK, shopLink);
        return intent;
    }

    public static Intent createIntent(Context context, String productId, boolean isPresent, boolean shopLink) {
        return createIntent(context, productId, (String) null, isPresent, shopLink);
    }

    /** A theme received as a present from presentMid. */
    public static Intent createIntent(Context context, String productId, String presentMid, boolean shopLink) {
        // Delegates with isPresent forced to true and no serial number, then adds the sender under
        // its own key.
        Intent intent = createIntent(context, productId, (String) null, true, shopLink);
        intent.putExtra("shopPresentMid", presentMid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the dialogs shown by confirmPurchase and the static helpers.
        context = this;
        presentTarget = ProductType.THEME;
        Intent intent = getIntent();
        productId = intent.getStringExtra(EXTRA_PRODUCT_ID);
        // Without a product id the screen closes before any view or field below is set.
        if (productId == null) {
            finish();
            return;
        }
        serialNo = intent.getStringExtra(EXTRA_SERIAL_NO);
        isPresent = intent.getBooleanExtra(EXTRA_IS_PRESENT, false);
        shopLink = intent.getBooleanExtra(EXTRA_SHOP_LINK, true);
        readPresentMid(intent);
        // ownerMid starts as the sender from the intent and is replaced when a gift receiver is
        // chosen.
        ownerMid = presentMid;

        FrameLayout root = new FrameLayout(this);
        ScrollView scroll = new ScrollView(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        nameText = new TextView(this);
        authorText = new TextView(this);
        priceText = new TextView(this);
        validText = new TextView(this);
        detailsText = new TextView(this);
        actionButton = new Button(this);
        giftButton = new Button(this);
        giftButton.setText(R.string.string_7f070fc4);
        giftButton.setOnClickListener(new ShopThemeDetailClickListener(this));
        promotionButton = new Button(this);
        promotionButton.setOnClickListener(new BuyButtonClickListener(this));
        themeImage = new DImageView(this);
        themeImagePlaceholder = new View(this);
        themeImagePlaceholder.setBackgroundColor(Color.LTGRAY);
        themeImagePlaceholder.setVisibility(View.GONE);
        previewPager = new ShopThemePreviewPager(this);
        content.addView(themeImage);
        content.addView(themeImagePlaceholder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        content.addView(previewPager);
        content.addView(nameText);
        content.addView(authorText);
        content.addView(priceText);
        content.addView(validText);
        content.addView(actionButton);
        content.addView(giftButton);
        content.addView(promotionButton);
        content.addView(detailsText);
        scroll.addView(content);
        root.addView(scroll);
        ProgressBar progress = new ProgressBar(this);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        LinearLayout errors = new LinearLayout(this);
        root.addView(errors);
        setContentView(root);
        // The scroll, content, spinner and error views go into inherited fields, so state changes
        // through setState can act on them.
        mainContainer = scroll;
        contentView = content;
        progressView = progress;
        errorContainer = errors;

        // Example: with a cached product, showThemeInfo ends in showViewState(CONTENT), so
        // onResume sees viewState is no longer INIT and only redraws; with no cache, viewState
        // stays INIT and onResume loads from the server.
        ProductDetailWrapper cached = ProductDetailCache.getInstance().get(productId);
        if (cached != null) {
            productDetail = cached;
            product = cached;
            showThemeInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A state other than INIT with product still null is left alone, so a load already running
        // is not restarted.
        if (viewState == ShopViewState.INIT) {
            reloadTheme();
        } else if (product != null) {
            refreshView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 1: a gift receiver was chosen; 2: coins were bought; 77: a listed theme changed.
        if (requestCode == 1 && presentMid != null) {
            ownerMid = presentMid;
            showViewState(ShopViewState.PRESENT_CONFIRM);
            bindPurchaseState();
        } else if (requestCode == 2 || requestCode == 77) {
            reloadTheme();
        }
    }

    @Override
    protected void loadContent() {
        // The result comes back through ThemeDetailLoadCallback, which is handed this activity.
        GiftManager.getInstance().loadItem(new ItemKey(ProductType.THEME, productId), new ThemeDetailLoadCallback(this));
    }

    /** Loads the product again from the server, showing progress meanwhile. */
    final void reloadTheme() {
        showViewState(ShopViewState.PROGRESS);
        loadContent();
    }

    /** This screen has no confirm view of its own: its content, with the action button, confirms a present. */
    @Override
    protected void setState(ShopViewState newState) {
        super.setState(newState);
        if (newState == ShopViewState.PRESENT_CONFIRM && contentView != null) {
            contentView.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * Use this instead of setState directly; otherwise viewState would go stale and onResume or
     * bindPurchaseState would take the wrong branch.
     */
    final void showViewState(ShopViewState newState) {
        viewState = newState;
        setState(newState);
    }

    /** Image, name, author, price and description of the loaded product. */
    final void bindProductDetail() {
        // A null productDetail leaves every text unchanged and returns early.
        product = productDetail;
        if (product == null) {
            return;
        }
        nameText.setText(product.getName());
        authorText.setText(product.getAuthor());
        priceText.setText(priceOf(product));
        validText.setText(product.getPriceText(this));
        detailsText.setText(product.getDetails());
        previewPager.setFragements(product.getImages());
        List<String> imageUrls = product.getImagesFor(ImageType.DETAIL_ICON);
        // Only the first DETAIL_ICON URL is loaded, and the check keeps get(0) from failing on an
        // empty list.
        if (!imageUrls.isEmpty()) {
            imageLoader.loadUrl(themeImage, imageUrls.get(0), new ThemeImageLoadListener(this, themeImagePlaceholder, themeImage));
        }
        // The promotion button is hidden when no promotion is active; its text is set only when
        // one is.
        promotionButton.setVisibility(product.isPromotionActive() ? android.view.View.VISIBLE : android.view.View.GONE);
        if (product.isPromotionActive()) {
            promotionButton.setText(product.getPromotionInfo().buttonText);
        }
    }

    /**
     * The action button follows ownership: a present being confirmed or a theme not owned yet is
     * bought; an owned theme is downloaded, or applied once installed.
     */
    final void bindPurchaseState() {
        if (product == null) {
            return;
        }
        downloadTask = new ThemeDownloadRequest(product);
        // A present being confirmed always shows the buy path, even for a theme the user already
        // owns, because the purchase is for someone else.
        if (viewState == ShopViewState.PRESENT_CONFIRM || !product.isOwned()) {
            actionButton.setText(priceOf(product));
            actionButton.setEnabled(product.isPurchasable());
            actionButton.setOnClickListener(new ActionButtonClickListener(this));
            // The gift button follows the same purchasable flag as the enabled state of the action
            // button.
            giftButton.setVisibility(product.isPurchasable() ? android.view.View.VISIBLE : android.view.View.GONE);
        } else if (ThemeLauncher.isVersionInstalled(product.getProductId(), product.getLatestVersion())) {
            actionButton.setText(R.string.theme_theme);
            actionButton.setEnabled(true);
            actionButton.setOnClickListener(new ThemeLaunchClickListener(this, ThemeLauncher.getInstance()));
        } else {
            // Owned but not installed: the button reads as downloading and is disabled while
            // either download flag is set, and it offers the download otherwise.
            boolean busy = downloading.get() || ThemeLauncher.getInstance().isDownloading(product.getProductId());
            actionButton.setText(busy ? R.string.shop_mysticker_item_downloading : R.string.shop_btn_more);
            actionButton.setEnabled(!busy);
            actionButton.setOnClickListener(new ShopThemeDetailBuyClickListener(this));
        }
        // PRESENT_CONFIRM survives a rebind; every other state becomes CONTENT once the product is
        // bound.
        if (viewState != ShopViewState.PRESENT_CONFIRM) {
            showViewState(ShopViewState.CONTENT);
        }
    }

    /** "Free", or the price in coins, as the shop's rows show it. */
    final String priceOf(ProductDetailWrapper p) {
        // Example: a free theme shows the free-price string, and any other theme shows
        // getPriceInLineCoin as returned.
        return p.isPriceFree() ? getString(R.string.string_7f070f81) : p.getPriceInLineCoin();
    }

    final void showThemeInfo() {
        bindProductDetail();
        bindPurchaseState();
    }

    final void refreshView() {
        showThemeInfo();
    }

    /**
     * Shows p again from what is known locally; false when nothing is cached for it, so the
     * caller reloads. forceReload always reloads from the server.
     */
    final boolean refreshProduct(ProductDetailWrapper p, boolean forceReload) {
        // A forced reload or a null product always goes to the server and reports true.
        if (forceReload || p == null) {
            reloadTheme();
            return true;
        }
        // The cache is looked up by p's product id, so the cached entry, not p itself, is what
        // gets shown.
        ProductDetailWrapper cached = ProductDetailCache.getInstance().get(p.getProductId());
        if (cached == null) {
            return false;
        }
        productDetail = cached;
        showThemeInfo();
        return true;
    }

    /**
     * Buys the theme for coins (a free one without), or sends it to ownerMid when a present is
     * being confirmed. With a balance below the price, offers the coin purchase screen instead.
     */
    final void confirmPurchase() {
        // Not purchasable or not loaded: nothing happens, matching the disabled action button.
        if (product == null || !product.isPurchasable()) {
            return;
        }
        int price = product.getPriceInLineCoinValue();
        boolean isGift = viewState == ShopViewState.PRESENT_CONFIRM;
        CoinBalance balance = PaymentManager.getInstance().getGooglePayment();
        // Example: price 50 with a balance of 30, or with no balance object, opens the buying
        // dialog; price 0 skips the balance check entirely.
        if (price > 0 && (balance == null || balance.amount < price)) {
            // Stages the shown product so a later bindProductDetail shows the same product again.
            productDetail = product;
            DialogUtils.showDialog(context, null, getString(R.string.shop_information_buying_text),
                    Integer.valueOf(android.R.string.ok), new PurchaseClickListener(this),
                    Integer.valueOf(android.R.string.cancel), null, true);
            return;
        }
        // The confirm text is filled with the theme name and the same price string that the button
        // shows.
        String message = getString(isGift ? R.string.shop_theme_present_confirm : R.string.shop_theme_buy_confirm,
                product.getName(), priceOf(product));
        // The listener gets whether coins are charged, the receiver only for a gift (null for a
        // purchase), and the price.
        DialogUtils.showDialog(context, null, message, Integer.valueOf(android.R.string.ok),
                new PurchaseConfirmListener(this, price > 0, isGift ? ownerMid : null, price,
                        new ThemeDetailInfoCallback(this, isGift, ownerMid), isGift),
                Integer.valueOf(android.R.string.cancel), null, true);
    }

    /** Starts downloading the owned theme; false when one is already running. */
    final boolean startDownload(ThemeDownloadRequest request, boolean update) {
        // Refuses a null request and any case where this screen or ThemeLauncher already reports a
        // download for this product.
        if (request == null || downloading.get()
                || ThemeLauncher.getInstance().isDownloading(request.product.getProductId())) {
            return false;
        }
        final ProductDetailWrapper target = request.product;
        // The flag is set before refreshView so the button redraws as downloading and disabled.
        downloading.set(true);
        refreshView();
        GiftManager.getInstance().downloadShopItem(new ShopItemKey(ProductType.THEME, target, null), new GiftListener<Void>() {
            @Override
            public void onResult(BaseKey key, Void response, Throwable e) {
                // Cleared on success and failure alike, so a failed download can be started again.
                downloading.set(false);
                if (e == null) {
                    // Only a successful download marks the product owned, caches it and stages it
                    // for the next redraw.
                    target.markOwned();
                    ProductDetailCache.getInstance().put(target, true);
                    productDetail = target;
                }
                // refreshView touches views, so it is posted to the UI thread, and it is skipped
                // while the activity is finishing.
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshView();
                        }
                    });
                }
            }
        });
        return true;
    }

    /** A promotion of the "friend" kind: tells what to do to get the theme. */
    static void showPromotionDialog(ShopThemeDetailActivity activity, PromotionInfo promotionInfo) {
        // A single OK button with no listener, so the dialog only informs.
        DialogUtils.showDialog(activity, null, promotionInfo.message, Integer.valueOf(android.R.string.ok), null,
                null, null, true);
    }

    /** A "must buy" promotion: the theme is bought like any other. */
    static void purchaseMustBuy(ShopThemeDetailActivity activity) {
        // Goes through the same checks as a normal purchase, including the coin balance.
        activity.confirmPurchase();
    }

    /** The download of one product; status -1 means this app version can't use it. */
    static final class ThemeDownloadRequest {
        final ProductDetailWrapper product;

        ThemeDownloadRequest(ProductDetailWrapper product) {
            this.product = product;
        }

        final int getStatus() {
            // Example: compatibility 0 gives status 0; any other value, positive or negative,
            // gives -1.
            return product.getAppVerCompatibility() == 0 ? 0 : -1;
        }
    }
}
