/*
 * Holds RSA key details and encrypted password, OTP and login credentials as strings. It moves
 * them into and out of an Android Bundle under fixed keys, and builds RSAEncryptedPassword and
 * RSAEncryptedLoginInfo request objects from them. fromBundle and toBundle use the same seven
 * keys, so reading a toBundle result back with fromBundle restores every field. The first four
 * fields are package-visible, so classes in this package can read and set them directly as well as
 * through the accessors.
 */
package com.linecorp.linepay.activity.common;

import android.os.Bundle;

import unnamed.RSAEncryptedLoginInfo;
import unnamed.RSAEncryptedPassword;

public final class EncryptedCredentials
{
    String encryptedPassword;
    String encryptedOtp;
    String encryptedLoginId;
    String encryptedLoginPassword;
    private String rsaKeyName;
    private String rsaEValue;
    private String rsaNValue;

    /**
     * Returns null for a null bundle; any key missing from the bundle leaves the matching field
     * null.
     */
    public static EncryptedCredentials fromBundle(Bundle bundle)
    {
        if (bundle == null) {
            return null;
        }
        EncryptedCredentials credentials = new EncryptedCredentials();
        credentials.rsaKeyName = bundle.getString("key_rsa_key_name");
        credentials.rsaEValue = bundle.getString("key_rsa_e_value");
        credentials.rsaNValue = bundle.getString("key_rsa_n_value");
        credentials.encryptedPassword = bundle.getString("key_encrypted_password");
        credentials.encryptedOtp = bundle.getString("key_encrypted_otp");
        credentials.encryptedLoginId = bundle.getString("key_encrypted_login_id");
        credentials.encryptedLoginPassword = bundle.getString("key_encrypted_login_password");
        return credentials;
    }

    public final Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        bundle.putString("key_rsa_key_name", this.rsaKeyName);
        bundle.putString("key_rsa_e_value", this.rsaEValue);
        bundle.putString("key_rsa_n_value", this.rsaNValue);
        bundle.putString("key_encrypted_password", this.encryptedPassword);
        bundle.putString("key_encrypted_otp", this.encryptedOtp);
        bundle.putString("key_encrypted_login_id", this.encryptedLoginId);
        bundle.putString("key_encrypted_login_password", this.encryptedLoginPassword);
        return bundle;
    }

    /**
     * Returns null only when both the encrypted password and the key name are null; otherwise both
     * are copied, so either one may still be null in the request.
     */
    public final RSAEncryptedPassword toPasswordRequest() {
        RSAEncryptedPassword request = null;
        if (this.encryptedPassword != null || this.rsaKeyName != null) {
            request = new RSAEncryptedPassword();
            request.encrypted = encryptedPassword;
            request.keyName = rsaKeyName;
        }
        return request;
    }

    /**
     * Returns null only when the key name, login ID and login password are all null. Only the
     * login ID and password are copied, so with just a key name set the result carries a null
     * login ID and a null password.
     */
    public final RSAEncryptedLoginInfo toLoginIdRequest() {
        RSAEncryptedLoginInfo request = null;
        if (this.rsaKeyName != null || this.encryptedLoginId != null || this.encryptedLoginPassword != null) {
            request = new RSAEncryptedLoginInfo();
            request.loginId = encryptedLoginId;
            request.loginPassword = encryptedLoginPassword;
        }
        return request;
    }

    /**
     * A null info throws NullPointerException on the first field read.
     */
    public final void setLoginIdFrom( RSAEncryptedLoginInfo info) {
        this.encryptedLoginId = info.loginId;
        this.encryptedLoginPassword = info.loginPassword;
    }

    public final String getRsaKeyName() {
        return this.rsaKeyName;
    }

    public final void setRsaKeyName(String rsaKeyName) {
        this.rsaKeyName = rsaKeyName;
    }

    public final String getRsaEValue() {
        return this.rsaEValue;
    }

    public final void setRsaEValue(String rsaEValue) {
        this.rsaEValue = rsaEValue;
    }

    public final String getRsaNValue() {
        return this.rsaNValue;
    }

    public final void setRsaNValue(String rsaNValue) {
        this.rsaNValue = rsaNValue;
    }

    public final String getEncryptedPassword() {
        return this.encryptedPassword;
    }

    public final void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    public final String getEncryptedOtp() {
        return this.encryptedOtp;
    }

    public final void setEncryptedOtp(String encryptedOtp) {
        this.encryptedOtp = encryptedOtp;
    }
}
