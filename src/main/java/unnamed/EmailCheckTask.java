package unnamed;

import android.app.ProgressDialog;

import java.util.Locale;

import jp.quatenex.line.androig.activity.multidevice.ActivityTaskCallback;
import jp.quatenex.line.androig.util.ProgressDialogTask;

/**
 * Asks the server to mail the account's verification (password setting) link to the address of
 * each request, with the progress dialog up. The callback hears start() before the work and
 * success() or failure(error) after it.
 */
public final class EmailCheckTask extends ProgressDialogTask<EmailCheckRequest, Void, Throwable> {

    private final ActivityTaskCallback<?> callback;
    private final boolean secure;

    /** secure sends the request over the secure connection instead of the normal one. */
    public EmailCheckTask(ProgressDialog progressDialog, ActivityTaskCallback<?> callback, boolean secure) {
        super(progressDialog);
        this.callback = callback;
        this.secure = secure;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        if (callback != null) {
            callback.start();
        }
    }

    @Override
    protected final Throwable doInBackground(EmailCheckRequest... requests) {
        try {
            ChatServiceAsync service = secure ? ServiceLocator.getSecure() : ServiceLocator.getNormal();
            for (EmailCheckRequest request : requests) {
                service.requestAccountPasswordReset(request.provider, request.email, Locale.getDefault().toString());
            }
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    @Override
    protected final void onPostExecute(Throwable error) {
        super.onPostExecute(error);
        if (callback == null) {
            return;
        }
        if (error == null) {
            callback.success();
        } else {
            callback.failure(error);
        }
    }
}
