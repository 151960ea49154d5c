package jp.quatenex.line.androig.paidcall;

import jp.quatenex.line.androig.paidcall.view.KeypadInputListener;

final class KeypadDigitListener implements KeypadInputListener {

    final PaidCallMainActivity activity;

    private KeypadDigitListener(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is unused.
     */
    KeypadDigitListener(final PaidCallMainActivity activity, byte ignored) {
        this(activity);
    }

    @Override
    public final void onKeyInput(String key) {

        // Clears the input and starts a new number with +; the key still goes through
        // onDigitEntered below.
        if (key == "+") { // Yes, reference equals.
            activity.clearInput();
            PaidCallMainActivity.appendToInput(activity, "+");
            activity.setNumberText("");
        }

        PaidCallMainActivity.onDigitEntered(activity, key);
    }
}
