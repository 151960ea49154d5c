/*
 * Carries the outcome of the shared-key call: a success struct of type E2EEGroupKey or a
 * ServiceException, each counted as present when non-null. Thrift reads and writes are delegated,
 * through the static schemes map keyed by the protocol's scheme class, to a standard or tuple
 * scheme that fills or emits these two fields. The standard scheme runs validate after reading and
 * before writing. Java serialization reuses the same path over a compact protocol wrapped around
 * the object streams.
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class GetLastE2EEGroupSharedKeyResult
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("getLastE2EEGroupSharedKey_result");
  public E2EEGroupKey success;
  /**
   * Both fields are Thrift structs, wire type 12; success uses field id 0 and the exception id 1,
   * written under the name e.
   */
  static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
  public ServiceException exception;
  static final TField EXCEPTION_FIELD_DESC = new TField("e", (byte)12, (short)1);
  /**
   * Maps a scheme class to its factory; populated once in the static block.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  public static final Map<GetLastE2EEGroupSharedKeyResultFields, FieldMetaData> metaDataMap;
  
  @Override
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof GetLastE2EEGroupSharedKeyResult))) {
      return false;
    }
    GetLastE2EEGroupSharedKeyResult that2 = (GetLastE2EEGroupSharedKeyResult)that;
    if (that2 == null) {
      return false;
    }
    boolean this_present_success = isSetSuccess();
    boolean that_present_success = that2.isSetSuccess();
    // Each field must be absent on both sides or present on both and equal by its own equals;
    // nothing here checks that only one of the two is set.
    if ((this_present_success) || (that_present_success))
    {
      if ((!this_present_success) || (!that_present_success)) {
        return false;
      }
      if (!this.success.equals(that2.success)) {
        return false;
      }
    }
    boolean this_present_exception = isSetException();
    boolean that_present_exception = that2.isSetException();
    if ((this_present_exception) || (that_present_exception))
    {
      if ((!this_present_exception) || (!that_present_exception)) {
        return false;
      }
      if (!this.exception.equals(that2.exception)) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return 0;
  }
  
  @Override
  public int compareTo(Object other)
  {
    GetLastE2EEGroupSharedKeyResult typedOther = (GetLastE2EEGroupSharedKeyResult)other;
    int lastComparison = 0;
    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }
    // Presence is compared before value, so a result without success sorts before one with it;
    // values are compared via TBaseHelper only when both have the field.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(typedOther.isSetSuccess()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess())
    {
      lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(typedOther.isSetException()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetException())
    {
      lastComparison = TBaseHelper.compareTo(this.exception, typedOther.exception);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  @Override
  public final void read(TProtocol iprot)
    throws TProtocolException
  {
    // The factory chosen by the protocol's scheme class returns a new scheme per call, which then
    // fills success or exception from the stream.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }
  
  @Override
  public final void write(TProtocol oprot)
  {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }
  
  public final boolean isSetSuccess()
  {
    return this.success != null;
  }
  
  public final boolean isSetException()
  {
    return this.exception != null;
  }
  
  /**
   * Only success is checked, and only when non-null, by calling E2EEGroupKey's static validate; an
   * absent success or any exception passes.
   */
  public final void validate()
  {
    if (this.success != null) {
      E2EEGroupKey.validate();
    }
  }
  
  @Override
  public String toString()
  {
    // Absent fields print as null, e.g. a result holding only an exception prints success:null
    // followed by e: and the exception's text.
    StringBuilder sb = new StringBuilder("getLastE2EEGroupSharedKey_result(");
    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(", ");
    sb.append("e:");
    if (this.exception == null) {
      sb.append("null");
    } else {
      sb.append(this.exception);
    }
    sb.append(")");
    return sb.toString();
  }
  
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      if (false) {
        throw (TException)null;
      }
      // Uses the compact protocol over the object stream; a TException becomes an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
    }
    catch (TException te)
    {
      throw new IOException();
    }
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // No set bitfield needs clearing here, since both fields track presence by null.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
    }
    catch (TException te)
    {
      throw new IOException();
    }
  }
  
  static
  {
    schemes.put(StandardScheme.class, new GetLastE2EEGroupSharedKeyResultStandardSchemeFactory((byte)0));
    schemes.put(TupleScheme.class, new GetLastE2EEGroupSharedKeyResultTupleSchemeFactory((byte)0));
    Map<GetLastE2EEGroupSharedKeyResultFields, FieldMetaData> tmpMap = new EnumMap(GetLastE2EEGroupSharedKeyResultFields.class);
    // Requirement type 3 is Thrift's default; success carries struct metadata for E2EEGroupKey
    // while e is only marked as wire type 12, a struct.
    tmpMap.put(GetLastE2EEGroupSharedKeyResultFields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(E2EEGroupKey.class)));
    tmpMap.put(GetLastE2EEGroupSharedKeyResultFields.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the unmodifiable map in Thrift's global metadata registry under this class.
    FieldMetaData.addStructMetaDataMap(GetLastE2EEGroupSharedKeyResult.class, metaDataMap);
  }
}
