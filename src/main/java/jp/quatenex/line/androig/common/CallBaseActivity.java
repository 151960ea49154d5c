/*
 * Extends the common activity base so the pass-lock manager hears of each resume, stop and back
 * press, each after the superclass has handled it. It also hands runtime permission results to the
 * one listener set through setListener.
 */
package jp.quatenex.line.androig.common;

import android.os.Bundle;

import jp.quatenex.line.androig.common.passlock.PassLockManager;

import unnamed.PermissionListenerHolder;
import unnamed.PermissionType;
import unnamed.PermissionResultListener;

public class CallBaseActivity extends CommonBaseActivity implements PermissionListenerHolder
{
    /**
     * Only one listener at a time: setListener replaces it, and results that arrive while it is
     * null are dropped.
     */
    private PermissionResultListener listener;
    
    @Override
    protected void onResume() {
        super.onResume();
        PassLockManager.getInstance().onActivityResumed(this);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        PassLockManager.getInstance().onActivityStopped(this);
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        PassLockManager.getInstance().onActivityBackPressed(this);
    }
    
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Writes a fixed key and value before the superclass saves, so the saved state always
        // holds at least this entry.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
    
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (this.listener != null) {
            final PermissionType token = PermissionType.fromRequest(requestCode, permissions);
            if (token != null) {
                boolean allGranted = true;
                for (final int grantResult : grantResults) {
                    if (grantResult != 0) {
                        allGranted = false;
                        break;
                    }
                }
                this.listener.onPermissionResult(token, allGranted);
            }
        }
    }
    
    @Override
    public final void setListener(final PermissionResultListener listener) {
        this.listener = listener;
    }
}
