/*
 * When executed, it asks the given DownloadService to resume its queue. It holds no other state.
 */
package jp.quatenex.line.androig.obs.service;

import jp.quatenex.line.androig.util.TaskCallback;

final class ResumeTask extends TaskCallback {
   final DownloadService owner;

   ResumeTask(DownloadService owner) {
      this.owner = owner;
   }

   @Override
   protected final void execute() {
      DownloadService.resumeQueue(this.owner);
   }
}
