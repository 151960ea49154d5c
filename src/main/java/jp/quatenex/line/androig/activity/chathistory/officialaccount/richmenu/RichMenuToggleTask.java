/*
 * Sets the chat input's menu visibility from a Boolean param, collapsing the input first when
 * hiding.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import jp.quatenex.line.androig.util.BackgroundTask;

final class RichMenuToggleTask extends BackgroundTask
{

    final RichMenuPresenter richMenu;

    private RichMenuToggleTask(RichMenuPresenter presenter)
    {
        super();
        richMenu = presenter;
    }

    RichMenuToggleTask(RichMenuPresenter presenter, byte dummy)
    {
        this(presenter);
    }

    protected final Object doTask(Object param)
    {
        Boolean visible = (Boolean)param;
        // RichMenuCheckTask only passes true, so calls from there never collapse the input.
        if (!visible.booleanValue())
            richMenu.chatInputView.setExpanded(false);
        richMenu.chatInputView.setMenuVisible(visible.booleanValue());
        return NO_RESULT;
    }
}
