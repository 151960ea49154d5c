/*
 * Recomputes the owner's send state after each text edit, but only while owner.enabled is true.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.text.Editable;
import android.text.TextWatcher;

final class TextChangeWatcher implements TextWatcher
{
  final MessageInputViewController owner;
  
  private TextChangeWatcher(MessageInputViewController owner)
  {
    this.owner = owner;
  }

  TextChangeWatcher(MessageInputViewController owner, byte unused)
  {
    this(owner);
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {}

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}

  @Override
  public final void afterTextChanged(Editable editable)
  {
    // onTextChanged and beforeTextChanged do nothing, so this is the only hook; while disabled,
    // edits leave the send state unchanged.
    if (owner. enabled) {
      owner.updateSendState();
    }
  }
}
