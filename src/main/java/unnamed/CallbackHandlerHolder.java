/*
 * Holds one shared CallbackHandler bound to the main looper, created when this class is first
 * initialized.
 */
package unnamed;

import android.os.Looper;

final class CallbackHandlerHolder {
    static final CallbackHandler INSTANCE = new CallbackHandler(Looper.getMainLooper());
}
