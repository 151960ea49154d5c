/*
 * Blocks touches on the input while the owner has pending input, and otherwise tells the toolbar
 * about the touch.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.MotionEvent;
import android.view.View;

final class InputTouchListener implements View.OnTouchListener
{
  final MessageInputViewController owner;
  
  private InputTouchListener(MessageInputViewController owner)
  {
    this.owner = owner;
  }
  
  InputTouchListener(MessageInputViewController owner, byte unused)
  {
    this(owner);
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    // Returning true consumes the touch while input is pending; otherwise false lets the view
    // handle it normally after the toolbar is told.
    boolean consumed = false;
    if (owner.hasPendingInput()) {
      consumed = true;
    } else {
      owner.toolbar. onInputTouch();
    }
    return consumed;
  }
}
