/*
 * Follows one banner image load for one shortcut item and keeps the banner's click handler in step
 * with it. Clicks are cleared when loading starts, and a BannerClickListener is attached once the
 * image is shown. On failure a fallback drawable is shown and the cleared listener is not
 * restored.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.widget.ImageView;

import jp.quatenex.line.androig.model.AppShortcut;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class BannerImageCallback implements ImageLoadListener {

    final MoreCategoryListActivity activity;
    final ImageView bannerView;
    final AppShortcut item;

    public BannerImageCallback(MoreCategoryListActivity activity, ImageView bannerView, AppShortcut item) {
        this.activity = activity;
        this.bannerView = bannerView;
        this.item = item;
    }
    
    @Override
    public void onLoadStarted(ImageLoadRequest req, ImageLoadResult result) {
        // Until the image arrives, a tap on the banner opens nothing.
        bannerView.setOnClickListener(null);
    }

    @Override
    public void onLoadCompleted(ImageLoadRequest req, ImageLoadResult result, boolean ram) {
        activity.showBanner(bannerView, result);
        bannerView.setOnClickListener(new BannerClickListener(this));
    }

    /**
     * A cancelled load leaves the cleared click listener in place, so the banner stays
     * unclickable.
     */
    @Override
    public void onLoadCancelled(ImageLoadRequest req, ImageLoadResult result) {
    }

    @Override
    public void onLoadFailed(ImageLoadRequest req, ImageLoadResult result, Exception e) {
        // show the fallback banner image
        result.setDrawable(activity.getResources().getDrawable(2130837654));
        activity.showBanner(bannerView, result);
    }
}
