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

        // Clears the input and the country, so the number starts with a bare +; the key itself
        // still goes through appendDigit below.
        if (key == "+") { // Yes, reference equals.
            activity.clearSelectedContact();
            activity.selectedCountry = null;
            activity.setNumber("");
        }

        activity.appendDigit(key);
    }
}
