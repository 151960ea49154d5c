package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.view.View;

final class RichMenuClickListener
    implements android.view.View.OnClickListener
{

    final RichMenuView view;

    private RichMenuClickListener(RichMenuView richmenuview)
    {
        view = richmenuview;
    }

    RichMenuClickListener(RichMenuView richmenuview, byte dummy)
    {
        this(richmenuview);
    }

    /**
     * Forwards a tap as a menu toggle, and does nothing while no presenter is set.
     */
    public final void onClick(View view1)
    {
        if (view.presenter != null)
            view.presenter.refresh();
    }
}
