/*
 * Shows one sticker package's shop page and keeps it in step with purchase and download state. A
 * static starter builds an intent carrying the package id, the entry source and an optional
 * present target. onCreate binds the views and hands the intent to initWithIntent, which resets
 * the page to INIT. onResume then registers the download listener and, while the state is INIT,
 * requests the product from StickerDataCache. Once a sticker is set, updateContent fills the page
 * for the PROGRESS or PRESENT_CONFIRM state, and download events come back through
 * onDownloadStateChanged on the UI thread. onPause and onDestroy undo the registrations, cancel
 * pending loads and cancel the purchase.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.shop.ShopDetailActivity;
import jp.quatenex.line.androig.activity.shop.ShopEntrySource;
import jp.quatenex.line.androig.activity.shop.ShopEventSerialNumberActivity;
import jp.quatenex.line.androig.activity.shop.ShopViewState;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.CustomScrollView;
import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.model.TimeRange;
import jp.quatenex.line.androig.util.IntentUtils;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.StringUtils;
import unnamed.AnalyticsTracker;
import unnamed.EventTracker;
import unnamed.ContactsHelper;
import unnamed.StickerMessageManager;
import unnamed.StickerDownloader;
import unnamed.ProductType;
import unnamed.StringResources3;
import unnamed.DisplayUtils;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ContactDao;
import unnamed.StickerDownloadState;
import unnamed.AbstractImageLoader;
import unnamed.StickerPackInfo;
import unnamed.StickerInfo3;
import unnamed.StickerImageRequest;
import unnamed.StickerDownloadManager;
import unnamed.TransferListener;
import unnamed.EventCode;
import unnamed.ParamKey;
import unnamed.StickerEventType;

/**
 * Automatic screen tracking is off because onResume reports the screen itself, choosing the screen
 * name by the sticker's download state and adding a banner event when a banner id came with the
 * intent.
 */
@GAScreenTracking(autoTracking = false)
public class ShopStickerDetailActivity extends ShopDetailActivity
{
    // packages for which the single sticker preview is disabled
    static final long[] DEFAULT_PACKAGE_IDS = new long[]{1L, 2L, 3L, 4L, 5L};

    /**
     * The loaded product, or null until a load fills it; reloadSticker, onDestroy and
     * initWithIntent (when needsReset is set) clear it, and most rendering methods return early
     * while it is null.
     */
    ShopSticker sticker;
    StickerView stickerView;
    View purchaseButton;
    TextView purchaseButtonText;
    View purchaseNoteView;
    View previewArea;
    DImageView thumbnailView;
    ProgressBar thumbnailProgress;
    StickerView previewView;
    /** Loads the sticker images of this screen; its loads are cancelled when the screen goes. */
    final AbstractImageLoader stickerLoader = new AbstractImageLoader();
    ProgressBar previewProgress;
    View previewContainer;
    private Header header;
    private ImageView soundIconView;
    private View titleContainer;
    private View authorContainer;
    private TextView titleText;
    private View authorLinkIcon;
    private TextView authorText;
    private View priceContainer;
    private TextView priceText;
    private View coinIconView;
    private TextView eventLabelText;
    private TextView availabilityText;
    private Button giftButton;
    private TextView subtitleText;
    private TextView noticeText;
    private View presentNoticeView;
    private TextView presentNoticeText;
    private View presentCountContainer;
    private View eventDivider;
    private View eventContainer;
    private RecommendStickerController recommendController;
    /**
     * Set from the intent in initWithIntent; onNewIntent compares against it, and the download
     * listener is registered and removed under this id.
     */
    long packageId;
    StickerPurchaser purchaser = new StickerPurchaser();
    /**
     * startPreview needs this package data to pick the touched sticker by index; while it is null,
     * no preview starts.
     */
    StickerPackInfo packageInfo = null;
    /**
     * Set when onResume requests the product, so onDestroy cancels the cache request only when one
     * was actually made.
     */
    boolean loadRequested = false;
    /**
     * When set, initWithIntent drops the sticker and packageInfo, loadContent reloads only the
     * missing images instead of refetching, and onImageReady may switch to CONTENT.
     */
    boolean needsReset = false;
    /**
     * Both image flags let initWithIntent and onDestroy clear only drawables that were set, and
     * let updateContent and loadContent skip loads that already happened.
     */
    boolean mainImageSet = false;
    boolean thumbnailSet = false;
    /** Price of the loaded sticker, copied when the product arrives. */
    int priceValue;
    Handler handler = new Handler();
    /**
     * Removed from the handler in onPause and in startPreview, so any pending post of it is
     * dropped in both cases.
     */
    StickerDetailRefreshRunnable refreshRunnable = new StickerDetailRefreshRunnable(this);
    BannerCallback bannerCallback = new StickerDetailInfoCallback(this);
    /**
     * Recomputed from DEFAULT_PACKAGE_IDS on every onResume.
     */
    private boolean previewEnabled = true;
    /**
     * Remembers whether the recommendation block was visible enough at the last check, so
     * trackRecommendView reports only a change from not visible to visible.
     */
    private boolean recommendViewTracked = false;
    /** Members already picked as gift recipients: the present target of the intent, if any. */
    final java.util.ArrayList<String> giftTargets = new java.util.ArrayList<String>();
    /** The chat the member picker starts from; none for a gift from the shop. */
    String chatId;
    /**
     * Each listener is built once with this activity and reused; updateContent and
     * setPurchaseState swap them on the purchase button as the state changes.
     */
    private View.OnClickListener chooseMemberClickListener = new ChooseMemberClickListener(this);
    private View.OnClickListener purchaseStickerClickListener = new PurchaseStickerClickListener(this);
    private View.OnClickListener authorNameClickListener = new AuthorNameClickListener(this);
    private View.OnClickListener downloadStickerClickListener = new DownloadStickerClickListener(this);
    private View.OnClickListener deleteStickerClickListener = new DeleteStickerClickListener(this);
    private View.OnClickListener purchaseRetryClickListener = new PurchaseRetryClickListener(this);
    private ProductCallback productCallback = new ShopStickerDetailLoadListener(this);
    private View.OnClickListener downloadClickListener = new StickerDetailDownloadClickListener(this);
    StickerPurchaseCallback purchaseCallback = new StickerDetailPurchaseCallback(this);
    /**
     * The same instance must reach addCallback in onResume and removeCallback in onPause, which is
     * why it is a final field.
     */
    private final TransferListener downloadListener = new StickerDetailDownloadListener(this);

    /**
     * Returns null for a null context or a negative id, and every starter checks for that before
     * starting. The entry source is stored by enum name and turned back by
     * ShopEntrySource.fromName in initWithIntent; for example startFromMyList(ctx, 42) yields
     * stickerPackageId 42 and shopDetailDisplayType FROM_MY_LIST, with no present extra.
     */
    private static Intent buildIntent(Context paramContext, long paramLong, String paramString, ShopEntrySource paramShopEntrySource)
    {
        Intent localIntent = null;
        if ((paramContext != null) && (paramLong >= 0L))
        {
            localIntent = new Intent(paramContext, ShopStickerDetailActivity.class);
            localIntent.putExtra("stickerPackageId", paramLong);
            // The present target is added only when StringUtils.hasText accepts it; when the extra
            // is absent, initWithIntent leaves giftTargets empty.
            if (StringUtils.hasText(paramString)) {
                localIntent.putExtra("shopPresentMid", paramString);
            }
            localIntent.putExtra("shopDetailDisplayType", paramShopEntrySource.name());
        }
        return localIntent;
    }

    /**
     * Plain entry from the shop, with no present target.
     */
    public static Intent createIntent(Context paramContext, long paramLong)
    {
        return buildIntent(paramContext, paramLong, null, ShopEntrySource.FROM_SHOP);
    }

    /**
     * The flag ends up in initWithIntent, which shows the header's left button wired to
     * OpenStickerShopListener when it is true and hides the button otherwise.
     */
    public static void start(Context paramContext, long paramLong, boolean paramBoolean)
    {
        Intent localIntent = createIntent(paramContext, paramLong);
        if (localIntent != null)
        {
            localIntent.putExtra("shopDetail.displayShopButton", paramBoolean);
            paramContext.startActivity(localIntent);
        }
    }

    /**
     * Opens the detail from a shop list; sourceTag names the shop screen the user came from and
     * travels in the intent for the screen's events.
     */
    public static void start(Context paramContext, long paramLong, String sourceTag)
    {
        Intent localIntent = createIntent(paramContext, paramLong);
        if (localIntent != null)
        {
            localIntent.putExtra("shopDetail.sourceTag", sourceTag);
            paramContext.startActivity(localIntent);
        }
    }

    /**
     * The given member becomes the only entry of giftTargets when the page initializes.
     */
    public static void startWithPresentMid(Context paramContext, long paramLong, String paramString)
    {
        Intent localIntent = buildIntent(paramContext, paramLong, paramString, ShopEntrySource.FROM_SHOP);
        if (localIntent != null) {
            paramContext.startActivity(localIntent);
        }
    }

    /**
     * onResume reads the banner id; a positive id adds a screen event named after the screen, such
     * as "stickers_detail#7" for banner 7.
     */
    public static void startWithBanner(Context paramContext, long paramLong1, long paramLong2, String paramString)
    {
        Intent localIntent = buildIntent(paramContext, paramLong1, paramString, ShopEntrySource.FROM_SHOP);
        if (localIntent != null)
        {
            localIntent.putExtra("bannerIdFromLastScreen", paramLong2);
            paramContext.startActivity(localIntent);
        }
    }

    /**
     * FROM_MY_LIST changes nothing in rendering, but onDestroy removes the cached product only for
     * FROM_SHOP.
     */
    public static void startFromMyList(Context paramContext, long paramLong)
    {
        Intent localIntent = buildIntent(paramContext, paramLong, null, ShopEntrySource.FROM_MY_LIST);
        if (localIntent != null) {
            paramContext.startActivity(localIntent);
        }
    }

    /**
     * FROM_PRESENT makes updateContent hide the price and gift button and makes updatePurchaseUi
     * and updateDownloadState pick the present labels.
     */
    public static void startFromPresent(Context paramContext, long paramLong, String paramString, boolean paramBoolean)
    {
        Intent localIntent = buildIntent(paramContext, paramLong, paramString, ShopEntrySource.FROM_PRESENT);
        if (localIntent != null)
        {
            localIntent.putExtra("shopDetail.displayShopButton", paramBoolean);
            paramContext.startActivity(localIntent);
        }
    }

    /**
     * onCreate finds the serial number and opens the serial entry screen with request code 3;
     * onActivityResult marks the sticker purchased when that screen returns RESULT_OK.
     */
    public static final Intent createSerialIntent(Context paramContext, long paramLong, String paramString)
    {
        Intent localIntent = createIntent(paramContext, paramLong);
        localIntent.putExtra("serialNumber", paramString);
        return localIntent;
    }

    @Override
    protected void onCreate(Bundle paramBundle)
    {
        // The error, progress, content, confirm and main containers are bound before the id check,
        // so the inherited state handling has its views even on the early finish path.
        super.onCreate(paramBundle);
        setContentView(2130904057);
        jp.quatenex.line.androig.util.AppUtils.initialize(this);
        this.presentTarget = ProductType.STICKER;
        this.errorContainer = ((ViewGroup)findViewById(2131693173));
        this.progressView = findViewById(2131693174);
        this.contentView = findViewById(2131693373);
        this.presentConfirmView = findViewById(2131693199);
        this.mainContainer = findViewById(2131693175);
        ((CustomScrollView)this.mainContainer).setOnScrollViewListener(new StickerDetailVisibilityListener(this));
        Intent localIntent = getIntent();
        long l1 = localIntent.getLongExtra("stickerPackageId", -1L);
        // -1 is the default for a missing extra, and buildIntent never stores a negative id, so
        // only an intent not built by these starters ends here.
        if (l1 < 0L)
        {
            finish();
            return;
        }
        this.header = ((Header)findViewById(2131689493));
        // The title follows whatever state is current at creation; initWithIntent then resets the
        // state to INIT, and updateContent sets the title again when it renders.
        if (this.state == ShopViewState.PRESENT_CONFIRM) {
            this.header.setTitle(getString(2131169228));
        } else {
            this.header.setTitle(getString(2131169155));
        }
        this.stickerView = ((StickerView)findViewById(2131693353));
        this.soundIconView = ((ImageView)findViewById(2131693354));
        this.titleText = ((TextView)findViewById(2131693356));
        this.authorLinkIcon = findViewById(2131693357);
        this.titleContainer = findViewById(2131693355);
        this.titleContainer.setOnClickListener(this.authorNameClickListener);
        this.authorContainer = findViewById(2131693358);
        this.authorContainer.setOnClickListener(this.authorNameClickListener);
        this.authorText = ((TextView)findViewById(2131693359));
        this.priceContainer = findViewById(2131693363);
        this.priceText = ((TextView)findViewById(2131693365));
        this.coinIconView = findViewById(2131693364);
        this.eventLabelText = ((TextView)findViewById(2131693362));
        this.availabilityText = ((TextView)findViewById(2131693360));
        this.giftButton = ((Button)findViewById(2131693368));
        this.giftButton.setText(2131169220);
        this.giftButton.setOnClickListener(this.chooseMemberClickListener);
        this.purchaseButton = findViewById(2131693369);
        this.purchaseButtonText = ((TextView)findViewById(2131693371));
        this.purchaseNoteView = findViewById(2131693370);
        this.previewArea = findViewById(2131693376);
        this.previewArea.setVisibility(8);
        this.subtitleText = ((TextView)findViewById(2131693374));
        this.thumbnailView = ((DImageView)findViewById(2131693378));
        this.previewView = ((StickerView)findViewById(2131693381));
        this.previewProgress = ((ProgressBar)findViewById(2131693382));
        this.previewContainer = findViewById(2131693380);
        this.thumbnailProgress = ((ProgressBar)findViewById(2131693377));
        this.thumbnailProgress.setVisibility(8);
        this.noticeText = ((TextView)findViewById(2131693379));
        this.presentNoticeView = findViewById(2131693366);
        this.presentNoticeView.setVisibility(8);
        this.presentNoticeText = ((TextView)findViewById(2131693367));
        this.presentCountContainer = findViewById(2131693208);
        this.eventLabelText = ((TextView)findViewById(2131693362));
        this.eventDivider = findViewById(2131693372);
        this.eventContainer = findViewById(2131693346);
        // This has to run after the header is bound, because initWithIntent configures the
        // header's left and right buttons.
        initWithIntent(localIntent, l1);
        String str = localIntent.getStringExtra("serialNumber");
        // Request code 3 is the one onActivityResult checks before marking the sticker purchased.
        if (StringUtils.hasText(str)) {
            startActivityForResult(ShopEventSerialNumberActivity.stickerSerialIntent(String.valueOf(str), l1), 3);
        }
        // Sent once per creation; onNewIntent switches packages without sending it again.
        EventTracker.create(EventCode.STICKERSHOP_VIEW_STICKER_DETAIL).put(ParamKey.STICKERSHOP_STICKER_ID, String.valueOf(l1)).send();
    }

    @Override
    public void onNewIntent(Intent paramIntent)
    {
        super.onNewIntent(paramIntent);
        long l1 = paramIntent.getLongExtra("stickerPackageId", -1L);
        // A missing id or the same package keeps the current page; only a different package is
        // reinitialized, and since initWithIntent leaves the state at INIT, the onResume that
        // follows requests the new product.
        if ((l1 != -1L) && (l1 != this.packageId))
        {
            initWithIntent(paramIntent, l1);
            this.previewArea.setVisibility(8);
        }
    }

    /**
     * Resets per-package state so one activity instance can show another package: state back to
     * INIT, entry source and gift targets taken from the intent, images cleared, and header
     * buttons rebuilt. For example, an intent with shopPresentMid "m1" leaves giftTargets as
     * ["m1"].
     */
    private void initWithIntent(Intent paramIntent, long paramLong)
    {
        this.packageId = paramLong;
        this.state = ShopViewState.INIT;
        // stateListener holds the entry source, which the rendering methods compare against
        // FROM_PRESENT and onDestroy against FROM_SHOP.
        this.stateListener = ShopEntrySource.fromName(paramIntent.getStringExtra("shopDetailDisplayType"));
        // Cleared first so targets from a previous intent never carry over to the new package.
        this.giftTargets.clear();
        String presentTarget = paramIntent.getStringExtra("shopPresentMid");
        if (presentTarget != null)
        {
            this.giftTargets.add(presentTarget);
        }
        if (this.needsReset)
        {
            this.sticker = null;
            this.packageInfo = null;
            this.needsReset = false;
        }
        // Drawables are cleared only when a load had set them, and the flags are reset so
        // updateContent and loadContent load the new package's images.
        if (this.mainImageSet)
        {
            if (this.stickerView != null) {
                this.stickerView.setImageDrawable(null);
            }
            this.mainImageSet = false;
        }
        if (this.thumbnailSet)
        {
            if (this.thumbnailView != null) {
                this.thumbnailView.setImageDrawable(null);
            }
            this.thumbnailSet = false;
        }
        // The extra defaults to false, so intents from createIntent, startWithPresentMid,
        // startWithBanner and startFromMyList hide the left button.
        if (paramIntent.getBooleanExtra("shopDetail.displayShopButton", false))
        {
            this.header.setLeftButtonLabel(2131165695);
            this.header.setLeftButtonOnClickListener(new OpenStickerShopListener(this));
        }
        else
        {
            this.header.hideLeftButton();
        }
        this.header.setRightButtonIcon(2130838878);
        this.header.setRightButtonOnClickListener(new ShareStickerListener(this));
        StickerMessageManager.getInstance().unmarkDownloaded(paramLong);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Download updates are registered on each resume and removed on each pause, so
        // StickerDetailDownloadListener only reports while the page is in front.
        if (this.packageId >= 0L)
        {
            StickerDownloader.getInstance();
            StickerDownloader.addCallback(this.packageId, this.downloadListener);
        }
        // INIT means no product is loaded for the current package: the page shows progress and
        // fetches it. Otherwise the purchase button is rebuilt from the loaded sticker, except on
        // the confirm page, whose buttons updateContent set.
        if (this.state == ShopViewState.INIT)
        {
            setState(ShopViewState.PROGRESS);
            this.loadRequested = true;
            loadSticker();
        }
        else if ((this.sticker != null) && (this.state != ShopViewState.PRESENT_CONFIRM))
        {
            updatePurchaseUi();
        }
        this.previewEnabled = true;
        // A linear scan; any match disables the preview and stops the loop.
        for (long l : DEFAULT_PACKAGE_IDS)
        {
            if (l == this.packageId)
            {
                this.previewEnabled = false;
                break;
            }
        }
        View localView = findViewById(2131693375);
        if (this.previewEnabled) {
            localView.setVisibility(0);
        } else {
            localView.setVisibility(8);
        }
        String str;
        // On the first resume the sticker is not loaded yet, so the plain screen name is reported;
        // later resumes of a downloaded package report the other name.
        if ((this.sticker != null) && (this.sticker.getPackage() == StickerDownloadState.DOWNLOADED)) {
            str = "stickers_detail_already_downloaded";
        } else {
            str = "stickers_detail";
        }
        // Read from getIntent(), the intent the activity was created with.
        long l2 = getIntent().getLongExtra("bannerIdFromLastScreen", -1L);
        AnalyticsTracker localTracker = AnalyticsTracker.getInstance();
        GACustomDimensions localDimensions = new GACustomDimensions();
        localDimensions.put(GACustomKey.STICKER_ID.getKey(), String.valueOf(this.packageId));
        localTracker.trackScreen(str, localDimensions);
        if (l2 > 0L) {
            AnalyticsTracker.getInstance().trackScreenEvent(str + "#" + l2);
        }
        // The flag is cleared before the check, so each resume may report the recommendation view
        // once more if the block is visible enough.
        this.recommendViewTracked = false;
        trackRecommendView();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Mirrors the registration in onResume with the same listener instance and package id.
        if (this.packageId >= 0L)
        {
            StickerDownloader.getInstance();
            StickerDownloader.removeCallback(this.packageId, this.downloadListener);
        }
        // Drops a pending refresh so it cannot run while the page is paused.
        this.handler.removeCallbacks(this.refreshRunnable);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        this.sticker = null;
        if ((this.thumbnailView != null) && (this.thumbnailSet)) {
            this.thumbnailView.setImageDrawable(null);
        }
        if ((this.stickerView != null) && (this.mainImageSet)) {
            this.stickerView.setImageDrawable(null);
        }
        // The purchaser is cancelled and then set to null, so any later use in this activity has
        // to check for null.
        if (this.purchaser != null)
        {
            this.purchaser.cancelPurchase();
            this.purchaser = null;
        }
        // Cancelling the product fetch is paired with a load this activity requested in onResume, and
        // runs at most once.
        if (this.loadRequested)
        {
            StickerDataCache.getInstance().cancelRequest();
            this.loadRequested = false;
        }
        if (this.recommendController != null) {
            this.recommendController.release();
        }
        // Cancelling before release stops pending loads for every view this loader served,
        // including the preview and recommendation images.
        this.stickerLoader.cancel();
        this.stickerLoader.release();
        // Only for pages opened from the shop, and only while the downloader still has active
        // tasks, is the cached product for this package removed.
        if ((this.stateListener == ShopEntrySource.FROM_SHOP) && (StickerDownloader.hasActiveTasks())) {
            StickerDataCache.getInstance().removeProduct(this.packageId);
        }
    }

    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
    {
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        // Request code 3 comes from the serial entry screen and -1 is RESULT_OK; a result that
        // arrives before the sticker is loaded is ignored. The updated sticker is written back
        // with OVERWRITE so that the cache entry for this id is replaced.
        if ((paramInt1 == 3) && (paramInt2 == -1) && (this.sticker != null))
        {
            this.sticker.markPurchased();
            StickerDataCache.getInstance().putProduct(this.sticker, CacheWriteMode.OVERWRITE);
        }
    }

    @Override
    protected final void setState(ShopViewState paramShopViewState)
    {
        // Entering PRESENT_CONFIRM renders the confirm page right away when a sticker is loaded;
        // otherwise the product is requested first.
        super.setState(paramShopViewState);
        if (paramShopViewState == ShopViewState.PRESENT_CONFIRM)
        {
            if (this.sticker != null) {
                updateContent();
            } else {
                loadSticker();
            }
        }
    }

    /**
     * Only sets RESULT_OK with an empty intent; finishing the activity is left to the caller.
     */
    final void finishWithResult()
    {
        setResult(-1, new Intent());
    }

    /**
     * Renders the page for the current state. The full render runs only in PROGRESS and
     * PRESENT_CONFIRM; in any other state only the main image, author and sale badge are
     * refreshed. Because the PROGRESS branch ends with setState(CONTENT), a second call after a
     * load does not redo the full render.
     */
    final void updateContent()
    {
        if (this.sticker == null) {
            return;
        }
        if (!this.mainImageSet) {
            loadMainImage();
        }
        this.authorText.setText(this.sticker.getAuthor());
        // The inherited badge follows the sale flag, and updateBadge(0) redraws it.
        this.badgeEnabled = this.sticker.isOnSale();
        updateBadge(0);
        switch (this.state)
        {
        case PROGRESS:
        {
            // An event sticker hides the price, shows its event label, hides the subtitle and gets
            // no gift button; updateEventState decides its purchase button.
            boolean bool = this.sticker.hasEvent();
            if (this.stateListener.equals(ShopEntrySource.FROM_PRESENT))
            {
                this.header.setTitle(getString(2131169230));
                this.priceContainer.setVisibility(8);
                this.giftButton.setVisibility(8);
                // A present not yet purchased shows the present notice with fixed availability
                // text; a purchased one shows the notice only while its count is above zero, with
                // the count text as availability.
                if (!this.sticker.isPurchased())
                {
                    this.presentNoticeText.setText(2131169229);
                    this.presentNoticeView.setVisibility(0);
                    this.availabilityText.setText(2131169211);
                }
                else
                {
                    this.presentNoticeView.setVisibility(this.sticker.getCount() > 0 ? 0 : 8);
                    this.availabilityText.setText(this.sticker.getCountText(this.context));
                }
            }
            else
            {
                this.header.setTitle(getString(2131169155));
                if (bool)
                {
                    this.priceContainer.setVisibility(8);
                    this.eventLabelText.setText(this.sticker.getEventLabel());
                    this.eventLabelText.setVisibility(0);
                }
                else
                {
                    this.eventLabelText.setVisibility(8);
                    updatePriceView();
                }
                // The gift button appears only for a non-event sticker whose event type is not
                // CARRIER_ANY and whose package the downloader does not report as owned. It is
                // enabled only when the sticker is both on sale and recommended; an on-sale
                // sticker that is not recommended shows a gray, disabled button.
                if ((!bool) && ((this.sticker.getEventType() == null) || (this.sticker.getEventType() != StickerEventType.CARRIER_ANY)))
                {
                    if ((!bool) && (!StickerDownloader.getInstance().isPackageOwned(this.sticker.getId())))
                    {
                        boolean giftable = (this.sticker.isOnSale()) && (this.sticker.isRecommended());
                        if (giftable) {
                            this.giftButton.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            this.giftButton.setTextColor(Color.parseColor("#A9ADB8"));
                        }
                        this.giftButton.setEnabled(giftable);
                        this.giftButton.setClickable(giftable);
                        this.giftButton.setVisibility(0);
                    }
                    else
                    {
                        this.sticker.isGiftable();
                        this.giftButton.setVisibility(8);
                    }
                }
                else
                {
                    this.giftButton.setVisibility(8);
                }
                this.availabilityText.setText(this.sticker.getCountText(this.context));
            }
            this.titleText.setText(this.sticker.getTitle());
            this.titleContainer.setOnClickListener(this.authorNameClickListener);
            this.authorContainer.setOnClickListener(this.authorNameClickListener);
            this.authorLinkIcon.setVisibility(0);
            // The thumbnail sheet loads once per package and its progress is shown until
            // DetailImageLoadListener reports; the preview area becomes visible at the same time.
            if (!this.thumbnailSet)
            {
                this.thumbnailProgress.setVisibility(0);
                loadThumbnail();
                this.previewArea.setVisibility(0);
            }
            this.authorText.setText(this.sticker.getAuthor());
            String str = this.sticker.getSubtitle();
            if ((!bool) && (StringUtils.hasText(str)))
            {
                this.subtitleText.setText(str);
                this.subtitleText.setVisibility(0);
            }
            else
            {
                this.subtitleText.setVisibility(8);
            }
            // The notice line shows the text returned by getThumbnailUrl and is hidden when that
            // text is absent.
            String notice = this.sticker.getThumbnailUrl();
            if (StringUtils.hasText(notice))
            {
                this.noticeText.setText(notice);
                this.noticeText.setVisibility(0);
            }
            else
            {
                this.noticeText.setVisibility(8);
            }
            this.purchaseNoteView.setVisibility(8);
            // The purchase button is set up before the pay-service check, so gifting stays hidden
            // whenever payServiceEnabled is false, whatever the earlier branch decided.
            updatePurchaseUi();
            if (!this.payServiceEnabled) {
                this.giftButton.setVisibility(8);
            }
            setState(ShopViewState.CONTENT);
            // A ViewStub can be inflated only once, and the null check on recommendController
            // keeps a later render from inflating it again; the block is created only for stickers
            // with animation.
            if ((this.sticker.hasAnimation()) && (this.recommendController == null))
            {
                RecommendStickerView localView = (RecommendStickerView)((ViewStub)findViewById(2131693383)).inflate();
                this.recommendController = new RecommendStickerController(this, localView, this.stickerLoader);
                this.recommendController.setVisible(true, false);
                this.recommendController.load(this.sticker.getId());
            }
            break;
        }
        case PRESENT_CONFIRM:
        {
            this.header.setTitle(getString(2131169228));
            updatePriceView();
            this.previewArea.setVisibility(8);
            // The title names the recipient taken from presentMid, falling back to a fixed string
            // when no profile is found, and the title and author rows lose their click listeners
            // on this page.
            ChatMember localProfile = ContactsHelper.getProfile(this.presentMid);
            String str = localProfile != null ? localProfile.getDisplayName() : this.context.getString(2131169311);
            this.titleText.setText(this.context.getString(2131169226, str));
            this.titleContainer.setOnClickListener(null);
            this.authorContainer.setOnClickListener(null);
            this.authorLinkIcon.setVisibility(8);
            this.giftButton.setVisibility(8);
            this.presentNoticeView.setVisibility(8);
            this.eventLabelText.setVisibility(8);
            this.purchaseNoteView.setVisibility(8);
            // An on-sale sticker gets an enabled button whose label and listener depend on whether
            // it is free; a sticker off sale keeps the matching label but gets a disabled button
            // and fixed availability text.
            if (this.sticker.isOnSale())
            {
                this.availabilityText.setText(this.sticker.getCountText(this.context));
                if (this.sticker.isFree())
                {
                    this.purchaseButtonText.setText(2131169220);
                    this.purchaseButton.setOnClickListener(this.deleteStickerClickListener);
                }
                else
                {
                    this.purchaseButtonText.setText(2131169232);
                    this.purchaseButton.setOnClickListener(this.purchaseRetryClickListener);
                }
                setPurchaseButtonState(true, true);
            }
            else
            {
                this.availabilityText.setText(2131169148);
                if (this.sticker.isFree()) {
                    this.purchaseButtonText.setText(2131169220);
                } else {
                    this.purchaseButtonText.setText(2131169232);
                }
                setPurchaseButtonState(false, false);
            }
            this.presentCountContainer.setVisibility(this.sticker.getCount() > 0 ? 0 : 8);
            // The recommendation block is hidden while the confirm page is shown.
            if (this.recommendController != null) {
                this.recommendController.setVisible(false, true);
            }
            break;
        }
        default:
            break;
        }
    }

    /**
     * Returns true only when a preview load was started. It needs packageInfo, an enabled preview,
     * a valid index and a loaded sticker; an index outside the sticker list throws inside the try
     * and yields false. The pending loads of the main image and the thumbnail are cancelled before
     * the preview load.
     */
    final boolean startPreview(int paramInt, float paramFloat1, float paramFloat2)
    {
        boolean bool;
        if (this.packageInfo != null)
        {
            if (!this.previewEnabled)
            {
                bool = false;
            }
            else
            {
                AbstractImageLoader.cancel((android.view.View) this.previewView);
                this.stickerLoader.cancel(this.stickerView);
                this.stickerLoader.cancel(this.thumbnailView);
                bool = false;
                StickerInfo3 localStickerInfo;
                try
                {
                    localStickerInfo = this.packageInfo.stickers.get(paramInt);
                }
                catch (Exception localException)
                {
                    return bool;
                }
                this.handler.removeCallbacks(this.refreshRunnable);
                if (this.sticker == null)
                {
                    bool = false;
                }
                else
                {
                    StickerImageRequest localRequest = StickerImageRequest.stickerMainRequest(this.sticker.getId(), this.sticker.getShopId(), localStickerInfo.stickerId, this.sticker.getAccess());
                    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.previewArea.getLayoutParams();
                    // The touch point is shifted by previewArea's margins into the coordinate
                    // space the preview views use. For example, margins 16 and 40 with a touch at
                    // (100, 50) give f1 = 116 and f2 = 90.
                    float f1 = localLayoutParams.leftMargin + paramFloat1;
                    float f2 = paramFloat2 + localLayoutParams.topMargin;
                    boolean cached = false;
                    try
                    {
                        cached = AbstractImageLoader.isCached(localRequest);
                    }
                    catch (Exception localCacheException)
                    {
                        // treated as not cached
                    }
                    // The progress indicator appears only when the image is not already in the
                    // cache; a cached preview shows without it.
                    if (!cached)
                    {
                        // place the progress indicator centered on the touched point
                        int i1 = DisplayUtils.dpToPx(30.0F);
                        // With a size of 60 px from dpToPx, a touch mapped to (116, 90) gives a
                        // square from (86, 60) to (146, 120), and its top-left corner becomes the
                        // progress margins. The size is halved with integer division, so an odd
                        // size loses one pixel.
                        Rect localRect = new Rect((int)(f1 - i1 / 2), (int)(f2 - i1 / 2), (int)(i1 / 2 + f1), (int)(i1 / 2 + f2));
                        RelativeLayout.LayoutParams localProgressParams = (RelativeLayout.LayoutParams)this.previewProgress.getLayoutParams();
                        localProgressParams.setMargins(localRect.left, localRect.top, 0, 0);
                        this.previewProgress.setLayoutParams(localProgressParams);
                        this.previewProgress.setVisibility(0);
                    }
                    this.previewView.setVisibility(0);
                    this.previewContainer.setVisibility(0);
                    // The mapped coordinates are passed as ints to StickerThumbnailLoadCallback
                    // together with the chosen sticker.
                    this.stickerLoader.load(this.previewView, localRequest, new StickerThumbnailLoadCallback(this, this.previewView, localStickerInfo, (int)f1, (int)f2));
                    bool = true;
                }
            }
        }
        else
        {
            bool = false;
        }
        return bool;
    }

    /**
     * Undoes the visibility changes of startPreview for the container, the image and the progress
     * indicator.
     */
    final void hidePreview()
    {
        this.previewContainer.setVisibility(8);
        this.previewView.setVisibility(8);
        this.previewProgress.setVisibility(8);
    }

    /**
     * The sound icon follows the access type: it is shown only when the type is present and
     * reports isSound, and hidden otherwise, including when the access is null.
     */
    private void loadMainImage()
    {
        if (this.sticker == null) {
            return;
        }
        StickerType localAccess = this.sticker.getAccess();
        StickerImageRequest localRequest = StickerImageRequest.mainRequest(this.sticker.getId(), this.sticker.getShopId(), this.sticker.getAccess());
        this.stickerLoader.load(this.stickerView, localRequest, new ThumbnailLoadListener(this));
        if ((localAccess != null) && (localAccess.isSound()))
        {
            this.soundIconView.setVisibility(0);
            return;
        }
        this.soundIconView.setVisibility(8);
    }

    private void loadThumbnail()
    {
        if (this.sticker == null) {
            return;
        }
        // The sheet request uses only the package id and the shop id, unlike the per-sticker
        // preview request built in startPreview.
        StickerImageRequest localRequest = StickerImageRequest.previewRequest(this.sticker.getId(), this.sticker.getShopId());
        this.stickerLoader.load(this.thumbnailView, localRequest, new DetailImageLoadListener(this));
    }

    private void updatePriceView()
    {
        if ((this.sticker == null) || (this.priceContainer == null)) {
            return;
        }
        // Only a paid sticker for which isNlc holds shows the coin icon with the bare number, such
        // as "50" for a price value of 50; any other sticker shows getPriceLabel's text without
        // the icon.
        if ((!this.sticker.isFree()) && (this.sticker.isNlc()))
        {
            this.coinIconView.setVisibility(0);
            this.priceText.setText(String.valueOf(this.sticker.getPriceValue()));
        }
        else
        {
            this.coinIconView.setVisibility(8);
            this.priceText.setText(this.sticker.getPriceLabel(this.context));
        }
        this.priceContainer.setVisibility(0);
    }

    final void onImageReady()
    {
        // Switches to CONTENT only when needsReset is set and the main image is in place, that is,
        // after loadContent reloaded images for a product that was kept.
        if ((this.needsReset) && (this.mainImageSet)) {
            setState(ShopViewState.CONTENT);
        }
    }

    final void showErrorState()
    {
        setState(ShopViewState.ERROR);
    }

    /**
     * Expects a loaded sticker, since it reads it without a null check; onResume checks for one
     * before calling. For a present, a purchased sticker goes on to its download state and an
     * unpurchased one gets a disabled button. Outside presents a non-event sticker goes through
     * setPurchaseState, and an event sticker is finished by updateEventState, which runs last and
     * so decides the button whenever an event exists.
     */
    final void updatePurchaseUi()
    {
        boolean bool = this.sticker.hasEvent();
        if (this.stateListener.equals(ShopEntrySource.FROM_PRESENT))
        {
            if (this.sticker.isPurchased())
            {
                setPurchaseState(true);
            }
            else
            {
                setPurchaseButtonState(false, false);
                this.purchaseButtonText.setText(2131169156);
            }
        }
        else if (!bool)
        {
            setPurchaseState(false);
        }
        if (bool)
        {
            updateEventState();
            this.purchaseButton.setVisibility(0);
        }
    }

    final void setPurchaseState(boolean paramBoolean)
    {
        new StringBuilder("setPurchaseState.packageVo.isavaiable=").append(this.sticker.isAvailable());
        if (this.sticker == null) {
            return;
        }
        // Forcing the flag, or a sticker already purchased, hands the button to
        // updateDownloadState with the sticker's package state.
        if ((paramBoolean) || (this.sticker.isPurchased()))
        {
            updateDownloadState(this.sticker.getPackage());
            return;
        }
        // An on-sale, available sticker gets an enabled button: a free one is wired to the
        // download listener and a paid one to the purchase listener. Otherwise the button is
        // disabled with the same labels, and it is hidden when the sticker is unavailable but
        // recommended.
        if ((this.sticker.isOnSale()) && (this.sticker.isAvailable()))
        {
            setPurchaseButtonState(true, true);
            if (this.sticker.isFree())
            {
                this.purchaseButtonText.setText(2131169156);
                this.purchaseButton.setOnClickListener(this.downloadStickerClickListener);
            }
            else
            {
                this.purchaseButtonText.setText(2131169233);
                this.purchaseButton.setOnClickListener(this.purchaseStickerClickListener);
            }
        }
        else
        {
            setPurchaseButtonState(false, false);
            if (this.sticker.isFree()) {
                this.purchaseButtonText.setText(2131169156);
            } else {
                this.purchaseButtonText.setText(2131169233);
            }
            if ((!this.sticker.isAvailable()) && (this.sticker.isRecommended())) {
                this.purchaseButton.setVisibility(8);
            }
        }
    }

    /**
     * Decides whether the sticker's event condition is met and sets the button and event block to
     * match. Purchased counts as met; a sticker off sale counts as not met and gets no event
     * button wiring; an on-sale sticker is judged by its event type.
     */
    final void updateEventState()
    {
        String lineUrl = null;
        if (this.sticker == null) {
            return;
        }
        boolean completed;
        if (this.sticker.isPurchased())
        {
            completed = true;
        }
        else if (!this.sticker.isOnSale())
        {
            completed = false;
        }
        else
        {
            View localEventButton = this.eventContainer.findViewById(2131693348);
            ImageView localEventIcon = (ImageView)this.eventContainer.findViewById(2131693349);
            TextView localEventText = (TextView)this.eventContainer.findViewById(2131693350);
            switch (this.sticker.getEventType())
            {
            case BUDDY_ANY:
            {
                // For BUDDY_ANY the short name is used as the member id; being a friend in the
                // main database meets the condition, otherwise the event button opens
                // AddFriendClickListener for that member.
                String mid = this.sticker.getShortName();
                if (ContactDao.isFriend(DatabaseManager.getDatabase(DbType.MAIN), mid))
                {
                    completed = true;
                    break;
                }
                localEventIcon.setImageResource(2130838997);
                localEventText.setText(2131169183);
                localEventButton.setOnClickListener(new AddFriendClickListener(this, mid));
                completed = false;
                break;
            }
            case INSTALL_ANDROID:
            {
                // For INSTALL_ANDROID the text from getSmallImageUrl is split on commas into
                // package names. The first one PackageManager finds meets the condition, and a
                // missing package throws NameNotFoundException, which is caught so the scan goes
                // on; for example "a.one,b.two" with only b.two installed is met on the second
                // name.
                String packageNames = this.sticker.getSmallImageUrl();
                completed = false;
                if (StringUtils.hasText(packageNames))
                {
                    String[] arrayOfString = packageNames.trim().split(",");
                    if (arrayOfString.length > 0)
                    {
                        PackageManager localPackageManager = getPackageManager();
                        for (String name : arrayOfString)
                        {
                            try
                            {
                                if (localPackageManager.getPackageInfo(name, 0) != null)
                                {
                                    completed = true;
                                    break;
                                }
                            }
                            catch (PackageManager.NameNotFoundException localNameNotFoundException)
                            {
                                localNameNotFoundException.printStackTrace();
                            }
                        }
                    }
                }
                // When no listed package is installed, the event button is wired to
                // DownloadAppClickListener with getShareUrl as the target.
                if (!completed)
                {
                    localEventIcon.setImageResource(2130838998);
                    localEventText.setText(2131169185);
                    String storeUrl = this.sticker.getShareUrl();
                    localEventButton.setOnClickListener(new DownloadAppClickListener(this, storeUrl));
                }
                break;
            }
            case MISSION_ANY:
            {
                // For MISSION_ANY, isLimited meets the condition; otherwise the condition stays
                // unmet and only the event button is set up.
                if (this.sticker.isLimited())
                {
                    completed = true;
                    break;
                }
                String targets = this.sticker.getSmallImageUrl();
                String storeUrl = this.sticker.getShareUrl();
                // With a store URL, the targets are scanned in order and the scan stops at the
                // first entry that IntentUtils.canHandleUrl accepts (kept as appUrl) or that
                // isLineUrl accepts (kept as lineUrl). When neither is found, the button opens the
                // store URL through ViewUrlClickListener.
                if (StringUtils.hasText(storeUrl))
                {
                    String appUrl = null;
                    if (StringUtils.hasText(targets))
                    {
                        String[] arrayOfString = targets.trim().split(",");
                        if (arrayOfString.length > 0)
                        {
                            for (String url : arrayOfString)
                            {
                                if (IntentUtils.canHandleUrl(this, url))
                                {
                                    appUrl = url;
                                    break;
                                }
                                if (IntentUtils.isLineUrl(url))
                                {
                                    lineUrl = url;
                                    break;
                                }
                            }
                        }
                    }
                    if ((!StringUtils.hasText(appUrl)) && (!StringUtils.hasText(lineUrl)))
                    {
                        localEventIcon.setImageResource(2130838998);
                        localEventText.setText(2131169185);
                        localEventButton.setOnClickListener(new ViewUrlClickListener(this, storeUrl));
                    }
                    else
                    {
                        localEventText.setText(2131167108);
                        localEventButton.setOnClickListener(new OpenLinkClickListener(this, lineUrl, appUrl));
                    }
                }
                else
                {
                    // Without a store URL, only an entry starting with one of the two schemes is
                    // kept, and the event button gets a listener only when one is found.
                    if (StringUtils.hasText(targets))
                    {
                        String[] arrayOfString = targets.trim().split(",");
                        if (arrayOfString.length > 0)
                        {
                            for (String url : arrayOfString)
                            {
                                if ((url.startsWith("line://")) || (url.startsWith("lineb://")))
                                {
                                    lineUrl = url;
                                    break;
                                }
                            }
                        }
                    }
                    localEventText.setText(2131167108);
                    if (StringUtils.hasText(lineUrl)) {
                        localEventButton.setOnClickListener(new OpenStickerUrlClickListener(this, lineUrl));
                    }
                }
                // A source label, when present, replaces whichever event text was set above.
                if (StringUtils.hasText(this.sticker.getSourceLabel())) {
                    localEventText.setText(this.sticker.getSourceLabel());
                }
                completed = false;
                break;
            }
            case MUSTBUY_ANY:
                localEventText.setText(2131169178);
                localEventButton.setOnClickListener(new MustBuyClickListener(this));
                completed = false;
                break;
            default:
                completed = false;
                break;
            }
        }
        // A met condition shows the subtitle, hides the event block and divider, and either hands
        // the button to the download state (when purchased) or enables it as a download button.
        if (completed)
        {
            if (this.sticker.isPurchased())
            {
                updateDownloadState(this.sticker.getPackage());
            }
            else
            {
                setPurchaseButtonState(true, false);
                this.purchaseButtonText.setText(2131169156);
                this.purchaseButton.setOnClickListener(this.downloadStickerClickListener);
            }
            this.subtitleText.setText(this.sticker.getSubtitle());
            this.subtitleText.setVisibility(0);
            this.eventContainer.setVisibility(8);
            this.eventDivider.setVisibility(8);
        }
        else
        {
            // An unmet condition disables the button. An on-sale sticker shows its subtitle inside
            // the event block; one off sale shows the plain subtitle with the event block hidden.
            if (this.sticker.isOnSale())
            {
                ((TextView)this.eventContainer.findViewById(2131693347)).setText(this.sticker.getSubtitle());
                this.subtitleText.setVisibility(8);
                this.eventContainer.setVisibility(0);
                this.eventDivider.setVisibility(0);
            }
            else
            {
                this.subtitleText.setText(this.sticker.getSubtitle());
                this.subtitleText.setVisibility(0);
                this.eventContainer.setVisibility(8);
                this.eventDivider.setVisibility(8);
            }
            setPurchaseButtonState(false, false);
            this.purchaseButtonText.setText(2131169156);
        }
    }

    /**
     * The outer check skips the lock when nothing is loaded, and the check is repeated under the
     * lock on this activity so the cache removal and the clearing happen once. The state goes back
     * to INIT, and onResume requests the product whenever it finds INIT.
     */
    final void reloadSticker()
    {
        if (this.sticker == null) {
            return;
        }
        synchronized (this)
        {
            if (this.sticker != null)
            {
                StickerDataCache.getInstance().removeProduct(this.sticker.getId());
                this.sticker = null;
            }
        }
        setState(ShopViewState.INIT);
    }

    /**
     * Maps a download state to the purchase button. DOWNLOADING is checked against the downloader:
     * a running task enables the button with a label chosen by whether TimeRange has a positive
     * end time; a finished task is shown as DOWNLOADED; otherwise the state is reset and shown as
     * NEED_DOWNLOAD. Each redirect lands on a case that does not recurse, so at most one extra
     * call happens.
     */
    final void updateDownloadState(StickerDownloadState paramStickerDownloadState)
    {
        switch (paramStickerDownloadState)
        {
        case DOWNLOADING:
            StickerDownloader.getInstance();
            if (StickerDownloader.isDownloading(this.packageId))
            {
                setPurchaseButtonState(true, false);
                this.purchaseButton.setOnClickListener(this.downloadClickListener);
                TimeRange localData = StickerDownloadManager.getInstance().getData(this.packageId);
                if ((localData != null) && (localData.getEndTime() > 0L)) {
                    this.purchaseButtonText.setText(2131169159);
                } else {
                    this.purchaseButtonText.setText(2131169244);
                }
            }
            else if (StickerDownloader.getState(this.packageId) == StickerDownloadState.DOWNLOADED)
            {
                updateDownloadState(StickerDownloadState.DOWNLOADED);
            }
            else
            {
                StickerDownloader.getInstance();
                StickerDownloader.resetState(this.packageId);
                updateDownloadState(StickerDownloadState.NEED_DOWNLOAD);
            }
            break;
        case DOWNLOADED:
            // A downloaded package leaves a disabled button with the finished label.
            setPurchaseButtonState(false, false);
            this.purchaseButtonText.setText(2131169158);
            break;
        case NEED_DOWNLOAD:
        case DELETED:
            setPurchaseButtonState(true, false);
            // A sticker needing download gets an enabled button with one label for a paid,
            // non-event sticker outside presents and another label for every other case, both
            // wired to downloadClickListener.
            if ((!this.sticker.hasEvent()) && (!this.sticker.isFree()) && (!this.stateListener.equals(ShopEntrySource.FROM_PRESENT))) {
                this.purchaseButtonText.setText(2131169157);
            } else {
                this.purchaseButtonText.setText(2131169156);
            }
            this.purchaseButton.setOnClickListener(this.downloadClickListener);
            break;
        default:
            break;
        }
    }

    /**
     * The first flag drives enabled, clickable and the text color (white when enabled, gray
     * otherwise). The button is always made visible, so a later call shows a button that
     * setPurchaseState had hidden.
     */
    private void setPurchaseButtonState(boolean paramBoolean1, boolean paramBoolean2)
    {
        new StringBuilder("setPurchaseButtonState.enable=").append(paramBoolean1).append(" .selected=").append(paramBoolean2);
        if (paramBoolean1) {
            this.purchaseButtonText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            this.purchaseButtonText.setTextColor(Color.parseColor("#A9ADB8"));
        }
        this.purchaseButton.setEnabled(paramBoolean1);
        this.purchaseButton.setClickable(paramBoolean1);
        this.purchaseButton.setVisibility(0);
    }

    /**
     * Sends the recommendation event only when the block becomes visible enough after not being
     * so. The flag then follows the current visibility, so visible, visible sends one event and
     * visible, hidden, visible sends two.
     */
    final void trackRecommendView()
    {
        if (this.recommendController != null)
        {
            boolean bool = this.recommendController.isVisibleEnough();
            if ((!this.recommendViewTracked) && (bool)) {
                AnalyticsTracker.getInstance().trackEvent(GaEvent.STICKER_RECOMMENDATION_VIEW_DETAIL);
            }
            this.recommendViewTracked = bool;
        }
    }

    private void loadSticker()
    {
        // Without an active network, or with one that reports not available, the page goes
        // straight to ERROR and no request is made; otherwise productCallback receives the cache's
        // answer.
        NetworkInfo localNetworkInfo = ((ConnectivityManager)this.context.getSystemService("connectivity")).getActiveNetworkInfo();
        if ((localNetworkInfo != null) && (localNetworkInfo.isAvailable()))
        {
            StickerDataCache.getInstance().requestProduct(this.packageId, this.productCallback);
            return;
        }
        setState(ShopViewState.ERROR);
    }

    @Override
    protected final void loadContent()
    {
        // Without needsReset the product is fetched again; with it, the product is kept and only
        // the images that were not set are reloaded.
        if (!this.needsReset)
        {
            loadSticker();
            return;
        }
        if (!this.mainImageSet) {
            loadMainImage();
        }
        if (!this.thumbnailSet) {
            loadThumbnail();
        }
    }

    final void showPurchaseDialog(boolean paramBoolean)
    {
        // Without present info, it is requested through loadPresentInfo and no dialog is shown on
        // this call.
        if (this.presentInfo == null)
        {
            loadPresentInfo(false, true);
            return;
        }
        // A price above the available amount shows a dialog with CoinPurchaseDialogListener
        // instead; for example a price of 120 against an amount of 100 stops here, while 100
        // against 100 continues.
        if (this.sticker.getPriceValue() > this.presentInfo.amount)
        {
            DialogUtils.show(this.context, null, getString(2131166917), new CoinPurchaseDialogListener(this), true);
            return;
        }
        // The flag picks the gift dialog with GiftSendDialogListener or the purchase dialog with
        // PurchaseDialogListener. Both format strings get the price as the quantity argument, plus
        // the author and the price as text.
        if (paramBoolean)
        {
            DialogUtils.show(this.context, null, StringResources3.format(2131296343, this.sticker.getPriceValue(), this.sticker.getAuthor(), String.valueOf(this.sticker.getPriceValue())), new GiftSendDialogListener(this), true);
            return;
        }
        DialogUtils.show(this.context, null, StringResources3.format(2131296344, this.sticker.getPriceValue(), this.sticker.getAuthor(), String.valueOf(this.sticker.getPriceValue())), new PurchaseDialogListener(this), true);
    }

    /**
     * The sticker sheet stays hidden when its image could not be loaded; a later load shows it.
     */
    final void hideThumbnail()
    {
        this.thumbnailView.setVisibility(8);
    }

    /**
     * The purchase button takes no taps while a request runs; the purchase callbacks make it
     * clickable again.
     */
    final void showDownloadProgress()
    {
        this.purchaseButton.setClickable(false);
    }

    /**
     * Request code 4 asks for the storage permission the sticker download needs.
     */
    final void requestStoragePermission()
    {
        android.support.v4.app.ActivityCompat.requestPermissions(this, new String[] { "android.permission.READ_EXTERNAL_STORAGE" }, 4);
    }

    /**
     * DOWNLOADING is checked against the downloader in updateDownloadState, so a call made before
     * the downloader reports the package as downloading resets it and shows NEED_DOWNLOAD.
     */
    final void setDownloading(boolean downloading)
    {
        updateDownloadState(downloading ? StickerDownloadState.DOWNLOADING : StickerDownloadState.NEED_DOWNLOAD);
    }

    /**
     * Only updates the purchase button through setDownloading; the body starts no transfer.
     */
    final void startDownload()
    {
        setDownloading(true);
    }

    final void onDownloadStateChanged(StickerDownloadState paramStickerDownloadState)
    {
        // Updates are ignored when no sticker is loaded, when they belong to another package, or
        // while the confirm page is shown, whose buttons must stay as updateContent set them.
        if ((this.sticker == null) || (this.packageId != this.sticker.getId()) || (this.state == ShopViewState.PRESENT_CONFIRM)) {
            return;
        }
        // The view update is posted through runOnUiThread, because the views may only be changed
        // on the UI thread and the listener's calling thread is not fixed here.
        runOnUiThread(new StickerStateUpdater(this, paramStickerDownloadState));
    }
}
