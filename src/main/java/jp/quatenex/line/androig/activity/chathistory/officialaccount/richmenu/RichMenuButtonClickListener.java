package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.view.View;

final class RichMenuButtonClickListener
    implements android.view.View.OnClickListener
{

    final RichMenuView view;

    private RichMenuButtonClickListener(RichMenuView richmenuview)
    {
        view = richmenuview;
    }

    RichMenuButtonClickListener(RichMenuView richmenuview, byte dummy)
    {
        this(richmenuview);
    }

    public final void onClick(View view1)
    {
        // Clicks from views other than RichMenuButton are ignored, as is any click while no
        // presenter is set.
        if (view.presenter != null && (view1 instanceof RichMenuButton))
            view.presenter.handleItem(((RichMenuButton)view1).getIndex());
    }
}
