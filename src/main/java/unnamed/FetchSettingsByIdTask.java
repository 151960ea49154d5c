package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Loads the parts of the pay info the flag mask asks for and hands them to the callback as one
 * SettingsBundle; parts the mask leaves out stay null.
 */
final class FetchSettingsByIdTask implements Runnable {
    final int mask;
    final AsyncTaskCallback<SettingsBundle> callback;

    FetchSettingsByIdTask(int mask, AsyncTaskCallback<SettingsBundle> callback) {
        this.mask = mask;
        this.callback = callback;
    }

    public final void run() {
        try {
            PaymentInfoResult info = ServiceLocator.getPayment().getPaymentInfo(this.mask);
            SettingsBundle bundle = null;
            if (info != null) {
                // The balance part carries the amount the balance alert screen checks its input against.
                BalanceSetupInfo balance = info.balance != null && info.balance.amount != null ? new BalanceSetupInfo(info.balance.amount) : null;
                bundle = new SettingsBundle(info.countrySettingV4, info.userInfoEx, info.transactionSetup, balance, info.creditCards, null);
            }
            this.callback.onResult(true, bundle, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
