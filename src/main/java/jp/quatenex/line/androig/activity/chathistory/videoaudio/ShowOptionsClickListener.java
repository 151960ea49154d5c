/*
 * Opens a three-item choice dialog for the player: it clears the screen flag, marks the state
 * COMPLETE, then lists three string resources, each backed by one shared MediaActionListener.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

import unnamed.DialogUtils2;

final class ShowOptionsClickListener implements View.OnClickListener
{
  @Override
  public final void onClick(View view)
  {
    // actionCount sizes both lists and the loop, so adding an item means changing it along with a
    // new string.
    int actionCount = 3;

    player.clearScreenFlagAndNotify();
    player.updateState(PlayerState.COMPLETE);

    ArrayList<String> actions = new ArrayList<String>(actionCount);
    ArrayList<DialogInterface.OnClickListener> listeners = new ArrayList<DialogInterface.OnClickListener>(actionCount);

    actions.add(player.getString(2131166801));
    actions.add(player.getString(2131166802));
    actions.add(player.getString(2131167107));

    MediaActionListener listener = new MediaActionListener(player, (byte) 0);

    for (int i = 0; i < actionCount; ++i)
      listeners.add(listener);

    DialogUtils2.showChoiceDialog(player, "", actions, listeners);
  }

  ShowOptionsClickListener(VideoPlayer player)
  {
    this.player = player;
  }

  private final VideoPlayer player;
}
