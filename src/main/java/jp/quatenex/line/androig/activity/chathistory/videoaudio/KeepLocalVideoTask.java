/*
 * In doInBackground it checks whether the video's chat message has completed; in onPostExecute it
 * either builds a VIDEO share model from the local URI, media name, chat ID and chat type and
 * passes it to access$3200, or shows a message.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.app.ProgressDialog;
import android.net.Uri;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModelBuilder;
import jp.quatenex.line.androig.common.access.keep.ContentType;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.util.ProgressDialogTask;

import unnamed.DialogUtils;
import unnamed.ChatBo;
import unnamed.KeepShareUtils;

final class KeepLocalVideoTask extends ProgressDialogTask
{
  @Override
  protected final Object doInBackground(Object[] params)
  {
    ChatBo chatBO = new ChatBo();

    Message2 message = null;
    // A local ID of 0 or less means no local message, so lookup falls back to the server ID; an
    // empty server ID skips that too.
    if (0L < player.localMessageId)
      message = chatBO.getMessageById(Long.valueOf(player.localMessageId));

    if (message == null)
    {
      if (!TextUtils.isEmpty(player.serverId))
      {
        message = chatBO.getMessageByRoomId(player.serverId);
      }
    }

    Boolean result;
    if (message != null)
      result = Boolean.valueOf(message.getStatus().isCompleted());
    else
      result = Boolean.TRUE.booleanValue();

    return result;
  }

  @Override
  protected final void onPostExecute(Object aobj)
  {
    Boolean aboolean = (Boolean)aobj;
    super.onPostExecute(aboolean);

    // A null result stops here, after the superclass's onPostExecute has run.
    if (aboolean == null)
      return;

    if (aboolean.booleanValue())
    {
      KeepContentShareModel model = new KeepContentShareModelBuilder()
        .setContentType(ContentType.VIDEO)
        .setLocalUri(uri)
        .setMid(player.mediaName)
        .setChatId(player.chatId)
        .setChatType(KeepShareUtils.toShareChatType(ChatHistoryContext.getChatType()))
        .build();

      VideoPlayer.access$3200(player, model, player.localMessageId, player.mediaName);
    }
    else
    {
      DialogUtils.show(player, 2131166558, null);
    }
  }

  KeepLocalVideoTask(VideoPlayer player, Uri uri)
  {
    super(new ProgressDialog(player));
    this.player = player;
    this.uri = uri;
  }

  private final VideoPlayer player;
  private final Uri uri;
}
