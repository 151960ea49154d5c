/*
 * Toggles the attach menu from its button, once the keyboard and dialog are closed and the menu
 * exists.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener
{
  final MessageInputViewController owner;
  
  private ToggleClickListener(MessageInputViewController owner)
  {
    this.owner = owner;
  }
  
  ToggleClickListener(MessageInputViewController owner, byte unused)
  {
    this(owner);
  }
  
  @Override
  public final void onClick(View view)
  {
    if (!owner.hasPendingInput())
    {
      owner. hideKeyboard();
      owner. dismissDialog();
      owner.ensureAttachMenu();
      // The decision reads the menu's state after ensureAttachMenu, so the first click always
      // shows it.
      boolean showMenu = !owner.suggestionView.isShowing();
      if (showMenu)
      {
        // The sending flag is reset only when a sticker preview was actually dismissed.
        if (owner.dismissStickerPreview()) {
        	owner.setSending(false);
        }
        owner.suggestionView.show();
        owner.toolbar.onAttachMenuShown();
      }
      else
      {
        owner.hasSuggestion(false);
      }
      owner.updateToggleState(showMenu);
    }
  }
}
