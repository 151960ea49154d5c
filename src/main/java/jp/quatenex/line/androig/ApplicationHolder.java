package jp.quatenex.line.androig;

/**
 * Utility class to expose the {@link LineApplication} instance statically.
 */
public final class ApplicationHolder {

    public static LineApplication getApplication() {
        if (LineApplication.instance == null) {
            throw new RuntimeException("Application is not loaded");
        }
        return LineApplication.instance;
    }
}
