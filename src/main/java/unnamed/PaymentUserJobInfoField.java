/*
 * Maps the two job info fields to ids 1 and 2 and to their name strings. A static block indexes
 * the constants by name in byName, and getThriftFieldId returns the id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PaymentUserJobInfoField implements TFieldIdEnum
{
  JOB_ID((short)1, "jobId"),
  JOB_NAME((short)2, "jobName");
  
  private static final Map<String, PaymentUserJobInfoField> byName = new HashMap();
  private final short thriftId;
  private final String fieldName;
  
  static {
    for (PaymentUserJobInfoField field : EnumSet.allOf(PaymentUserJobInfoField.class)) {
      byName.put(field.fieldName, field);
    }
  }
  
  private PaymentUserJobInfoField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }
  
  @Override
  public final short getThriftFieldId()
  {
    return this.thriftId;
  }
}
