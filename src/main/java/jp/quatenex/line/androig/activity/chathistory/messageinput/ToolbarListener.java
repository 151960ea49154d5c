/*
 * Handles toolbar callbacks: send-type clicks, the send long-press that toggles send options, and
 * the rich-menu check.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

final class ToolbarListener implements SendButtonCallback
{
  final MessageInputViewController owner;
  
  private ToolbarListener(MessageInputViewController owner)
  {
    this.owner = owner;
  }
  
  ToolbarListener(MessageInputViewController owner, byte unused)
  {
    this(owner);
  }
  
  @Override
  public final void onClick(SendType sendType)
  {
    // Null types and clicks during pending input are ignored.
    if ((!owner.hasPendingInput()) && (sendType != null)) {
      owner.onSendType(sendType);
      owner.setSending(true);
    }
  }

  @Override
  public final boolean onSendLongPress()
  {
	boolean result = true;
	
    if (owner.stickerController.isSendOptionsShown())
    {
    	owner.stickerController.hideSendOptions();
    }
    else
    {
    	// When options are hidden, they open only if long press is allowed and the text state is
    	// EMPTY; otherwise this returns false. Hiding open options always returns true.
    	if (owner.isLongPressDisabled() || !owner.stickerController.getEditTextState().equals(InputState.EMPTY))
    	{
    		result = false;
    	}
    	
    	if (result)
        {
    		owner.stickerController.showSendOptions();
        }
    }
    
    return  result ;
  }
    
  @Override
  public final boolean isRichMenuEnabled()
  {
    // Mirrors the owner's send-enabled state.
    return owner. isSendEnabled();
  }
}
