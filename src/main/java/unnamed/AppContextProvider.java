package unnamed;

import android.app.Application;
import android.content.Context;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * The running application, for code that has no context of its own (the connection layer): the
 * application object itself, which stays reachable while the app's shutdown stops that layer.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Application getApplication() {
        return ApplicationHolder.getApplication();
    }

    public static Context getContext() {
        return ApplicationHolder.getApplication();
    }
}
