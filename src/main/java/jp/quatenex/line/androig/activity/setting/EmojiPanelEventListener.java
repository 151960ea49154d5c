package jp.quatenex.line.androig.activity.setting;

import android.widget.EditText;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.customview.InputEventListener;
import jp.quatenex.line.androig.model.SticonCode;

/**
 * The emoji panel of the status message screen: a picked sticon or text goes in at the cursor
 * (a selection is not replaced); stickers are not part of a status message; a tap outside closes
 * the panel.
 */
final class EmojiPanelEventListener implements InputEventListener
{
    final SettingsProfileStatusMessageActivity activity;

    EmojiPanelEventListener(SettingsProfileStatusMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClickSticker(StickerInfo sticker)
    {
        onAction();
    }

    @Override
    public final void onSticonSelected(SticonCode code)
    {
        insert(code.toText());
    }

    @Override
    public final void onTextSelected(String text)
    {
        insert(text);
    }

    @Override
    public final void onAction()
    {
        if(activity.emojiPanel != null && activity.emojiPanel.isShowing())
            activity.emojiPanel.hide();
    }

    private void insert(CharSequence text)
    {
        if(text == null)
            return;
        EditText edit = activity.statusInput;
        edit.clearComposingText();
        edit.getEditableText().insert(Math.max(0, edit.getSelectionStart()), text);
    }
}
