package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.util.DeviceUtil;

/**
 * A lazily created singleton of grid sizes in pixels. initDimensions and updateLayout change the
 * fields under the instance lock.
 */
public final class GridLayoutConfig implements LayoutChangeListener {
    private static volatile GridLayoutConfig instance;
    public boolean enabled;
    public int pageCount;
    public int totalHeight;
    public int currentHeight;
    public int currentMaxHeight;
    public int itemWidth;
    public int itemHeight;
    public int columnGap;
    public int rowGap;
    public int columnCount;
    public int totalRows;
    public int itemsPerPage;
    public int gridWidth;
    public int iconSize;
    public int iconPadding;
    public int labelHeight;
    public int paddingStart;
    public int paddingEnd;
    public int paddingTop;
    public int paddingBottom;
    public int smallPadding;
    public int largeWidth;
    public int largeHeight;
    public int largeGap;
    public int largePadding;
    public int mediumWidth;
    public int mediumHeight;
    public int mediumGap;
    public int mediumPadding;
    public int headerHeight;
    public int headerGap;
    public int footerHeight;
    public int sectionGap;
    public int sectionPadding;
    public int topBarHeight;
    public int topBarGap;
    public int topBarPadding;
    public int bottomBarHeight;
    public int rowCount;
    private boolean visible;
    private boolean animating;
    private int tabletState;
    private int collapsedHeight;
    private int maxHeight;

    /**
     * Sizes load only when the notifier is available; otherwise they stay zero until
     * setVisible(true) or a layout change. The instance registers itself with the notifier.
     */
    private GridLayoutConfig(Context context) {
        this.enabled = true;
        this.visible = true;
        this.animating = true;
        this.tabletState = -1;
        this.rowCount = 2;
        if (LayoutChangeNotifier.getInstance().isAvailable()) {
            this.initDimensions(context);
        }

        LayoutChangeNotifier.getInstance().addListener(this);
    }

    /**
     * Created on first use with the application context.
     */
    public static GridLayoutConfig getInstance() {
        if (instance == null) {
            synchronized(GridLayoutConfig.class) {
                if (instance == null) {
                    instance = new GridLayoutConfig(AppHolder.getApplication());
                }
            }
        }

        return instance;
    }

    /**
     * True at every nonzero multiple of a full page. For example, with 4 columns and 2 rows this
     * is 8 and 16, never 0. It returns false when disabled or before columns are known.
     */
    public final boolean isPageBoundary(int index) {
        if (this.enabled) {
            int slotsPerPage = this.columnCount * this.rowCount;
            if (index > 0 && slotsPerPage > 0 && index % slotsPerPage == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * tabletState caches the answer: -1 unknown, 0 no, 1 yes. The device check runs at most once.
     */
    public final boolean isTabletLayout() {
        if (this.tabletState > 0) {
            return true;
        } else if (this.tabletState == 0) {
            return false;
        } else {
            this.tabletState = DeviceUtil.isLimitedDevice() ? 0 : 1;
            return this.tabletState > 0;
        }
    }

    private void initDimensions(Context context) {
        synchronized(this) {
            Resources resources = context.getResources();
            // Uses the shorter screen side so the column count does not change with orientation.
            this.gridWidth = Math.min(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight());
            this.itemWidth = resources.getDimensionPixelSize(2131361903);
            this.itemHeight = resources.getDimensionPixelSize(2131361888);
            this.columnGap = resources.getDimensionPixelSize(2131361889);
            this.rowGap = resources.getDimensionPixelSize(2131361902);
            this.iconSize = resources.getDimensionPixelSize(2131361895);
            this.iconPadding = resources.getDimensionPixelSize(2131361896);
            this.labelHeight = resources.getDimensionPixelSize(2131361897);
            this.smallPadding = resources.getDimensionPixelSize(2131361894);
            this.largeWidth = resources.getDimensionPixelSize(2131361899);
            this.largeHeight = resources.getDimensionPixelSize(2131361900);
            this.largeGap = resources.getDimensionPixelSize(2131361901);
            this.largePadding = resources.getDimensionPixelSize(2131361898);
            this.mediumWidth = resources.getDimensionPixelSize(2131361891);
            this.mediumHeight = resources.getDimensionPixelSize(2131361892);
            this.mediumGap = resources.getDimensionPixelSize(2131361893);
            this.mediumPadding = resources.getDimensionPixelSize(2131361890);
            // Paddings and columnGap are reread from resources before the adjustments below, so
            // repeated calls do not accumulate.
            this.paddingStart = resources.getDimensionPixelSize(2131361910);
            this.paddingEnd = resources.getDimensionPixelSize(2131361911);
            this.paddingTop = resources.getDimensionPixelSize(2131361912);
            this.paddingBottom = resources.getDimensionPixelSize(2131361909);
            // Fits as many items as possible with one gap between neighbours. For example, width
            // 720, item 150, gap 10 and paddings 20+20 give (720+10-40)/160 = 4.
            this.columnCount = (this.gridWidth + this.columnGap - this.paddingStart - this.paddingEnd) / (this.itemWidth + this.columnGap);
            int itemT = this.columnCount * this.itemWidth + (this.columnCount - 1) * this.columnGap + this.paddingStart + this.paddingEnd;
            int gap = this.gridWidth - itemT;
            // The leftover space is shared equally by columnCount+1 slots: each column gap and
            // both edges. With a width of 723, itemT is 670 and the leftover is 53, so each share
            // is 10.
            gap /= this.columnCount + 1;
            // The remainder is split between the edges, and an odd pixel goes to the start. In the
            // 723 example the remainder is 3, so the start gets 12 extra and the end 11.
            int remaining = this.gridWidth - itemT - gap * (this.columnCount + 1);
            int extra = remaining >> 1;
            boolean odd = (remaining & 1) != 0;
            int startGap = gap + extra;
            if (odd) {
                ++startGap;
            }

            this.paddingStart += startGap;
            this.paddingEnd += gap + extra;
            this.columnGap += gap;
            this.headerHeight = resources.getDimensionPixelSize(2131361906);
            this.headerGap = resources.getDimensionPixelSize(2131361907);
            this.footerHeight = resources.getDimensionPixelSize(2131361908);
            this.sectionGap = resources.getDimensionPixelSize(2131361904);
            this.sectionPadding = resources.getDimensionPixelSize(2131361905);
            this.topBarHeight = resources.getDimensionPixelSize(2131361916);
            this.topBarGap = resources.getDimensionPixelSize(2131361917);
            this.topBarPadding = resources.getDimensionPixelSize(2131361918);
            this.bottomBarHeight = resources.getDimensionPixelSize(2131361915);
            this.collapsedHeight = resources.getDimensionPixelSize(2131361914);
            // Each reload also resets the current height and max height to their resource values.
            this.currentHeight = this.collapsedHeight;
            this.maxHeight = resources.getDimensionPixelSize(2131361913);
            this.currentMaxHeight = this.maxHeight;
        }

    }

    final void setAnimating(boolean flag) {
        this.animating = flag;
    }

    final boolean shouldAnimate() {
        // Animation needs the notifier to be available and must not be turned off by setAnimating.
        return LayoutChangeNotifier.getInstance().isAvailable() && this.animating;
    }

    final boolean isVisible() {
        return this.visible;
    }

    final void setVisible(boolean flag) {
        this.visible = flag;
        // Showing the grid reloads all sizes, which also resets the current heights.
        if (flag && LayoutChangeNotifier.getInstance().isAvailable()) {
            this.initDimensions(AppHolder.getApplication());
        }

    }

    @Override
    public final void onLayoutChanged() {
        this.setVisible(true);
    }

    /**
     * Tries 2 rows, then 1, until the content fits the view height. If even one row does not fit,
     * rowCount and totalHeight become 0. The view needs a laid-out height for this to work.
     */
    final void updateLayout(View grid, int itemCount) {
        if (grid != null && LayoutChangeNotifier.getInstance().isAvailable()) {
            synchronized(this) {
                int maxHeight = grid.getHeight();
                this.rowCount = 2;
                this.computeLayout(itemCount);

                while(this.rowCount > 1 && this.totalHeight > maxHeight) {
                    --this.rowCount;
                    this.computeLayout(itemCount);
                }

                if (this.totalHeight > maxHeight) {
                    this.rowCount = 0;
                    this.totalHeight = 0;
                }

                // A view shorter than the resource max pins both current height and max to the
                // view height. Otherwise both return to the resource values.
                if (maxHeight < this.maxHeight) {
                    this.currentMaxHeight = maxHeight;
                    this.currentHeight = maxHeight;
                } else {
                    this.currentHeight = this.collapsedHeight;
                    this.currentMaxHeight = this.maxHeight;
                }

            }
        }
    }

    /**
     * Counts one extra slot, but not when itemCount already fills whole pages. With 4×2: 7 items
     * give 8 slots and 1 page, 8 items still 1 page, and 9 items give 10 slots, 3 rows and 2
     * pages.
     */
    private void computeLayout(int itemCount) {
        if (this.isPageBoundary(itemCount)) {
            --itemCount;
        }

        ++itemCount;
        // Zero counts become 1 so the divisions work before sizes are loaded.
        int clampCount = this.columnCount > 0 ? this.columnCount : 1;
        int rCount = this.rowCount > 0 ? this.rowCount : 1;
        this.totalRows = (itemCount + clampCount - 1) / clampCount;
        this.pageCount = (this.totalRows + rCount - 1) / rCount;
        int rowCount = this.totalRows > rCount ? rCount : this.totalRows;
        this.itemsPerPage = clampCount * rowCount;
        // Covers one page's rows, and adds the header only when there is more than one page. For
        // example, 10+20+2×100+8+10 = 248.
        this.totalHeight = this.paddingTop + (this.pageCount > 1 ? this.headerHeight : 0) + this.itemHeight * rowCount + (rowCount - 1) * this.rowGap + this.paddingBottom;
    }
}
