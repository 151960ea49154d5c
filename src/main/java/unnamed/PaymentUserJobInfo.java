/*
 * Holds a job id and a job name as two optional strings, where null means unset, and moves them
 * through Thrift protocols. read and write look up a scheme factory in the static schemes map by
 * the result of protocol.u(), then delegate to a fresh scheme. Java serialization reuses the same
 * write and read over a TCompactProtocol on the object stream. compareTo, equals and both schemes
 * treat a null field as absent. The static block registers the factories and the field metadata
 * when the class initialises, which happens before any instance exists.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class PaymentUserJobInfo
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("PaymentUserJobInfo");
  /**
   * The field ids 1 and 2 must match the case labels in the standard scheme's read switch and the
   * ids in PaymentUserJobInfoField.
   */
  static final TField JOB_ID_FIELD_DESC = new TField("jobId", (byte)11, (short)1);
  
  static final TField JOB_NAME_FIELD_DESC = new TField("jobName", (byte)11, (short)2);
  /**
   * Keyed by scheme class; read and write choose an entry per call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * Null marks the field as unset; both schemes leave an unset field out of the output.
   */
  public String jobId;
  public String jobName;
  
  /**
   * Orders by class name when the classes differ, otherwise field by field. An unset field sorts
   * before a set one, because Boolean false compares below true: jobId null against "a" gives -1.
   * Two set fields compare with TBaseHelper.compareTo. The cast throws ClassCastException for
   * other types, and a null argument fails at other.getClass().
   */
  @Override
  public int compareTo(Object obj) {
    PaymentUserJobInfo other = (PaymentUserJobInfo)obj;
    int i;
    if (!getClass().equals(other.getClass())) {
      i = getClass().getName().compareTo(other.getClass().getName());
    } else {
      i = Boolean.valueOf(isSetJobId()).compareTo(Boolean.valueOf(other.isSetJobId()));
      if (i == 0) {
        if (isSetJobId()) {
          i = TBaseHelper.compareTo(this.jobId, other.jobId);
          if (i != 0)
            return i;
        }
        i = Boolean.valueOf(isSetJobName()).compareTo(Boolean.valueOf(other.isSetJobName()));
        if (i == 0) {
          if (isSetJobName()) {
            i = TBaseHelper.compareTo(this.jobName, other.jobName);
            if (i != 0)
              return i;
          }
          // Both fields are equal or both unset, so the objects compare as equal.
          i = 0;
        }
      }
    }
    return i;
  }
  
  public final boolean isSetJobId() {
    return this.jobId != null;
  }
  
  public final boolean isSetJobName()
  {
    return this.jobName != null;
  }
  

  public static final Map<PaymentUserJobInfoField, FieldMetaData> metaDataMap;
  
  /**
   * True only when each field is unset on both sides, or set on both with equal strings. For
   * example, jobId "x" against null is unequal.
   */
  @Override
  public boolean equals(Object obj)
  {
    boolean result = false;
    if ((obj != null) && ((obj instanceof PaymentUserJobInfo))) {
      PaymentUserJobInfo other = (PaymentUserJobInfo)obj;
      if (other != null) {
        boolean thisPresent = isSetJobId();
        boolean thatPresent = other.isSetJobId();
        if ((!thisPresent) && (!thatPresent) || (thisPresent) && (thatPresent) && (this.jobId.equals(other.jobId))) {
          thisPresent = isSetJobName();
          thatPresent = other.isSetJobName();
          if ((!thisPresent) && (!thatPresent) || (thisPresent) && (thatPresent) && (this.jobName.equals(other.jobName)))
            result = true;
        }
      }
    }
    return result;
  }
  
  @Override
  public int hashCode()
  {
    return 0;
  }
  
  @Override
  public final void read(TProtocol protocol) throws TProtocolException {
    // Each call gets a new scheme from the factory, so no scheme object is shared between calls.
    schemes.get(protocol.u()).getScheme().read(protocol, this);
  }
  
  @Override
  public final void write(TProtocol protocol) {
    schemes.get(protocol.u()).getScheme().write(protocol, this);
  }
  
  @Override
  public String toString() {
    // Prints unset fields as the text null, for example PaymentUserJobInfo(jobId:7, jobName:null).
    StringBuilder builder = new StringBuilder("PaymentUserJobInfo(");
    builder.append("jobId:");
    if (this.jobId == null) {
      builder.append("null");
    } else {
      builder.append(this.jobId);
    }
    builder.append(", ");
    builder.append("jobName:");
    if (this.jobName == null) {
      builder.append("null");
    } else {
      builder.append(this.jobName);
    }
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * The body is empty. The standard scheme calls it before writing and after reading, so a check
   * added here runs on both of those paths but not on the tuple path.
   */
  public static void validate() {}
  
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      if (false) {
        throw (TException) null;
      }
      // Serialization goes through write with a TCompactProtocol over the object stream; a
      // TException is wrapped in the IOException that writeObject may throw.
      write(new TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
    } catch (TException e) {
      throw new IOException(e);
    }
  }
  
  private void readObject(ObjectInputStream stream) throws IOException {
    try {
      // Reads back the same compact encoding that writeObject produced, filling this instance.
      read(new TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
    } catch (TException e) {
      throw new IOException(e);
    }
  }
  
  static
  {
    schemes.put(StandardScheme.class, new PaymentUserJobInfoStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new PaymentUserJobInfoTupleSchemeFactory((byte) 0));
    
    // One metadata entry per field, kept in EnumMap order and wrapped read-only before it is
    // published.
    Map map = new EnumMap(PaymentUserJobInfoField.class);
    map.put(PaymentUserJobInfoField.JOB_ID, new FieldMetaData("jobId", (byte)3, new FieldValueMetaData((byte)11)));
    map.put(PaymentUserJobInfoField.JOB_NAME, new FieldMetaData("jobName", (byte)3, new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(map);

    // Makes the metadata available through FieldMetaData under this class.
    FieldMetaData.addStructMetaDataMap(PaymentUserJobInfo.class, metaDataMap);
  }
}
