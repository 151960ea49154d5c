/*
 * Second step of a flush: takes the stored stats loaded by FlushTask2, releases its latch at once
 * when there are none, otherwise sends them and leaves the latch to FlushResponseHandler.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;

final class FlushListener implements Callback3 {

    final FlushTask2 task;
    final CountDownLatch latch;

    FlushListener(FlushTask2 flushTask, CountDownLatch countDownLatch) {
        this.task = flushTask;
        this.latch = countDownLatch;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        if (list.isEmpty())
            latch.countDown();
        else
            task.tracker.httpClient.sendEvents(list, new FlushResponseHandler(this, list));
    }
}
