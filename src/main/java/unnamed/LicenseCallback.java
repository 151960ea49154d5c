/*
 * Receives the license authorization result for SmartPassManager and reports it to the owner's
 * licenseListener. A zero result code is accepted only when the signature verifies against the
 * pending nonce and apassStatus is present; any other outcome reports a code and optional Intent.
 * After any outcome it unbinds the client and clears authNonce, so each check handles one result.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import java.util.Map;

import jp.quatenex.line.androig.dexinterface.alml.AlmlDexInterface;

final class LicenseCallback implements AlmlDexInterface.IALMLClientCallback {
    
    final SmartPassManager owner;

    LicenseCallback(SmartPassManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAuthorizeLicenseResult(int resultCode, String signature, String nonce, Map<String, Object> param) {
        // On success param must be non-null; a verification exception is logged and counts as
        // failure, reported as code -99.
        if (resultCode == 0) {
            Integer integer = (Integer) param.get("apassStatus");
            boolean veryfySignatureSucceded = false;
            try {
                veryfySignatureSucceded =
                        owner.verifySignature(signature, nonce);
            } catch (Exception e) {
            	Log.e("CheckAuUserBo", "licence validation error", e);
            }
            if (integer != null && veryfySignatureSucceded) {
                owner.licenseListener.onMemberStatus(1 == integer.intValue());
            } else {
                owner.licenseListener.onLicenseResult(-99, null);
            }
        } else {
            Intent intent = null;
            if (param != null) {
                intent = (Intent) param.get("intent");
            }
            owner.licenseListener.onLicenseResult(resultCode, intent);
        }
        owner.almlDexInterface.unbind();
        owner.almlDexInterface.setNullALMLClient();
        owner.authNonce = null;
    }
}
