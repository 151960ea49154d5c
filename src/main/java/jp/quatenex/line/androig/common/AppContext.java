package jp.quatenex.line.androig.common;

import android.content.Context;

/**
 * The application context of the common modules, from {@link AppHolder}.
 */
public final class AppContext {

    private AppContext() {
    }

    public static Context getContext() {
        return AppHolder.getApplication();
    }
}
