/*
 * Caches the views of one shop list row so ShopListAdapter can rebind a row without repeating
 * findViewById lookups. It also carries the image loader used for the row's thumbnail. Every field
 * is set once in the constructor and is package-visible for the adapter.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AbstractImageLoader;

public final class ShopItemViewHolder
{
    final DImageView thumbnail;

    final TextView nameText;

    final View headerView;

    final View badgeView;

    final TextView subtitleText;

    final TextView descriptionText;

    final TextView dateText;

    /**
     * Kept per row so getView can load the thumbnail through the holder.
     */
    final AbstractImageLoader imageLoader;

    final View newBadgeView;

    final View dividerView;

    /**
     * v must be an inflated shop list item row; findViewById returns null for any id missing from
     * it, which leaves that field null.
     */
    public ShopItemViewHolder(View v, AbstractImageLoader imageLoader)
    {
        this.imageLoader = imageLoader;
        // **********************************
        // Thumbnail Image
        // **********************************
        this.thumbnail = (DImageView) v.findViewById(R.id.shopThumbnail);

        // **********************************
        // Label
        // **********************************
        this.nameText = (TextView) v.findViewById(R.id.shopNameText);
        this.headerView = v.findViewById(R.id.shopHeaderView);
        this.badgeView = v.findViewById(R.id.shopBadgeImageView);
        this.subtitleText = (TextView) v.findViewById(R.id.shopSubtitleText);
        this.dividerView = v.findViewById(R.id.shopDividerView);
        this.descriptionText = (TextView) v.findViewById(R.id.shopDescriptionText);
        this.dateText = (TextView) v.findViewById(R.id.shopDateText);
        // **********************************
        // NEW badge
        // **********************************
        this.newBadgeView = v.findViewById(R.id.shopNewBadgeImageView);

    }

}
