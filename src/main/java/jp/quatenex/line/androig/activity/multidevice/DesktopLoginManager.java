/*
 * Launches the desktop login screen from the pending token in DesktopLoginSession, but only while
 * the app is in the foreground; in the background it refreshes the remote access client instead.
 * The token is parsed as an E2eeUri against the desktop URI prefix, and the launch arguments are
 * its last path segment, its secret and its E2EE version. A parse or state failure clears the
 * session, so isValid fails and the same token is not tried again, and the failure is reported to
 * E2eeKeyManager.
 */
package jp.quatenex.line.androig.activity.multidevice;

import unnamed.E2eeKeyManager;
import unnamed.E2eeParseException;
import unnamed.E2eeStateException;
import unnamed.E2eeUri;
import unnamed.StringUtils;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.remote.LineRemoteAccessClient;

public class DesktopLoginManager
{
    /**
     * The singleton is created lazily. The second null check inside the class lock keeps two
     * threads from both creating it, and volatile publishes the finished object.
     */
    private static volatile DesktopLoginManager instance = null;

    public static DesktopLoginManager getInstance()
    {
        if(instance == null)
        {
            synchronized(jp.quatenex.line.androig.activity.multidevice.DesktopLoginManager.class)
            {
                if(instance == null)
                    instance = new DesktopLoginManager();
            }
        }
        return instance;
    }

    private DesktopLoginManager()
    {
    }

    public static void checkAndLogin()
    {
        if(AppHolder.isForeground())
        {
            DesktopLoginSession.getInstance();
            if(DesktopLoginSession.isValid())
            {
                DesktopLoginSession.getInstance();
                String token = DesktopLoginSession.getToken();
                // A token that is only the prefix, or shorter, has no path to parse, so it is
                // skipped and the session is left as it is.
                if(StringUtils.isNotEmpty(token) && token.length() > "line://au/desktop/".length())
                {
                    E2eeUri e2eeuri = new E2eeUri(token, "line://au/desktop/");
                    try
                    {
                        DesktopLoginActivity.launch(ApplicationHolder.getApplication().getApplicationContext(), e2eeuri.getLastPathSegment(), e2eeuri.getSecret(), e2eeuri.getE2eeVersion());
                    }
                    catch(E2eeParseException e2eeparseexception)
                    {
                        DesktopLoginSession.getInstance();
                        DesktopLoginSession.clear();
                        E2eeKeyManager.getInstance().notifyInvalidVersion(e2eeuri.getLastPathSegment());
                    }
                    catch(E2eeStateException e2eestateexception)
                    {
                        DesktopLoginSession.getInstance();
                        DesktopLoginSession.clear();
                        E2eeKeyManager.getInstance().notifyInvalidState(e2eeuri.getLastPathSegment());
                        // After an invalid state the key manager is also re-initialised, which the
                        // invalid-version case does not do.
                        E2eeKeyManager.getInstance().init();
                    }
                }
            }
        } else
        {
            LineRemoteAccessClient.getInstance().refresh();
        }
    }
}
