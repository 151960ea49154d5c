/*
 * Lays a hidden, full-size row over a panel view group and keeps one image view in it that shows
 * the bound selection's sticker. Callers bind a selection before show, because show does nothing
 * without one. refresh loads the image again through the image loader. A tap hides the row and
 * then hands the tapped selection to the listener. release takes the row off the panel and drops
 * every reference, so the display methods then return early.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.common.access.StickerInfo;

/**
 * The large preview of a suggested sticker, shown over the suggestion panel. The preview sits in
 * a bottom-aligned row laid over the panel, so the controller can place it with the row's margins.
 * Tapping it sends the sticker through the listener and closes it.
 */
public final class SuggestPreviewPresenter implements View.OnClickListener {
    public ImageView previewView;
    /**
     * Horizontal row with bottom gravity, so the image sits at the panel's bottom edge; it is null
     * when the panel was not a view group.
     */
    private LinearLayout previewLayer;
    private ViewGroup panel;
    private AbstractImageLoader imageLoader;
    private SuggestStickerListener listener;
    private SuggestSelection selection;

    public SuggestPreviewPresenter(View panelView, AbstractImageLoader imageLoader, SuggestStickerListener listener) {
        this.imageLoader = imageLoader;
        this.listener = listener;
        // Any other view cannot hold children, so the views stay null and show, refresh and
        // isShowing do nothing.
        if (panelView instanceof ViewGroup) {
            final Context context = panelView.getContext();
            this.panel = (ViewGroup)panelView;
            this.previewLayer = new LinearLayout(context);
            this.previewLayer.setOrientation(LinearLayout.HORIZONTAL);
            this.previewLayer.setGravity(Gravity.BOTTOM);
            // Starts gone so nothing appears until show is called.
            this.previewLayer.setVisibility(View.GONE);
            this.previewView = new ImageView(context);
            this.previewView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.previewView.setOnClickListener(this);
            this.previewLayer.addView(this.previewView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Matching the parent's size lets the row cover the whole panel.
            this.panel.addView(this.previewLayer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Loads the selection's sticker into the preview. */
    public void bind(SuggestSelection selection) {
        this.selection = selection;
        refresh();
    }

    /** Loads the bound sticker again, for example after its package was downloaded. */
    public void refresh() {
        // With no selection or no sticker info, nothing is loaded and the previous image stays.
        final StickerInfo info = selection == null ? null : selection.stickerInfo;
        if (previewView == null || info == null) {
            return;
        }
        if (imageLoader != null) {
            imageLoader.load(previewView, StickerImageRequest.stickerMainRequest(info.getPackageId(), 0L,
                    info.getStickerId(), info.getType()), null);
        }
    }

    public void show() {
        // With no bound selection the row stays hidden.
        if (previewLayer != null && selection != null) {
            previewLayer.setVisibility(View.VISIBLE);
            // Raises the row above panel children added after it.
            previewLayer.bringToFront();
        }
    }

    public void hide() {
        if (previewLayer != null) {
            previewLayer.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        return previewLayer != null && previewLayer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View view) {
        // Read into a local first so the listener gets the selection that was tapped.
        final SuggestSelection sent = selection;
        // Hidden before the listener runs, so isShowing already returns false inside the callback.
        hide();
        if (sent != null && listener != null) {
            listener.onPreviewSent(sent);
        }
    }

    public void release() {
        hide();
        if (panel != null && previewLayer != null) {
            panel.removeView(previewLayer);
        }
        if (previewView != null) {
            // Unhooks this presenter from the view so a late tap cannot reach it.
            previewView.setOnClickListener(null);
        }
        panel = null;
        previewLayer = null;
        previewView = null;
        imageLoader = null;
        listener = null;
        selection = null;
    }
}
