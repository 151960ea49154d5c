/*
 * Dialog click handler that opens the recorder app's install page and expects a result. It picks a
 * web page URI when AccessFacade.isEnabled() is true and an app-store URI otherwise. It starts the
 * page with the stored request code, then skips the next pass lock.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.passlock.PassLockManager;

final class SnapMovieInstallListener
    implements android.content.DialogInterface.OnClickListener
{

    final Activity activity;
    /**
     * Passed in as the caller's requestCode and reused for startActivityForResult.
     */
    final int scopeId;

    SnapMovieInstallListener(Activity activity, int i)
    {
        super();
        this.activity = activity;
        scopeId = i;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which)
    {
        Activity activity = this.activity;
        int requestCode = scopeId;
        Uri uri;
        if(AccessFacade.isEnabled())
            uri = Uri.parse("http://www.wandoujia.com/apps/com.linecorp.snapmovie");
        else
            uri = Uri.parse("market://details?id=com.linecorp.snapmovie");
        try
        {
            // If this throws, skipNextLock is not reached and the exception is only printed.
            activity.startActivityForResult(new Intent("android.intent.action.VIEW", uri), requestCode);
            PassLockManager.getInstance().skipNextLock();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
