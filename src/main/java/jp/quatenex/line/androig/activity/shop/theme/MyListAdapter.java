/*
 * Binds rows of the my-list theme cursor to ShopThemeMyListRowViewHolder views. Each bind wraps
 * the row with ProductDetailWrapper.fromCursor and decides whether the row is shown. A shown row
 * is filled with its icon, name, validity text, colors and mode-specific controls; a hidden row is
 * collapsed. hiddenIds follows those decisions, and every bind ends with
 * activity.updateEmptyView().
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import java.util.HashSet;
import java.util.Set;

import unnamed.GiftManager;
import unnamed.ImageType;
import unnamed.ProductDetailWrapper;
import unnamed.ThemeLauncher;
import unnamed.AbstractImageLoader;

public final class MyListAdapter extends CursorAdapter {
    /**
     * Supplies the current mode, the image loader, the row click listener and the empty-view
     * update.
     */
    ShopThemeMyListActivity activity;
    /**
     * Product ids whose rows are currently collapsed. An id is added when its row is hidden and
     * removed when it is shown; the set holds each id only once.
     */
    Set<String> hiddenIds;
    
    public MyListAdapter(ShopThemeMyListActivity shopthememylistactivity) {
        // Starts with no cursor, so no rows appear until a cursor is given through the
        // CursorAdapter API.
        super(shopthememylistactivity, null);
        activity = shopthememylistactivity;
        hiddenIds = new HashSet<String>();
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ProductDetailWrapper productdetailwrapper = ProductDetailWrapper.fromCursor(cursor);
        // newView always returns a ShopThemeMyListRowViewHolder, so this cast holds for views this
        // adapter created.
        ShopThemeMyListRowViewHolder shopthememylistrowviewholder = (ShopThemeMyListRowViewHolder)view;
        // Outside view mode, rows that are installed, not downloaded or still downloading are hidden
        if(activity.mode == MyListMode.VIEW || !ThemeLauncher.isInstalled(productdetailwrapper.getProductId()) && productdetailwrapper.isDownloadedFlag() && !ThemeLauncher.getInstance().isDownloading(productdetailwrapper.getProductId())) {
            // 0 is View.VISIBLE. The view may be recycled from a collapsed row, so it has to be
            // made visible again.
            shopthememylistrowviewholder.rootView.setVisibility(0);
            AbstractImageLoader abstractimageloader = activity.imageLoader;
            MyListMode mylistmode = activity.mode;
            ShopThemeMyListActivity shopthememylistactivity = activity;
            shopthememylistrowviewholder.setOnClickListener(activity);
            // If the holder already carries a task for this same product, that task is reattached
            // with its autoStart flag. Otherwise the view last showed another product, so its old
            // icon and progress width are cleared.
            if(shopthememylistrowviewholder.task != null && shopthememylistrowviewholder.task.productId.equals(productdetailwrapper.getProductId())) {
                GiftManager.getInstance().getCache().attachTask(shopthememylistrowviewholder.task, shopthememylistrowviewholder.autoStart);
            } else {
                shopthememylistrowviewholder.iconView.setImageDrawable(null);
                ViewGroup.LayoutParams layoutparams = shopthememylistrowviewholder.progressBar.getLayoutParams();
                layoutparams.width = 0;
                shopthememylistrowviewholder.progressBar.setLayoutParams(layoutparams);
            }
            shopthememylistrowviewholder.product = productdetailwrapper;
            shopthememylistrowviewholder.host = shopthememylistactivity;
            // Only the first MY_LIST_ICON image is loaded. With none, the icon keeps what it had,
            // which is empty only when it was cleared above.
            if(productdetailwrapper.getImagesFor(ImageType.MY_LIST_ICON).size() > 0) {
                String s = productdetailwrapper.getImagesFor(ImageType.MY_LIST_ICON).get(0);
                abstractimageloader.load(shopthememylistrowviewholder.iconView, s, null);
            }
            // EDIT hides the check and badge, shows the edit control and disables the row. Any
            // other mode resets the holder, shows the check and badge, and enables the row.
            switch(mylistmode) {
                case EDIT:
                    shopthememylistrowviewholder.checkView.setVisibility(8);
                    shopthememylistrowviewholder.badgeView.setVisibility(8);
                    shopthememylistrowviewholder.editView.setVisibility(0);
                    shopthememylistrowviewholder.setEnabled(false);
                    break;
                default:
                    shopthememylistrowviewholder.reset();
                    shopthememylistrowviewholder.checkView.setVisibility(0);
                    shopthememylistrowviewholder.editView.setVisibility(8);
                    shopthememylistrowviewholder.setEnabled(true);
                    shopthememylistrowviewholder.badgeView.setVisibility(0);
                    break;
            }
            shopthememylistrowviewholder.nameView.setText(productdetailwrapper.getName());
            boolean flag = productdetailwrapper.isPurchasable();
            String s1 = productdetailwrapper.getLatestVersionString();
            String s2 = productdetailwrapper.getValidUntilText(shopthememylistrowviewholder.getContext());
            // Example: a theme that is neither purchasable nor installed shows
            // "<valid-until>/<latest version>"; every other theme shows only the valid-until text.
            if(!flag && !ThemeLauncher.isInstalled(productdetailwrapper.getProductId())) {
                shopthememylistrowviewholder.priceView.setText((new StringBuilder()).append(s2).append("/").append(s1).toString());
            } else {
                shopthememylistrowviewholder.priceView.setText(s2);
            }
            // All five colors are read on every bind. The purchasable case uses the last three;
            // the other case uses the first two and clears the filter.
            int i = shopthememylistrowviewholder.getContext().getResources().getColor(0x7f0e01e6);
            int j = shopthememylistrowviewholder.getContext().getResources().getColor(0x7f0e01e7);
            int k = shopthememylistrowviewholder.getContext().getResources().getColor(0x7f0e01e4);
            int l = shopthememylistrowviewholder.getContext().getResources().getColor(0x7f0e01e5);
            int i1 = shopthememylistrowviewholder.getContext().getResources().getColor(0x7f0e01e3);
            if(flag) {
                shopthememylistrowviewholder.nameView.setTextColor(k);
                shopthememylistrowviewholder.priceView.setTextColor(l);
                shopthememylistrowviewholder.iconView.setColorFilter(i1, android.graphics.PorterDuff.Mode.SRC_ATOP);
                // 4 is View.INVISIBLE, which keeps the check's space in the row.
                shopthememylistrowviewholder.checkView.setVisibility(4);
            } else {
                shopthememylistrowviewholder.nameView.setTextColor(i);
                shopthememylistrowviewholder.priceView.setTextColor(j);
                // Color 0 with SRC_ATOP removes any tint left from a purchasable product this view
                // showed before.
                shopthememylistrowviewholder.iconView.setColorFilter(0, android.graphics.PorterDuff.Mode.SRC_ATOP);
                // In EDIT mode the check stays hidden as the switch above set it.
                if(mylistmode == MyListMode.VIEW) {
                    shopthememylistrowviewholder.checkView.setVisibility(0);
                }
            }
            hiddenIds.remove(productdetailwrapper.getProductId());
        } else {
            // 8 is View.GONE, so the row takes no space.
            shopthememylistrowviewholder.rootView.setVisibility(8);
            hiddenIds.add(productdetailwrapper.getProductId());
        }
        // Runs for shown and collapsed rows alike.
        activity.updateEmptyView();
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewgroup) {
        return new ShopThemeMyListRowViewHolder(context);
    }
}
