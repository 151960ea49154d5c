/*
 * Row holder for one MoreTabRecommendItem in the recommend grid. bind sets the title from getName
 * and the subtitle from getDescription, loads the icon from getTracker with a default placeholder,
 * installs a click listener and tags the row with getGaLog for impressions. onAttached cancels the
 * icon load and removes the listener.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.MoreTabRecommendItem;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AbstractImageLoader;
import unnamed.Countable;
import unnamed.ImpressionItem;
import unnamed.ItemViewHolder;
import unnamed.PlaceholderImage;

final class MoreMenuTextImageItemHolder extends ItemViewHolder {
    private final AbstractImageLoader imageLoader;
    private final TextView titleView;

    private final TextView subtitleView;

    private final DImageView iconView;

    MoreMenuTextImageItemHolder(View itemView, AbstractImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.titleView = (TextView) itemView.findViewById(R.id.more_list_item_text_title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.more_list_item_text_subtitle);
        // All three views are used without null checks, so the layout must contain each id.
        this.iconView = (DImageView) itemView.findViewById(R.id.more_list_item_icon);
        // Automatic cancel on recycle is off; onAttached cancels the request explicitly.
        this.iconView.setEnableCancelRequestOnRecycleView(false);

        ThemeManager.getInstance().applyItem(titleView, ThemeElement.MOREMENU_TOPBANNER_ITEM, R.id.theme_tag_id_moremenu_topbanner_divider);
        ThemeManager.getInstance().applyItem(subtitleView, ThemeElement.MOREMENU_TOPBANNER_ITEM, R.id.theme_tag_id_moremenu_topbanner_text);
    }

    @Override
    public final void bind(Countable countable) {
        MoreTabRecommendItem item = (MoreTabRecommendItem) countable;
        CharSequence title = item.getName();
        titleView.setText(title);
        subtitleView.setText(item.getDescription());
        imageLoader.loadImage(iconView, item.getTracker(), new PlaceholderImage(R.drawable.more_horizontal_default));

        itemView.setOnClickListener(new MoreMenuTextImageItemClickListener(this, item));
        // The impression tag is replaced on every bind and holds exactly one element.
        itemView.setTag(R.id.impression_item_tag_key, new ImpressionItem[] { item.getGaLog() });
    }

    @Override
    public final void onAttached() {
        // After this, clicks on the row do nothing until the next bind sets a new listener.
        AbstractImageLoader.cancelLoad(iconView);
        itemView.setOnClickListener(null);
    }
}
