/*
 * Shows a MenuHeader as a titled section around a horizontal RecyclerView of
 * MoreMenuImageItemHolder rows. bind hides the section and disables its ImpressionTarget when the
 * header is empty; otherwise it shows the title from a string resource and refills the adapter
 * from item.createItems. onAttached empties the adapter.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.MenuHeader;

import unnamed.AbstractImageLoader;
import unnamed.ImpressionTarget;
import unnamed.ItemViewHolder;
import unnamed.Countable;

final class MoreMenuListHolder extends ItemViewHolder {
    private final View containerView;

    private final TextView titleView;

    private final RecyclerView recyclerView;

    private final MoreMenuHorizontalAdapter adapter;

    /**
     * Impression tracking for the row and its inner list, enabled only while the section is
     * visible.
     */
    private final ImpressionTarget sectionController;

    @Override
    public final void bind(Countable countable) {
        MenuHeader item = (MenuHeader) countable;
        if (item.isEmpty()) {
            this.containerView.setVisibility(View.GONE);
            this.sectionController.setEnabled(false);
        } else {
            this.containerView.setVisibility(View.VISIBLE);
            this.sectionController.setEnabled(true);

            this.titleView.setText(item.getTitleRes());

            // Clearing first means a reused holder never mixes in items from the header it showed
            // before.
            this.adapter.clearItems();
            this.adapter.addItems(item.createItems());
            this.adapter.notifyDataSetChanged();

            // isMenuLoaded acts as a one-shot flag: the first bind after it is set stops any
            // scroll, then clearMenuLoaded resets it so later binds leave the scroll alone.
            if (item.isMenuLoaded()) {
                this.recyclerView.stopScroll();
                item.clearMenuLoaded();
            }
        }
    }

    MoreMenuListHolder(Context context, View itemView, AbstractImageLoader imageLoader) {
        super(itemView);

        this.containerView = itemView.findViewById(R.id.more_section);

        // The title and the list are looked up inside containerView and used without null checks.
        this.titleView = (TextView) containerView.findViewById(R.id.more_list_item_title);

        this.recyclerView = (RecyclerView) containerView.findViewById(R.id.more_layout_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.adapter = new MoreMenuHorizontalAdapter(context, imageLoader);
        this.recyclerView.setAdapter(this.adapter);

        this.sectionController = ImpressionTarget.create(itemView, this.recyclerView);

        ThemeManager.getInstance().applyItem(containerView, ThemeElement.MOREMENU_ITEM_LOWER, R.id.theme_tag_id_moremenu_item);
        ThemeManager.getInstance().applyItem(titleView, ThemeElement.MOREMENU_TOPBANNER_ITEM, R.id.theme_tag_id_moremenu_topbanner_divider);
    }

    @Override
    public final void onAttached() {
        this.adapter.clearItems();
        this.adapter.notifyDataSetChanged();
    }
}
