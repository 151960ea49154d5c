/*
 * Names the one argument field publicKeychain, fixes its Thrift id at 1 in the constructor, and
 * fills byName with each constant keyed by field name when the enum initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UpdatePublicKeychainArgsField
  implements TFieldIdEnum
{
  PUBLIC_KEYCHAIN("publicKeychain");

  private static final Map<String, UpdatePublicKeychainArgsField> byName = new HashMap<>();
  private final short thriftId;
  private final String fieldName;

  private UpdatePublicKeychainArgsField(String fieldName)
  {
    this.thriftId = 1;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return this.thriftId;
  }

  static
  {
    for (UpdatePublicKeychainArgsField field : EnumSet.allOf(UpdatePublicKeychainArgsField.class)) {
      byName.put(field.fieldName, field);
    }
  }
}
