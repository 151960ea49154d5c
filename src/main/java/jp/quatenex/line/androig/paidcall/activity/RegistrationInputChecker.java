package jp.quatenex.line.androig.paidcall.activity;

/**
 * Runs when the call has registered with the server: the call screen shows its controls.
 */
final class RegistrationInputChecker implements Runnable {

    private final PaidCallActivity activity;

    RegistrationInputChecker(PaidCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.showCallUi(true);
        }
    }
}
