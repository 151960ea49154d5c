package jp.quatenex.line.androig.activity.selectchat;

/**
 * Hands selection changes of the pages to the activity, which hides the keyboard and updates the
 * selection bar and the bottom button.
 */
final class KeyboardListener implements SelectChatListener
{
    final SelectChatInnerActivity activity;

    KeyboardListener(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onSelectionChanged(boolean selected, String id)
    {
        activity.onSelectionChanged(selected, id);
    }
}
