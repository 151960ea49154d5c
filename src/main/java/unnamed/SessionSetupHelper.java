/*
 * startSession queues a SessionSetupTask on the shared executor. refreshLocalCaches, which that
 * task calls once the server accepts the session, resets the local pay state held in PayFlowState,
 * CacheableSettingsManager, LinePayPreferences and the cacheable settings table.
 */
package unnamed;

import android.content.Context;
import com.linecorp.linepay.util.LinePayPreferences;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.util.AsyncTaskCallback;
import jp.quatenex.line.androig.util.ThreadPools;

public final class SessionSetupHelper {
    public static void startSession(RSAEncryptedPassword session, AsyncTaskCallback<Void> callback) {
        ThreadPools.getExecutor().execute(new SessionSetupTask(session, callback));
    }

    /**
     * Runs on the caller's thread and needs the application from AppHolder to open the database
     * helper.
     */
    public static void refreshLocalCaches() {
        PayFlowState.getInstance().reset();
        CacheableSettingsManager.getInstance().clear();
        LinePayPreferences.clear();
        Context context = AppHolder.getApplication().getApplicationContext();
        new CacheableSettingsDbHelper(context).resetTable();
    }
}
