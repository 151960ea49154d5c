/*
 * One-shot latch carrying an HTTP result from SyncResponseCallback to the waiting doSend.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class SyncResponseLatch extends CountDownLatch {

  public volatile HttpResult response;


  public SyncResponseLatch() {
    super(1);
  }
}
