/*
 * Common base for activities that ties the lifecycle to the pass-lock checks. Each callback calls
 * the superclass first. Create, new-intent and resume events then go to PassLockChecker, and stop
 * and back-press events go to the PassLockManager singleton. Dialog creation and preparation are
 * delegated to an ActivityHelper that the constructor builds and onDestroy releases. Subclasses
 * must set checkPassLock and pendingPassLock before super.onCreate and super.onResume run, because
 * those calls read them.
 */
package jp.quatenex.line.androig.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.CommonBaseActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.util.ActivityHelper;

import unnamed.ViewRecycler;

/**
 * すべての Activity 派生クラスの基底クラス cf. {@link BaseFragmentActivity}
 */
public abstract class BaseActivity extends CommonBaseActivity
{
    public final Context context = this;
    public final ActivityHelper activityHelper;

    /**
     * onCreate 時のパスロック判定に渡すフラグ。
     */
    protected boolean checkPassLock = false;

    /**
     * onResume 時のパスロック判定に渡すフラグ。
     */
    protected boolean pendingPassLock = false;
    protected boolean isPassLockPassed;

    public BaseActivity()
    {
        // Built in the constructor so it already exists when onCreate sets its finish category and
        // when dialog callbacks arrive. onDestroy releases it.
        this.activityHelper = ActivityHelper.create(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // handleCreate's result is inverted: a true return means the lock check did not pass,
        // which leaves isPassLockPassed false.
        isPassLockPassed = !PassLockChecker.handleCreate(this, checkPassLock);
        if (!isPassLockPassed) {
            new ProgressDialog(this).setMessage(getResources().getText(R.string.setup_info_password_processing_android));
        }
        activityHelper.setFinishCategory("CATEGORY_FINISH_ACTIVITY_CHILD");
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        PassLockChecker.handleNewIntent(this, intent);
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The resume check reads pendingPassLock at each resume, so a change a subclass makes to
        // it affects the next resume.
        PassLockChecker.handleResume(this, this.pendingPassLock);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // The manager is told of the stop after the superclass has handled it.
        PassLockManager.getInstance().onActivityStopped(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The helper is released after super.onDestroy. The activity must not use activityHelper
        // after this point.
        activityHelper.release();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        // The manager is notified after the default back handling, which may already have started
        // finishing the activity.
        PassLockManager.getInstance().onBackPressed(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // workaround for bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

        // The placeholder entry is written before the superclass saves its state, so the outgoing
        // bundle always holds at least one entry.
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event)
    {
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        // Both legacy dialog callbacks delegate to the helper, so showDialog(id) on any subclass
        // is resolved by ActivityHelper.createDialog and prepareDialog.
        return this.activityHelper.createDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
        this.activityHelper.prepareDialog(id, dialog);
    }

    public com.linecorp.rxeventbus.EventBus getEventBus()
    {
        new StringBuilder("Application of this activity must be LineApplication: actually,")
                .append(this.getApplication());
        // The cast throws ClassCastException if the application object is not a LineApplication.
        return ((LineApplication)this.getApplication()).getEventBus();
    }

    protected final void setupDecorView()
    {
        ViewRecycler.recycle(this.getWindow().getDecorView(), 0, 20);
    }
}
