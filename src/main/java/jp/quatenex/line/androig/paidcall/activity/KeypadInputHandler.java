package jp.quatenex.line.androig.paidcall.activity;

import jp.quatenex.line.androig.paidcall.view.KeypadInputListener;

/**
 * Keys pressed on the in-call dial pad are sent as tones through the activity.
 */
final class KeypadInputHandler implements KeypadInputListener {

    private final PaidCallActivity activity;

    KeypadInputHandler(PaidCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyInput(String key) {
        activity.appendDigit(key);
    }
}
