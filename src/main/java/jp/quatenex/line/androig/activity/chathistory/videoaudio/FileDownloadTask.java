/*
 * Receives the video download's callbacks and posts each outcome to the player's handler as a
 * runnable with no delay. Success, failure and start are gated by downloadStarted: each acts only
 * if it can flip the flag from true to false, so at most one of them proceeds each time the flag
 * is set. Success saves the movie, points playUrl and localPath at it and, for LINE media, records
 * the copy and updates the message text, then posts FinishRunnable; a MovieException or failure
 * posts ErrorRunnable; start posts ReloadRunnable.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.StorageType;
import jp.quatenex.line.androig.obs.net.ObsCache;

import unnamed.ChatBo;
import unnamed.MovieException;
import unnamed.MovieFileManager;
import unnamed.MovieInfoReader;

final class FileDownloadTask extends DownloadCallback2
{
  FileDownloadTask(VideoPlayer player)
  {
    this.player = player;
  }

  @Override
  public final void onProgress(long progress, long total)
  {
    player.handler.postDelayed(new ProgressRunnable(this, progress, total), 0L);
  }

  @Override
  protected final void onSuccess(String channelId) {
    // Clearing the flag here makes a later onFailure or onStart for the same download return
    // early.
    if (!player.downloadStarted.compareAndSet(true, false)) {
      return;
    }
     Uri result_uri = null;
    try {
      // Duration stays 0 when no engine exists; insertMovie receives it as given.
      int duration = 0;
       if (player.videoEngine != null) {
        duration = player.videoEngine.getDuration();
      }
       result_uri = MovieFileManager.insertMovie(player, channelId, duration);
       player.playUrl = MovieInfoReader.getFilePath(player, result_uri);
       player.localPath = player.playUrl;
       if (player.mediaOrigin == MediaOrigin.LINE) {
        try {
          if (!TextUtils.isEmpty(player.serverId)) {
            ObsCache.saveCopyInfo(player.serverId, StorageType.LINE,
                MediaType.VIDEO, new File(player.localPath));
          }
        } catch (Exception e) {
        }
         long l = player.localMessageId;
         ChatBo mesbo = new ChatBo();
         mesbo.updateMessageText(Long.valueOf(l), result_uri.toString());
      }
    } catch (MovieException e1) {
      player.handler.postDelayed(new ErrorRunnable(this, e1), 0L);
      return;
    }
     // Posted only after the movie was saved, so the finish steps run for a stored file.
     player.handler.postDelayed(new FinishRunnable(this), 0L);
  }

  @Override
  protected final void onFailure(Exception error)
  {
    if (!player.downloadStarted.compareAndSet(true, false))
      return;

    player.handler.postDelayed(new ErrorRunnable(this, error), 0L);
  }

  @Override
  protected final void onStart(String channelId)
  {
    if (!player.downloadStarted.compareAndSet(true, false))
      return;

    player.handler.postDelayed(new ReloadRunnable(this), 0L);
  }

  final VideoPlayer player;
}
