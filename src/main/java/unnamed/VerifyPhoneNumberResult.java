/*
 * Holds the outcome of verifyPhoneNumber: a PhoneVerificationResponse in field 0 or a
 * ServiceException in field 1, both optional. read and write look up a factory in SCHEMES by the
 * protocol's scheme class and pass the object to a new scheme instance, so the encoding lives in
 * the scheme classes. Java serialization reuses the same path over the compact protocol. The
 * static block registers the factories and the field metadata before any instance is used.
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
import org.apache.thrift.protocol.TStruct;

public class  VerifyPhoneNumberResult
  implements Serializable, Cloneable, Comparable, TBase
{
  public PhoneVerificationResponse success;
  public ServiceException e;
  static final TStruct STRUCT_DESC = new TStruct("verifyPhoneNumber_result");
  static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);

  static final TField E_FIELD_DESC = new TField("e", (byte)12, (short)1);
  /**
   * Keyed by scheme class, filled once in the static block and afterwards only looked up.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
  public static final Map<VerifyPhoneNumberResultFields, FieldMetaData> metaDataMap;

  public VerifyPhoneNumberResult()
  {
  }

  @Override
  public int compareTo(Object another)
  {
    VerifyPhoneNumberResult other = (VerifyPhoneNumberResult)another;
    int lastComparison = 0;

    // A subclass instance is ordered against this class by class name alone, before any field is
    // examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // An unset field sorts before a set one because Boolean false compares below true; for
    // example, a result with success set compared to one without gives 1.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, other.success);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetE()).compareTo(Boolean.valueOf(other.isSetE()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetE()) {
      lastComparison = TBaseHelper.compareTo(this.e, other.e);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }

  public final boolean isSetSuccess()
  {
    return this.success != null;
  }

  public final boolean isSetE()
  {
    return this.e != null;
  }

  @Override
  public boolean equals(Object that) {
    if ((that == null) || (!(that instanceof VerifyPhoneNumberResult))) {
      return false;
    }
    VerifyPhoneNumberResult other = (VerifyPhoneNumberResult)that;

    boolean this_present_success = isSetSuccess();
    boolean that_present_success = other.isSetSuccess();
    // The fields must be absent on both sides, or present on both and equal; one present and one
    // absent makes the objects unequal.
    if (((this_present_success) || (that_present_success)) && (
      (!this_present_success) || (!that_present_success) || (!this.success.equals(other.success))))
    {
      return false;
    }
    boolean this_present_e = isSetE();
    boolean that_present_e = other.isSetE();
    if (((this_present_e) || (that_present_e)) && (
      (!this_present_e) || (!that_present_e) || (!this.e.equals(other.e))))
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same value, which keeps hashCode consistent with equals.
    return 0;
  }

  /**
   * Throws NullPointerException if the protocol reports a scheme class that SCHEMES has no entry
   * for; write behaves the same way.
   */
  @Override
  public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    ((SchemeFactory)SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot)
  {
    ((SchemeFactory)SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("verifyPhoneNumber_result(");
    sb.append("success:");
    if (this.success == null)
      sb.append("null");
    else
      sb.append(this.success);
    sb.append(", ");
    sb.append("e:");
    if (this.e == null)
      sb.append("null");
    else {
      sb.append(this.e);
    }
    sb.append(")");
    return sb.toString();
  }

  public final void validate()
  {
    // Only a present success is checked; e is not validated here.
    if (this.success != null)
      PhoneVerificationResponse.validate();
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      // write() declares no TException; this keeps the catch clause valid
      if (false) {
        throw (TException) null;
      }
      // Java serialization writes this struct with Thrift's compact protocol directly onto the
      // object stream, instead of Java's default field-by-field form.
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }

  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try {
      // Deserialization does not run the public constructor, so both fields start null and are
      // filled only if the stream carries them; a TException becomes a plain IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }

  static
  {
    // SCHEMES is initialized above this block in textual order, so it is non-null here.
    SCHEMES.put(StandardScheme.class, new VerifyPhoneNumberResultStandardSchemeFactory((byte) 0));
    SCHEMES.put(TupleScheme.class, new VerifyPhoneNumberResultTupleSchemeFactory((byte) 0));

    Map tmpMap = new EnumMap(VerifyPhoneNumberResultFields.class);
    tmpMap.put(VerifyPhoneNumberResultFields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(PhoneVerificationResponse.class)));

    tmpMap.put(VerifyPhoneNumberResultFields.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));

    // The map is wrapped as unmodifiable, so callers cannot change the shared metadata, and it is
    // also registered under this class with FieldMetaData.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(VerifyPhoneNumberResult.class, metaDataMap);
  }
}
