/*
 * Bridges upload progress into a ProgressDialog and reports completion to a ResultCallback,
 * dismissing the dialog first.
 */
package unnamed;

import android.app.ProgressDialog;

final class UploadProgressHandler implements UploadListener
{

    final PaymentHelper paymentHelper;
    final ProgressDialog dialog;
    final ResultCallback callback;

    @Override
    public final void onProgress(long current, long total)
    {
        // Computes whole percent with long integer division, e.g. 512 of 2048 gives 25; a total of
        // 0 throws ArithmeticException.
        int progress = (int) (current * 100 / total);
        dialog.setProgress(progress);
    }

    @Override
    public final void onComplete(boolean successful, String path, String message)
    {
        dialog.dismiss();
        // The path is always prefixed, even on failure, e.g. "abc" becomes "/talk/s/abc"; message
        // is not passed on.
        callback.onResult(successful, (new StringBuilder("/talk/s/")).append(path).toString());
    }

    UploadProgressHandler(PaymentHelper paymentHelper, ProgressDialog dialog, ResultCallback callback)
    {
        this.paymentHelper = paymentHelper;
        this.dialog = dialog;
        this.callback = callback;
    }
}
