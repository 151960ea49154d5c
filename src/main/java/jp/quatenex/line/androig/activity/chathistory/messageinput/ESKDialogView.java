/*
 * Runs the ESK input panel, which has a sticker tab, an emoticon tab and a shop button. showTab
 * creates each tab's panel on first use, keeps it, and swaps it into the single-child container
 * through showPanel, which also detaches whichever panel is not shown. show makes the panel
 * visible, adds this as a callback for the new-badge query and reopens the last tab, defaulting to
 * stickers; a positive badge result reaches the handler as message 1. Emoticon and text picks go
 * to eventListener. State shared between calls is landscape, currentTab and initialPackageId, and
 * release tears down the panels that were created.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryManager;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsShopFragment;
import jp.quatenex.line.androig.customview.StickerPreviewListener;
import jp.quatenex.line.androig.customview.SticonSelectionViewListener;
import jp.quatenex.line.androig.model.SticonCode;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.PanelOpenedEvent;
import unnamed.PanelType;
import unnamed.StickerManager;
import unnamed.StickerRequest;
import unnamed.RequestType;
import unnamed.StickerResult;
import unnamed.AccessibilityHelper;
import unnamed.DisplayUtils;
import unnamed.ResultCallback4;

public class ESKDialogView extends FrameLayout implements View.OnClickListener, ResultCallback4, SticonSelectionViewListener
{
    /**
     * onComplete reports a badge result only by sending message 1 to this ESKDialogHandler and
     * never touches views itself.
     */
    private final Handler handler;

    private LinearLayout container;

    private ESKDialogSticonView sticonView;

    private ESKDialogStickerView stickerView;

    protected boolean landscape;

    protected MessageInputMode currentTab;

    protected View stickerTab;

    protected View emoticonTab;

    protected View emoticonBadge;

    /**
     * The request and result are cast without checks; only a GET_SHOW_NEW_BADGE_TO_ESKTAB request
     * with a non-null result whose hasNewBadge is true sends message 1, and every other
     * combination is ignored.
     */
    @Override
    public final void onComplete(Object request, Object result, Throwable exception)
    {
        StickerRequest stickerRequest = (StickerRequest) request;
        StickerResult stickerResult = (StickerResult) result;

        if ((stickerRequest.type == RequestType.GET_SHOW_NEW_BADGE_TO_ESKTAB)
                && stickerResult != null && stickerResult.hasNewBadge)
        {
            this.handler.sendEmptyMessage(1);
        }
    }

    /**
     * Every constructor creates the handler before init, so the handler already exists when
     * callbacks are wired.
     */
    public ESKDialogView(Context context)
    {
        super(context);
        this.handler = new ESKDialogHandler(this);
        init(context);
    }

    public ESKDialogView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.handler = new ESKDialogHandler(this);
        init(context);
    }

    public ESKDialogView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.handler = new ESKDialogHandler(this);
        init(context);
    }

    /**
     * The two tab buttons and the shop button all use this view's onClick; clicks on the panel
     * itself go to ESKDialogClickListener.
     */
    private void init(Context context)
    {
        inflate(context, 2130903213, this);
        this.emoticonTab = findViewById(R.id.chathistory_input_emoticon_tab_btn);
        this.emoticonTab.setOnClickListener(this);

        this.emoticonBadge = this.emoticonTab.findViewById(R.id.new_badge);
        this.emoticonBadge.setContentDescription(context.getString(2131165416));

        this.stickerTab = findViewById(R.id.chathistory_input_sticker_tab_btn);
        this.stickerTab.setOnClickListener(this);

        View shopTab = findViewById(R.id.store_open_button);
        shopTab.setOnClickListener(this);
        AccessibilityHelper.getInstance().setDescriptionRes(shopTab, 2131165477);

        this.container = ((LinearLayout) findViewById(R.id.chathistory_eskdialog_container));
        setOnClickListener(new ESKDialogClickListener(this));
    }

    @Override
    public void onClick(View v)
    {
        if (v != null)
        {
            switch (v.getId())
            {
                // Clicking the tab that is already current does nothing.
                case R.id.chathistory_input_sticker_tab_btn:
                    if (this.currentTab != MessageInputMode.STICKER)
                    {
                        showTab(MessageInputMode.STICKER);
                    }
                    break;
                case R.id.chathistory_input_emoticon_tab_btn:
                    if (this.currentTab != MessageInputMode.EMOTICON)
                    {
                        // Permission is requested on every switch to the emoticon tab, before the
                        // tab is shown.
                        PermissionUtils.requestPermission(getContext(), "android.permission.READ_EXTERNAL_STORAGE");
                        showTab(MessageInputMode.EMOTICON);

                        // The badge is cleared on the first emoticon visit while it is visible,
                        // and StickerManager is told so that it is recorded as seen.
                        if (this.emoticonBadge.getVisibility() == View.VISIBLE)
                        {
                            this.emoticonBadge.setVisibility(View.GONE);
                            StickerManager.getInstance().setShowNewBadgeToEskTab();
                        }
                    }
                    break;
                case R.id.store_open_button:
                    Context context = getContext();
                    context.startActivity(SettingsShopFragment.createStickerStoreIntent(context));
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Acts only on a change and forwards it to panels that already exist; panels created later
     * receive the flag inside showTab.
     */
    public void setLandscape(boolean isLandscape)
    {
        if (this.landscape != isLandscape)
        {
            this.landscape = isLandscape;
            if (this.sticonView != null)
            {
                this.sticonView.setOrientation(isLandscape);
            }

            if (this.stickerView != null)
            {
                this.stickerView.setLandscape(isLandscape);
            }
        }
    }

    /**
     * Repeats showTab for the current tab, which calls the panel's onShow again; it does nothing
     * before the first tab has been shown.
     */
    public final void refresh()
    {
        if (currentTab != null)
        {
            showTab(currentTab);
        }
    }

    public jp.quatenex.line.androig.customview.InputEventListener eventListener;

    public void setEventListener(jp.quatenex.line.androig.customview.InputEventListener eventLis)
    {
        this.eventListener = eventLis;
    }

    private StickerPreviewListener stickerPreviewListener;

    /**
     * Only stored here: showTab passes it to the sticker view once, when that view is created, so
     * it must be set before the sticker tab first opens.
     */
    public void setStickerPreviewListener(StickerPreviewListener listener)
    {
        this.stickerPreviewListener = listener;
    }

    /**
     * Returns true only when the panel was visible and is now hidden, and also closes any open
     * sticker preview.
     */
    public final boolean hide()
    {
        if (isPanelVisible())
        {
            setVisibility(GONE);

            if (stickerView != null)
            {
                stickerView.hide();
            }

            return true;
        }

        return false;
    }

    /**
     * Each call adds this as a badge callback again. With no earlier tab the sticker tab opens,
     * and PanelOpenedEvent is posted only when the context is a ChatHistoryActivity.
     */
    public final void show()
    {
        bringToFront();
        StickerManager.getInstance().getShowNewBadgeToEskTab().addCallback(this);

        setVisibility(VISIBLE);
        showTab(currentTab != null ? currentTab : MessageInputMode.STICKER);
        Context context = getContext();
        if ((context instanceof ChatHistoryActivity))
        {
            ((ChatHistoryActivity) context).getEventBus().post(
                    new PanelOpenedEvent(PanelType.ESK_INPUT_PANEL));
        }
    }

    public final void showStickerPackage(long packageId)
    {
        showTab(MessageInputMode.STICKER);
        if (stickerView != null)
        {
            // Reaches into the sticker view's package strip directly, because that field is
            // package-visible.
            stickerView.myPackagesView.setSelectedPackage(packageId);
        }
    }

    public final void showEmoticonPackage(long packageId)
    {
        // showTab may first apply a pending initialPackageId, and the packageId given here then
        // overrides it.
        showTab(MessageInputMode.EMOTICON);
        if (sticonView != null)
        {
            sticonView.selectPackage(packageId);
        }
    }

    public final boolean isPanelVisible()
    {
        return getVisibility() == VISIBLE;
    }

    public final boolean isShowing()
    {
        return isPanelVisible();
    }

    public final boolean isVisible()
    {
        return isPanelVisible();
    }

    /** The hosting screen paused: an open sticker preview is closed. */
    public final void pause()
    {
        hideStickers();
    }

    /** The emoticon package selected when the panel is set up with initialize; -1 for none. */
    public final void setPackageId(long packageId)
    {
        this.initialPackageId = packageId;
    }

    /**
     * Sets the panel up for emoticons only (a text field that takes no stickers): the sticker tab
     * is hidden and the emoticon tab is the one shown.
     */
    public final void initialize()
    {
        // Emoticons only: the sticker tab is hidden, and show will open the emoticon tab because
        // currentTab is set here.
        layoutTabs();
        currentTab = MessageInputMode.EMOTICON;
        // sticonView is usually still null here, so the selection is applied later in showTab. For
        // example, setPackageId(5), then initialize, then show: showTab(EMOTICON) creates the
        // view, selects 5 and resets the id to -1.
        if (initialPackageId >= 0 && sticonView != null)
        {
            sticonView.selectPackage(initialPackageId);
        }
    }

    /**
     * -1 means no package, and the >= 0 checks skip any negative value.
     */
    private long initialPackageId = -1L;

    /**
     * Hides the sticker tab and moves the emoticon tab row to new layout rules with a 16 dp left
     * margin.
     */
    public final void layoutTabs()
    {
        this.stickerTab.setVisibility(GONE);

        View emoticonTab = findViewById(R.id.chathistory_input_emoticon_tab_row);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emoticonTab.getLayoutParams();
        params.addRule(13, 0);
        params.addRule(15, -1);
        params.leftMargin = DisplayUtils.dpToPx(16.0F);
        emoticonTab.setLayoutParams(params);
    }

    public final void hideStickers()
    {
        if (stickerView != null)
        {
            stickerView.hide();
        }
    }

    /**
     * currentTab is stored before any work, so refresh and show reopen this tab; each call updates
     * both tabs' selected state and spoken labels.
     */
    private void showTab(MessageInputMode set)
    {
        currentTab = set;
        switch (set)
        {
            case STICKER:
                setTabState(stickerTab, true, 2131165357);
                setTabState(emoticonTab, false, 2131165360);

                if (stickerView == null)
                {
                    this.stickerView = new ESKDialogStickerView(getContext());
                    this.stickerView.setOnClickStickerListener(new ESKDialogStickerListener(this));
                    this.stickerView.setStickerPreviewListener(this.stickerPreviewListener);

                    // The flag is pushed only when it is true; a later change reaches this view
                    // through setLandscape.
                    if (this.landscape)
                    {
                        this.stickerView.setLandscape(this.landscape);
                    }

                }

                showPanel(stickerView);
                break;
            case EMOTICON:
                setTabState(stickerTab, false, 2131165358);
                setTabState(emoticonTab, true, 2131165359);
                if (sticonView == null)
                {
                    sticonView = new ESKDialogSticonView(getContext(), landscape);
                    sticonView.setOnClickSticonListener(this);
                }
                showPanel(sticonView);
                // The initial package is applied once and then cleared, so later visits keep the
                // user's own choice.
                if (initialPackageId >= 0)
                {
                    sticonView.selectPackage(initialPackageId);
                    initialPackageId = -1L;
                }
        }
    }

    /**
     * Each tab must contain a view tagged eskdialog_tab_text, which receives the spoken
     * description.
     */
    private void setTabState(View target, boolean selected, int descriptionRes)
    {
        target.setSelected(selected);
        target.findViewWithTag("eskdialog_tab_text")
                .setContentDescription(getContext().getString(descriptionRes));
    }

    @Override
    public final void onSticonClick(SticonCode code)
    {
        // Picks are dropped while no eventListener has been set.
        if (eventListener != null)
        {
            eventListener.onSticonSelected(code);
        }
    }

    @Override
    public final void onTextClick(String text)
    {
        if (eventListener != null)
        {
            eventListener.onTextSelected(text);
        }
    }

    /**
     * The container holds one panel at a time and is rebuilt only when a different panel is
     * requested. onShow runs even when the panel was already shown, and afterwards the other panel
     * is detached: the emoticon view leaves StickerManager, or the sticker view hides its preview
     * and ChatHistoryManager is told that it is hidden.
     */
    private void showPanel(ConfirmUpgradeDialogListener panel)
    {
        if (this.container.getChildCount() == 0)
        {
            this.container.addView((View) panel, new FrameLayout.LayoutParams(-1, -1));
        }
        else if (this.container.getChildAt(0) != panel)
        {
            this.container.removeAllViews();
            this.container.addView((View) panel, new FrameLayout.LayoutParams(-1, -1));
        }

        panel.onShow();

        if ((sticonView != null) && (panel != sticonView))
        {
            sticonView.unregister();
        }

        if ((this.stickerView != null) && (panel != this.stickerView))
        {
            ChatHistoryManager.getInstance().onStickerPanelHidden();
            this.stickerView.hide();
        }
    }

    /**
     * Only panels that were created are released, and a tab never opened has nothing to release.
     */
    public final void release()
    {
        if (sticonView != null)
        {
            sticonView.release();
        }

        if (stickerView != null)
        {
            stickerView.release();
        }
    }
}
