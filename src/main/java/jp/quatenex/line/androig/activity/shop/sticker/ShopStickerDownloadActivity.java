/*
 * Screen that downloads one sticker package and then shows its details. launch ignores a null
 * context or a negative id. onCreate reads the id and exitOnError flag and finds the views. The
 * first onResume for a package requests the product from StickerDataCache through loadCallback,
 * registers downloadCallback with StickerDownloadManager, and shows either download size and
 * progress or, if registration fails, the finished details. Once the sticker field is set,
 * bindSticker starts or follows the download and showStickerInfo switches to the finished layout,
 * inflating recommendations for premium stickers. onNewIntent with a different id reinitializes
 * the views and sets needsLoad so the next resume loads the new package.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.CustomScrollView;
import jp.quatenex.line.androig.model.TimeRange;
import jp.quatenex.line.androig.util.AppUtils;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AbstractImageLoader;
import unnamed.AlertDialogBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CredentialInfo;
import unnamed.DisplayUtils;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.ImageViewLoadListener2;
import unnamed.StickerDownloadManager;
import unnamed.StickerDownloader;
import unnamed.StickerDownloadState;
import unnamed.StickerImageRequest;
import unnamed.StringUtils;
import unnamed.TransferListener;

@GAScreenTracking(enabled = false)
public class ShopStickerDownloadActivity extends BaseActivity
{
    private Header header;

    private View loadingView;

    private View contentView;

    private DImageView thumbnailView;

    private View infoContainer;

    private TextView titleView;

    private TextView descriptionView;

    private View progressContainer;

    private View progressBar;

    private ImageView closeButton;

    private Button downloadButton;

    private View authorContainer;

    private TextView priceView;

    private TextView authorNameView;

    private TextView authorLabelView;

    private View authorLinkView;

    private Dialog progressDialog;

    private View authorDivider;

    private CustomScrollView scrollView;

    private RecommendStickerController recommendView;

    private AbstractImageLoader disposables;

    /**
     * Taken from the launch extra; defaults to false.
     */
    boolean exitOnError = false;

    /**
     * -1 when the intent carries no id.
     */
    private long stickerPackageId;

    /**
     * True initially and after onNewIntent switches package. onResume clears it before requesting,
     * so the product is requested once per package.
     */
    private boolean needsLoad = true;

    /**
     * Assigned from outside this class; bindSticker and showStickerInfo return early while it is
     * null.
     */
    ShopSticker sticker;

    private StickerDataCache downloadManager;

    /**
     * Whether the recommendation view was visible enough at the last check; the analytics event
     * fires only on a change from false to true.
     */
    private boolean recommendShown;

    private final OnRecommendReadyListener recommendListener = new StickerDownloadActivityListener(this);

    private final TransferListener downloadCallback = new StickerDownloadProgressListener(this);

    private ProductCallback loadCallback = new StickerDownloadLoadListener(this);

    private View.OnClickListener closeClickListener = new StickerDownloadRetryClickListener(this);

    public static void launch(Context context, long stickerPackageId)
    {
        launch(context, stickerPackageId, false);
    }

    public static void launch(Context context, long stickerPackageId, boolean finishOnError)
    {
        // Invalid input is dropped silently; no activity is started.
        if (context == null || stickerPackageId < 0) {
            return;
        }

        Intent intent = new Intent(context, ShopStickerDownloadActivity.class);
        intent.putExtra("stickerPackageId", stickerPackageId);
        intent.putExtra("exitOnError", finishOnError);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        disposables = new AbstractImageLoader();

        setContentView(R.layout.shop_sticker_download);

        AppUtils.initActivity(this);

        stickerPackageId = getIntent().getLongExtra("stickerPackageId", -1);
        exitOnError = getIntent().getBooleanExtra("exitOnError", false);

        initViews();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        long packageId = intent.getLongExtra("stickerPackageId", -1);
        // A missing id or the same id is ignored. A new id rebuilds the views, hides the loading
        // view while keeping its space, and schedules a reload for onResume.
        if (packageId != -1 && packageId != this.stickerPackageId) {
            this.stickerPackageId = packageId;
            exitOnError = intent.getBooleanExtra("exitOnError", false);
            initViews();
            loadingView.setVisibility(View.INVISIBLE);
            needsLoad = true;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (disposables != null) {
            disposables.resume();
        }
        if (needsLoad) {
            needsLoad = false;

            if (downloadManager == null) {
                downloadManager = StickerDataCache.getInstance();
            }

            downloadManager.requestProduct(stickerPackageId, loadCallback);
        }

        // When the callback is added, the download is treated as in progress. A recorded size
        // greater than zero shows the size and current progress; otherwise the loading text is
        // shown, and setProgressWidth(-1) leaves the bar unchanged. When adding fails, the details
        // are shown, which does nothing until sticker is set.
        if (StickerDownloadManager.getInstance().addCallback(stickerPackageId, downloadCallback)) {
            TimeRange sizeInfo = StickerDownloadManager.getInstance().getData(stickerPackageId);
            if (sizeInfo != null && sizeInfo.getStartTime() > 0) {
                setDownloadSizeText(sizeInfo.getStartTime());
                setProgressWidth(StickerDownloadManager.getInstance().getProgress(stickerPackageId));
            }
            else {
                setDownloadSizeText(-1);
                setProgressWidth(-1);
            }
        }
        else {
            showStickerInfo();
        }
        GACustomDimensions customDimensions = null;
        // The sticker id dimension is attached only for a non-negative id; otherwise null
        // dimensions are tracked.
        if (stickerPackageId >= 0) {
            customDimensions = new GACustomDimensions();
            customDimensions.put(GACustomKey.STICKER_ID.getKey(), String.valueOf(stickerPackageId));
        }
        AnalyticsTracker.getInstance().track("stickers_downloadcomplete", customDimensions);

        // Reset on every resume so the recommendation view can be counted again.
        recommendShown = false;
        trackRecommendView();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // The download callback is removed through StickerDownloader after prepare.
        if (stickerPackageId >= 0) {
            StickerDownloader.prepare();
            StickerDownloader.removeCallback(stickerPackageId, downloadCallback);
        }
        if (disposables != null) {
            disposables.pause();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        this.sticker = null;

        downloadManager = null;
        thumbnailView.setImageDrawable(null);

        if (disposables != null) {
            disposables.release();
            disposables.clear();
        }

        if (recommendView != null) {
            recommendView.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    private void initViews()
    {
        header = (Header) findViewById(R.id.header);
        header.setTitle(getString(R.string.my_stickers));

        loadingView = findViewById(R.id.shop_sticker_download_loading_view);
        contentView = findViewById(R.id.shop_sticker_download_content);
        contentView.setVisibility(View.VISIBLE);

        thumbnailView = (DImageView) findViewById(R.id.shop_sticker_download_thumbnail);

        titleView = (TextView) findViewById(R.id.shop_sticker_title);
        descriptionView = (TextView) findViewById(R.id.shop_sticker_description);
        descriptionView.setVisibility(View.GONE);

        infoContainer = findViewById(R.id.shop_sticker_download_container);

        progressContainer = findViewById(R.id.shop_sticker_download_progress_container);

        progressBar = findViewById(R.id.shop_sticker_download_progress_bar);
        // The bar starts at zero width and setProgressWidth widens it.
        progressBar.getLayoutParams().width = 0;

        closeButton = (ImageView) findViewById(R.id.shop_sticker_download_close_button);
        closeButton.setOnClickListener(closeClickListener);

        downloadButton = (Button) findViewById(R.id.shop_sticker_download_button);
        downloadButton.setOnClickListener(new StickerDownloadCloseClickListener(this));
        downloadButton.setVisibility(View.GONE);

        authorContainer = findViewById(R.id.shop_sticker_author_container);
        authorContainer.setVisibility(View.GONE);

        priceView = (TextView) findViewById(R.id.shop_sticker_price_view);
        priceView.setVisibility(View.GONE);

        authorNameView = (TextView) findViewById(R.id.shop_sticker_author_name_view);
        authorLinkView = findViewById(R.id.shop_sticker_author_link_view);
        authorLabelView = (TextView) findViewById(R.id.shop_sticker_author_label_view);

        authorDivider = findViewById(R.id.shop_sticker_dynamic_divider);

        scrollView = (CustomScrollView) findViewById(R.id.shop_sticker_download_scroll_view);
        scrollView.setOnScrollViewListener(new StickerDownloadScrollListener(this));
    }

    final void bindSticker()
    {
        if (sticker == null) {
            return;
        }

        // Main image request for this sticker, including its expiry time.
        StickerImageRequest imageRequest = StickerImageRequest.mainRequest(sticker.getId(), sticker.getExpiresAt(),
                null);
        disposables.load(thumbnailView, imageRequest, new ImageViewLoadListener2(thumbnailView, imageRequest));

        titleView.setText(sticker.getAuthor());
        descriptionView.setVisibility(View.GONE);

        StickerDownloadState stickerState = sticker.getPackage();

        // DELETED and NEED_DOWNLOAD start a download reporting to downloadCallback. DOWNLOADED
        // shows the details and returns before infoContainer is made visible. DOWNLOADING shows
        // the current progress.
        loadingView.setVisibility(View.VISIBLE);
        switch (stickerState) {
        case DELETED:
        case NEED_DOWNLOAD:
            StickerDownloader.prepare();
            StickerDownloader.download(sticker, downloadCallback);
            break;
        case DOWNLOADED:
            showStickerInfo();
            return;
        case DOWNLOADING:
            StickerDownloader.prepare();
            int progress = StickerDownloader.getDownloadProgress(stickerPackageId);
            setProgressWidth(progress);
            break;
        }
        infoContainer.setVisibility(View.VISIBLE);
    }

    final void showStickerInfo()
    {
        if (sticker == null) {
            return;
        }

        // An IllegalArgumentException from dismiss is swallowed, and the finally block clears the
        // field in every case.
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            catch (IllegalArgumentException e) {
            }
            finally {
                progressDialog = null;
            }
        }

        header.setTitle(getString(R.string.shop_sticker));

        // The download content is swapped for the finished layout with the download button
        // visible.
        contentView.setVisibility(View.GONE);
        infoContainer.setVisibility(View.GONE);

        downloadButton.setVisibility(View.VISIBLE);

        String desc = sticker.getDateText(context);
        if (StringUtils.isNotEmpty(desc)) {
            descriptionView.setText(desc);
            descriptionView.setVisibility(View.VISIBLE);
        }
        else {
            descriptionView.setVisibility(View.GONE);
        }

        priceView.setVisibility(View.GONE);

        // With no stored identity, a row with a shop link and its divider is shown; otherwise both
        // are hidden.
        String identity = GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, null);
        if (StringUtils.isEmpty(identity)) {
            final CredentialInfo credentialInfo = CredentialInfo.LINE;
            authorLabelView.setText(R.string.sticker_shop_sticker_set_info);
            authorNameView.setText(R.string.sticker_shop_link);
            authorLinkView.setOnClickListener(new StickerDownloadLaunchClickListener(this, credentialInfo));
            authorContainer.setVisibility(View.VISIBLE);

            authorDivider.setVisibility(View.VISIBLE);
        }
        else {
            authorContainer.setVisibility(View.GONE);
            authorDivider.setVisibility(View.GONE);
        }

        // The recommendation stub can be inflated only once, so the null check on recommendView
        // keeps later calls from inflating it again.
        if (sticker != null && sticker.isPremium() && recommendView == null) {
            View view = ((ViewStub) findViewById(R.id.shop_sticker_recommend_view_stub)).inflate();
            recommendView = new RecommendStickerController(this, (RecommendStickerView) view, disposables);
            recommendView.setListener(recommendListener);
            recommendView.load(sticker.getId(), true);
        }
    }

    final void showDownloadDialog()
    {
        // The positive button runs StickerDownloadCancelClickListener; the negative button has no
        // listener and only closes the dialog.
        progressDialog = new AlertDialogBuilder(context).setMessage(
                context.getString(R.string.msg_download_stickers, sticker.getAuthor()))
                .setPositiveButton(context.getString(R.string.talk_stop), new StickerDownloadCancelClickListener(this))
                .setNegativeButton(context.getString(R.string.keepgoing), null).create();

        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    final void setDownloadSizeText(long fileSize)
    {
        if (fileSize > 0) {
            // Bytes to megabytes with one decimal: 3,145,728 / 1,048,576 gives "3.0".
            // String.format uses the default locale, so the decimal separator can vary.
            String dataSize = String.format("%.1f", fileSize / (1024 * 1024.0));
            TextView sizeView = (TextView) findViewById(R.id.shop_sticker_download_size);
            sizeView.setText(String.format("%1$s%2$s", getString(R.string.my_sticker_data_size_label),
                    getString(R.string.my_sticker_data_size_value, dataSize)));
            // Fixed opaque ARGB colors tell the known-size text apart from the loading text.
            sizeView.setTextColor(0xff939699);
        }
        else {
            TextView sizeView = (TextView) findViewById(R.id.shop_sticker_download_size);
            sizeView.setText(R.string.my_store_loading_mg);
            sizeView.setTextColor(0xff50cc0c);
        }
    }

    final void setProgressWidth(int progress)
    {
        if (progress > 0) {
            // The usable width is the container width minus 2.66dp. Before layout the container
            // width is 0, so the result is not positive and the bar is left unchanged.
            int maxWidth = progressContainer.getWidth() - DisplayUtils.dipToPx(2.66f);
            if (maxWidth <= 0) {
                return;
            }
            final ViewGroup.LayoutParams params = progressBar.getLayoutParams();
            // The percentage is scaled to pixels, with a minimum of 18 and a maximum of maxWidth.
            // With maxWidth 300: 50 gives 150, 3 gives 9 raised to 18, and 120 gives 360 capped at
            // 300.
            progress = Math.min(maxWidth, Math.max(18, (progress * maxWidth) / 100));
            params.width = progress;
            progressBar.setLayoutParams(params);
        }
    }

    final void trackRecommendView()
    {
        // The event is tracked once per change from not visible enough to visible enough; the flag
        // follows the current state, so hiding and then showing the view counts again.
        if (recommendView != null) {
            boolean visibleEnough = recommendView.isVisibleEnough();
            if (!recommendShown && visibleEnough) {
                AnalyticsTracker.getInstance().track(GaEvent.STICKER_RECOMMENDATION_VIEW_DOWNLOAD);
            }
            recommendShown = visibleEnough;
        }
    }

}
