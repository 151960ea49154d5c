/*
 * Turns a list of suggestions into pager pages built in code. setItems keeps only sticker and
 * sticon selections, adds one settings marker after them and tells the pager to rebuild. The page
 * count and each page's slice come from GridLayoutConfig, which is read again on every call.
 * instantiateItem builds each page as a vertical stack of horizontal rows and gives every cell a
 * Cell listener. Each Cell passes taps to the callback. After release, taps do nothing and sticker
 * images are not loaded.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.model.SticonCode;

/**
 * Pages of suggested stickers and sticons, laid out in the rows and columns of the current
 * GridLayoutConfig, with a settings cell after the last suggestion. A tap on a sticker asks for
 * its preview, a tap on a sticon picks it, and the settings cell opens the settings.
 */
public final class StickerPagerAdapter extends PagerAdapter {
    /**
     * After setItems this holds the kept selections and then the settings marker last. Any element
     * that is not a SuggestSelection is treated as the settings cell.
     */
    private final List<Object> cells = new ArrayList<Object>();
    private AbstractImageLoader imageLoader;
    private SuggestItemCallback callback;

    public StickerPagerAdapter(AbstractImageLoader imageLoader, SuggestItemCallback callback) {
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    /**
     * The settings marker is added even when no item is kept, so an empty list still gives one
     * page. For example, 5 stickers make 6 cells.
     */
    public void setItems(List<SuggestSelection> items) {
        cells.clear();
        for (SuggestSelection item : items) {
            if (item.itemType == ItemType.STICKER || item.itemType == ItemType.STICON) {
                cells.add(item);
            }
        }
        cells.add(SuggestActionIds.SETTINGS);
        notifyDataSetChanged();
    }

    /**
     * Each dimension and their product are clamped to at least 1, so getPageCount never divides by
     * zero. For example, 0 columns and 3 rows give 3 cells per page.
     */
    private static int perPage() {
        final GridLayoutConfig config = GridLayoutConfig.getInstance();
        return Math.max(1, Math.max(1, config.columnCount) * Math.max(1, config.rowCount));
    }

    /**
     * Ceiling division: 6 cells at 4 per page give (6 + 3) / 4 = 2 pages. Before setItems the list
     * is empty, so there are 0 pages.
     */
    public int getPageCount() {
        return (cells.size() + perPage() - 1) / perPage();
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // pages already shown pick up the new items.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int page) {
        final Context context = container.getContext();
        final GridLayoutConfig config = GridLayoutConfig.getInstance();
        final int columns = Math.max(1, config.columnCount);
        final int perPage = perPage();
        final LinearLayout pageView = new LinearLayout(context);
        pageView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        // This page's slice of cells. With 4 per page, page 1 covers cells 4 to 7, cut short at
        // the end of the list, so the last page may be partial.
        final int first = page * perPage;
        final int last = Math.min(cells.size(), first + perPage);
        for (int i = first; i < last; i++) {
            final int column = (i - first) % columns;
            // The first cell of a page always has column 0, so a row exists before any cell is
            // added to it.
            if (column == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The row gap goes only between rows, never above the first one. Likewise, the
                // column gap is added only to the left of cells after the first.
                if (i > first) {
                    rowParams.topMargin = config.rowGap;
                }
                pageView.addView(row, rowParams);
            }
            final View cellView = createCellView(context, cells.get(i));
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(config.itemWidth, config.itemHeight);
            if (column > 0) {
                params.leftMargin = config.columnGap;
            }
            row.addView(cellView, params);
            // Cell gets the column inside its row, not the cell's index in the list.
            cellView.setOnClickListener(new Cell(cells.get(i), cellView, column));
        }
        container.addView(pageView);
        return pageView;
    }

    private View createCellView(Context context, Object data) {
        if (data instanceof SuggestSelection) {
            final SuggestSelection selection = (SuggestSelection)data;
            final ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A sticker image loads only while an image loader is set. A sticker that is not
            // downloaded is drawn at half opacity. The sticon branch is taken whenever this one is
            // not, including for a STICKER whose stickerInfo is null.
            if (selection.itemType == ItemType.STICKER && selection.stickerInfo != null) {
                final StickerInfo info = selection.stickerInfo;
                if (imageLoader != null) {
                    imageLoader.load(imageView, StickerImageRequest.stickerMainRequest(info.getPackageId(), 0L,
                            info.getStickerId(), info.getType()), null);
                }
                if (!selection.downloaded) {
                    imageView.setAlpha(0.5f);
                }
            } else if (selection.sticon != null) {
                final SticonCode sticon = selection.sticon;
                final int resId = StickerCache2.getInstance().getDrawableResId(sticon.packageVersion, sticon.packageId, sticon.sticonCode);
                // A sticon with no drawable (id 0 or less) stays blank but still gets its content
                // description.
                if (resId > 0) {
                    imageView.setImageResource(resId);
                }
                imageView.setContentDescription(sticon.toDescription());
            }
            return imageView;
        }
        // Any data that is not a SuggestSelection becomes a centred text cell showing a gear
        // symbol.
        final TextView settingsView = new TextView(context);
        settingsView.setGravity(Gravity.CENTER);
        settingsView.setText("\u2699");
        return settingsView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    /**
     * This does not notify the pager. Views already built keep their listeners, but their taps now
     * return early because the callback is null.
     */
    public void release() {
        cells.clear();
        imageLoader = null;
        callback = null;
    }

    /** One cell on a page: its data, its view and its column, where the preview is centred. */
    private final class Cell implements SuggestItem, View.OnClickListener {
        private final Object data;
        private final View itemView;
        private final int position;

        Cell(Object data, View itemView, int position) {
            this.data = data;
            this.itemView = itemView;
            this.position = position;
        }

        @Override
        public Object getData() {
            return data;
        }

        @Override
        public View getItemView() {
            return itemView;
        }

        @Override
        public int getPosition() {
            return position;
        }

        @Override
        public void onClick(View view) {
            // The callback is read once, so taps after release are ignored.
            final SuggestItemCallback target = callback;
            if (target == null) {
                return;
            }
            // A non-selection is the settings cell, a sticker asks for a preview, and anything
            // else (a sticon) is selected directly.
            if (!(data instanceof SuggestSelection)) {
                target.onSettingsClicked(this);
            } else if (((SuggestSelection)data).itemType == ItemType.STICKER) {
                target.onStickerPreviewClicked(this);
            } else {
                target.onStickerSelected(this);
            }
        }
    }
}
