package jp.quatenex.line.androig.common;

import android.app.Application;

/**
 * The application the common modules were attached to (see {@link AppHolder#attach}).
 */
public final class ApplicationHolder {

    private ApplicationHolder() {
    }

    public static Application getApplication() {
        return AppHolder.getApplication();
    }
}
