/*
 * Forwards sticker-panel input to the owner: sticons and text emoji go into the edit text, sticker
 * clicks go to the toolbar, and actions hide everything. Each callback except onAction is ignored
 * while input is pending.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.customview.InputEventListener;
import jp.quatenex.line.androig.model.SticonCode;

final class StickerSelectListener implements InputEventListener
{
	final MessageInputViewController owner;

	@Override
	public void onSticonSelected(SticonCode emoji)
	{
		if (!owner.hasPendingInput())
		{
			// Composition is cleared before inserting at the selection start; when a range is
			// selected, the selected text stays and the inserted text goes in front of it.
			owner.editText.clearComposingText();
			int selectionStart = owner.editText.getSelectionStart();
			owner.editText.getEditableText().insert(selectionStart, emoji.toText());
		}
	}

	@Override
	public void onClickSticker(StickerInfo sticker)
	{
		if (!owner.hasPendingInput())
		{
			owner.toolbar.onStickerClick(sticker);
		}
	}

	@Override
	public void onTextSelected(String emoji)
	{
		if (!owner.hasPendingInput())
		{
			owner.editText.clearComposingText();
			int selectionStart = owner.editText.getSelectionStart();
			owner.editText.getEditableText().insert(selectionStart, emoji);
		}
	}

	@Override
	public void onAction()
	{
		// Unlike the other callbacks, this one runs even while input is pending.
		owner.hideAll();
	}

	private StickerSelectListener(MessageInputViewController owner)
	{
		this.owner = owner;
	}

	StickerSelectListener(MessageInputViewController owner, byte unused)
	{
		this(owner);
	}
}
