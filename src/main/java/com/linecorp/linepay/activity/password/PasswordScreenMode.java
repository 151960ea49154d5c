/*
 * Modes passed when opening password screens. Callers pass NORMAL by name in auth-number intents.
 */
package com.linecorp.linepay.activity.password;

public enum PasswordScreenMode
{
    PW_LOCKED, NORMAL
}
