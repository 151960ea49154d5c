package unnamed;

import android.app.Application;
import android.content.Context;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * The running application, for code that has no context of its own.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Application getApplication() {
        return AppHolder.getApplication();
    }

    public static Context getContext() {
        return AppHolder.getApplication();
    }
}
