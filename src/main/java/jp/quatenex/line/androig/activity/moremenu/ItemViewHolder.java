/*
 * Caches one category row's child views. MoreCategoryAdapter fills it when the row is inflated and
 * keeps it as the row's view tag.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.toybox.drawablefactory.DImageView;

final class ItemViewHolder {
    ImageView badgeView;
    LinearLayout bannerLayout;
    DImageView iconView;
    TextView subtitleView;
    TextView titleView;

    ItemViewHolder() {
    }
}
