package jp.quatenex.line.androig.paidcall;

/**
 * Posted by postKeypadShow: clears animatingOut, which was raised when the show was posted, and
 * runs the show animations.
 */
final class KeypadShowTask implements Runnable {

    final PaidCallMainActivity activity;

    KeypadShowTask(PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.animatingOut = false;
        activity.showKeypad();
    }
}
