/*
 * Holds the views of one reusable sticker list row and fills them from a ShopSticker according to
 * its item type: banner, more, sticker, title, category or edit description. bind first fills the
 * views for the type, then shows the section that matches it and hides the rest, and keeps the
 * item so setState can later update its load status. The sticker section is built lazily on the
 * first sticker row and reused on later binds of the same holder.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AbstractImageLoader;
import unnamed.ImageViewLoadListener2;
import unnamed.StickerImageRequest;

public final class StickerListItemViewHolder {
    /**
     * Row width in pixels, used to limit the category name's width.
     */
    private int availableWidth;
    private final ViewGroup parent;
    private final MyListItemListener eventListener;
    private final AbstractImageLoader imageLoader;
    private StickerItemView stickerSection;
    private View bannerContainer;
    private View descriptionView;
    private View moreView;
    private View loadingView;
    private TextView statusText;
    private View titleContainer;
    private TextView titleText;
    private View categoryContainer;
    private TextView categoryText;
    private TextView categoryCountText;
    private View categoryBadge;
    private DImageView bannerImage;
    private ShopSticker item;

    /**
     * Finds each child view once so that bind does no lookups.
     */
    protected StickerListItemViewHolder(int i, ViewGroup viewgroup, MyListItemListener mylistitemlistener, AbstractImageLoader abstractimageloader) {
        availableWidth = i;
        parent = viewgroup;
        eventListener = mylistitemlistener;
        imageLoader = abstractimageloader;
        descriptionView = viewgroup.findViewById(2131693425);
        bannerContainer = viewgroup.findViewById(2131693426);
        bannerImage = (DImageView)viewgroup.findViewById(2131693427);
        moreView = viewgroup.findViewById(2131693428);
        loadingView = viewgroup.findViewById(2131693429);
        statusText = (TextView)viewgroup.findViewById(2131693430);
        titleContainer = viewgroup.findViewById(2131693431);
        titleText = (TextView)viewgroup.findViewById(2131693432);
        categoryContainer = viewgroup.findViewById(2131693433);
        categoryText = (TextView)viewgroup.findViewById(2131693435);
        categoryCountText = (TextView)viewgroup.findViewById(2131693436);
        categoryBadge = viewgroup.findViewById(2131693438);
    }

    public final void bind(int i, ShopSticker shopsticker, ShopScreen shopscreen) {
        StickerItemType stickeritemtype = shopsticker.type;
        switch (stickeritemtype) {
        default:
            break;

        case BANNER:
            long l = shopsticker.getShopId();
            // A banner with no positive shop id gets no image request and its container is hidden.
            if (l > 0L) {
                ImageViewLoadListener2 imageviewloadlistener2;

                StickerImageRequest stickerimagerequest = StickerImageRequest.bannerRequest(l, shopsticker.getSourceLabel(), shopsticker.getSourceType(), shopsticker.getSourceUrl(), shopscreen.getIndex());
                imageviewloadlistener2 = new ImageViewLoadListener2(bannerImage, stickerimagerequest);
                // A new load listener is built for this view and request on every banner bind.
                imageLoader.loadImage(bannerImage, stickerimagerequest, imageviewloadlistener2);
                bannerContainer.setVisibility(0);
            } else {
                bannerContainer.setVisibility(8);
            }
            break;

        case MORE:
            updateStatusView(shopsticker);
            break;

        case STICKER:
            if (stickerSection == null) {
                // Created only once per holder; later sticker binds reuse it.
                stickerSection = new StickerItemView(parent, eventListener, imageLoader);
            }
            stickerSection.bind(i, shopsticker, shopscreen);
            break;

        case TITLE:
            String s = shopsticker.getAuthor();
            titleText.setText(s);
            break;

        case CATEGORY:
            categoryText.setText(shopsticker.getCategoryName());
            // The count is wrapped in parentheses, e.g. order 12 shows as (12).
            categoryCountText.setText((new StringBuilder("(")).append(shopsticker.getCategoryOrder()).append(")").toString());
            categoryBadge.setVisibility(shopsticker.hasCategoryBadge() ? 0 : 8);
            // Measuring with 0, 0 uses an unspecified size, giving the count text's natural width
            // for the calculation below.
            categoryCountText.measure(0, 0);
            int j = categoryCountText.getMeasuredWidth();
            Resources resources = parent.getResources();
            int k = resources.getDimensionPixelSize(2131362394);
            int i1 = resources.getDimensionPixelSize(2131362393);
            int j1 = resources.getDimensionPixelSize(2131362392);
            // The name gets what is left of the row after the count and fixed spacing, with the
            // first dimension counted twice. Example: width 720, count 40 and dimensions 10, 20
            // and 30 give 720 - 40 - (20 + 20 + 30) = 610 pixels.
            categoryText.setMaxWidth((availableWidth - j) - (i1 + k * 2 + j1));
            break;
        }
        // Visibility is set for every section on each bind so a reused row shows only the section
        // of its current type; 0 shows a view and 8 hides it.
        if (stickeritemtype != null) {
            if (stickerSection != null) {
                StickerItemView stickeritemview = stickerSection;
                int l1;
                if (stickeritemtype == StickerItemType.STICKER) {
                    l1 = 0;
                } else {
                    l1 = 8;
                }
                stickeritemview.setVisibility(l1);
            }
            // Matches the banner case above, hiding the banner whenever the type differs or the
            // shop id is not positive.
            int bannerVisibility;
            if (stickeritemtype == StickerItemType.BANNER && shopsticker.getShopId() > 0L) {
                bannerVisibility = 0;
            } else {
                bannerVisibility = 8;
            }
            bannerContainer.setVisibility(bannerVisibility);
            View view = moreView;
            int visibility;
            View view1;
            View view2;
            View view3;
            int i2;
            if (stickeritemtype == StickerItemType.MORE) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            view.setVisibility(visibility);
            view1 = descriptionView;
            if (stickeritemtype == StickerItemType.EDIT_DESC) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            view1.setVisibility(visibility);
            view2 = titleContainer;
            if (stickeritemtype == StickerItemType.TITLE) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            view2.setVisibility(visibility);
            view3 = categoryContainer;
            if (stickeritemtype != StickerItemType.CATEGORY) {
                i2 = 8;
            } else {
                i2 = 0;
            }
            view3.setVisibility(i2);
        }
        // Kept so that setState can update this item's status later.
        item = shopsticker;
    }

    /**
     * Does nothing until bind has run once.
     */
    public final void setState(LoadState loadstate) {
        if (item != null) {
            item.setStatus(loadstate);
            updateStatusView(item);
        }
    }

    /**
     * Only hides the new badge of the sticker section, if one was built.
     */
    public final void release() {
        if (stickerSection != null) {
            stickerSection.hideNewBadge();
        }
    }

    /**
     * Shows the spinner only while loading and sets the matching status text; statuses other than
     * the three below leave the views as they are.
     */
    private void updateStatusView(ShopSticker shopsticker) {
        switch (shopsticker.getStatus()) {
        case READY:
            loadingView.setVisibility(8);
            statusText.setText(2131169191);
            break;

        case LOADING:
            loadingView.setVisibility(0);
            statusText.setText(2131169193);
            break;

        case FAIL:
            loadingView.setVisibility(8);
            statusText.setText(2131169208);
            break;

        default:
            break;
        }
    }
}
