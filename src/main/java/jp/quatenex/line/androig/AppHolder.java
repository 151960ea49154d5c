package jp.quatenex.line.androig;

import android.content.Context;

/**
 * The application context, for reading resources where no other context is at hand.
 */
public final class AppHolder {

    private AppHolder() {
    }

    public static Context getContext() {
        return ApplicationHolder.getApplication().getApplicationContext();
    }
}
