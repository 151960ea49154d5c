/*
 * Handles a redirect notification whose param1 is a URI. A desktop-login URI is saved in the
 * desktop session with the current time and the number in param2, and then DesktopLoginTask runs
 * on the general executor to launch the login screen. Any other URI is passed to the scheme
 * executor only when the application's deferDownload check on it returns true. process returns
 * false on every path, and doRequest does nothing.
 */
package unnamed;

import android.util.Log;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.activity.multidevice.DesktopLoginSession;
import jp.quatenex.line.androig.util.ThreadPools;

public final class RedirectNotifiedHandler extends RequestOperation {

    public RedirectNotifiedHandler() {
        super(RequestType3.NOTIFIED_REDIRECT, false);
    }

    @Override
    protected final void doRequest(int trial) {
    }

    @Override
    protected final boolean process(Operation operation) {
        LineApplication hlineapplication = jp.quatenex.line.androig.ApplicationHolder.getApplication();
        if (operation.param1.startsWith("line://au/desktop/")) {
            long l2;
            DesktopLoginSession desktopsession;
            DesktopLoginTask desktoplogintask;
            try {
                l2 = Long.parseLong(operation.param2);
            } catch (Exception exception) {
                // A missing or non-numeric param2 is stored as 0.
                l2 = 0L;
            }
            desktopsession = DesktopLoginSession.getInstance();
            desktopsession.save(operation.param1, System.currentTimeMillis(), l2);
            desktoplogintask = new DesktopLoginTask(this);
            // The session must be saved first, because the task reads its token and validity from
            // this same session.
            desktoplogintask.executeOnExecutor(ThreadPools.getGeneralExecutor(), new Void[0]);
        } else if (hlineapplication.deferDownload(operation.param1))
            try {
                SchemeExecutor.getInstance().executeWithScheme(
                        jp.quatenex.line.androig.ApplicationHolder.getApplication().getApplicationContext(), operation.param1, false);
            } catch (Exception exception1) {
                // Scheme errors are logged and not rethrown.
                Log.e("NOTIFIED_REDIRECT", "error in executeWithScheme", exception1);
            }
        return false;
    }
}
