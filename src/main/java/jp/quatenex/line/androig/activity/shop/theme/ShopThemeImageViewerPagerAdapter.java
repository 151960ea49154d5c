/*
 * Supplies the image viewer's ViewPager with ShopThemeImagePage views, one per image index that
 * the activity reports. A page is created on first use, cached by position in a SparseArray and
 * reused afterwards. loadImage runs again every time a position is instantiated. destroyItem
 * cancels pending loads and detaches the view but keeps the page cached. getCurrentPage looks up
 * the page at the activity's currentPosition.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.support.v4.view.StoppableViewPager;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;

import unnamed.KeyboardListener;
import unnamed.ZoomablePage;

/**
* Pager의 Adapter
*/
public final class ShopThemeImageViewerPagerAdapter extends PagerAdapter implements KeyboardListener {
    ShopThemeImageViewerActivity activity;
    SparseArray<ShopThemeImagePage> pages;

    public ShopThemeImageViewerPagerAdapter(ShopThemeImageViewerActivity activity) {
        this.activity = activity;
        // The image count is only the initial capacity; the SparseArray grows if needed.
        this.pages = new SparseArray<ShopThemeImagePage>(activity.getImageCount());
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        StoppableViewPager viewPager = (StoppableViewPager) container;
        ShopThemeImagePage page = this.pages.get(position);
        if (page == null) {
            page = new ShopThemeImagePage(this.activity, position);
            this.putPage(position, (ZoomablePage) page);
        }
        // The call is not forced, so the page's own cache checks decide whether the original is
        // downloaded.
        page.loadImage(position, this.activity.getThumbnailUrl(position), this.activity.getOriginalUrl(position), false);
        viewPager.addView(page.pageView);
        return page;
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        ShopThemeImagePage page = (ShopThemeImagePage) object;
        // Both loads are cancelled before removal, so no pending load keeps writing into this
        // page's views once the page leaves the pager.
        page.activity.imageLoader.cancel(page.thumbnailView);
        page.activity.imageLoader.cancel(page.zoomImageView);
        ((StoppableViewPager) container).removeView(page.pageView);
    }

    @Override
    public final int getCount() {
        return this.activity.getImageCount();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Each page owns exactly one root view, so a reference comparison is enough.
        return view == ((ShopThemeImagePage) object).pageView;
    }

    @Override
    public final void putPage(int position, ZoomablePage page) {
        this.pages.put(position, (ShopThemeImagePage) page);
    }

    @Override
    public final Object getItem(int key) {
        return null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final ZoomablePage getCurrentPage() {
        return this.pages.get(this.activity.currentPosition);
    }

    @Override
    public final int getItemPosition(Object object) {
        // This returns the page's stored index rather than POSITION_UNCHANGED or POSITION_NONE, so
        // the pager treats the page as sitting at that index.
        return ((ShopThemeImagePage) object).position;
    }
}
