/*
 * Row holder for one MoreTabItem in the horizontal list. bind sets the title, starts the icon load
 * from item.getEvent with a default placeholder, installs a click listener and tags the row with
 * its impression data. onAttached cancels the icon load and removes the listener.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.MoreTabItem;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AbstractImageLoader;
import unnamed.Countable;
import unnamed.ImpressionItem;
import unnamed.ItemViewHolder;
import unnamed.PlaceholderImage;

final class MoreMenuImageItemHolder extends ItemViewHolder {
    private final AbstractImageLoader imageLoader;
    private final TextView titleView;

    private final DImageView iconView;

    MoreMenuImageItemHolder(View itemView, AbstractImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.titleView = (TextView) itemView.findViewById(R.id.more_list_item_title);
        this.iconView = (DImageView) itemView.findViewById(R.id.more_list_item_icon);
        // Automatic cancel on recycle is off; onAttached cancels the request explicitly instead.
        iconView.setEnableCancelRequestOnRecycleView(false);
        ThemeManager.getInstance().applyItem(titleView, ThemeElement.MOREMENU_TOPBANNER_ITEM, R.id.theme_tag_id_moremenu_topbanner_text);
    }

    @Override
    public final void bind(Countable countable) {
        MoreTabItem item = (MoreTabItem) countable;
        CharSequence title = item.getTitle();
        titleView.setText(title);
        imageLoader.loadImage(iconView, item.getEvent(), new PlaceholderImage(R.drawable.more_horizontal_default));

        itemView.setOnClickListener(new MoreMenuImageItemClickListener(this, item));
        // The tag is an array of one tracking item, replaced on each bind; there is no null check,
        // so a null from getTrackingData is stored inside the array.
        itemView.setTag(R.id.impression_item_tag_key, new ImpressionItem[] { item.getTrackingData() });
    }

    @Override
    public final void onAttached() {
        AbstractImageLoader.cancelLoad(this.iconView);
        itemView.setOnClickListener(null);
    }
}
