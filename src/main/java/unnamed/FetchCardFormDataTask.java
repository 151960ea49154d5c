package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * The form for issuing a card, with the design images for the screen's density.
 */
final class FetchCardFormDataTask implements Runnable {
    final DensityBucket density;
    final AsyncTaskCallback callback;

    FetchCardFormDataTask(DensityBucket density, AsyncTaskCallback callback) {
        this.density = density;
        this.callback = callback;
    }

    public final void run() {
        try {
            LineCardFormData result = ServiceLocator.getPayment().getLineCardForm(this.density);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
