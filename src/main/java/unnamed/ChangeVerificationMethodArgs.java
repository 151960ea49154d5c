/*
 * Holds the arguments sessionId and method as a Thrift struct, with field ids 2 and 3, and reads
 * or writes it through the standard or tuple scheme found in SCHEME_FACTORIES. Both fields are
 * references, so presence is just non-null and no bitfield is kept. method goes on the wire as the
 * int from VerificationMethod.getValue and comes back through VerificationMethod.findByValue. Java
 * serialization is routed through read and write over a Thrift compact protocol.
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

public class ChangeVerificationMethodArgs
  implements Serializable, Cloneable, Comparable, TBase
{
  /**
   * Sent with type 11 under id 2; no field uses id 1.
   */
  public String sessionId;
  /**
   * Sent with type 8 as the enum's int value under id 3.
   */
  public VerificationMethod method;
  static final TStruct STRUCT_DESC = new TStruct("changeVerificationMethod_args");
  static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte)11, (short)2);
  static final TField METHOD_FIELD_DESC = new TField("method", (byte)8, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();

  public static final Map<ChangeVerificationMethodArgsFields, FieldMetaData> META_DATA_MAP;

  @Override
  public final void read(TProtocol iprot)
    throws TProtocolException
  {
    // The map has entries only for StandardScheme.class and TupleScheme.class; any other key from
    // iprot.u() gives null and a NullPointerException.
    SCHEME_FACTORIES.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot)
  {
    SCHEME_FACTORIES.get(oprot.u()).getScheme().write(oprot, this);
  }

  public final boolean isSetSessionId()
  {
    return this.sessionId != null;
  }

  public final boolean isSetMethod() {
    return this.method != null;
  }

  @Override
  public int compareTo(Object other) {
    ChangeVerificationMethodArgs typedOther = (ChangeVerificationMethodArgs)other;

    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    // sessionId is compared first, and method only breaks ties; an absent value sorts before a
    // present one, since FALSE compares below TRUE.
    int lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(typedOther.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMethod()).compareTo(Boolean.valueOf(typedOther.isSetMethod()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMethod()) {
      lastComparison = TBaseHelper.compareTo(this.method, typedOther.method);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (!(that instanceof ChangeVerificationMethodArgs)) {
      return false;
    }
    ChangeVerificationMethodArgs other = (ChangeVerificationMethodArgs)that;

    // Both null counts as equal; one null returns false without calling equals on the other value.
    boolean this_present_sessionId = isSetSessionId();
    boolean that_present_sessionId = other.isSetSessionId();
    if ((this_present_sessionId) || (that_present_sessionId)) {
      if ((!this_present_sessionId) || (!that_present_sessionId))
        return false;
      if (!this.sessionId.equals(other.sessionId)) {
        return false;
      }
    }
    boolean this_present_method = isSetMethod();
    boolean that_present_method = other.isSetMethod();
    if ((this_present_method) || (that_present_method)) {
      if ((!this_present_method) || (!that_present_method))
        return false;
      // Enum constants are singletons, so this equals is an identity check.
      if (!this.method.equals(other.method)) {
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
  public String toString()
  {
    // Absent fields print as "null"; method prints through the enum's toString.
    StringBuilder sb = new StringBuilder("changeVerificationMethod_args(");

    sb.append("sessionId:");
    if (this.sessionId == null)
      sb.append("null");
    else {
      sb.append(this.sessionId);
    }
    sb.append(", ");
    sb.append("method:");
    if (this.method == null)
      sb.append("null");
    else {
      sb.append(this.method);
    }
    sb.append(")");
    return sb.toString();
  }

  public static void validate()
  {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    // Only sessionId and method travel, encoded by write in the compact protocol.
    write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Any TException raised during the read surfaces to the caller as an IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
    }
    catch (TException te)
    {
      throw new IOException();
    }
  }

  /**
   * Registers both scheme factories before any read or write can run, then publishes the field
   * metadata, with method described through EnumMetaData.
   */
  static
  {
    SCHEME_FACTORIES.put(StandardScheme.class, new ChangeVerificationMethodArgsStandardSchemeFactory((byte)0));
    SCHEME_FACTORIES.put(TupleScheme.class, new ChangeVerificationMethodArgsTupleSchemeFactory((byte)0));

    Map tmpMap=new EnumMap(ChangeVerificationMethodArgsFields.class);
    tmpMap.put(ChangeVerificationMethodArgsFields.SESSION_ID, new FieldMetaData("sessionId", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(ChangeVerificationMethodArgsFields.METHOD, new FieldMetaData("method", (byte)3, new EnumMetaData(VerificationMethod.class)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ChangeVerificationMethodArgs.class, META_DATA_MAP);
  }
}
