/*
 * Click handler on the tooltip text that dismisses it through its controller, ignoring the
 * returned visibility flag.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.view.View;

final class ToolTipDismissClickListener implements View.OnClickListener
{
    final ToolTipController controller;

    ToolTipDismissClickListener(ToolTipController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view)
    {
        this.controller.dismissTooltip();
    }
}
