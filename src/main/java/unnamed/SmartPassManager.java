/*
 * Tracks SmartPass membership for accounts on the AU carrier types and runs the license check that
 * establishes it. Static methods keep the user type, check-skip flag, activation flag and next
 * check time as strings in SettingsStore and decide when to show the prompt. An instance loads the
 * ALML module, binds it and sends a license request with a time-based nonce; LicenseCallback
 * verifies the signed reply through verifySignature and reports to the stored listener. Moving
 * into or out of MEMBER refreshes the server config and app identity.
 */
package unnamed;

import java.security.InvalidKeyException;
import jp.quatenex.line.androig.ApplicationHolder;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import jp.quatenex.line.androig.dexinterface.alml.AlmlDexInterface;
import jp.quatenex.line.androig.model.SettingKey;

public final class SmartPassManager {

    public static boolean isAuUser() {
        CarrierType carrierType = ServerConfig.getInstance().getConfig().getModel();
        return carrierType != null
                && (carrierType == CarrierType.AU || carrierType == CarrierType.AU_SMARTPASS);
    }

    /**
     * Shows nothing unless the user is on an AU carrier type and the activation setting is "1".
     * Then NOT_YET_CHECKED always prompts; MEMBER and NON_MEMBER prompt once the current time
     * passes the stored check time; UNKNOWN does too unless the skip flag is "1".
     */
    public static boolean shouldShowSmartPassPrompt() {
        boolean shouldShowPrompt = false;
        if (isAuUser()) {
            if ("1".equals(SettingsStore.getInstance().getString(null, SettingKey.AU_SMART_PASS_FUNC_ACTIVATE, null))) {
                SmartPassUserType smartPassUserType = getSmartPassUserType();
                long currentTimeMillis = System.currentTimeMillis();
                switch (smartPassUserType) {
                    case MEMBER:
                    case NON_MEMBER:
                        if (currentTimeMillis > getCheckTime()) {
                            shouldShowPrompt = true;
                        }
                        break;
                    case UNKNOWN:
                        if (!"1".equals(SettingsStore.getInstance().getString(null, SettingKey.AU_SMART_PASS_CHECK_SKIP, null))
                                && currentTimeMillis > getCheckTime()) {
                            shouldShowPrompt = true;
                        }
                        break;
                    case NOT_YET_CHECKED:
                        shouldShowPrompt = true;
                        break;
                }
            }
        }
        return shouldShowPrompt;
    }

    public static boolean isSmartPassMember() {
        return getSmartPassUserType() == SmartPassUserType.MEMBER;
    }

    public static SmartPassUserType getSmartPassUserType() {
        return SmartPassUserType.fromCode(SettingsStore.getInstance().getString(null, SettingKey.AU_SMART_PASS_USER_TYPE, null));
    }

    public static void setSmartPassUserType(SmartPassUserType smartPassUserType) {
        SettingsStore localSettingsStore = SettingsStore.getInstance();
        // The previous type is read before the write so the refresh below can detect a change.
        SmartPassUserType prevType = getSmartPassUserType();
        localSettingsStore.setString(null, SettingKey.AU_SMART_PASS_USER_TYPE, smartPassUserType.getCode());
        // A definite answer, member or not, also switches the prompt feature on.
        if (smartPassUserType == SmartPassUserType.MEMBER || smartPassUserType == SmartPassUserType.NON_MEMBER) {
            localSettingsStore.setString(null, SettingKey.AU_SMART_PASS_FUNC_ACTIVATE, "1");
        }
        // Membership changes require the server config and identity to be refreshed
        if (prevType != SmartPassUserType.MEMBER && smartPassUserType == SmartPassUserType.MEMBER) {
            ServerConfig.refresh(true);
            AppIdentity.refresh();
        } else if (prevType == SmartPassUserType.MEMBER && smartPassUserType != SmartPassUserType.MEMBER) {
            ServerConfig.refresh(true);
            AppIdentity.refresh();
        }
    }

    public static void setCheckSkipped(boolean checkSkipped) {
        SettingsStore.getInstance().setString(null, SettingKey.AU_SMART_PASS_CHECK_SKIP, checkSkipped ? "1" : "0");
    }

    /**
     * A missing or non-numeric value gives 0, so the check time counts as passed.
     */
    private static long getCheckTime() {
        String checkTime = SettingsStore.getInstance().getString(null, SettingKey.AU_SMART_PASS_CHECK_TIME, null);
        long check = 0L;
        try {
            check = Long.parseLong(checkTime);
        } catch (NumberFormatException e) {
        }
        return check;
    }

    public static void setCheckTime(long checkTime) {
        SettingsStore.getInstance().setString(null, SettingKey.AU_SMART_PASS_CHECK_TIME, String.valueOf(checkTime));
    }

    /**
     * Loaded in the constructor; startLicenseCheck reuses it, tearing down any previous client
     * first.
     */
    AlmlDexInterface almlDexInterface;
    
    LicenseCheckListener licenseListener;
    
    /**
     * Nonce of the check in progress, the send time in milliseconds as text; LicenseCallback
     * clears it after a result.
     */
    String authNonce;

    /** DexLoader passes a failed module load on as DexLoadException. */
    public SmartPassManager() throws DexLoadException {
        almlDexInterface = (AlmlDexInterface) DexLoader.getInstance().loadModule(DexModule.ALML);
    }

    /**
     * Returns the bind result: nonzero means binding failed, the client is torn down and no
     * callback follows; zero means a request is out and the listener will hear from
     * LicenseCallback.
     */
    public final int startLicenseCheck(LicenseCheckListener listener) {
        if (almlDexInterface != null) {
            almlDexInterface.unbind();
            almlDexInterface.setNullALMLClient();
        }
        almlDexInterface.newALMLClient();

        int bindResult = almlDexInterface.bind(ApplicationHolder.getApplication());
        if (bindResult != 0) {
            almlDexInterface.unbind();
            almlDexInterface.setNullALMLClient();
        } else {
            licenseListener = listener;
            // A new nonce per check ties the signed reply to this request.
            authNonce = String.valueOf(System.currentTimeMillis());
            almlDexInterface.authorizeLicense("jp.quatenex.line.androig", new LicenseCallback(this), authNonce);
        }

        return bindResult;
    }

    // The decrypted signature must equal the returned nonce followed by our own nonce
    final boolean verifySignature(String signature, String nonce)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The signature is RSA with PKCS#1 padding under the embedded public key; decrypting it
        // recovers the signed text, which for a returned nonce "abc" and authNonce "123" must read
        // "abc123". The bytes become a String with the platform default charset.
        byte[] signatureBytes = almlDexInterface.Base64Decode(signature, 2);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, loadPublicKey());
        byte[] actualNonceBytes = cipher.doFinal(signatureBytes);
        return new String(actualNonceBytes).equals(nonce + authNonce);
    }

    /**
     * Builds the key from an embedded Base64 X.509 encoding; a missing RSA algorithm or a bad
     * encoding gives null, which then fails in verifySignature and is reported by LicenseCallback
     * as code -99.
     */
    private PublicKey loadPublicKey() {
        PublicKey key = null;
        byte[] bytes = almlDexInterface.Base64Decode(
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD1G7dEZ/NEnsLSzIT8+xITpOKtL0kPn/rtSRtNJc4WM+Lx0fyjGbbdLotIJb76oAM2dmh+39T2xTLZznql4eHgDlp4hKjkvkPJegyQhRCgO4F1541j7udQqWsVmRsFqAB2EcrxUiLzA9Cb7bayDp/EehQ9cHpxXVgoU5LHfdcdsQIDAQAB"
                , 2);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(bytes);
            key = keyFactory.generatePublic(pubKeySpec);
        } catch (NoSuchAlgorithmException e) {
        } catch (InvalidKeySpecException e) {
        }
        return key;
    }

}
