/*
 * On any broadcast, re-enables locking in both lock managers.
 */
package jp.quatenex.line.androig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.linecorp.linepay.activity.password.PasswordLockManager;

import jp.quatenex.line.androig.common.passlock.PassLockManager;

final class PasscodeLockReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        try {
            PassLockManager.getInstance().allowLock();
            PasswordLockManager.INSTANCE.allowLock();
        }
        catch (Throwable t) {}
    }
}
