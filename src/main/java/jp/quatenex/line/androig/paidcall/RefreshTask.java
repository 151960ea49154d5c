package jp.quatenex.line.androig.paidcall;

/**
 * Wraps the activity's hideKeypad call as a Runnable so it can be handed to code that takes a
 * task.
 */
final class RefreshTask implements Runnable {

    final PaidCallMainActivity activity;

    RefreshTask(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.hideKeypad();
    }
}
