package jp.quatenex.line.androig.customview;

/**
 * Posted after a {@link RegistrationTextView} is laid out: puts the cursor in its field.
 */
final class FocusRunnable implements Runnable {

    private final RegistrationTextView view;

    FocusRunnable(RegistrationTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.editText.requestFocus();
    }
}
