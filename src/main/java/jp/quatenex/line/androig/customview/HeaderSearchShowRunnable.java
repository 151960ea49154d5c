package jp.quatenex.line.androig.customview;

/**
 * Posted when a {@link HeaderSearchBoxView} becomes visible: focuses its field and opens the
 * keyboard once the field is laid out.
 */
final class HeaderSearchShowRunnable implements Runnable {

    private final HeaderSearchBoxView view;

    HeaderSearchShowRunnable(HeaderSearchBoxView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.focusInput();
        view.showKeyboard();
    }
}
