package jp.quatenex.line.androig.activity.shake;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a person picks or unpicks them; the footer is enabled while someone is picked.
 */
final class ShakeListItemClickListener implements AdapterView.OnItemClickListener
{
    final ShakeListPanel panel;

    ShakeListItemClickListener(ShakeListPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (panel.adapter == null || !panel.adapter.isEnabled(position))
        {
            return;
        }
        panel.adapter.toggleSelection(position);
        panel.footerView.setEnabled(panel.adapter.getSelectedCount() > 0);
    }
}
