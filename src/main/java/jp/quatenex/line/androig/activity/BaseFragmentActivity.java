/*
 * Fragment-activity counterpart of BaseActivity with the same pass-lock wiring. On create, the
 * check uses passLockEnabled. The resume check always receives false. Stop and back press are
 * forwarded to the PassLockManager singleton. Dialogs are delegated to an ActivityHelper built in
 * the constructor. This class has no new-intent handling, does not release the helper in onDestroy
 * and does not save instance state.
 */
package jp.quatenex.line.androig.activity;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.common.CommonBaseFragmentActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.util.ActivityHelper;

import unnamed.ViewRecycler;

public abstract class BaseFragmentActivity extends CommonBaseFragmentActivity
{
    public ActivityHelper activityHelper;
    protected boolean passLockEnabled;

    public BaseFragmentActivity()
    {
        this.activityHelper = ActivityHelper.create(this);
        // Off by default. A subclass must set it to true before super.onCreate runs for the
        // create-time check to request a lock.
        this.passLockEnabled = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The boolean returned by handleCreate is ignored here, unlike in BaseActivity.
        PassLockChecker.handleCreate(this, this.passLockEnabled);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The resume check is always given false, whatever passLockEnabled holds.
        PassLockChecker.handleResume(this, false);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        PassLockManager.getInstance().onActivityStopped(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    protected final void setupDecorView()
    {
        ViewRecycler.recycle(this.getWindow().getDecorView(), 0, 20);
    }


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        PassLockManager.getInstance().onBackPressed(this);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event)
    {
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        return this.activityHelper.createDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
        this.activityHelper.prepareDialog(id, dialog);
    }

    protected final com.linecorp.rxeventbus.EventBus getEventBus()
    {
        final Application application = this.getApplication();
        new StringBuilder("Application of this activity must be LineApplication: actually,").append(application);
        // Returns null when there is no application object. A non-LineApplication still throws
        // ClassCastException at the cast.
        if(application != null) {
            return ((LineApplication) application).getEventBus();
        }
        return null;
    }

}
