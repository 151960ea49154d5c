/*
 * Holds the outcome of a getContact call: a Contact3 in success, a ServiceException in exception,
 * or neither when both are null. read and write pick a scheme factory from the static schemes map,
 * and Java serialization runs through the same write and read over a TCompactProtocol. Unlike the
 * argument structs, validate is an instance method; it calls Contact3.validate when success is
 * set, and both schemes call it. equals and compareTo check success first, then exception,
 * treating null as unset.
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

public class GetContactResult
    implements Serializable, Cloneable, Comparable, TBase {

  static final org.apache.thrift.protocol.TStruct structDesc = new org.apache.thrift.protocol.TStruct("getContact_result");
  /**
   * Field ids 0 and 1 must stay in step with the cases in GetContactResultStandardScheme.read and
   * with GetContactResultField; "e" is the wire name for the exception field.
   */
  static final org.apache.thrift.protocol.TField successField = new org.apache.thrift.protocol.TField("success", (byte) 12, (short) 0);
  static final org.apache.thrift.protocol.TField exceptionField = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  public static final Map<GetContactResultField, FieldMetaData> metaDataMap;

  /**
   * Either or both of success and exception may be set; neither scheme checks that they exclude
   * each other.
   */
  public Contact3 success;
  public ServiceException exception;

  public final boolean isSetSuccess() {
    return this.success != null;
  }

  public final boolean isSetException() {
    return this.exception != null;
  }

  static {
    schemes.put(StandardScheme.class, new GetContactResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetContactResultTupleSchemeFactory());
  }

  static {
    Map<GetContactResultField, FieldMetaData> tmpMap = new EnumMap<GetContactResultField, FieldMetaData>(GetContactResultField.class);
    tmpMap.put(GetContactResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(Contact3.class)));
    // The exception entry is described only by code 12, while the success entry names
    // Contact3.class through StructMetaData.
    tmpMap.put(GetContactResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.registerFields(GetContactResult.class, metaDataMap);
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot)
      throws org.apache.thrift.protocol.TProtocolException {
    // A key from iprot.u() that matches neither registered scheme class makes get return null, and
    // the call then throws NullPointerException.
    schemes.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot) {
    schemes.get(oprot.u()).getScheme().write(oprot, this);
  }

  public final void validate() {
    if (success != null) {
      // Calls the static Contact3.validate, so nothing held in success itself is passed in; a null
      // success skips the call.
      Contact3.validate();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // keeps the TException handler valid for the compiler
      if (false) {
        throw (TException) null;
      }
      this.write(new org.apache.thrift.protocol.TCompactProtocol(
          new TIOStreamTransport(out), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      this.read(new org.apache.thrift.protocol.TCompactProtocol(
          new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (!(that instanceof GetContactResult)) {
      return false;
    }
    GetContactResult other = (GetContactResult) that;

    // Each field is checked on its own: null on both sides passes, null on one side fails, and
    // otherwise the field's own equals decides.
    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && other.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success)) {
        return false;
      }
      if (!this.success.equals(other.success)) {
        return false;
      }
    }

    boolean this_present_exception = true && this.isSetException();
    boolean that_present_exception = true && other.isSetException();
    if (this_present_exception || that_present_exception) {
      if (!(this_present_exception && that_present_exception)) {
        return false;
      }
      if (!this.exception.equals(other.exception)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals for any field values.
    return 0;
  }

  @Override
  public int compareTo(Object other) {
    GetContactResult typedOther = (GetContactResult) other;
    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    int lastComparison = 0;

    // For each field, unset sorts before set, and success is settled before exception; with this
    // success set and the other's null, true.compareTo(false) gives 1, so this compares greater.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetException()).compareTo(typedOther.isSetException());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetException()) {
      lastComparison = TBaseHelper.compareTo(this.exception, typedOther.exception);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("getContact_result(");
    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(", ");
    // The label uses the wire name e rather than the Java field name.
    sb.append("e:");
    if (this.exception == null) {
      sb.append("null");
    } else {
      sb.append(this.exception);
    }
    sb.append(")");
    return sb.toString();
  }

}
