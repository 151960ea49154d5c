/*
 * Runs on the UI thread after LockPasswordTask succeeds and closes LockPasswordActivity according
 * to its lockMode.
 */
package com.linecorp.linepay.activity.password;

import android.content.Intent;

import unnamed.RSAEncryptedPassword;

final class LockPasswordSuccess
    implements Runnable
{
    final LockPasswordTask owner;
    final RSAEncryptedPassword result;

    LockPasswordSuccess(final LockPasswordTask lockpasswordtask, final RSAEncryptedPassword rsaencryptedpassword)
    {
        owner = lockpasswordtask;
        result = rsaencryptedpassword;
    }

    @Override
    public final void run()
    {
        owner.activity.hideProgress();
        switch(owner.activity.lockMode)
        {
        // APP_ACTIVATION only clears the lock state and finishes, with no result intent.
        case APP_ACTIVATION:
            PasswordLockManager.INSTANCE.clearState();
            owner.activity.finish();
            break;

        // The other mode, RESUME_SUSPENDED_USER, returns RESULT_OK (-1) with the encrypted
        // password and key name before clearing the lock state.
        default:
            Intent intent = new Intent();
            intent.putExtra("intent_key_encrypted_password", result.encrypted);
            intent.putExtra("intent_key_public_key_name", result.keyName);
            owner.activity.setResult(-1, intent);
            PasswordLockManager.INSTANCE.clearState();
            owner.activity.finish();
            break;
        }
    }
}
