package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import jp.quatenex.line.androig.util.ProgressDialogTask;

/**
 * Verifies identity credentials with the server while the progress dialog is up, then tells the
 * handler: message 6 with the identifier and the account the server now holds for it on success,
 * message 1 with the exception on failure.
 */
public final class AccountVerifyTask extends ProgressDialogTask<AccountCredentials, Void, Object> {

    private final Handler handler;

    public AccountVerifyTask(ProgressDialog progressDialog, Handler handler) {
        super(progressDialog);
        this.handler = handler;
    }

    @Override
    protected final Object doInBackground(AccountCredentials... credentials) {
        try {
            ChatServiceAsync service = ServiceLocator.getNormal();
            Bundle result = new Bundle();
            for (AccountCredentials credential : credentials) {
                service.verifyIdentityCredential(credential.provider, credential.identifier, credential.secret);
                result.putString("identifier", credential.identifier);
            }
            result.putString("encryptedAccount", service.getIdentityIdentifier());
            return result;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (handler == null) {
            return;
        }
        Message message;
        if (result instanceof Bundle) {
            message = handler.obtainMessage(6);
            message.setData((Bundle) result);
        } else {
            message = handler.obtainMessage(1, result);
        }
        handler.sendMessage(message);
    }
}
