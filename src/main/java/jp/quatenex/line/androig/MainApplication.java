package jp.quatenex.line.androig;

/**
 * The running application, as the code reached from background tasks asks for it; the same object
 * as {@link ApplicationHolder#getApplication()}.
 */
public final class MainApplication {

    private MainApplication() {
    }

    public static LineApplication getInstance() {
        return ApplicationHolder.getApplication();
    }

    public static LineApplication getApplication() {
        return ApplicationHolder.getApplication();
    }
}
