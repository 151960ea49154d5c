/*
 * Names the modes the email verification flow can run in.
 */
package jp.quatenex.line.androig.activity.multidevice;

enum VerifyMode
{
    CHANGE_ACCOUNT,
    CHANGE_PASSWORD,
    CONFIRM
}
