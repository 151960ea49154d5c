/*
 * A single worker thread drains the network command queue. Each command from CommandQueueIterator
 * becomes a task chosen by its SyncEventType, and the UploadResult from execute decides whether
 * the command is removed, parked inactive, or saved for a retry. retryCount tracks consecutive
 * failures, and the loop ends once it reaches the service's maximum. currentTask is shared with
 * shouldStop and cancelById, which run its onCleanup and clear it. After each command the thread
 * waits up to about 30 seconds for more work, and it stops the service when the loop ends.
 */
package com.linecorp.linekeep.uploadservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import com.linecorp.linekeep.enums.ContentStatus;
import com.linecorp.linekeep.enums.SyncEventType;
import com.linecorp.linekeep.ui.main.KeepMainActivity;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.Iterator;

import jp.quatenex.gallery.android.media.ByteFlag;

import org.json.JSONException;

import unnamed.DrawableIds;
import unnamed.KeepContentDao;
import unnamed.KeepSessionManager;
import unnamed.NetCmdQueueDao;
import unnamed.ResourceIds2;

final class UploadQueueThread extends Thread
{
  NetCmdQueueDao queueStore;

  KeepContentDao contentStore;

  /**
   * Set just before execute and cleared after a normal result; while it is set, an interrupt or a
   * matching cancel runs its onCleanup.
   */
  UploadTask currentTask;

  final KeepNetworkService service;

  UploadQueueThread(KeepNetworkService service)
  {
    this.service = service;
    ServiceLocator locator = ServiceLocator.getInstance();
    this.queueStore = locator.get(NetCmdQueueDao.class);
    this.contentStore = locator.get(KeepContentDao.class);
  }

  /**
   * Thread.interrupted clears the interrupt flag, so one interrupt yields true once; the loops
   * exit on that same call. A failing cleanup is ignored.
   */
  private boolean shouldStop()
  {
    boolean stop;
    if (Thread.interrupted())
    {
      if (this.currentTask != null)
      {
        try
        {
          this.currentTask.onCleanup();
          this.currentTask = null;
        }
        catch (Exception e)
        {
        }
      }
      stop = true;
    }
    else
    {
      stop = false;
    }
    return stop;
  }

  /**
   * A task with a null client id never matches, and neither does a null clientId argument.
   */
  public final void cancelById(String clientId)
  {
    if ((this.currentTask != null) && (this.currentTask.getClientId() != null) && (this.currentTask.getClientId().equals(clientId)))
    {
      this.currentTask.onCleanup();
      this.currentTask = null;
    }
  }

  @Override
  public final void run()
  {
    Iterator<NetCmdsQueueDTO> iterator = new CommandQueueIterator();
    // Counts consecutive failed runs (RETRY results or thrown exceptions) and resets on DELETE,
    // SKIP and SKIP_WITH_NOTIFICATION.
    int retryCount = 0;
    boolean showStorageNotification = false;
    while (iterator.hasNext() && !shouldStop())
    {
      NetCmdsQueueDTO command = iterator.next();
      // A null command means nothing is runnable yet, so the thread sleeps 10 s and polls again.
      if (command == null)
      {
        SystemClock.sleep(10000L);
        continue;
      }
      String clientId = command.getClientId();
      KeepContentDTO content = null;
      try
      {
        // A failed lookup leaves content null, and the tasks built below receive that null.
        content = this.contentStore.findContent(true, clientId);
      }
      catch (Exception e)
      {
      }
      // A command without a client id cannot be matched to content, so it is deleted from the
      // queue store and never run.
      if (TextUtils.isEmpty(clientId))
      {
        removeItem(clientId);
        continue;
      }
      new StringBuilder("Entered queue consumer loop: ").append(command);
      int maxRetryCount = this.service.getMaxRetryCount();
      new StringBuilder("Queue consumer retry count challenge(").append(retryCount).append("/").append(maxRetryCount).append(")");
      // Catches a streak that reached the limit in the previous pass. Example with a maximum of 3:
      // the third RETRY sets retryCount to 3 and skips its sleep, and the next pass exits here.
      if (retryCount >= maxRetryCount)
      {
        new StringBuilder("Queue consumer hit max retry count, exiting ").append(retryCount).append(" ").append(maxRetryCount);
        break;
      }
      // The count is raised before every execute, so a non-delete command is parked once it has
      // been run 100 times. Deletes are exempt and keep retrying.
      int tryCount = command.getCount();
      new StringBuilder("Command target retry count challenge(").append(tryCount).append(" / 100)");
      // Commands other than deletes are parked as failed once they were tried too often
      if ((tryCount >= 100L) && (command.getType() != SyncEventType.CONTENT_DELETE))
      {
        if (content != null)
        {
          content.setStatus(ContentStatus.UPLOAD_FAILED);
          this.contentStore.updateContentInt(KeepContentDTO.STATUS_COLUMN, content.getStatus().value, content.getClientId());
        }
        // The command is kept but made inactive, and the reason is recorded in its extras, e.g.
        // "tryCount:100". Its content is marked UPLOAD_FAILED.
        command.setActive(ByteFlag.FALSE);
        try
        {
          command.getExtras().put("pendingCause", "tryCount:" + tryCount);
        }
        catch (JSONException e)
        {
        }
        saveItem(command);
        UploadEvents.notifyFailure(this.service, command.getType(), content, new RetryLimitExceeded());
        SystemClock.sleep(10000L);
        continue;
      }
      // Each type maps to one task class; any other type is removed from the queue.
      switch (command.getType())
      {
      case CONTENT_CREATE:
        this.currentTask = new CreateContentTask(this.service, content, command);
        break;
      case CONTENT_UPDATE:
        this.currentTask = new UpdateContentTask(this.service, content, command);
        break;
      case CONTENT_DELETE:
        this.currentTask = new DeleteContentTask(this.service, command);
        break;
      case TAG_UPDATE:
        this.currentTask = new UpdateTagTask(this.service, content, command);
        break;
      default:
        removeItem(clientId);
        continue;
      }
      try
      {
        // The raised count is persisted only where saveItem runs afterwards (SKIP,
        // SKIP_WITH_NOTIFICATION, RETRY).
        command.setCount(command.getCount() + 1);
        UploadResult result = this.currentTask.execute();
        switch (result)
        {
        case DELETE:
          // The command is finished, so it is removed through the iterator.
          iterator.remove();
          retryCount = 0;
          break;
        case SKIP:
          // The command is saved as inactive instead of being removed, and the failure streak
          // resets.
          command.setActive(ByteFlag.FALSE);
          saveItem(command);
          retryCount = 0;
          SystemClock.sleep(10000L);
          break;
        case SKIP_WITH_NOTIFICATION:
          command.setActive(ByteFlag.FALSE);
          saveItem(command);
          retryCount = 0;
          // Shown once in the wait loop below.
          showStorageNotification = true;
          SystemClock.sleep(10000L);
          break;
        case RETRY:
          saveItem(command);
          // Pre-increment: reaching the limit here skips the 10 s sleep, and the check at the top
          // of the next pass ends the loop.
          if (++retryCount >= maxRetryCount)
          {
            new StringBuilder("Queue consumer hit max retry count, exiting ").append(retryCount).append(" ")
                .append(maxRetryCount);
            break;
          }
          SystemClock.sleep(10000L);
          break;
        default:
          break;
        }
        this.currentTask = null;
      }
      catch (Exception e)
      {
        // currentTask stays set after an exception, so an interrupt during the following wait
        // still runs its onCleanup.
        retryCount++;
      }
      // Wait up to 30 seconds for new commands, showing the storage notification if requested
      for (int waited = 0; (waited < 30L) && !iterator.hasNext() && !shouldStop(); waited++)
      {
        if (showStorageNotification)
        {
          String message = KeepSessionManager.getContext().getString(ResourceIds2.keep_error_upload_fullstorage_guide_notification);
          Intent intent = new Intent(KeepSessionManager.getContext(), KeepMainActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
          // Using the current time as the request code gives each notification its own
          // PendingIntent.
          PendingIntent pendingIntent = PendingIntent.getActivity(KeepSessionManager.getContext(), (int) System.currentTimeMillis(), intent, 0);
          Bitmap saveIcon = BitmapFactory.decodeResource(KeepSessionManager.getContext().getResources(), DrawableIds.ke_save_icon);
          PackageManager packageManager = KeepSessionManager.getContext().getPackageManager();
          Bitmap largeIcon;
          // The large icon is the app icon's bitmap when it has one. Otherwise the icon is drawn
          // onto a bitmap of its intrinsic size, or 1x1 when that size is not positive. Any
          // failure falls back to the save icon.
          try
          {
            Drawable applicationIcon = packageManager.getApplicationIcon(KeepSessionManager.getContext().getPackageName());
            BitmapDrawable bitmapDrawable;
            if ((applicationIcon instanceof BitmapDrawable)
                && ((bitmapDrawable = (BitmapDrawable) applicationIcon).getBitmap() != null))
            {
              largeIcon = bitmapDrawable.getBitmap();
            }
            else
            {
              if ((applicationIcon.getIntrinsicWidth() > 0) && (applicationIcon.getIntrinsicHeight() > 0))
              {
                largeIcon = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(),
                    applicationIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
              }
              else
              {
                largeIcon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
              }
              Canvas canvas = new Canvas(largeIcon);
              applicationIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
              applicationIcon.draw(canvas);
            }
          }
          catch (Exception e)
          {
            new StringBuilder("Exception occured ").append(e);
            largeIcon = saveIcon;
          }
          NotificationCompat.Builder builder = new NotificationCompat.Builder(KeepSessionManager.getContext()).setSmallIcon(DrawableIds.icon_status);
          builder.setLargeIcon(largeIcon);
          builder.setContentIntent(pendingIntent);
          Notification notification = builder.setShowWhen(true)
              .setContentTitle((CharSequence) KeepSessionManager.getContext().getResources().getString(ResourceIds2.line_label)).setStyle(new NotificationCompat.BigTextStyle().bigText(message))
              .setContentText(message).build();
          // A fixed notification id means a newer storage-full notice replaces the old one. A
          // SecurityException just drops the notice.
          try
          {
            ((NotificationManager) KeepSessionManager.getContext().getSystemService("notification")).notify(452334643, notification);
          }
          catch (SecurityException e)
          {
          }
          // Cleared so the notice appears only once per request.
          showStorageNotification = false;
        }
        SystemClock.sleep(1000L);
      }
    }
    // Reached when retries run out, the thread is interrupted, or the iterator has no next
    // command.
    this.service.stopSelf();
  }

  /**
   * Persists the command under its client id; failures are ignored so the loop keeps running.
   */
  private void saveItem(NetCmdsQueueDTO command)
  {
    try
    {
      String clientId = command.getClientId();
      this.queueStore.updateCommand(clientId, command);
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Deletes the command by client id; failures are ignored, as in saveItem.
   */
  private void removeItem(String clientId)
  {
    try
    {
      this.queueStore.deleteCommandByKey(clientId);
    }
    catch (Exception e)
    {
    }
  }
}
