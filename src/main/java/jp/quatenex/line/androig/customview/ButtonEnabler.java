package jp.quatenex.line.androig.customview;

import android.view.View;

/**
 * Keeps a button enabled only while every one of its input fields holds acceptable input.
 */
public final class ButtonEnabler implements AcceptableListener {

    private final View button;
    private final RegistrationTextView[] inputs;

    private ButtonEnabler(View button, RegistrationTextView[] inputs) {
        this.button = button;
        this.inputs = inputs;
    }

    /** Replaces the inputs' acceptable listeners. A null button makes this do nothing. */
    public static void bind(View button, RegistrationTextView... inputs) {
        if (button == null) {
            return;
        }
        ButtonEnabler enabler = new ButtonEnabler(button, inputs);
        for (RegistrationTextView input : inputs) {
            if (input != null) {
                input.setOnAcceptableListener(enabler);
            }
        }
        enabler.update();
    }

    @Override
    public void onAcceptableChanged(boolean acceptable) {
        update();
    }

    private void update() {
        boolean enabled = true;
        for (RegistrationTextView input : inputs) {
            if (input == null || !input.isAcceptable()) {
                enabled = false;
                break;
            }
        }
        button.setEnabled(enabled);
    }
}
