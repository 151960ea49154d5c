/*
 * Does for the fragment-based activity base what CallBaseActivity does for the plain one. It tells
 * the pass-lock manager of resumes, stops and back presses after the superclass has handled them,
 * and passes permission results to a single listener.
 */
package jp.quatenex.line.androig.common;

import android.os.Bundle;

import jp.quatenex.line.androig.common.passlock.PassLockManager;

import unnamed.PermissionListenerHolder;
import unnamed.PermissionType;
import unnamed.PermissionResultListener;

public class CallBaseFragmentActivity extends CommonBaseFragmentActivity implements PermissionListenerHolder
{
    /**
     * Replaced by each setListener call; while it is null, permission results are ignored.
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
        // The fixed entry is written before super saves, so the state bundle always carries at
        // least one key.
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
