package jp.quatenex.line.androig.activity.selectchat;

/**
 * Told when an entry of a picker page is added to or taken out of the shared selection.
 */
interface SelectChatListener
{
    void onSelectionChanged(boolean selected, String id);
}
