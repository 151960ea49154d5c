/*
 * Built by CreatePasswordVerifyTask once it holds an RSA-encrypted password. It hides progress and
 * finishes the activity with RESULT_OK (-1), returning the ciphertext and the public key name
 * under their intent keys.
 */
package com.linecorp.linepay.activity.password;

import android.content.Intent;

import unnamed.RSAEncryptedPassword;

final class FinishWithResult implements Runnable
{
    final CreatePasswordVerifyTask owner;
    final RSAEncryptedPassword result;

    FinishWithResult(final CreatePasswordVerifyTask createpasswordverifytask, final RSAEncryptedPassword rsaencryptedpassword)
    {
        owner = createpasswordverifytask;
        result = rsaencryptedpassword;
    }

    @Override
    public final void run()
    {
        owner.activity.hideProgress();
        Intent intent = new Intent();
        intent.putExtra("intent_key_encrypted_password", result.encrypted);
        intent.putExtra("intent_key_public_key_name", result.keyName);
        // The result must be set before finish so the caller receives it.
        owner.activity.setResult(-1, intent);
        owner.activity.finish();
    }
}
