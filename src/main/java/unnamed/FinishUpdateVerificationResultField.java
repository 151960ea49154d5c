/*
 * Names the single field of the finishUpdateVerification result, e with id 1, and indexes the
 * constant by its field name; the result class keys its metadata map by this constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum FinishUpdateVerificationResultField implements
  TFieldIdEnum { E((short) 1, "e");

  private static final Map<String, FinishUpdateVerificationResultField> byName =
      new HashMap<String, FinishUpdateVerificationResultField>();
  static {
    // Enum constants are built before this block runs, so each fieldName is already set when it is
    // used as a key.
    for (FinishUpdateVerificationResultField localFinishUpdateVerificationResultField :
      EnumSet.allOf(FinishUpdateVerificationResultField.class)) {
    	byName.put(localFinishUpdateVerificationResultField.fieldName, localFinishUpdateVerificationResultField);
    }
  }
  private final short thriftId;
  private final String fieldName;
  
  private FinishUpdateVerificationResultField(final short thriftId, final String fieldName) {
	  this.thriftId = thriftId;
      this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return this.thriftId;
  }
}
