/*
 * Deletes one stored content and its pending items. It looks the content up by the task's
 * contentId and sends any item still in UPLOAD_IN_PROGRESS_BOX whose type has usesObs set to
 * ObsKeepClient.delete, marking it DELETED. Then it deletes the content through the user store,
 * refreshes user info and removes the local content row.
 */
package com.linecorp.linekeep.uploadservice;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepUserDTO;
import com.linecorp.linekeep.enums.ContentStatus;

import java.util.Iterator;

import unnamed.ObsKeepClient;

final class DeleteContentCallable
  implements TaskCallable
{
  /**
   * Supplies the content id and all stores used here, so this callable holds no state of its own.
   */
  final DeleteContentTask task;

  DeleteContentCallable(DeleteContentTask task)
  {
    this.task = task;
  }

  @Override
  public final Object call()
  {
    return deleteStalledItems();
  }

  /**
   * Always returns null. A content that is no longer found is treated as already gone, and nothing
   * else runs.
   */
  private Void deleteStalledItems()
  {
    KeepContentDTO content = this.task.contentStore.findContent(false, this.task.contentId);
    if (content != null)
    {
      Iterator iterator = content.getContents().iterator();
      while (iterator.hasNext())
      {
        KeepContentItemDTO item = (KeepContentItemDTO)iterator.next();
        // Items still being uploaded are removed from storage before the content is deleted
        if ((ContentStatus.UPLOAD_IN_PROGRESS_BOX == item.getStatus()) && (item.getType().usesObs))
        {
          try
          {
            // A failure on one item is swallowed, so later items and the content deletion still
            // run; status and store update happen only when the delete did not throw.
            ObsKeepClient.delete(item);
            item.setStatus(ContentStatus.DELETED);
            this.task.contentStore.updateContentItem(item.getSeq(), item);
          }
          catch (Exception e)
          {
          }
        }
      }
      // The remote delete runs before the local delete, so if it throws, the local content row
      // survives and a later attempt can find it again.
      KeepUserDTO user = this.task.userStore.deleteContent(content.getContentId());
      this.task.updateUserInfo(user);
      this.task.contentStore.deleteContent(this.task.contentId);
    }
    return null;
  }
}
