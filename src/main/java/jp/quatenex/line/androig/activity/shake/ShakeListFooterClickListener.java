package jp.quatenex.line.androig.activity.shake;

import android.view.View;

/**
 * The panel's footer: keeps only the people picked in the list (the footer is enabled while
 * someone is picked); after that the rows can no longer be picked.
 */
final class ShakeListFooterClickListener implements View.OnClickListener
{
    final ShakeListPanel panel;

    ShakeListFooterClickListener(ShakeListPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view)
    {
        if (panel.adapter == null || panel.adapter.getSelectedCount() == 0)
        {
            return;
        }
        panel.adapter.filterToSelected();
        view.setEnabled(false);
    }
}
