/*
 * Holds the two string arguments of verifyQrcode, verifier as field 2 and pinCode as field 3, both
 * optional; equality, ordering and toString treat a null field as unset. read and write choose a
 * factory from SCHEMES by the protocol's scheme class. Java serialization reuses them over the
 * compact protocol. The static block fills SCHEMES and the field metadata before first use.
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

public class  VerifyQrcodeArgs
  implements Serializable, Cloneable, Comparable, TBase
{
  public String verifier;
  public String pinCode;
  static final TStruct STRUCT_DESC = new TStruct("verifyQrcode_args");
  static final TField VERIFIER_FIELD_DESC = new TField("verifier", (byte)11, (short)2);

  static final TField PIN_CODE_FIELD_DESC = new TField("pinCode", (byte)11, (short)3);
  /**
   * Filled once in the static block and keyed by scheme class; read and write only look entries
   * up.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
  public static final Map<VerifyQrcodeArgsFields, FieldMetaData> metaDataMap;

  public VerifyQrcodeArgs()
  {
  }

  @Override
  public boolean equals(Object that) {
    if ((that == null) || (!(that instanceof VerifyQrcodeArgs))) {
      return false;
    }
    VerifyQrcodeArgs other = (VerifyQrcodeArgs)that;

    boolean this_present_verifier = isSetVerifier();
    boolean that_present_verifier = other.isSetVerifier();
    // Each field must be absent on both sides, or present on both with equal strings; for example,
    // a null verifier against a set one makes the objects unequal.
    if (((this_present_verifier) || (that_present_verifier)) && (
      (!this_present_verifier) || (!that_present_verifier) || (!this.verifier.equals(other.verifier))))
    {
      return false;
    }
    boolean this_present_pinCode = isSetPinCode();
    boolean that_present_pinCode = other.isSetPinCode();
    if (((this_present_pinCode) || (that_present_pinCode)) && (
      (!this_present_pinCode) || (!that_present_pinCode) || (!this.pinCode.equals(other.pinCode))))
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A constant for every instance, which stays consistent with equals.
    return 0;
  }

  @Override
  public int compareTo(Object another) {
    VerifyQrcodeArgs other = (VerifyQrcodeArgs)another;
    int lastComparison = 0;

    // A subclass instance is ordered by class name before any field is compared; an argument of an
    // unrelated type already fails at the cast above with ClassCastException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetVerifier()).compareTo(Boolean.valueOf(other.isSetVerifier()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetVerifier()) {
      // Values are compared only after both sides are known to be set, so no null reaches
      // TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.verifier, other.verifier);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetPinCode()).compareTo(Boolean.valueOf(other.isSetPinCode()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetPinCode()) {
      lastComparison = TBaseHelper.compareTo(this.pinCode, other.pinCode);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }

  public final boolean isSetVerifier() {
    return this.verifier != null;
  }

  public final boolean isSetPinCode() {
    return this.pinCode != null;
  }

  @Override
  public String toString()
  {
    // Example output for an object with only pinCode set: verifyQrcode_args(verifier:null,
    // pinCode:1234).
    StringBuilder sb = new StringBuilder("verifyQrcode_args(");
    sb.append("verifier:");
    if (this.verifier == null)
      sb.append("null");
    else
      sb.append(this.verifier);
    sb.append(", ");
    sb.append("pinCode:");
    if (this.pinCode == null)
      sb.append("null");
    else
      sb.append(this.pinCode);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so every combination of set and unset fields passes.
   */
  public static void validate() {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // write() declares no TException; this keeps the catch clause valid
      if (false) {
        throw (TException) null;
      }
      // Serialization writes the struct with Thrift's compact protocol straight onto the object
      // stream, instead of Java's default field form.
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    }
    catch (TException te) {
      throw new IOException();
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Deserialization skips the public constructor, so fields start null and only those present
      // in the stream are filled; a TException turns into a plain IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    }
    catch (TException te) {
      throw new IOException();
    }
  }

  static {
    SCHEMES.put(StandardScheme.class, new VerifyQrcodeArgsStandardSchemeFactory((byte) 0));
    SCHEMES.put(TupleScheme.class, new VerifyQrcodeArgsTupleSchemeFactory((byte) 0));

    Map tmpMap = new EnumMap(VerifyQrcodeArgsFields.class);
    // Both entries describe plain string values with type 11, matching the field descriptors
    // above.
    tmpMap.put(VerifyQrcodeArgsFields.VERIFIER, new FieldMetaData("verifier", (byte)3, new FieldValueMetaData((byte)11)));

    tmpMap.put(VerifyQrcodeArgsFields.PIN_CODE, new FieldMetaData("pinCode", (byte)3, new FieldValueMetaData((byte)11)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(VerifyQrcodeArgs.class, metaDataMap);
  }

  @Override
  public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException
  {
    ((SchemeFactory)SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * Throws NullPointerException if the protocol's scheme class has no entry in SCHEMES; read
   * behaves the same way.
   */
  @Override
  public final void write(TProtocol oprot) {
    ((SchemeFactory)SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
  }
}
