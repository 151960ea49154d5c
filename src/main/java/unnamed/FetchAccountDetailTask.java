package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Loads the parts of the pay info the mask names, always with the balance and the user info, and
 * hands the payment screen a PaymentSetting: the balance, the account and whether the pass code
 * lock asks for authentication before paying.
 */
final class FetchAccountDetailTask implements Runnable {
    final int mask;
    final AsyncTaskCallback callback;

    FetchAccountDetailTask(int mask, AsyncTaskCallback callback) {
        this.mask = mask | PaymentInfoType.BALANCE.getValue() | PaymentInfoType.USER_INFO_EX.getValue();
        this.callback = callback;
    }

    public final void run() {
        try {
            PaymentInfoResult info = ServiceLocator.getPayment().getPaymentInfo(this.mask);
            PaymentSetting setting = new PaymentSetting(info.balance, info.userInfoEx,
                    info.userInfoEx != null && info.userInfoEx.passcodeLockEnabled);
            this.callback.onResult(true, setting, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
