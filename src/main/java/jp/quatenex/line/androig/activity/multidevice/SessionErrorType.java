/*
 * Kinds of session failure that ErrorDialogHelper maps to distinct messages.
 */
package jp.quatenex.line.androig.activity.multidevice;

public enum SessionErrorType
{
  NO_EXISTS_SESSION,
  MISMATCHED_SESSION,
  EXPIRED_CLIENT_SIDE_SESSION
}
