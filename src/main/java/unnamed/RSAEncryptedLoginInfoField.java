/*
 * Maps the login id and login password fields to ids 1 and 2 and their name strings. A static
 * block indexes every constant by name in byName, and getThriftFieldId returns the id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RSAEncryptedLoginInfoField implements TFieldIdEnum
{
  LOGIN_ID((short)1, "loginId"),
  LOGIN_PASSWORD((short)2, "loginPassword");
  
  private static final Map<String, RSAEncryptedLoginInfoField> byName = new HashMap();
  private final short thriftId;
  private final String fieldName;
  
  static {
    for (RSAEncryptedLoginInfoField field : EnumSet.allOf(RSAEncryptedLoginInfoField.class)) {
      byName.put(field.fieldName, field);
    }
  }
  
  private RSAEncryptedLoginInfoField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }
  
  @Override
  public final short getThriftFieldId()
  {
    return this.thriftId;
  }
}
