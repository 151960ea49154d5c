/*
 * Carries out one CONTENT_DELETE queue command. The constructor takes the content id from the
 * command's client id and fetches its stores from ServiceLocator. execute hands the task to a
 * DeleteContentCallable through runCall and turns the outcome into an UploadResult. A command
 * whose client id is empty reports DELETE without doing any work, so the queue drops it. A
 * KeepShareException is passed to handleError, which picks the result.
 */
package com.linecorp.linekeep.uploadservice;

import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import com.linecorp.linekeep.enums.SyncEventType;
import com.linecorp.linekeep.util.ServiceLocator;

import jp.quatenex.line.androig.common.access.keep.KeepShareException;

import unnamed.KeepApiClient;
import unnamed.KeepContentDao;
import unnamed.NetCmdQueueDao;
import unnamed.ObsKeepClient;
import unnamed.StringUtils;

final class DeleteContentTask extends AbstractUploadTask
{
  /**
   * Client id of the content to delete; stays null when the task is built without a command.
   */
  String contentId;

  KeepApiClient userStore;

  ObsKeepClient itemStore;

  NetCmdQueueDao queueStore;

  DeleteContentTask(KeepNetworkService service, NetCmdsQueueDTO command)
  {
    super(service, null, command);
    if (command != null)
      this.contentId = command.getClientId();
    ServiceLocator locator = ServiceLocator.getInstance();
    // contentStore is inherited from AbstractUploadTask, and the callable reads it through this
    // task.
    this.contentStore = locator.get(KeepContentDao.class);
    this.userStore = locator.get(KeepApiClient.class);
    this.itemStore = locator.get(ObsKeepClient.class);
    this.queueStore = locator.get(NetCmdQueueDao.class);
  }

  @Override
  public final UploadResult execute()
  {
    UploadResult result;
    // A null command skips this check and runs the callable with a null contentId.
    if ((getCommand() != null) && (StringUtils.isEmpty(getCommand().getClientId())))
    {
      result = UploadResult.DELETE;
    }
    else
    {
      try
      {
        DeleteContentCallable callable = new DeleteContentCallable(this);
        runCall(callable);
        // Success means the command is done, so the queue thread removes it.
        result = UploadResult.DELETE;
      }
      catch (KeepShareException e)
      {
        // handleError decides whether the failure leads to a retry, a skip or removal.
        result = handleError((Exception) e);
      }
    }
    return result;
  }

  @Override
  protected final SyncEventType getContentType()
  {
    return SyncEventType.CONTENT_DELETE;
  }

  @Override
  protected final void onCleanup()
  {
  }
}
