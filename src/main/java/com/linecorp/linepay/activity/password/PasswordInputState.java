/*
 * Stages of password entry; a new PinCode starts at NOT_SET.
 */
package com.linecorp.linepay.activity.password;

enum PasswordInputState
{
    NOT_SET,
    CURRENT_PASSWORD_INPUT,
    NEW_PASSWORD_INPUT;
}
