/*
 * On click, with no pending input, either closes a visible sticker preview or runs the owner's
 * full send sequence. After either branch, the popup sticker is refreshed if send options are
 * showing.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;

import jp.quatenex.line.androig.activity.BaseActivity;

import unnamed.MessageSendEvent;

/**
 * Handles the sticker button beside the text box: it opens the sticker panel, or closes it when
 * open. Ignored while input is pending.
 */
final class SendClickListener implements View.OnClickListener
{
  final MessageInputViewController owner;
  
  private SendClickListener(MessageInputViewController owner)
  {
    this.owner = owner;
  }
  
  SendClickListener(MessageInputViewController owner, byte unused)
  {
    this(owner);
  }
  
  @Override
  public final void onClick(View view)
  {
    if (!owner.hasPendingInput())
    {
      // A visible preview only clears the sending flag and is dismissed; no send happens on this
      // click.
      if ((owner.stickerPreview != null) && (owner.stickerPreview.isVisible()))
      {
        owner.setSending(false);
        owner.dismissStickerPreview();
      }
      else
      {
        // The send order is prepareSend, hasSuggestion(false), hiding the keyboard in landscape,
        // dismissing an active listenerField, performSend, setSending(true), and finally posting
        // MessageSendEvent when the host is a BaseActivity.
        owner.prepareSend();
        owner.hasSuggestion(false);
        if (owner.landscape) {
          owner. hideKeyboard();
        }
        if ((owner.listenerField != null) && (owner.listenerField.isActive())) {
        	owner.listenerField.dismiss();
        }
        owner.performSend();
        owner.setSending(true);
        if ((owner.activity instanceof BaseActivity)) {
          ((BaseActivity)owner.activity).getEventBus().post(MessageSendEvent.INSTANCE);
        }
      }
      // Runs after either branch.
      if (owner.stickerController.isSendOptionsShown()) {
    	  owner.updatePopupSticker();
      }
    }
  }
}
