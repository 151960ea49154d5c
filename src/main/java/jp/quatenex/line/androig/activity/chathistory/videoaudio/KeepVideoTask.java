/*
 * Asks the OBS API for the video's object info in doInBackground and acts on the answer in
 * onPostExecute. An existing object that is not encoding yields a VIDEO share model built from the
 * copy info, object info, local URI and chat details, passed to access$3200; an object still
 * encoding, a missing object and a failed request each show a different message.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.app.ProgressDialog;
import android.net.Uri;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModelBuilder;
import jp.quatenex.line.androig.common.access.keep.ContentType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.OBSCopyInfoBuilder;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.net.OBSApiCalls;
import jp.quatenex.line.androig.obs.net.OBSRequestParamsBuilder;
import jp.quatenex.line.androig.obs.net.ObjectType;
import jp.quatenex.line.androig.obs.service.ObsApiType;
import jp.quatenex.line.androig.obs.service.ObsUrlBuilder;
import jp.quatenex.line.androig.util.ProgressDialogTask;

import unnamed.DialogUtils;
import unnamed.KeepShareUtils;

final class KeepVideoTask extends ProgressDialogTask<Void, Void, Object>
{
  /**
   * Returns either the ObjectInfo or the exception thrown, so doInBackground never throws and
   * onPostExecute tells the two apart by type.
   */
  private Object fetchObjectInfo()
  {
    Object result;
    try
    {
      // Builds the OBJECT_INFO URL from the player's obsPopInfo and asks about the copy's objectId
      // as a video object.
      result = OBSApiCalls.getObjectInfo(ObsUrlBuilder.buildUrl(ObsApiType.OBJECT_INFO, "talk", "m", player.obsPopInfo), new OBSRequestParamsBuilder().withOid(copyInfo.objectId).withType(ObjectType.OBJECTTYPE_VIDEO), null);
    }
    catch (Exception e)
    {
      result = e;
    }
    return result;
  }

  @Override
  protected final Object doInBackground(Void... params)
  {
    return fetchObjectInfo();
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    super.onPostExecute(result);

    // A null result shows nothing.
    if (result == null)
      return;

    if ((result instanceof ObjectInfo))
    {
      ObjectInfo info = (ObjectInfo)result;

      if (info.isExist())
      {
        if (info.isEncoding())
        {
          DialogUtils.show(player, 2131166558, null);
        }
        else
        {
          OBSCopyInfo copy = this.copyInfo;

          // A totalSize of 0 is replaced by the object's effective size in a new copy built from
          // the old one; the copyInfo field itself is not reassigned.
          if (copy.totalSize == 0L)
            copy = new OBSCopyInfoBuilder().copyFrom(copy).setTotalSize(info.getEffectiveSize()).build();

          KeepContentShareModel model = new KeepContentShareModelBuilder()
            .setContentType(ContentType.VIDEO)
            .setLocalUri(uri)
            .setObsCopyInfo(copy)
            .setMid(player.mediaName)
            .setObjectInfo(info)
            .setChatId(player.chatId)
            .setChatType(KeepShareUtils.toShareChatType(ChatHistoryContext.getChatType()))
            .build();

          VideoPlayer.access$3200(player, model, player.localMessageId, player.mediaName);
        }
      }
      else
      {
        DialogUtils.show(player, 2131166202, null);
      }
    }
    else if ((result instanceof Exception))
    {
      DialogUtils.show(player, 2131166579, null);
    }
  }

  KeepVideoTask(VideoPlayer player, Uri uri, OBSCopyInfo copyInfo)
  {
    super(new ProgressDialog(player));
    this.player = player;
    this.uri = uri;
    this.copyInfo = copyInfo;
  }

  private final VideoPlayer player;
  private final Uri uri;
  private final OBSCopyInfo copyInfo;
}
