/*
 * Sends the typed text on the keyboard's send action, or on an Enter key event with an unspecified
 * action when owner.imeAvailable is set.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener
{
  final MessageInputViewController owner;
  
  private EditorActionListener(MessageInputViewController owner)
  {
    this.owner = owner;
  }

  EditorActionListener(MessageInputViewController owner, byte unused)
  {
    this(owner);
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    // 4 is EditorInfo.IME_ACTION_SEND; 0 is IME_ACTION_UNSPECIFIED and 66 is
    // KeyEvent.KEYCODE_ENTER.
    boolean send = actionId == 4;
    if ((owner.imeAvailable) && (actionId == 0) && (event != null) && (event.getKeyCode() == 66)) {
      send = true;
    }
    if (send)
    {
      if (((InputMethodManager)owner. activity.getSystemService("input_method")).isFullscreenMode()) {
        owner.hideKeyboard();
      }
      owner.sendText();
      // Returning true consumes the action, so the editor does not handle it further.
      return true;
    }
    return false;
  }
}
