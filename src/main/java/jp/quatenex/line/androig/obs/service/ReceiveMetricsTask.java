/*
 * Finishes a received job on a worker thread. It releases the job's image or drawable request,
 * reports success to the callback, and samples performance logs. Sized successes are logged every
 * 20th time with elapsed time and size, and non-cancel failures every 5th time with the exception
 * and its cause. Both counters live on the owning DownloadService and are shared across jobs.
 */
package jp.quatenex.line.androig.obs.service;

import java.io.InterruptedIOException;

import unnamed.CancelException;
import unnamed.DrawableRequest;
import unnamed.ImageTask;
import unnamed.PerfEventBuilder;
import unnamed.PerfLogger;
import unnamed.PerfParam;

final class ReceiveMetricsTask implements Runnable {
   final DownloadService owner;
   final DownloadJob request;
   final FailureCallback callback;
   final String contentType;

   ReceiveMetricsTask(DownloadService owner, DownloadJob request, FailureCallback callback, String contentType) {
      this.owner = owner;
      this.request = request;
      this.callback = callback;
      this.contentType = contentType;
   }

   @Override
   public final void run() {
      long startTime = System.currentTimeMillis();

      try {
         DownloadJob job = this.request;
         if(job.drawableRequest != null) {
            Object drawableRequest = job.drawableRequest;
            if(drawableRequest instanceof ImageTask) {
               ((ImageTask)drawableRequest).release();
            } else if(drawableRequest instanceof DrawableRequest) {
               ((DrawableRequest)drawableRequest).release();
            }
         }

         // A null argument tells the callback the job succeeded.
         this.callback.onError((Throwable)null);
         // The total comes from progress reports. When it is 0 or less, short-circuiting skips the
         // counter increment, so the 1st, 21st and 41st sized receives are the ones logged.
         long totalBytes = this.request.totalBytes;
         // only every 20th successful receive is logged
         if(totalBytes > 0L && this.owner.successCount++ % 20L == 0L) {
            // The elapsed time covers only this task's release and callback, measured from the
            // start of run.
            long elapsed = System.currentTimeMillis() - startTime;
            PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Message_Receive_To_Background_Elapsed_Time.getKey());
            event.withParam(PerfParam.Api_Param_Content_Type.getKey(), this.contentType);
            event.withParam(PerfParam.Api_Param_Message_Send_ElapsedTime.getKey(), elapsed);
            event.withParam(PerfParam.Api_Param_Message_Size.getKey(), totalBytes);
            event.log();
         }
      } catch (OutOfMemoryError e) {
         this.callback.onError(e);
      } catch (Exception e) {
         this.callback.onError(e);
         // cancellations are not reported; other failures are sampled every 5th time
         if(!(e instanceof CancelException) && !(e instanceof InterruptedIOException) && this.owner.failureCount++ % 5L == 0L) {
            // failureCount advances only for non-cancel errors, so the 1st, 6th and 11th such
            // failures are logged.
            PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Message_Receive_To_Background_Fail.getKey());
            event.withParam(PerfParam.Api_Param_Content_Type.getKey(), this.contentType);
            event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
            Throwable cause = e.getCause();
            if(cause != null) {
               // The cause, when present, is added as the code parameter.
               event.withParam(PerfParam.Api_Param_Code.getKey(), cause);
            }

            event.log();
         }
      }
   }
}
