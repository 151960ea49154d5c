// Replacement for the tooltip library that Keep bundles under this package (outside code, not
// served by a registry). Written from its one caller: a small popup with a text, shown next to an
// anchor view; b() hides it.
package com.linecorp.linekeep.opensrc.com.sephiroth.android.library.tooltip;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class g
{
    private final PopupWindow popup;
    private final View anchor;

    public g(View anchor, CharSequence text)
    {
        this.anchor = anchor;
        TextView view = new TextView(anchor.getContext());
        view.setText(text);
        view.setPadding(16, 8, 16, 8);
        popup = new PopupWindow(view, -2, -2);
        popup.setOutsideTouchable(true);
    }

    /** Shows the tooltip below its anchor. */
    public final void a()
    {
        if (anchor.getWindowToken() != null)
        {
            popup.showAsDropDown(anchor);
        }
    }

    /** Hides the tooltip. */
    public final void b()
    {
        popup.dismiss();
    }
}
