/*
 * Holds the outcome of a getGroupIdsInvited call: a list of strings in success or a
 * ServiceException in e, where null means the field is unset. read and write pick a scheme factory
 * by the value the protocol's u() returns and delegate to a fresh standard or tuple scheme, which
 * use the descriptors and isSet checks declared here. equals and compareTo treat a null field as
 * unset and compare set fields by value.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetGroupIdsInvitedResult implements Serializable, Cloneable, Comparable, TBase
{
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getGroupIdsInvited_result");
  /**
   * The ids 0 and 1 in these descriptors match the case labels in the standard scheme's read and
   * the codes in GetGroupIdsInvitedResultFields; the type codes 15 and 12 are the ones that read
   * checks before accepting each field.
   */
  static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)15, (short)0);
  static final org.apache.thrift.protocol.TField EXCEPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);
  
  /**
   * Keyed by scheme class and filled once by the static block below with one factory for
   * StandardScheme and one for TupleScheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  /**
   * Null means unset; isSetSuccess, equals, compareTo and both schemes all test it this way.
   */
  public List<String> success;
  public ServiceException exception;
  
  public GetGroupIdsInvitedResult() {}
  
  public final boolean isSetSuccess()
  {
    return this.success != null;
  }
  
  public final boolean isSetException()
  {
    return this.exception != null;
  }
  
  @Override
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if (!(that instanceof GetGroupIdsInvitedResult)) {
      return false;
    }
    GetGroupIdsInvitedResult other = (GetGroupIdsInvitedResult)that;
    // A field matches when both sides leave it null or both hold equal values; set on only one
    // side makes the results unequal, e.g. success [a] against null.
    boolean this_present_success = isSetSuccess();
    boolean that_present_success = other.isSetSuccess();
    if (((this_present_success) || (that_present_success)) && ((!this_present_success) || (!that_present_success) || (!this.success.equals(other.success)))) {
      return false;
    }
    boolean this_present_exception = isSetException();
    boolean that_present_exception = other.isSetException();
    if (((this_present_exception) || (that_present_exception)) && ((!this_present_exception) || (!that_present_exception) || (!this.exception.equals(other.exception)))) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Every instance returns 0, which keeps equal objects at equal hash codes whatever their
    // fields hold.
    return 0;
  }
  
  @Override
  public int compareTo(Object obj)
  {
    // The cast runs before the class check, so an unrelated type throws ClassCastException and the
    // name comparison only orders subclasses.
    GetGroupIdsInvitedResult other = (GetGroupIdsInvitedResult)obj;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    
    // Boolean false sorts before true, so a result with success unset orders before one that has
    // it: unset against set gives -1.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess())
    {
      lastComparison = TBaseHelper.compareTo(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(other.isSetException()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetException())
    {
      lastComparison = TBaseHelper.compareTo(this.exception, other.exception);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot)
    throws org.apache.thrift.protocol.TProtocolException
  {
    // HashMap.get returns null for any key other than the two registered scheme classes, and
    // getScheme on that null throws NullPointerException.
    schemes.get(iprot.u()).getScheme().read(iprot, this);
  }
  
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot)
  {
    schemes.get(oprot.u()).getScheme().write(oprot, this);
  }
  
  @Override
  public String toString()
  {
    // Produces text such as getGroupIdsInvited_result(success:[a, b], e:null).
    StringBuilder sb = new StringBuilder("getGroupIdsInvited_result(");
    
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
  
  /**
   * Empty, so no field is required; the standard scheme calls it after reading and before writing.
   */
  public static void validate() {}
  
  /**
   * Java serialization goes through write with org.apache.thrift.protocol.TCompactProtocol over the object
   * stream, not through default field serialization.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      // keeps the TException handler below reachable for the compiler
      if (false) {
        throw (TException)null;
      }
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
    }
    catch (TException te)
    {
      // The TException is dropped, so the IOException carries no message or cause.
      throw new IOException();
    }
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Fields absent from the data keep their default null, since nothing else assigns them
      // during deserialization.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
    }
    catch (TException te)
    {
      throw new IOException();
    }
  }
  
  /**
   * Static initializers run in textual order, so this block must stay after the schemes
   * declaration it fills.
   */
  static
  {
    schemes.put(StandardScheme.class, new GetGroupIdsInvitedResultStandardSchemeFactory((byte)0));
    schemes.put(TupleScheme.class, new GetGroupIdsInvitedResultTupleSchemeFactory((byte)0));
  }
  
  public static final Map<GetGroupIdsInvitedResultFields, FieldMetaData> metaDataMap;
  
  static
  {
    // An EnumMap keyed by the fields enum, wrapped unmodifiable before being published and handed
    // to FieldMetaData.addStructMetaDataMap for this class.
    Map<GetGroupIdsInvitedResultFields, FieldMetaData> tmpMap = new EnumMap<GetGroupIdsInvitedResultFields, FieldMetaData>(GetGroupIdsInvitedResultFields.class);
    tmpMap.put(GetGroupIdsInvitedResultFields.SUCCESS, new FieldMetaData("success", (byte)3, new ListMetaData(new FieldValueMetaData((byte)11))));
    tmpMap.put(GetGroupIdsInvitedResultFields.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetGroupIdsInvitedResult.class, metaDataMap);
  }
}
