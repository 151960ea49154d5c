/*
 * Row holder for MoreTabTopMenuItem that sets two badges and then lets MoreMenuItemHolder2 bind
 * the shared title, icon, detail and click parts.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.model.MenuItem2;
import jp.quatenex.line.androig.model.MoreTabTopMenuItem;

import unnamed.AbstractImageLoader;

final class MoreMenuExtendedItemHolder extends MoreMenuItemHolder2 {
    private final View firstBadgeView;
    private final View secondBadgeView;

    public MoreMenuExtendedItemHolder(View itemView, AbstractImageLoader imageLoader) {
        super(itemView, imageLoader);
        // Neither badge lookup is null-checked, so the row layout must contain both ids.
        firstBadgeView = itemView.findViewById(R.id.badge_point);
        secondBadgeView = itemView.findViewById(R.id.badge_continuous);
    }

    @Override
    public final void bind(MenuItem2 menuItem) {
        // The cast means only MoreTabTopMenuItem may be bound; any other MenuItem2 throws
        // ClassCastException.
        MoreTabTopMenuItem item = (MoreTabTopMenuItem) menuItem;
        firstBadgeView.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
        secondBadgeView.setVisibility(item.isClicked() ? View.VISIBLE : View.GONE);

        super.bind(menuItem);
    }
}
