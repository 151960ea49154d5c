package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Confirms a money transfer with the password: the transfer's ten fields go to the server in the
 * order the caller gave them, and the outcome goes to the callback.
 */
final class ConfirmTransferTask implements Runnable {
    private final String senderId;
    private final String pinCode;
    private final String email;
    private final String phone;
    private final String amount;
    private final String targetId;
    private final String signature;
    private final String recipient;
    private final String timestamp;
    private final String commandId;
    private final RSAEncryptedPassword password;
    final AsyncTaskCallback<Void> callback;

    ConfirmTransferTask(String senderId, String pinCode, String email, String phone, String amount, String targetId,
            String signature, String recipient, String timestamp, String commandId, RSAEncryptedPassword password,
            AsyncTaskCallback<Void> callback) {
        this.senderId = senderId;
        this.pinCode = pinCode;
        this.email = email;
        this.phone = phone;
        this.amount = amount;
        this.targetId = targetId;
        this.signature = signature;
        this.recipient = recipient;
        this.timestamp = timestamp;
        this.commandId = commandId;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ServiceLocator.getPayment().sendPaymentUpdate(senderId, pinCode, email, phone, amount, targetId,
                    signature, recipient, timestamp, commandId, password);
            callback.onResult(true, null, null);
        } catch (Throwable e) {
            callback.onResult(false, null, e);
        }
    }
}
