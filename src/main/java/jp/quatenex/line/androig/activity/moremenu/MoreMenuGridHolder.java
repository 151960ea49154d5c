/*
 * Shows a MoreTabRecommendSection as a section around a horizontal RecyclerView whose
 * MoreMenuGridAdapter holds the section's items. bind hides the section and disables its
 * ImpressionTarget when it is empty; otherwise it shows the section and replaces the adapter
 * contents. onAttached empties the adapter again.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.MoreTabRecommendSection;

import unnamed.AbstractImageLoader;
import unnamed.Countable;
import unnamed.ImpressionTarget;
import unnamed.ItemViewHolder;

final class MoreMenuGridHolder extends ItemViewHolder {
    private final View containerView;

    private final RecyclerView recyclerView;

    private final MoreMenuGridAdapter adapter;

    /**
     * Created from the row and its inner list; enabled only while the section has items.
     */
    private final ImpressionTarget sectionController;

    @Override
    public final void bind(Countable countable) {
        MoreTabRecommendSection item = (MoreTabRecommendSection) countable;
        if (item.isEmpty()) {
            containerView.setVisibility(View.GONE);
            sectionController.setEnabled(false);
        } else {
            containerView.setVisibility(View.VISIBLE);
            sectionController.setEnabled(true);

            // The adapter is cleared before adding, so a reused holder never shows the previous
            // section's items; notifyDataSetChanged then redraws the whole inner list.
            adapter.clearItems();
            adapter.addItems(item.getItems());
            adapter.notifyDataSetChanged();

            // When the section reports expanded, any scroll in progress is stopped before
            // item.refresh is called.
            if (item.isExpanded()) {
                recyclerView.stopScroll();
                item.refresh();
            }
        }
    }

    MoreMenuGridHolder(Context context, View itemView, AbstractImageLoader imageLoader) {
        super(itemView);

        containerView = itemView.findViewById(R.id.more_section);

        // The list and the title are looked up inside containerView, not itemView, and used
        // without null checks.
        recyclerView = (RecyclerView) containerView.findViewById(R.id.more_layout_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MoreMenuGridAdapter(context, imageLoader);
        recyclerView.setAdapter(adapter);

        sectionController = ImpressionTarget.create(itemView, recyclerView);

        ThemeManager.getInstance().applyItem(containerView, ThemeElement.MOREMENU_ITEM_LOWER, R.id.theme_tag_id_moremenu_item);
        ThemeManager.getInstance().applyItem(containerView.findViewById(R.id.more_list_item_title), ThemeElement.MOREMENU_TOPBANNER_ITEM, R.id.theme_tag_id_moremenu_topbanner_divider);
    }

    @Override
    public final void onAttached() {
        this.adapter.clearItems();
        this.adapter.notifyDataSetChanged();
    }
}
