/*
 * Field enum with a single constant, sessionId, for a one-field struct, indexed by field name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SessionRequestField implements
  TFieldIdEnum { SESSION_ID("sessionId");

  private static final Map<String, SessionRequestField> byName =
      new HashMap<String, SessionRequestField>();
  static {
    for (SessionRequestField localSessionRequestField :
      EnumSet.allOf(SessionRequestField.class)) {
      byName.put(localSessionRequestField.fieldName, localSessionRequestField);
    }
  }
  private final short thriftId;
  private final String fieldName;
  
  private SessionRequestField(final String name) {
	  // Every constant gets id 2, the id under which the session scheme reads and writes
	  // sessionId.
	  this.thriftId = (short) 2;
      this.fieldName = name;
  }

  @Override
  public final short getThriftFieldId() {
    return this.thriftId;
  }
}
