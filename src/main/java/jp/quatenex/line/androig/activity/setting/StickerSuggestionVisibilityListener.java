package jp.quatenex.line.androig.activity.setting;

import unnamed.EventCallback;

/**
 * When the suggestion popup acts (opens over the input), the emoji panel closes, so only one
 * input surface shows at a time.
 */
final class StickerSuggestionVisibilityListener implements EventCallback
{
    final SettingsProfileStatusMessageActivity activity;

    StickerSuggestionVisibilityListener(SettingsProfileStatusMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAction()
    {
        if(activity.emojiPanel != null && activity.emojiPanel.isShowing())
            activity.emojiPanel.hide();
    }
}
