/*
 * Feeds one grid of stickers in one of two modes, chosen by packageId: a list of sticker records
 * for one package, or the history list that arrives through onComplete. Each row is an ImageView
 * whose image is loaded through the owner's drawable factory. Taps and long taps read the owner's
 * preview views; when a preview is present they fill it and place it over the tapped cell, and
 * when it is absent a plain tap sends the sticker through the owner's listener.
 */
package jp.quatenex.line.androig.customview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.common.access.StickerType;

import unnamed.HistoryRequest;
import unnamed.HistoryResult;
import unnamed.StickerImageRequest;
import unnamed.StickerInfo3;
import unnamed.TaskResultListener;

/**
 * Stickers of one package, or the sticker history when packageId is -100, for StickerGridView.
 * A tap shows the sticker in the grid's preview when there is one, otherwise it is sent at once;
 * a long tap always previews.
 */
final class StickerGridAdapter extends BaseAdapter
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        TaskResultListener<HistoryRequest, HistoryResult> {

    /**
     * Sentinel packageId that switches every method to the history list.
     */
    static final long HISTORY = -100L;

    final StickerGridView owner;
    /**
     * Starts at -1, so neither list is in use until the grid assigns a package or HISTORY.
     */
    long packageId = -1L;
    StickerType stickerType = StickerType.NONE;
    List<StickerInfo3> stickers;
    private List<StickerInfo> histories;

    StickerGridAdapter(StickerGridView owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing until data is set and getItem is
        // never called on it.
        List<?> items = packageId == HISTORY ? histories : stickers;
        return items == null ? 0 : items.size();
    }

    @Override
    public StickerInfo getItem(int position) {
        if (packageId == HISTORY) {
            return histories.get(position);
        }
        // Package items are built afresh on every call from the record plus the adapter's
        // packageId and stickerType, so two calls for one position return distinct but
        // equal-valued objects.
        StickerInfo3 sticker = stickers.get(position);
        StickerInfo info = new StickerInfo();
        info.setPackageId(packageId);
        info.setStickerId(sticker.stickerId);
        info.setWidth(sticker.width);
        info.setHeight(sticker.height);
        info.setType(stickerType);
        return info;
    }

    @Override
    public long getItemId(int position) {
        // The sticker id serves as the item id, so the same sticker gets the same id in either
        // mode.
        return getItem(position).getStickerId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view;
        if (convertView instanceof ImageView) {
            view = (ImageView) convertView;
        } else {
            view = new ImageView(parent.getContext());
            // The height is half of three quarters of the screen density; for densityDpi 480 that
            // is 360, and the cell is 180 px tall.
            int size = parent.getResources().getDisplayMetrics().densityDpi * 3 / 4;
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size / 2));
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        loadSticker(view, getItem(position));
        return view;
    }

    void loadSticker(ImageView view, StickerInfo info) {
        // Clears the image first, so a recycled cell does not show its previous sticker while the
        // new one loads, or at all when there is no drawable factory.
        view.setImageDrawable(null);
        if (owner.drawableFactory != null) {
            owner.drawableFactory.load(view, StickerImageRequest.stickerMainRequest(info.getPackageId(), 0L,
                    info.getStickerId(), info.getType()), null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StickerInfo info = getItem(position);
        // Without a preview view, a tap sends the sticker at once.
        if (owner.previewBg == null) {
            if (owner.onClickStickerListener != null) {
                owner.onClickStickerListener.onClickSticker(info);
            }
            return;
        }
        showPreview(view, info);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner.previewBg == null) {
            // Returns false, reporting the long tap as not handled, because there is no preview to
            // show.
            return false;
        }
        showPreview(view, getItem(position));
        return true;
    }

    // The preview sits over the tapped cell, kept inside the grid; it and the bottom action
    // carry the sticker as their tag for StickerPreviewClickListener.
    private void showPreview(View cell, StickerInfo info) {
        owner.previewBg.setVisibility(View.VISIBLE);
        if (owner.previewOverlay != null) {
            owner.previewOverlay.setVisibility(View.VISIBLE);
        }
        owner.previewSticker.setTag(info);
        loadSticker(owner.previewSticker, info);
        if (owner.bottomButtonAction != null) {
            owner.bottomButtonAction.setTag(info);
            owner.bottomButtonAction.setEnabled(true);
        }
        // Places the preview relative to the tapped cell's top-left corner in grid coordinates.
        owner.clampPreviewPosition(cell.getLeft(), cell.getTop());
        if (owner.stickerPreviewListener != null) {
            owner.stickerPreviewListener.onPreviewShown();
            owner.stickerPreviewListener.onStickerSelected(info);
        }
    }

    // History arrives on a worker thread; it is applied on the UI thread if the grid still
    // shows the history.
    @Override
    public void onComplete(HistoryRequest request, final HistoryResult result, Throwable error) {
        // Failed or empty history requests are ignored; the current list stays.
        if (result == null) {
            return;
        }
        owner.post(new Runnable() {
            @Override
            public void run() {
                // Checked on the UI thread, since the grid may have switched to a package while
                // the request ran; the list is also replaced there so getCount and getItem never
                // see it change mid-layout.
                if (packageId == HISTORY) {
                    histories = result.stickers;
                    notifyDataSetChanged();
                }
            }
        });
    }
}
