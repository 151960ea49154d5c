/*
 * Turns sync stages and per-item counts into progress values from 0 to 1 and delivers them to the
 * session's callback through CallbackTask on the pool, along with the final success or failure.
 * Progress goes only to ProgressListener callbacks, only when it rises more than 0.01 above the
 * last value sent, and not after markFinished. doneLatch is released by markFinished, by the
 * completion or failure task, or directly when there is no callback or the tracker has already
 * finished.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import jp.quatenex.line.androig.util.ThreadPools;

public final class ProgressTracker {
    /**
     * Number of items to process, grown by addTotal; advanceItem divides processedItems by it.
     */
    private volatile int totalItems;
    private volatile int processedItems;


    /**
     * Set by markFinished on cancel; it stops further progress and makes notifySuccess and
     * notifyFailure release the latch themselves.
     */
    private boolean finished;
    private float lastProgress = 0;
    private final SyncCallback listener;
    private final boolean notifiesProgress;
    private final CountDownLatch doneLatch = new CountDownLatch(1);

    protected ProgressTracker(SyncCallback listener) {
        this.listener = listener;
        notifiesProgress = this.listener instanceof ProgressListener;
    }

    protected final void markFinished() {
        finished = true;
        doneLatch.countDown();
    }

    protected final boolean hasListener() {
        return listener instanceof AbstractProgressListener;
    }

    protected final void setProgress(int progress) {
        if (listener instanceof AbstractProgressListener) {
            ((AbstractProgressListener)listener).setProgress(progress);
        }
    }

    //---- 進捗更新リスナ
    // 進捗は以下のステージが存在する
    //      0   - 0.3   : 取得開始.追加イベント起動
    //      0.3 - 0.4   : アカウントリストの取得完了、差分チェック開始
    //      0.4 - 0.9   : 顔写真取得・差分取得中
    //      0.9 - 1.0   : 取得完了、DBに書き込み

    /** 0.3までの残りの半分だけ進捗を進める */
    final void advanceProgress() {
        // Moves half the remaining gap toward 0.3: from 0 it goes to 0.15, then to 0.225.
        final float p = lastProgress + (0.3f - lastProgress) * 0.5f;
        dispatchProgress(p);
    }

    /** ステージ：アカウントリストを取得した */
    final void setProgressStart() {
        dispatchProgress(0.3f);
    }

    /** ステージ：差分チェックが完了した */
    final void setProgressMiddle() {
        dispatchProgress(0.4f);
    }

    /** ステージ：差分チェック対象を加算する */
    final void addTotal(int add) {
        totalItems += add;
    }

    /** ステージ：差分チェック対象が処理された */
    final void advanceItem() {
        processedItems++;
        // Maps processed over total onto the range from 0.4 to just under 0.9; e.g. 5 of 10 gives
        // about 0.4 + 0.25 = 0.65. With totalItems at zero, the float quotient is positive
        // infinity.
        float p = 0.4f + 0.49999997f * (float)processedItems / (float)totalItems;
        dispatchProgress(p);
    }

    /** ステージ：取得が完了した（ICONの書き込みを行う） */
    final void setProgressNearlyDone() {
        dispatchProgress(0.9f);
    }

    private void dispatchProgress(float progress) {
        // Drops the update when the callback cannot take progress or the value is not more than
        // 0.01 above the last one sent; e.g. after 0.30, a value of 0.305 is dropped and 0.4 is
        // sent. Lower values are dropped too, so the progress sent never goes down.
        if (notifiesProgress == false || lastProgress + 0.01f >= progress) {
            return;
        }
        // lastProgress advances even after finishing, so later values are still compared against
        // it.
        lastProgress = progress;
        if (finished == false && listener != null) {
            ThreadPools.execute(CallbackTask.progressTask(listener, lastProgress));
        }
    }


    final void notifySuccess() {
        // With no callback, or after cancellation, no completion task will run, so the latch is
        // released here.
        if (listener == null || finished) {
            // すでにcancelされているなど => 即座に結果をcountDown()
            doneLatch.countDown();
        } else {
            ThreadPools.execute(CallbackTask.completeTask(listener, doneLatch));
        }
    }

    final void notifyFailure(Throwable e) {
        if (listener == null || finished) {
            // すでにcancelされているなど => 即座に結果をcountDown()
            while (doneLatch.getCount() > 0L) {
                doneLatch.countDown();
            }
        } else {
            ThreadPools.execute(CallbackTask.failTask(listener, e, doneLatch));
        }
    }

}
