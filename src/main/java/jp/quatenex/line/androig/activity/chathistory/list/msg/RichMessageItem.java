/*
 * Renders a rich chat message as scaled, tappable scenes. bind parses the canvas JSON from the
 * cursor, restores the last shown scene and computes the display scale; resetPreview then shows a
 * spinner and builds the scene. Each scene crops its image regions from one downloaded preview
 * image and keeps the crops in a shared memory cache. On a cache miss the image is loaded from
 * disk or network, and the result re-enters showPreview with the full bitmap. Touch areas run
 * actions through RichBlockClickListener, and an optional video view plays or stops in
 * isExpandable depending on how much of the canvas is on screen.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.ActionParams;
import jp.quatenex.line.androig.model.AppParam;
import jp.quatenex.line.androig.model.CanvasDefinition;
import jp.quatenex.line.androig.model.CanvasInfo;
import jp.quatenex.line.androig.model.DrawRegion;
import jp.quatenex.line.androig.model.ImageRegion;
import jp.quatenex.line.androig.model.ListenerSpec;
import jp.quatenex.line.androig.model.RichBanner;
import jp.quatenex.line.androig.util.IntentUtils;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.toybox.drawablefactory.DecodeOptions;

import unnamed.BitmapHelper;
import unnamed.BitmapKey;
import unnamed.BitmapMemoryCache;
import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.Contact2;
import unnamed.DisplayUtils;
import unnamed.DrawableLoadTask;
import unnamed.ImageLoader;
import unnamed.SchemeExecutor;
import unnamed.LineUrls;
import unnamed.RichImageCache;
import unnamed.StringUtils;

public final class RichMessageItem extends ExpandableBalloonViewHolder {
    /**
     * The gap between the screen edge and the visible content. bind subtracts the container
     * padding from it for the margins and removes it twice from the usable width.
     */
    private static final int horizontalMargin = DisplayUtils.dpToPx(4.67f);
    /**
     * The server message id from the cursor, sent with tracking events and action logs. The
     * inherited messageId is used instead for cache keys, scene names and stale-result checks.
     */
    String messageId2;
    /**
     * Set only while the current scene has a video; bind clears it before rebuilding.
     */
    RichVideoMessageView videoView;
    /**
     * A reused buffer for the container's on-screen rectangle in isExpandable.
     */
    private Rect visibleRect;
    private MessageCursorAccessor adapterHelper;
    /**
     * When this is null, showPreview draws nothing.
     */
    private CanvasDefinition richMessage;
    /**
     * The scene being shown. bind seeds it from the scene name saved for this message, and
     * showPreviewBlock replaces it.
     */
    private RichBanner currentBlock;
    private String basePath;
    private String richMessageJson;
    /**
     * Display pixels per canvas unit, never above 1; every canvas coordinate goes through
     * scaleToDisplay with it.
     */
    private double scale;
    private int displayWidth;
    /**
     * True while the chat's edit state is active, which narrows the width used for layout.
     */
    private boolean reduceWidth;
    private AsyncTask<String, Void, Bitmap> bitmapLoadTask;
    /**
     * Cancelled on rebind. PreviewLoadCallback also ignores results once this is cleared or
     * cancelled.
     */
    DrawableLoadTask<Object> previewLoader;
    final ImageLoader imageLoader;
    Contact2 chatSession;
    /**
     * The balloon view that holds the scene layers, spinner or error view.
     */
    RelativeLayout container;
    private ProgressBar loadingSpinner;
    private String trackingLogData;

    public RichMessageItem(final FrameLayout parent, final boolean iEground, final MessageActionListener scrollViewListener, final ImageLoader imageLoader) {
        super(parent, MessageType.RICH_CONTENT, iEground, scrollViewListener);
        this.visibleRect = new Rect();
        this.imageLoader = imageLoader;
    }

    /**
     * Opens the app link when the named package is installed. Otherwise it opens the install URL
     * if one is given, and does nothing when that is empty.
     */
    public static void openAppOrInstall(final Context context, final ActionParams actionParams) {
        if (IntentUtils.isPackageInstalled(context, actionParams.get(AppParam.APACKAGENAME))) {
            IntentUtils.openUri(context, actionParams.get(AppParam.ALINKURI));
            return;
        }
        final String value = actionParams.get(AppParam.AINSTALLURL);
        if (StringUtils.isNotEmpty(value)) {
            IntentUtils.openUri(context, value);
        }
    }

    /**
     * Opens a web, RTSP or recognised in-app URL. It returns true whenever the string is one of
     * these kinds, whether or not anything could handle it; an empty or other string returns
     * false. RichBlockClickListener sends its link event based on this result.
     */
    public static boolean openUrl(final Context context, final String str) {
        if (StringUtils.isNotEmpty(str)) {
            boolean booleanValue = false;
            String[] array;
            for (int length = (array = new String[] { "http://", "https://", "rtsp://" }).length, i = 0; i < length; ++i) {
                if (str.startsWith(array[i])) {
                    booleanValue = true;
                    break;
                }
            }
            if (booleanValue) {
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                try {
                    context.startActivity(intent);
                    return true;
                }
                catch (final ActivityNotFoundException ex) {
                    return true;
                }
            }
            if (LineUrls.isKnownLineUrl(str)) {
                try {
                    SchemeExecutor.getInstance().execute(context, str, false);
                    return true;
                }
                catch (final Exception ex2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Plays or stops the scene video depending on how much of the balloon is on screen, returning
     * true only when prepareAndPlay reports success. Example: a canvas height of 1040 at scale
     * 0.75 gives 780 pixels, so 390 or fewer visible pixels restores the preview image.
     */
    @Override
    public final boolean isExpandable() {
        boolean playPreparedVideo = false;
        if (this.videoView != null && this.container != null && this.container.getVisibility() == View.VISIBLE) {
            this.container.getGlobalVisibleRect(this.visibleRect);
            if (this.visibleRect.height() <= this.scaleToDisplay(this.richMessage.canvas.height) * 0.5f) {
                this.videoView.restorePreview();
            }
            else if (this.videoView.isAttached()) {
                playPreparedVideo = this.videoView.prepareAndPlay();
            }
            else {
                // A detached video view is retried through DelayedVideoPlayTask after 150 ms, and
                // this call returns false.
                this.container.postDelayed((Runnable)new DelayedVideoPlayTask(this), 150L);
            }
        }
        return playPreparedVideo;
    }

    /**
     * Expanding restores the video's preview image.
     */
    @Override
    public final void expand() {
        if (this.videoView != null) {
            this.videoView.restorePreview();
        }
    }

    /**
     * Inflates the container without attaching it, adds it to the parent explicitly, and applies
     * the received rich message theme.
     */
    @Override
    protected final View inflateBalloon(final LayoutInflater layoutInflater, final boolean b, final ViewGroup viewGroup) {
        this.container = (RelativeLayout)layoutInflater.inflate(2130903265, viewGroup, false);
        viewGroup.addView((View)this.container);
        ThemeManager.getInstance().applyThemeToView(this.container, ThemeElement.CHATHISTORY_RICH_RECV_MSG);
        return (View)this.container;
    }

    /**
     * Readies the recycled holder for another message. It cancels loads begun for the previous
     * message, reads the markup JSON and download base URL from the cursor, restores the saved
     * scene and the scale, then rebuilds the preview.
     */
    @Override
    public final void bind(final ChatRoomInfo chatRoomInfo, final Cursor cursor, final MessageCursorAccessor adapterHelper, final ChatHistoryCallback listener, final ChatMessage chatMessage, final ThemeManager themeManager) {
        super.bind(chatRoomInfo, cursor, adapterHelper, listener, chatMessage, themeManager);
        if (this.bitmapLoadTask != null) {
            this.bitmapLoadTask.cancel(true);
            this.bitmapLoadTask = null;
        }
        if (this.previewLoader != null) {
            this.previewLoader.cancel(true);
            this.previewLoader = null;
        }
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)this.container.getLayoutParams();
        // Padding is subtracted so the visible content, not the padded edge, sits horizontalMargin
        // from the screen edge.
        marginLayoutParams.leftMargin = RichMessageItem.horizontalMargin - this.container.getPaddingLeft();
        marginLayoutParams.rightMargin = RichMessageItem.horizontalMargin - this.container.getPaddingRight();
        this.adapterHelper = adapterHelper;
        this.messageId2 = adapterHelper.getServerMessageId(cursor);
        this.trackingLogData = adapterHelper.getTrackingData(cursor);
        final ChatHistoryParameters parameters = adapterHelper.getParameters(cursor);
        String richMessageJson;
        if (parameters != null) {
            richMessageJson = parameters.getMarkupJson();
        }
        else {
            richMessageJson = null;
        }
        this.richMessageJson = richMessageJson;
        String basePath;
        if (parameters != null) {
            basePath = parameters.getDownloadUrl();
        }
        else {
            basePath = null;
        }
        this.basePath = basePath;
        this.reduceWidth = false;
        this.videoView = null;
        this.richMessage = CanvasDefinition.parse(this.richMessageJson);
        if (this.richMessage != null) {
            final ChatHistoryCallback callback = this.adapterHelper.getCallback();
            if (callback != null) {
                this.reduceWidth = callback.getEditState().isActive();
                // If no scene name is saved or the name is unknown, currentBlock becomes null and
                // showPreview falls back to the canvas initial scene.
                this.currentBlock = this.richMessage.scenes.get(callback.getSceneName(this.messageId));
                final CanvasInfo canvas = this.richMessage.canvas;
                final WindowManager windowManager = (WindowManager)ApplicationHolder.getApplication().getSystemService("window");
                final Display defaultDisplay = windowManager.getDefaultDisplay();
                int displayWidth = defaultDisplay.getWidth();
                if (this.reduceWidth) {
                    displayWidth -= DisplayUtils.dpToPx(36.0f);
                }
                // In landscape the width is capped at the screen height, so the layout uses the
                // shorter side.
                if (displayWidth >= defaultDisplay.getHeight()) {
                    displayWidth = defaultDisplay.getHeight();
                }
                this.displayWidth = displayWidth;
                // Example: with an available width of 780 and a canvas 1040 wide, the scale is 780
                // / 1040 = 0.75. An available width of 1200 keeps the scale at 1.
                final int availableWidth = this.displayWidth - RichMessageItem.horizontalMargin * 2;
                // Shrink the canvas to the available width, never enlarge it.
                this.scale = (double)(availableWidth > canvas.width ? canvas.width : availableWidth) / this.richMessage.canvas.width;
            }
        }
        // This also clears the previous message's views; with no parsed definition, only the
        // spinner remains.
        this.resetPreview();
    }

    /**
     * Adds a new centred 30 dp spinner, or hides the most recently created one.
     */
    private void showLoading(final boolean b) {
        if (b) {
            this.loadingSpinner = new ProgressBar(this.container.getContext());
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(30.0f), DisplayUtils.dpToPx(30.0f));
            layoutParams.addRule(13);
            this.loadingSpinner.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            this.loadingSpinner.setIndeterminate(true);
            this.loadingSpinner.setIndeterminateDrawable(this.container.getContext().getResources().getDrawable(2130840117));
            this.container.addView((View)this.loadingSpinner);
            return;
        }
        if (this.loadingSpinner != null) {
            this.loadingSpinner.setVisibility(8);
        }
    }

    /**
     * Starts over: clears the container, adds the spinner, then builds the scene without a bitmap,
     * which uses cached regions or starts a load.
     */
    final void resetPreview() {
        this.container.removeAllViews();
        this.showLoading(true);
        this.showPreview(null);
    }

    /**
     * A non-null bitmap is the full downloaded preview image, so the spinner is hidden.
     */
    public final void showPreview(final Bitmap bitmap) {
        if (this.richMessage == null) {
            return;
        }
        if (bitmap != null) {
            this.showLoading(false);
        }
        try {
            String name = null;
            if (this.currentBlock != null) {
                name = this.currentBlock.name;
            }
            else {
                name = this.richMessage.canvas.initialScene;
            }
            this.showPreviewBlock(name, bitmap);
        }
        catch (Throwable error) {
            BitmapMemoryCache.getInstance().clear();
            this.showError(-1);
        }
    }

    /**
     * Truncates toward zero; for example, 1040 at scale 0.75 gives 780.
     */
    private int scaleToDisplay(final int i) {
        return (int)(i * this.scale);
    }

    // Converts a coordinate of the 1040px wide source image to the downloaded image size.
    private int scaleRelative(final int i) {
        // Example: with a 700 bucket, a left bound of 520 becomes 520 * 700 / 1040 = 350.
        // Multiplying before dividing keeps integer precision.
        return i * this.getSizeBucket() / 1040;
    }

    /**
     * Switches to the named scene and rebuilds its views; an unknown name does nothing. With a
     * bitmap, regions are cropped from it and cached. With null, they come from the cache, or a
     * load is started and its result calls back with the bitmap.
     */
    public final void showPreviewBlock(final String s, final Bitmap bitmap) {
        if (!this.richMessage.scenes.containsKey(s)) {
            return;
        }
        this.currentBlock = this.richMessage.scenes.get(s);
        if (this.adapterHelper != null) {
            final ChatHistoryCallback callback = this.adapterHelper.getCallback();
            if (callback != null) {
                // Saving the scene name lets bind restore it when the message is bound again.
                callback.setSceneName(this.messageId, this.currentBlock.name);
            }
        }
        if (bitmap != null) {
            // Clearing only on a bitmap build keeps resetPreview's spinner while the cache or a
            // load supplies the regions.
            this.container.removeAllViews();
        }
        // This empty layer is sized to the scaled canvas, so the balloon has its full size before
        // any image arrives.
        final RelativeLayout relativeLayout = new RelativeLayout(this.container.getContext());
        relativeLayout.setLayoutParams((ViewGroup.LayoutParams)new RelativeLayout.LayoutParams(this.scaleToDisplay(this.richMessage.canvas.width), this.scaleToDisplay(this.richMessage.canvas.height)));
        this.container.addView((View)relativeLayout);
        final RelativeLayout relativeLayout2 = new RelativeLayout(this.container.getContext());
        relativeLayout2.setLayoutParams((ViewGroup.LayoutParams)new RelativeLayout.LayoutParams(-2, -2));
        // Images and touch areas are added only when every region has a bitmap, so a partly loaded
        // scene offers no clickable areas.
        if (this.addImageLayers(relativeLayout2, bitmap)) {
            this.addTouchAreas(relativeLayout2, bitmap);
            this.container.addView((View)relativeLayout2);
        }
        // The video is placed by left and top margins at its scaled area, and it sits above the
        // images because it is added last.
        if (this.currentBlock != null && this.currentBlock.video != null) {
            (this.videoView = new RichVideoMessageView(this.container.getContext())).setLayoutParams((ViewGroup.LayoutParams)new RelativeLayout.LayoutParams(this.scaleToDisplay(this.currentBlock.video.area.width()), this.scaleToDisplay(this.currentBlock.video.area.height())));
            final RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams)this.videoView.getLayoutParams();
            relativeLayoutParams.setMargins(this.scaleToDisplay(this.currentBlock.video.area.left), this.scaleToDisplay(this.currentBlock.video.area.top), 0, 0);
            this.videoView.setLayoutParams((ViewGroup.LayoutParams)relativeLayoutParams);
            this.videoView.setLocalMessageId(this.messageId);
            this.videoView.setLinkButton(this.currentBlock.video.linkUri, this.currentBlock.video.linkLabel);
            this.videoView.setPreviewImageView(this.scaleToDisplay(this.currentBlock.video.area.width()), this.scaleToDisplay(this.currentBlock.video.area.height()), this.currentBlock.video.previewUrl, this.imageLoader, 5);
            this.videoView.setTrackingEventLogData(this.messageId2, this.trackingLogData);
            // RichVideoStateListener shows the error view when the video is released.
            this.videoView.setStateListener(new RichVideoStateListener(this));
            this.videoView.setOnLongClickListener((View.OnLongClickListener)new RichItemLongClickListener(this));
            this.videoView.setVideoView(this.currentBlock.video.videoUrl, this.currentBlock.video.area);
            this.container.addView((View)this.videoView);
        }
    }

    /**
     * Adds one ImageView per drawable region of the current scene. It returns false at the first
     * region without a bitmap, after starting at most one load for it. Null regions and regions
     * naming an unknown image are skipped, and a scene with no regions returns true.
     */
    private boolean addImageLayers(final RelativeLayout relativeLayout, final Bitmap bitmap) {
        for (final DrawRegion drawRegion : this.currentBlock.draws) {
            if (drawRegion == null || !this.richMessage.images.containsKey(drawRegion.image)) {
                continue;
            }
            final int scaleToDisplay = this.scaleToDisplay(drawRegion.area.width());
            final int scaleToDisplay2 = this.scaleToDisplay(drawRegion.area.height());
            Bitmap regionBitmap;
            if (bitmap != null) {
                final String image = drawRegion.image;
                final ImageRegion imageRegion = this.richMessage.images.get(image);
                final Bitmap bitmap2 = Bitmap.createBitmap(scaleToDisplay, scaleToDisplay2, Bitmap.Config.ARGB_8888);
                // Crops the image's bounds, mapped into the downloaded image by scaleRelative, and
                // stretches them onto the region's display size. Paint flag 2 is
                // FILTER_BITMAP_FLAG, which smooths the scaling.
                new Canvas(bitmap2).drawBitmap(bitmap, new Rect(this.scaleRelative(imageRegion.bounds.left), this.scaleRelative(imageRegion.bounds.top), this.scaleRelative(imageRegion.bounds.right), this.scaleRelative(imageRegion.bounds.bottom)), new Rect(0, 0, scaleToDisplay, scaleToDisplay2), new Paint(2));
                regionBitmap = BitmapHelper.roundCorners(bitmap2, DisplayUtils.dpToPx(5.0f));
                // The key holds the message id, image name and display size, so a changed width,
                // for example in edit mode, gets its own entry.
                final BitmapKey key = this.createPreviewKey(image, scaleToDisplay, scaleToDisplay2);
                BitmapMemoryCache.getInstance().put(key.toString(), regionBitmap);
            }
            else {
                final BitmapKey key = this.createPreviewKey(drawRegion.image, scaleToDisplay, scaleToDisplay2);
                regionBitmap = BitmapMemoryCache.getInstance().get(key.toString());
                if (regionBitmap != null) {
                    this.showLoading(false);
                }
                else {
                    final String buildPreviewPath = this.buildPreviewPath();
                    if (StringUtils.isNotEmpty(buildPreviewPath)) {
                        // A preview already on disk is decoded by FileBitmapLoadTask; otherwise
                        // loadPreviewAsync fetches it. An empty path, when there is no download
                        // URL, starts nothing and leaves the spinner showing.
                        if (RichImageCache.getInstance().hasFile(buildPreviewPath)) {
                            this.bitmapLoadTask = new FileBitmapLoadTask(this, this.messageId).executeOnExecutor(ThreadPools.getExecutor(), new String[] { this.buildPreviewPath() });
                        }
                        else {
                            this.loadPreviewAsync();
                        }
                    }
                }
            }
            // Stopping at the first miss avoids one load per region, since every region is cropped
            // from the same preview image.
            if (regionBitmap == null) {
                return false;
            }
            final ImageView imageView = new ImageView(this.container.getContext());
            final RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            relativeLayoutParams.leftMargin = this.scaleToDisplay(drawRegion.area.left);
            relativeLayoutParams.topMargin = this.scaleToDisplay(drawRegion.area.top);
            imageView.setLayoutParams((ViewGroup.LayoutParams)relativeLayoutParams);
            imageView.setImageBitmap(regionBitmap);
            relativeLayout.addView((View)imageView);
        }
        return true;
    }

    /**
     * Adds an empty clickable layer for each TOUCH listener whose action exists. Null entries,
     * other types and unknown actions add nothing.
     */
    private void addTouchAreas(final RelativeLayout relativeLayout, final Bitmap bitmap) {
        for (final ListenerSpec listenerSpec : this.currentBlock.listeners) {
            if (listenerSpec == null) {
                continue;
            }
            if (listenerSpec.type == null) {
                continue;
            }
            switch (listenerSpec.type) {
                case TOUCH: {
                    if (this.richMessage.actions.containsKey(listenerSpec.action)) {
                        final RelativeLayout relativeLayout2 = new RelativeLayout(this.container.getContext());
                        // params holds left, top, width and height
                        if (listenerSpec.params != null && listenerSpec.params.length >= 4) {
                            final RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(this.scaleToDisplay(listenerSpec.params[2]), this.scaleToDisplay(listenerSpec.params[3]));
                            relativeLayoutParams.leftMargin = this.scaleToDisplay(listenerSpec.params[0]);
                            relativeLayoutParams.topMargin = this.scaleToDisplay(listenerSpec.params[1]);
                            relativeLayout2.setLayoutParams((ViewGroup.LayoutParams)relativeLayoutParams);
                        }
                        // With fewer than four params, the area keeps the parent's default layout
                        // params. Each area receives the bitmap this scene was built from, so a
                        // transition can reuse it when it is not null.
                        relativeLayout2.setOnClickListener((View.OnClickListener)new RichBlockClickListener(this, this.richMessage.actions.get(listenerSpec.action), bitmap, this.listener));
                        relativeLayout2.setOnLongClickListener((View.OnLongClickListener)new RichBlockLongClickListener(this));
                        relativeLayout.addView((View)relativeLayout2);
                        continue;
                    }
                }
            }
        }
    }

    private BitmapKey createPreviewKey(final String imageName, final int width, final int height) {
        return BitmapKey.create(this.messageId, imageName, width, height);
    }

    /**
     * Loads the preview path through PreviewLoadTask. The boxed message id is the tag that
     * PreviewLoadCallback compares, so results for a rebound holder are rejected.
     */
    public final void loadPreviewAsync() {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        final Long messageId = this.messageId;
        this.previewLoader = (DrawableLoadTask<Object>)new PreviewLoadTask(this, new PreviewLoadCallback(this), this.buildPreviewPath(), messageId, DecodeOptions.from(options));
        this.previewLoader.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    /**
     * Replaces the content with the error layout and a retry button that calls resetPreview. A
     * resource id of zero or less, as the -1 callers pass, keeps the layout's default text.
     */
    final void showError(final int messageResId) {
        this.container.removeAllViews();
        final View inflate = View.inflate(this.container.getContext(), 2130903266, (ViewGroup)this.container);
        if (messageResId > 0) {
            ((TextView)inflate.findViewById(2131690562)).setText(messageResId);
        }
        if (inflate != null) {
            final Button button = (Button)inflate.findViewById(2131690563);
            if (button != null) {
                button.setOnClickListener((View.OnClickListener)new RetryClickListener(this));
            }
        }
    }

    /**
     * Appends the size bucket to the base URL, separated by a slash. An empty base gives an empty
     * path, which addImageLayers treats as nothing to load.
     */
    private String buildPreviewPath() {
        return (StringUtils.isEmpty(this.basePath) ? "" : (this.basePath + "/" + this.getSizeBucket()));
    }

    // Picks the width of the preview image variant to download for the scaled canvas width.
    private int getSizeBucket() {
        // Scaled widths above 700 give 1040, 461 to 700 give 700, 301 to 460 give 460, 241 to 300
        // give 300, and anything smaller gives 240. For example, 780 gives 1040, 500 gives 700 and
        // 250 gives 300.
        int bucket = 700;
        final int scaleToDisplay = this.scaleToDisplay(this.richMessage.canvas.width);
        if (scaleToDisplay > 700) {
            bucket = 1040;
        }
        else if (scaleToDisplay <= 460) {
            if (scaleToDisplay > 300) {
                return 460;
            }
            if (scaleToDisplay > 240) {
                return 300;
            }
            return 240;
        }
        return bucket;
    }
}
