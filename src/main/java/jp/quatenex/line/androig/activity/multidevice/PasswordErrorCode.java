/*
 * Sub-codes of a password rejection, which ErrorDialogHelper reads from a ServiceException's
 * SUB_ERROR_CODE parameter.
 */
package jp.quatenex.line.androig.activity.multidevice;

enum PasswordErrorCode
{
  INVALID_PASSWORD_LENGTH,
  INVALID_PASSWORD_ONE_KIND_OF_CHARACTER,
  INVALID_PASSWORD_RECURSIVE_CHARACTER,
  INVALID_PASSWORD_SAME_AS_EMAIL,
  INVALID_PASSWORD_SAME_AS_EMAIL_PREFIX,
  VULNERABLE_PASSWORD_FORMAT,
  UNDEFINED;
  
  // unknown names map to UNDEFINED
  public static PasswordErrorCode fromName(String name)
  {
    // Scans the constants by exact, case-sensitive name. A null name matches nothing and also
    // yields UNDEFINED.
    PasswordErrorCode[] codes = values();
    int length = codes.length;
    int i = 0;
    while (i < length)
    {
      PasswordErrorCode code = codes[i];
      if (code.name().equals(name)) {
        return code;
      }
      i += 1;
    }
    return UNDEFINED;
  }
}
