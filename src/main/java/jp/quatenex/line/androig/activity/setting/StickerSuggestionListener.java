package jp.quatenex.line.androig.activity.setting;

import jp.quatenex.line.androig.activity.chathistory.messageinput.StickerCallback;

import jp.quatenex.line.androig.common.access.StickerInfo;

/**
 * A status message is text only, so a sticker picked from the suggestion popup is not used; the
 * popup just closes.
 */
final class StickerSuggestionListener implements StickerCallback
{
    final SettingsProfileStatusMessageActivity activity;

    StickerSuggestionListener(SettingsProfileStatusMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onStickerClick(StickerInfo stickerInfo)
    {
        if(activity.suggestionPopup != null && activity.suggestionPopup.isSuggestShowing())
            activity.suggestionPopup.hideSuggest();
    }
}
