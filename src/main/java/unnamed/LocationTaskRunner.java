package unnamed;

import jp.quatenex.line.androig.util.ThreadPools;

public final class LocationTaskRunner implements RequestHandler2 {
   /**
    * A single task instance is kept. An AsyncTask can execute only once, so handle may be
    * called at most once per runner.
    */
   private LocationLookupTask task = new LocationLookupTask();

   LocationTaskRunner() {
   }

   @Override
   public final void handle(CallRequest request, ListCallback callback) {
      this.task.setCallback(callback);
      this.task.executeOnExecutor(ThreadPools.getExecutor(), request);
   }
}
