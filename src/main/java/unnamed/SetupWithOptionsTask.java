package unnamed;

import java.util.Set;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Creates the pay account with the chosen password, the feature types agreed to, the status
 * and the terms version (createAccountV3); the callback gets no result value.
 */
final class SetupWithOptionsTask implements Runnable {
    final RSAEncryptedPassword password;
    final Set<String> featureTypes;
    final PayStatusType statusType;
    final String version;
    final AsyncTaskCallback callback;

    SetupWithOptionsTask(RSAEncryptedPassword password, Set<String> featureTypes, PayStatusType statusType, String version, AsyncTaskCallback callback) {
        this.password = password;
        this.featureTypes = featureTypes;
        this.statusType = statusType;
        this.version = version;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().handlePaymentSet(this.password, this.featureTypes, this.statusType, this.version);
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
