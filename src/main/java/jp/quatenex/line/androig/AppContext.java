package jp.quatenex.line.androig;

/**
 * The running application for code outside the activities; the same object as
 * {@link ApplicationHolder#getApplication()}.
 */
public final class AppContext {

    private AppContext() {
    }

    public static LineApplication getApplication() {
        return ApplicationHolder.getApplication();
    }
}
