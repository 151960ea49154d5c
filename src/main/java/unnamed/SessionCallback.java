/*
 * Receives the result of a session's batch fetch and finishes the sync. It holds the session only
 * weakly, so a session nothing else references can be collected and its result dropped. On success
 * it runs SyncManager.runSync with the fetched map and then reports success; any exception,
 * including cancellation, is reported as a failure instead. On error it reports the failure.
 * Either way SyncManager.onSessionFinished is called, and it clears the running flag only if that
 * session is still current.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

final class SessionCallback implements Callback2 {
    private final Reference<SyncSession2> sessionRef;

    SessionCallback(SyncSession2 session) {
        this.sessionRef = new WeakReference<SyncSession2>(session);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(Object result) {
        final Map<String, MemberInfo> info = (Map<String, MemberInfo>)result;
        try {
            SyncSession2 session = sessionRef.get();
            if (session != null) {
                SyncManager.runSync(session, info);
                // Read again because the session may have been collected while the sync ran.
                session = sessionRef.get();
                if (session != null) {
                    session.progress.notifySuccess();
                }
            }
        } catch (Exception e) {
            SyncSession2 session = sessionRef.get();
            if (session != null) {
                session.progress.notifyFailure(e);
            }
        } finally {
            SyncManager.getInstance().onSessionFinished(sessionRef.get());
        }
    }

    @Override
    public final void onError(Throwable error) {
        try {
            SyncSession2 session = sessionRef.get();
            if (session != null) {
                session.progress.notifyFailure(error);
            }
        } finally {
            SyncManager.getInstance().onSessionFinished(sessionRef.get());
        }
    }
}
