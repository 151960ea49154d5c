/*
 * Builds the sticker tab of the ESK input panel: it inflates its layout, hands the grid the
 * preview background and an image loader, and routes grid and package-strip events to listener
 * objects that each receive this view. It stays registered on StickerPackageEventBus from
 * construction until release unregisters it. A preview guide object exists only when
 * ESKDialogStickerPreview.shouldShowGuide() is true at construction, so every later use of it is
 * null-checked. The expected order is construction, then setStickerPreviewListener, then onShow
 * each time the tab is displayed, and release once at teardown.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryManager;
import jp.quatenex.line.androig.customview.StickerGridView;
import jp.quatenex.line.androig.customview.StickerMyPackagesHorizontalScrollView;
import jp.quatenex.line.androig.customview.StickerPreviewListener;

import unnamed.StickerPackageEventBus;
import unnamed.StickerPackageEventListener;
import unnamed.AbstractImageLoader;

public class ESKDialogStickerView extends LinearLayout implements ConfirmUpgradeDialogListener
{
    /**
     * Kept final so that release unregisters the same StickerViewUpdater instance that the
     * constructor registered.
     */
    private final StickerPackageEventListener eventListener;
    final StickerMyPackagesHorizontalScrollView myPackagesView;
    final StickerGridView gridView;
    final AbstractImageLoader drawableFactory;
    StickerClickListener clickStickerListener;
    StickerPreviewListener previewListener;

    final android.os.Handler handler = new android.os.Handler();

    /**
     * Shared with the grid; its visibility is what hide() uses to decide whether a preview is
     * currently open.
     */
    final View previewBg;

    public ESKDialogStickerView(Context context)
    {
        super(context);
        eventListener = new StickerViewUpdater(this);

        inflate(context, 2130903216, this);

        drawableFactory = new AbstractImageLoader();

        gridView = (StickerGridView) findViewById(R.id.sticker_grid);

        previewBg = findViewById(R.id.sticker_preview_bg);

        gridView.setPreviewBg(previewBg);
        // The grid is given the same loader instance that release later cancels and clears.
        gridView.setDrawableFactory(drawableFactory);
        gridView.setOnClickStickerListener(new StickerClickForwarder(this));
        gridView.setOnDeletePackageListener(new ESKDialogStickerViewHandler(this));

        myPackagesView = (StickerMyPackagesHorizontalScrollView) findViewById(R.id.stickerMyPackagesHorizontalScrollView);
        myPackagesView.setOnClickMyPackageListener(new ESKDialogStickerViewCallback(this));

        // This registration remains until release runs, so a view dropped without release stays
        // referenced by the bus through eventListener.
        StickerPackageEventBus.getInstance().register(eventListener);

        if (ESKDialogStickerPreview.shouldShowGuide())
        {
            this.preview = new ESKDialogStickerPreview();
            this.preview.attachGuide(this, context, false);
        }
    }

    /**
     * Null unless the guide was created in the constructor.
     */
    ESKDialogStickerPreview preview;

    @Override
    public final void onShow()
    {
        // Runs on every display, so a package selected earlier is cleared; release and
        // ESKDialogView.showPanel report the hidden side to ChatHistoryManager.
        myPackagesView.clearSelection();
        ChatHistoryManager.getInstance().onStickerPanelShown();
    }

    public void setOnClickStickerListener(StickerClickListener listener)
    {
        clickStickerListener = listener;
    }

    public void setStickerPreviewListener(StickerPreviewListener listener)
    {
        this.previewListener = listener;
        if (gridView != null)
        {
            gridView.setStickerPreviewListener(listener);
        }

        // If the guide is already on screen when a listener arrives, the listener takes over the
        // guide and is told at once that a preview is showing, so its state matches what the user
        // sees; a null listener leaves the guide's listener unchanged.
        if (preview != null && preview.isGuideShowing() && (listener != null))
        {
            preview.listener = listener;
            listener.onPreviewShown();
        }
    }

    public final void hide()
    {
        if (previewBg != null)
        {
            // onPreviewHidden fires only when the background was visible, so repeated hide calls
            // notify once, while GONE is applied every time.
            if (previewBg.getVisibility() == View.VISIBLE)
            {
                if (previewListener != null)
                {
                    previewListener.onPreviewHidden();
                }
            }

            previewBg.setVisibility(View.GONE);
        }
    }

    public final void setLandscape(boolean landscape)
    {
        // Landscape turns on the grid's compact mode and is passed to the guide when one exists.
        gridView.setCompactMode(landscape);

        if (preview != null)
        {
            preview.updateGuideLayout(landscape);
        }
    }

    public final void release()
    {
        // Stops pending loads and drops cached images before clearing the strip and detaching from
        // ChatHistoryManager and the event bus.
        drawableFactory.cancelAll();
        drawableFactory.clearCache();
        myPackagesView.clearItems();
        ChatHistoryManager.getInstance().onStickerPanelHidden();
        StickerPackageEventBus.getInstance().unregister(eventListener);
    }
}
