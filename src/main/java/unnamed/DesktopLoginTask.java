/*
 * Launches desktop login in the background after a desktop-login redirect has been saved. It polls
 * up to three times, 200 ms apart, until the app is visible in the foreground and the saved
 * desktop session is valid. It then reads the session token as a URI under the desktop-login
 * prefix and starts the login activity with the URI's last path segment, secret and version. A
 * parse error clears the session and reports an invalid version for that segment. A state error
 * clears the session, reports an invalid state and reinitialises the key manager.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.multidevice.DesktopLoginActivity;
import jp.quatenex.line.androig.activity.multidevice.DesktopLoginSession;

final class DesktopLoginTask extends AsyncTask {
	final RedirectNotifiedHandler owner;

	DesktopLoginTask(RedirectNotifiedHandler owner)
	{
		this.owner = owner;
	}

	@Override
	protected final Object doInBackground(Object[] params)
	{
		// Waits briefly for the app to come to the foreground with a valid session
		for(int i = 0; i < 3; i++)
		{
			if(ApplicationHolder.getApplication().isForegroundVisible())
			{
				DesktopLoginSession desktopsession = DesktopLoginSession.getInstance();
				if(desktopsession.isValid())
				{
					desktopsession = DesktopLoginSession.getInstance();
					String s = desktopsession.getToken();
					// A token of 18 characters or fewer launches nothing, and the return that
					// follows still ends the task without another poll.
					if(StringUtils.isNotEmpty(s) && s.length() > 18)
					{
						E2eeUri e2eeuri = new E2eeUri(s, "line://au/desktop/");
						try
						{
							Context context = ApplicationHolder.getApplication().getApplicationContext();
							String s1 = e2eeuri.getLastPathSegment();
							byte[] s2 = e2eeuri.getSecret();
							int j = e2eeuri.getE2eeVersion();
							DesktopLoginActivity.launch(context, s1, s2, j);
						}
						catch(E2eeParseException e2eeparseexception)
						{
							DesktopLoginSession desktopsession1 = DesktopLoginSession.getInstance();
							desktopsession1.clear();
							E2eeKeyManager e2eekeymanager = E2eeKeyManager.getInstance();
							String s3 = e2eeuri.getLastPathSegment();
							e2eekeymanager.notifyInvalidVersion(s3);
						}
						catch(E2eeStateException e2eestateexception)
						{
							DesktopLoginSession desktopsession2 = DesktopLoginSession.getInstance();
							desktopsession2.clear();
							E2eeKeyManager e2eekeymanager1 = E2eeKeyManager.getInstance();
							String s4 = e2eeuri.getLastPathSegment();
							e2eekeymanager1.notifyInvalidState(s4);
							E2eeKeyManager e2eekeymanager2 = E2eeKeyManager.getInstance();
							e2eekeymanager2.init();
						}
					}
					// Once the app is visible with a valid session, the task ends after this one
					// attempt, whether the launch succeeded or failed.
					return null;
				}
			}
			try
			{
				// With three polls the task waits about 600 ms in total before giving up when the
				// app never becomes ready.
				Thread.sleep(200L);
			}
			catch(InterruptedException interruptedexception) { }
		}

		return null;
	}
}
