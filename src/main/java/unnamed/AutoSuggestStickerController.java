/*
 * Drives the inline sticker and sticon suggestion panel for a chat text field. Text changes arrive
 * in onInputChanged, which builds a SearchQuery and hands it to a SearchResultHandler. The result
 * comes back through onSearchResult, which inflates the panel into rootLayout the first time,
 * fills a paged adapter and shows the overlay; onPanelVisibilityChanged then marks the keyword in
 * the text. Picking a sticon replaces the keyword in the text. Picking a sticker opens a preview,
 * or a download prompt when its package is missing, and sending from the preview goes to the
 * StickerCallback. The lifecycle calls are tracked in the flags bits, and pendingAction records
 * whether settings or the shop was launched so the next resume can keep or refresh the panel.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.messageinput.ExtraInputHandler;
import jp.quatenex.line.androig.activity.chathistory.messageinput.StickerCallback;
import jp.quatenex.line.androig.activity.setting.SettingsAutoSuggestActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDownloadActivity;
import jp.quatenex.line.androig.common.ActivityListener;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.customview.PageIndicatorView;
import jp.quatenex.line.androig.customview.sticon.StickerSpan;
import jp.quatenex.line.androig.model.SticonCode;

public final class AutoSuggestStickerController implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, ViewPager.OnPageChangeListener, View.OnClickListener, SearchResultListener, SuggestItemCallback, SuggestSearchCallback, PanelVisibilityListener, SuggestStickerListener, ExtraInputHandler, ActivityListener
{
    /**
     * One shared no-op callback. The single-view constructor uses it, and onActivityDestroy swaps
     * it in so that onPreviewSent still has an object to call after teardown.
     */
    private static final NoOpStickerListener EMPTY_LISTENER = new NoOpStickerListener();
    /**
     * The inflated suggestion panel. It is null until the first non-empty result and again after
     * releaseViews, and onSearchResult takes null as the cue to inflate it.
     */
    private View panelView;
    private FrameLayout rootLayout;
    /**
     * Latest result given to onSearchResult, or the SearchResult.EMPTY sentinel. It is compared by
     * identity with EMPTY to decide whether its keyword offsets and logging apply.
     */
    private SearchResult currentResult;
    /**
     * Query built by the latest onInputChanged. onSearchResult drops any result whose query does
     * not equal it, and setting it to null makes results still in flight be ignored.
     */
    private SearchQuery pendingQuery;
    private SuggestInputHelper inputHelper;
    private TextSpanHighlighter spanHighlighter;
    private EventCallback listener;
    /**
     * Selection behind the open download prompt. It is read when the positive button is pressed
     * and cleared together with the dialog.
     */
    private SuggestSelection dialogSelection;
    /**
     * What was launched before leaving: 1 after opening suggestion settings, 2 after opening the
     * shop download, 0 otherwise. onActivityResume reads it once and resets it to 0.
     */
    private int pendingAction;
    private Dialog confirmDialog;
    private SearchResultHandler searchHandler;
    private SuggestOverlayController overlayController;
    private ViewPager pager;
    private StickerPagerAdapter pagerAdapter;
    private AbstractImageLoader stickerCache;
    private PageIndicatorView pageIndicator;
    private SuggestPreviewPresenter previewPresenter;
    private ViewGroup panelContainer;
    private View panelHeader;
    private EditText inputField;
    private View moreButton;
    /**
     * Uptime in milliseconds of the last input change or debounce check, against which
     * checkTouchDebounce applies its 100 ms window.
     */
    private long lastTouchTime;
    /**
     * Copied into every SearchQuery. Only the constructor sets it to true, and disableSuggest
     * turns it off.
     */
    private boolean suggestEnabled;
    private StickerCallback selectListener;

    /**
     * 1: alive, cleared on destroy
     * 2: activity resumed
     * 4: keyboard listener attached
     */
    private int flags;
    
    /**
     * When true, onActivityResume attaches the keyboard listener itself. The single-view
     * constructor passes true.
     */
    private final boolean showOnAttach;
    
    /**
     * True only when every bit of flag is set, so hasFlag(6, 2) is true and hasFlag(2, 6) is
     * false.
     */
    private static boolean hasFlag(final int flags, final int flag) {
        return (flags & flag) == flag;
    }
    
    public final void setListener(final EventCallback listener) {
        this.listener = listener;
    }
    
    public final void disableSuggest() {
        this.suggestEnabled = false;
    }
    
    @Override
    public final void onInputChanged(final CharSequence sequence, final int start, final int end, final boolean flag) {
        Looper.myLooper();
        Looper.getMainLooper();
        // Nothing is searched while the grid config says not to animate, or once onActivityDestroy
        // has released the field.
        if (!GridLayoutConfig.getInstance().shouldAnimate() || this.inputField == null) {
            return;
        }
        // Stamps the time so that a touch within the next 100 ms is treated by checkTouchDebounce
        // as part of this input.
        this.lastTouchTime = SystemClock.uptimeMillis();
        final Editable editableText = this.inputField.getText();
        // A negative bound means there is no word to search, so the query and overlay are reset.
        // The exception is while a shop download is pending: then the handler keeps its query so
        // onActivityResume can send it again.
        if (start < 0 || end < 0) {
            if (this.pendingAction != 2) {
                this.resetQuery();
            }
            return;
        }
        final int length = editableText.length();
        // The range must still describe sequence in the current text. For example, start 2 and end
        // 5 need the characters at 2..5 to equal sequence; otherwise the event is stale and
        // ignored.
        if (end < start || end > length || !TextUtils.equals(editableText.subSequence(start, end), sequence) || this.searchHandler == null) {
            return;
        }
        // End offset of the last StickerSpan returned for 0..end, or 0 when there is none. It goes
        // into the query along with the full text.
        final StickerSpan[] array = editableText.getSpans(0, end, StickerSpan.class);
        final int spanEnd = (array != null && array.length != 0) ? editableText.getSpanEnd(array[array.length - 1]) : 0;
        final boolean enabled = this.suggestEnabled;
        // Empty input or empty text makes no query. The earlier pendingQuery is still replaced by
        // null, so a result for it that arrives later is ignored.
        this.pendingQuery = (!TextUtils.isEmpty(sequence) && !TextUtils.isEmpty(editableText) && start >= 0)
                ? new SearchQuery(sequence.toString(), start, end, flag, editableText.toString(), spanEnd, enabled) : null;
        if (this.pendingQuery == null) {
            return;
        }
        // The old result is dropped at once so that its offsets are not applied to the changed
        // text.
        this.currentResult = SearchResult.EMPTY;
        final SearchResultHandler searchHandler = this.searchHandler;
        final SearchQuery pendingQuery = this.pendingQuery;
        // Removing queued message 0 first keeps only the newest query. Sending through the
        // main-looper handler runs the search later instead of inside this text callback.
        searchHandler.removeMessages(0);
        searchHandler.sendMessageDelayed(searchHandler.obtainMessage(0, pendingQuery), 0L);
    }
    
    /**
     * Returns true when more than 100 ms have passed since the last input or check, and in that
     * case also resets the query. For example, a stamp of 1000 and now 1250 gives 250 > 100, so
     * true; now 1080 gives 80, so false. The stamp is updated either way, so steady touches keep
     * returning false.
     */
    @Override
    public final boolean checkTouchDebounce() {
        if (!GridLayoutConfig.getInstance().shouldAnimate()) {
            return false;
        }
        final long uptimeMillis = SystemClock.uptimeMillis();
        final boolean b = uptimeMillis - this.lastTouchTime > 100L;
        if (b) {
            this.resetQuery();
        }
        this.lastTouchTime = uptimeMillis;
        return b;
    }
    
    /**
     * Runs on activity destroy. Afterwards getContext returns null, so the result, click and
     * dialog paths that need the field or a context do nothing.
     */
    @Override
    public final void onActivityDestroy() {
        this.flags &= 0xFFFFFFFE;
        if (this.inputHelper != null) {
            this.inputHelper.release();
            this.inputHelper = null;
        }
        if (this.inputField != null) {
            if (this.inputField instanceof ImeEventHandler) {
                ((ImeEventHandler)this.inputField).release();
            }
            this.inputField = null;
        }
        if (this.overlayController != null) {
            this.overlayController.release();
            this.overlayController = null;
        }
        // With its listener cleared, a DeliverResultTask that is already posted finds no listener
        // and drops its result.
        if (this.searchHandler != null) {
            final SearchResultHandler searchHandler = this.searchHandler;
            searchHandler.cancelPending();
            searchHandler.listener = null;
            this.searchHandler = null;
        }
        if (this.spanHighlighter != null) {
            this.spanHighlighter.detach();
            this.spanHighlighter = null;
        }
        if (this.stickerCache != null) {
            this.stickerCache.clear();
            this.stickerCache.release();
            this.stickerCache = null;
        }
        // Swapped for the no-op so that a late onPreviewSent calls nothing outside this
        // controller.
        this.selectListener = AutoSuggestStickerController.EMPTY_LISTENER;
        // Runs while rootLayout is still set, because releaseViews empties rootLayout's children.
        // rootLayout is nulled only after this call.
        this.releaseViews();
        this.rootLayout = null;
        this.pendingQuery = null;
        this.currentResult = SearchResult.EMPTY;
        this.listener = null;
    }
    
    /**
     * Modes 1 and 3 hide the overlay and turn the grid config's animating off; every other mode
     * turns it on.
     */
    public final void onModeChanged(final int mode) {
        final boolean shouldAnimate = GridLayoutConfig.getInstance().shouldAnimate();
        switch (mode) {
            case 1:
            case 3: {
                if (this.overlayController != null) {
                    this.overlayController.hide(false);
                }
                GridLayoutConfig.getInstance().setAnimating(false);
                break;
            }
            default: {
                GridLayoutConfig.getInstance().setAnimating(true);
                break;
            }
        }
        // State is rebuilt only when this changed what shouldAnimate reports. The keyboard
        // listener is detached, a resumed activity goes through pause and resume so the panel
        // matches the new setting, and the listener is attached again if it was attached before.
        // Both bits are read first because onActivityPause clears them.
        if (shouldAnimate != GridLayoutConfig.getInstance().shouldAnimate()) {
            final boolean b = hasFlag(this.flags, 2);
            final boolean b2 = hasFlag(this.flags, 4);
            if (b2) {
                this.detachKeyboardListener();
            }
            if (b) {
                this.onActivityPause();
                this.onActivityResume();
            }
            if (b2) {
                this.attachKeyboardListener();
            }
        }
    }
    
    @Override
    public final void onActivityResume() {
        this.flags |= 0x2;
        // pendingAction is consumed here, so each launch affects only the first resume after it.
        final int pendingAction = this.pendingAction;
        this.pendingAction = 0;
        final GridLayoutConfig instance = GridLayoutConfig.getInstance();
        // With suggestions off, the panel is taken out of rootLayout and released so that nothing
        // stays on screen.
        if (!instance.shouldAnimate()) {
            if (this.overlayController != null) {
                this.overlayController.hide(false);
            }
            if (this.panelView != null) {
                this.rootLayout.removeView(this.panelView);
                this.releaseViews();
                this.panelView = null;
            }
            return;
        }
        if (this.showOnAttach) {
            this.attachKeyboardListener();
        }
        // A panel that exists while the config is not visible is kept. With no pending action the
        // overlay is only hidden; after a shop download the handler's last query is sent again;
        // after settings nothing changes. These paths return before the query reset at the end.
        if (this.panelView != null) {
            if (!instance.isVisible()) {
                switch (pendingAction) {
                    case 0: {
                        if (this.overlayController != null) {
                            this.overlayController.hide(false);
                            return;
                        }
                        return;
                    }
                    case 2: {
                        if (this.searchHandler != null) {
                            final SearchResultHandler searchHandler = this.searchHandler;
                            if (searchHandler.pendingQuery != null) {
                                searchHandler.removeMessages(0);
                                searchHandler.sendMessageDelayed(searchHandler.obtainMessage(0, searchHandler.pendingQuery), 0L);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            // A panel that exists while the config reports visible is removed and released, and
            // onSearchResult builds it again later.
            this.rootLayout.removeView(this.panelView);
            this.releaseViews();
            this.panelView = null;
        }
        // Reached when there is no panel or after it has been removed: visibility is cleared and
        // any query or result is forgotten.
        instance.setVisible(false);
        this.pendingQuery = null;
        this.currentResult = SearchResult.EMPTY;
    }
    
    /**
     * Always detaches the keyboard listener and clears the resumed bit. Only when animating does
     * it also dismiss the download prompt and hide the overlay.
     */
    @Override
    public final void onActivityPause() {
        this.detachKeyboardListener();
        if (!GridLayoutConfig.getInstance().shouldAnimate()) {
            this.flags &= 0xFFFFFFFD;
            return;
        }
        if (this.confirmDialog != null && this.confirmDialog.isShowing()) {
            this.confirmDialog.dismiss();
            this.confirmDialog = null;
        }
        if (this.overlayController != null) {
            this.overlayController.hide(false);
        }
        this.flags &= 0xFFFFFFFD;
    }
    
    /**
     * Sets the keyboard bit even without an input helper, so onModeChanged will attach again. The
     * helper gets this controller as its listener and is started only while shouldAnimate holds;
     * otherwise its listener is cleared.
     */
    public final void attachKeyboardListener() {
        this.flags |= 0x4;
        if (this.inputHelper != null) {
            final boolean shouldAnimate = GridLayoutConfig.getInstance().shouldAnimate();
            this.inputHelper.setListener(shouldAnimate ? this : null);
            if (shouldAnimate) {
                this.inputHelper.start();
            }
        }
    }
    
    /**
     * Stops the helper before removing its listener, then clears bit 4.
     */
    private void detachKeyboardListener() {
        if (this.inputHelper != null) {
            this.inputHelper.stop();
            this.inputHelper.setListener(null);
        }
        this.flags &= 0xFFFFFFFB;
    }
    
    @Override
    public final void onPageScrollStateChanged(final int state) {
    }
    
    /**
     * Called repeatedly while swiping, so the indicator follows the page the pager reports as
     * current.
     */
    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        this.updatePageIndicator();
    }
    
    @Override
    public final void onPageSelected(final int position) {
    }
    
    /**
     * Only the more button acts here, hiding the overlay with true. Clicks on panelContainer,
     * which applyLayout also routes to this listener, change nothing.
     */
    @Override
    public final void onClick(final View view) {
        if (view == this.moreButton && this.overlayController != null) {
            this.overlayController.hide(true);
        }
    }
    
    /**
     * Reacts only to the settings item. Setting pendingAction to 1 makes the next resume leave an
     * existing panel as it is.
     */
    @Override
    public final void onSettingsClicked(final SuggestItem suggestItem) {
        if (SuggestActionIds.SETTINGS.equals(suggestItem.getData())) {
            final Context context = this.getContext();
            if (context != null) {
                context.startActivity(new Intent(context, SettingsAutoSuggestActivity.class));
                this.pendingAction = 1;
            }
        }
    }
    
    /**
     * Puts a chosen sticon in place of the searched keyword, records its use, logs the click when
     * a result is current, and then resets the search.
     */
    @Override
    public final void onStickerSelected(final SuggestItem suggestItem) {
        Looper.myLooper();
        Looper.getMainLooper();
        final SuggestSelection suggestSelection = (SuggestSelection)suggestItem.getData();
        final SticonCode sticon = suggestSelection.sticon;
        // If the sticon's package is not downloaded yet, loading of its zip starts, with the
        // requested version and the version already cached.
        if (!suggestSelection.downloaded) {
            final int packageId = sticon.packageId;
            final int revision = sticon.packageVersion;
            StickerManager.getInstance().loadZipFile(packageId, revision, StickerCache2.getInstance().getPackageVersion(packageId));
        }
        // The highlight and the input helper are cleared, and the helper is stopped before the
        // text is edited and started again after it.
        if (this.spanHighlighter != null) {
            this.spanHighlighter.clear();
        }
        if (this.inputHelper != null) {
            this.inputHelper.stop();
            this.inputHelper.clear();
        }
        if (this.inputField != null && this.currentResult != SearchResult.EMPTY) {
            // Composing state is cleared and input is restarted on the IME before the keyword is
            // replaced.
            this.inputField.clearComposingText();
            ((InputMethodManager)ApplicationHolder.getApplication().getSystemService("input_method")).restartInput(this.inputField);
            final Editable text = this.inputField.getText();
            final int start = this.currentResult.getStart();
            final int end = start + this.currentResult.getKeyword().length();
            // The text is replaced only if the keyword still sits at its recorded offsets. For
            // example, start 5 and keyword "cat" give end 8, so the text needs at least 8
            // characters with "cat" at 5..8; otherwise it is left untouched.
            if (start >= 0 && start <= end && end <= text.length() && TextUtils.equals(text.subSequence(start, end), this.currentResult.getKeyword())) {
                text.replace(start, end, sticon.toText());
            }
        }
        if (this.inputHelper != null) {
            this.inputHelper.start();
        }
        // Usage is stored with wall-clock time, unlike the uptime used for the debounce.
        final long currentTimeMillis = System.currentTimeMillis();
        SuggestRepository.getInstance().recordSticonUsage(sticon.packageId, sticon.sticonCode, currentTimeMillis);
        StickerHistoryManager.getInstance().getSticonHistory(sticon.packageId, sticon.sticonCode);
        if (this.currentResult != SearchResult.EMPTY) {
            EventTracker.newEvent(EventCode.CHATS_AUTOSUGGEST_STICKER_LIST_CLICK).put(ParamKey.CHATS_STICKER_TYPE, StickerKind.STICON.toString()).put(ParamKey.CHATS_AUTOSUGGEST_KEYWORD, this.currentResult.getKeyword()).put(ParamKey.CHATS_STICKER_PACKAGE_ID, String.valueOf(sticon.packageId)).put(ParamKey.CHATS_AUTOSUGGEST_TAG_ID, String.valueOf(suggestSelection.tagId)).put(ParamKey.CHATS_STICKER_ID, String.valueOf(sticon.sticonCode)).send();
            SuggestClickLogger.logClick(SuggestClickLocation.LIST, SuggestContentType.STICON, this.currentResult.getKeyword(), sticon.sticonCode, sticon.packageId, suggestSelection.tagId);
        }
        this.resetQuery();
    }
    
    /**
     * Logs a list click for a sticker when a result is current. It then opens the preview for
     * content that is present, or asks to download the package.
     */
    @Override
    public final void onStickerPreviewClicked(final SuggestItem suggestItem) {
        Looper.myLooper();
        Looper.getMainLooper();
        final SuggestSelection suggestSelection = (SuggestSelection)suggestItem.getData();
        final StickerInfo stickerInfo = suggestSelection.stickerInfo;
        if (stickerInfo != null && this.currentResult != SearchResult.EMPTY) {
            EventTracker.newEvent(EventCode.CHATS_AUTOSUGGEST_STICKER_LIST_CLICK).put(ParamKey.CHATS_STICKER_TYPE, StickerKind.STICKER.toString()).put(ParamKey.CHATS_AUTOSUGGEST_KEYWORD, this.currentResult.getKeyword()).put(ParamKey.CHATS_STICKER_PACKAGE_ID, String.valueOf(stickerInfo.getPackageId())).put(ParamKey.CHATS_AUTOSUGGEST_TAG_ID, String.valueOf(suggestSelection.tagId)).put(ParamKey.CHATS_STICKER_ID, String.valueOf(stickerInfo.getStickerId())).send();
            SuggestClickLogger.logClick(SuggestClickLocation.LIST, SuggestContentType.STICKER, this.currentResult.getKeyword(), stickerInfo.getStickerId(), stickerInfo.getPackageId(), suggestSelection.tagId);
        }
        SuggestSelection itemSelection;
        boolean downloaded;
        // Only a sticker-type selection can be not downloaded. Every other item counts as
        // downloaded and goes to the preview.
        if (suggestItem.getData() instanceof SuggestSelection && (itemSelection = (SuggestSelection)suggestItem.getData()).itemType == ItemType.STICKER) {
            downloaded = itemSelection.downloaded;
        }
        else {
            downloaded = true;
        }
        if (downloaded) {
            if (this.previewPresenter != null) {
                this.previewPresenter.bind(suggestSelection);
                final View previewView = this.previewPresenter.previewView;
                if (previewView != null && suggestItem != null && suggestItem.getItemView() != null) {
                    final GridLayoutConfig config = GridLayoutConfig.getInstance();
                    // center the preview over the tapped item, kept within the side insets
                    int left = (config.itemWidth >> 1) + suggestItem.getPosition() * (config.itemWidth + config.columnGap) - (config.largeWidth >> 1);
                    // Example: itemWidth 100, columnGap 10, position 3, largeWidth 200 gives
                    // left = 50 + 330 - 100 = 280. With gridWidth 720 and both insets 16,
                    // maxLeft = 488, so 280 is kept.
                    final int maxLeft = config.gridWidth - config.paddingStart - config.paddingEnd - config.largeWidth;
                    // Clamping handles the edges. At position 0 with the numbers above, left = 50
                    // + 0 - 100 = -50, which becomes the start inset 16.
                    if (left < config.paddingStart) {
                        left = config.paddingStart;
                    }
                    else if (left > maxLeft) {
                        left = maxLeft;
                    }
                    // The preview is sized to the large cell and raised from the bottom by the
                    // large gap.
                    final int bottomMargin = config.largeGap;
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)previewView.getLayoutParams();
                    layoutParams.width = config.largeWidth;
                    layoutParams.height = config.largeHeight;
                    layoutParams.leftMargin = left;
                    layoutParams.bottomMargin = bottomMargin;
                    previewView.setLayoutParams(layoutParams);
                }
                this.previewPresenter.show();
            }
            return;
        }
        // An older prompt is removed from the fields before it is dismissed. Its onDismiss then no
        // longer matches confirmDialog, so it cannot clear the new prompt's state.
        if (this.confirmDialog != null) {
            final Dialog confirmDialog = this.confirmDialog;
            this.confirmDialog = null;
            this.dialogSelection = null;
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        }
        final Context context = this.getContext();
        if (context != null) {
            // This controller receives both the button press and the dismissal of the new prompt.
            this.confirmDialog = DialogUtils.showConfirmDialog(context, null, context.getString(2131165665), this);
            this.confirmDialog.setOnDismissListener(this);
            this.dialogSelection = suggestSelection;
        }
    }
    
    /**
     * Applies a result to the panel when it answers the current pendingQuery. currentResult is
     * updated even for a stale result.
     */
    @Override
    public final void onSearchResult(final SearchQuery searchQuery, final SearchResult result) {
        Looper.myLooper();
        Looper.getMainLooper();
        this.currentResult = result;
        // at most 119 suggestions are shown
        final List<SuggestSelection> items = result.getItems().subList(0, Math.min(result.getItems().size(), 119));
        items.isEmpty();
        // Stale results, and results that arrive after the field has been released, stop here.
        if (this.pendingQuery != null && searchQuery.equals(this.pendingQuery) && this.inputField != null) {
            if (this.currentResult != SearchResult.EMPTY) {
                final CharSequence keyword = this.currentResult.getKeyword();
                final int start = this.currentResult.getStart();
                // The keyword range must fit inside the current text. The first test catches an
                // int overflow of start plus length.
                if (start + keyword.length() < start || start + keyword.length() > this.inputField.getText().length()) {
                    return;
                }
            }
            // The grid is laid out for the root layout's parent and the item count. A row count of
            // 0 means nothing fits, and the overlay is then hidden.
            GridLayoutConfig.getInstance().updateLayout((View)this.rootLayout.getParent(), items.size());
            if (!items.isEmpty() && GridLayoutConfig.getInstance().rowCount > 0) {
                final CharSequence keyword2 = this.currentResult.getKeyword();
                final int start2 = this.currentResult.getStart();
                final int end = keyword2.length() + start2;
                // The panel is inflated and wired only once, and each view is looked up only while
                // it is still null. It is removed before being added so that it is in rootLayout
                // exactly once.
                if (this.panelView == null) {
                    final Context context = this.getContext();
                    if (context != null) {
                        final LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
                        if (this.panelView == null) {
                            this.panelView = inflater.inflate(2130903208, null);
                        }
                        if (this.panelContainer == null) {
                            this.panelContainer = (ViewGroup)this.panelView.findViewById(2131690328);
                        }
                        if (this.panelHeader == null) {
                            this.panelHeader = this.panelView.findViewById(2131690330);
                        }
                        if (this.pageIndicator == null) {
                            this.pageIndicator = (PageIndicatorView)this.panelView.findViewById(2131690332);
                        }
                        if (this.pager == null) {
                            this.pager = (ViewPager)this.panelView.findViewById(2131690331);
                            this.pager.setOnPageChangeListener(this);
                        }
                        if (this.pagerAdapter == null) {
                            this.pagerAdapter = new StickerPagerAdapter(this.stickerCache, this);
                            this.pager.setAdapter(this.pagerAdapter);
                        }
                        if (this.moreButton == null) {
                            this.moreButton = this.panelView.findViewById(2131690327);
                            this.moreButton.setOnClickListener(this);
                        }
                        if (this.previewPresenter == null) {
                            this.previewPresenter = new SuggestPreviewPresenter(this.panelView, this.stickerCache, this);
                        }
                        this.previewPresenter.hide();
                        this.applyLayout();
                        if (this.rootLayout != null && this.panelView != null) {
                            this.rootLayout.removeView(this.panelView);
                            this.rootLayout.addView(this.panelView);
                        }
                    }
                }
                // Layout is applied again on every result because updateLayout ran for the new
                // item count just above.
                this.applyLayout();
                if (this.pagerAdapter != null) {
                    this.pagerAdapter.setItems(items);
                }
                if (this.overlayController != null) {
                    final View overlayView = this.overlayController.getView();
                    if (overlayView != null) {
                        // A hidden overlay is shown, and onPanelVisibilityChanged marks the
                        // keyword when rootLayout turns visible. An overlay that is already
                        // showing is marked here instead.
                        if (overlayView.getVisibility() != 0) {
                            this.overlayController.show(true);
                        }
                        else if (this.spanHighlighter != null) {
                            this.spanHighlighter.highlight(start2, end);
                        }
                        // New items always start on the first page, without animation.
                        if (this.pager != null && this.pagerAdapter != null && this.pagerAdapter.getPageCount() > 0) {
                            this.pager.setCurrentItem(0, false);
                            this.pager.invalidate();
                            this.updatePageIndicator();
                        }
                        overlayView.invalidate();
                    }
                }
            }
            else if (this.overlayController != null) {
                // With no items or no rows the overlay is hidden, passing true only when the list
                // is empty.
                this.overlayController.hide(items.isEmpty());
            }
            // The preview is closed for every result that matched the current query.
            final SuggestPreviewPresenter previewPresenter = this.previewPresenter;
            if (previewPresenter != null) {
                previewPresenter.hide();
            }
        }
    }
    
    /**
     * Only changes to rootLayout count. VISIBLE marks the keyword of a current result and notifies
     * the event listener, GONE clears the mark, and INVISIBLE does neither. The preview is closed
     * in each case.
     */
    @Override
    public final void onPanelVisibilityChanged(final View view, final int visibility) {
        Looper.myLooper();
        Looper.getMainLooper();
        if (view != this.rootLayout) {
            return;
        }
        if (visibility == 0) {
            if (this.spanHighlighter != null && this.currentResult != SearchResult.EMPTY) {
                final int start = this.currentResult.getStart();
                this.spanHighlighter.highlight(start, this.currentResult.getKeyword().length() + start);
            }
            if (this.listener != null) {
                this.listener.onAction();
            }
        }
        else if (visibility == 8 && this.spanHighlighter != null) {
            this.spanHighlighter.clear();
        }
        if (this.previewPresenter != null) {
            this.previewPresenter.hide();
        }
    }
    
    /**
     * Hands the previewed sticker, even a null StickerInfo, to the StickerCallback, empties the
     * input field and hides the overlay. Usage is recorded only when there is StickerInfo, and the
     * preview click is logged only when a result is current.
     */
    @Override
    public final void onPreviewSent(final SuggestSelection suggestSelection) {
        Looper.myLooper();
        Looper.getMainLooper();
        final StickerInfo stickerInfo = suggestSelection.stickerInfo;
        this.selectListener.onStickerClick(stickerInfo);
        if (this.inputField != null) {
            this.inputField.setText("");
        }
        if (this.overlayController != null) {
            this.overlayController.hide(false);
        }
        if (stickerInfo != null) {
            final long currentTimeMillis = System.currentTimeMillis();
            SuggestRepository.getInstance().recordStickerUsage(stickerInfo.getStickerId(), currentTimeMillis);
            StickerHistoryManager.getInstance().getStickerHistory(stickerInfo.getStickerId());
            if (this.currentResult != SearchResult.EMPTY) {
                EventTracker.newEvent(EventCode.CHATS_AUTOSUGGEST_STICKER_PREVIEW_CLICK).put(ParamKey.CHATS_STICKER_TYPE, StickerKind.STICKER.toString()).put(ParamKey.CHATS_AUTOSUGGEST_KEYWORD, this.currentResult.getKeyword()).put(ParamKey.CHATS_STICKER_PACKAGE_ID, String.valueOf(stickerInfo.getPackageId())).put(ParamKey.CHATS_AUTOSUGGEST_TAG_ID, String.valueOf(suggestSelection.tagId)).put(ParamKey.CHATS_STICKER_ID, String.valueOf(stickerInfo.getStickerId())).send();
                SuggestClickLogger.logClick(SuggestClickLocation.PREVIEW, SuggestContentType.STICKER, this.currentResult.getKeyword(), stickerInfo.getStickerId(), stickerInfo.getPackageId(), suggestSelection.tagId);
            }
        }
    }
    
    /**
     * Only the positive button (which == -1, DialogInterface.BUTTON_POSITIVE) on the current
     * prompt opens the shop download for the sticker's package. pendingAction 2 makes the next
     * resume search again.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        if (dialogInterface != this.confirmDialog) {
            return;
        }
        if (which == -1) {
            final Context context = this.getContext();
            if (context != null && this.dialogSelection != null && this.dialogSelection.itemType == ItemType.STICKER && this.dialogSelection.stickerInfo != null) {
                ShopStickerDownloadActivity.launch(context, this.dialogSelection.stickerInfo.getPackageId(), true);
                this.pendingAction = 2;
            }
        }
    }
    
    /**
     * Ignores dismissals of prompts that are no longer current. For the current prompt it also
     * removes the dismiss listener.
     */
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        if (dialogInterface == this.confirmDialog) {
            this.confirmDialog.setOnDismissListener(null);
            this.confirmDialog = null;
            this.dialogSelection = null;
        }
    }
    
    @Override
    public final boolean isSuggestShowing() {
        return this.overlayController != null && this.overlayController.isShowing();
    }
    
    @Override
    public final void hideSuggest() {
        if (this.overlayController != null) {
            this.overlayController.hide(false);
        }
    }
    
    @Override
    public final boolean isPreviewShowing() {
        return this.previewPresenter != null && this.previewPresenter.isShowing();
    }
    
    /**
     * The refresh runs later on the preview view's handler rather than inside this call.
     */
    @Override
    public final void refreshPreview() {
        if (this.previewPresenter != null) {
            final SuggestPreviewPresenter previewPresenter = this.previewPresenter;
            if (previewPresenter.previewView != null) {
                previewPresenter.previewView.getHandler().post(new SuggestRefreshTask(previewPresenter));
            }
        }
    }

    // The chat input's extra input handler: the suggestions are its extra input, and a preview
    // takes over the send button.

    @Override
    public final boolean isActive() {
        return isSuggestShowing();
    }

    @Override
    public final void dismiss() {
        hideSuggest();
    }

    @Override
    public final boolean canHandleBack() {
        return isPreviewShowing();
    }

    @Override
    public final void reset() {
        refreshPreview();
    }
    
    /**
     * The context comes from the input field, so it becomes null once onActivityDestroy releases
     * the field.
     */
    private Context getContext() {
        return (this.inputField == null) ? null : this.inputField.getContext();
    }
    
    /**
     * Builds all helpers up front. The input helper starts stopped and runs only after
     * attachKeyboardListener, and the overlay is hidden from the start. flags starts as 1, alive
     * but not resumed.
     */
    public AutoSuggestStickerController(final boolean showOnAttach, final View view, final StickerCallback selectListener) {
        this.currentResult = SearchResult.EMPTY;
        this.suggestEnabled = true;
        (this.inputHelper = new SuggestInputHelper()).stop();
        this.showOnAttach = showOnAttach;
        this.inputField = (EditText)view.findViewById(2131690401);
        // Only an input field that implements ImeEventHandler is connected to the input helper.
        if (this.inputField != null && this.inputField instanceof ImeEventHandler) {
            this.inputHelper.setInputView((ImeEventHandler)this.inputField);
        }
        this.rootLayout = (FrameLayout)view.findViewById(2131690296);
        (this.overlayController = new SuggestOverlayController(this.rootLayout, this)).hide(false);
        this.searchHandler = new SearchResultHandler(this);
        // The highlighter registers itself as a text watcher on the field.
        this.spanHighlighter = new TextSpanHighlighter(this.inputField, new StyleSpan(1));
        this.stickerCache = new AbstractImageLoader();
        this.selectListener = selectListener;
        this.flags = 1;
    }
    
    public AutoSuggestStickerController(final View view) {
        this(true, view, AutoSuggestStickerController.EMPTY_LISTENER);
    }
    
    /**
     * Pushes the grid config's sizes onto the panel views, and does nothing until all four views
     * exist.
     */
    private void applyLayout() {
        final GridLayoutConfig instance = GridLayoutConfig.getInstance();
        final View panelContainer = this.panelContainer;
        final View panelHeader = this.panelHeader;
        final View pageIndicator = this.pageIndicator;
        final ViewPager pager = this.pager;
        if (panelContainer != null && panelHeader != null && pageIndicator != null && pager != null) {
            final ViewGroup.LayoutParams layoutParams = panelContainer.getLayoutParams();
            layoutParams.height = instance.totalHeight;
            panelContainer.setLayoutParams(layoutParams);
            panelContainer.setOnClickListener(this);
            panelHeader.setPadding(instance.paddingStart, instance.paddingTop, instance.paddingEnd, instance.paddingBottom);
            final ViewGroup.LayoutParams layoutParams2 = pageIndicator.getLayoutParams();
            layoutParams2.height = instance.headerHeight;
            pageIndicator.setLayoutParams(layoutParams2);
            pager.setPageMargin(instance.columnGap);
            pager.setPadding(0, 0, 0, 0);
        }
    }
    
    /**
     * Hides the overlay with true, forgets the query, and cancels the handler's queued search and
     * its pendingQuery. A result still in flight is then checked against null in
     * DeliverResultTask.
     */
    private void resetQuery() {
        Looper.myLooper();
        Looper.getMainLooper();
        if (this.overlayController != null) {
            this.overlayController.hide(true);
        }
        this.pendingQuery = null;
        if (this.searchHandler != null) {
            this.searchHandler.cancelPending();
        }
    }
    
    /**
     * Detaches and drops every panel view and empties rootLayout, while overlayController and the
     * highlighter stay. panelView ends up null, so the next matching result inflates a fresh
     * panel.
     */
    private void releaseViews() {
        if (this.pageIndicator != null) {
            this.pageIndicator.clearDrawables();
            this.pageIndicator = null;
        }
        if (this.pagerAdapter != null) {
            this.pagerAdapter.release();
            this.pagerAdapter = null;
        }
        if (this.pager != null) {
            this.pager.setAdapter(null);
            this.pager.setOnPageChangeListener(null);
            this.pager.removeAllViews();
            this.pager = null;
        }
        if (this.rootLayout != null) {
            this.rootLayout.removeAllViews();
        }
        if (this.moreButton != null) {
            this.moreButton.setOnClickListener(null);
            this.moreButton = null;
        }
        if (this.panelContainer != null) {
            this.panelContainer.setOnClickListener(null);
            this.panelContainer = null;
        }
        this.panelView = null;
        if (this.previewPresenter != null) {
            this.previewPresenter.release();
            this.previewPresenter = null;
        }
        this.panelHeader = null;
    }
    
    /**
     * Shows the indicator only when there is more than one page. For example, 3 pages with current
     * item 1 give setPage(1, 3), while 1 page hides it.
     */
    private void updatePageIndicator() {
        if (this.pager == null || this.pageIndicator == null || this.pagerAdapter == null) {
            return;
        }
        final int pageCount = this.pagerAdapter.getPageCount();
        if (pageCount > 1) {
            SuggestOverlayController.showView(this.pageIndicator);
            this.pageIndicator.setPage(this.pager.getCurrentItem(), pageCount);
            return;
        }
        SuggestOverlayController.hideView(this.pageIndicator);
    }
}
