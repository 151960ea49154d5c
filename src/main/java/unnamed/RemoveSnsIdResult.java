/*
 * Holds the outcome of removeSnsId: a string success value (field 0) and a ServiceException (field
 * 1), each optional and present only when non-null. a and b pick a scheme factory by the
 * protocol's scheme class and hand the work to a new standard or tuple scheme. Java serialization
 * goes through the same path over a compact protocol. equals and compareTo both check presence
 * first and value second, field by field in id order.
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

public class RemoveSnsIdResult
    implements Serializable, Cloneable, Comparable, TBase {

  static final TStruct STRUCT_DESC = new TStruct("removeSnsId_result");

  /**
   * Each descriptor pairs a field's name with its wire type code and id: success is a STRING (11)
   * with id 0, and e is a STRUCT (12) with id 1.
   */
  static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 11, (short) 0);
  static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);

  /**
   * Keyed by the protocol's scheme class: StandardScheme selects the standard form, TupleScheme the tuple form.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
      new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(StandardScheme.class, new RemoveSnsIdResultStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new RemoveSnsIdResultTupleSchemeFactory((byte) 0));
  }

  /**
   * Null means absent; isSetSuccess and both writers test this reference for null instead of
   * keeping a flag.
   */
  public String success; 
  /**
   * Null means absent, as with success; both readers create a new ServiceException here and let it
   * fill itself from the stream.
   */
  public ServiceException exception; 

  /** Field metadata of this struct. */
  public static final Map<RemoveSnsIdResultFields, FieldMetaData> metaDataMap;
  static {
    Map<RemoveSnsIdResultFields, FieldMetaData> tmpMap = new EnumMap<RemoveSnsIdResultFields, FieldMetaData>(RemoveSnsIdResultFields.class);
    // Keys follow enum order; the map is made unmodifiable before FieldMetaData.a receives it.
    tmpMap.put(RemoveSnsIdResultFields.SUCCESS, new FieldMetaData("success", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(RemoveSnsIdResultFields.E, new FieldMetaData("e", (byte) 3, 
        new FieldValueMetaData((byte) 12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.a(RemoveSnsIdResult.class, metaDataMap);
  }

  /**
   * Both fields start null, so under the standard scheme a new instance writes nothing but the
   * stop marker.
   */
  public RemoveSnsIdResult() {
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public final boolean isSetSuccess() {
    return this.success != null;
  }

  /** Returns true if field e is set (has been assigned a value) and false otherwise */
  public final boolean isSetE() {
    return this.exception != null;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    if (!(obj instanceof RemoveSnsIdResult))
      return false;
    RemoveSnsIdResult that = (RemoveSnsIdResult) obj;

    // success matches only when both sides lack it, or both hold equal strings; presence on one
    // side only returns false at once.
    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && that.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (!this.success.equals(that.success))
        return false;
    }

    boolean this_present_e = true && this.isSetE();
    boolean that_present_e = true && that.isSetE();
    if (this_present_e || that_present_e) {
      if (!(this_present_e && that_present_e))
        return false;
      if (!this.exception.equals(that.exception))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(Object o) {
    RemoveSnsIdResult other = (RemoveSnsIdResult) o;
    // The cast fails for objects of other types, and a null argument throws at other.getClass();
    // runtime classes that differ, such as a subclass, are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset field sorts before a set one because Boolean false precedes true; e.g. success null
    // here and present there gives a negative result.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.a(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The exception is only compared once success ties.
    lastComparison = Boolean.valueOf(isSetE()).compareTo(other.isSetE());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetE()) {
      lastComparison = TBaseHelper.a(this.exception, other.exception);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public final void a(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    // A protocol whose scheme class is neither StandardScheme nor TupleScheme finds no factory, and the call throws
    // NullPointerException.
    schemes.get(iprot.getScheme()).a().b(iprot, this);
  }

  @Override
  public final void b(TProtocol oprot) {
    // Writing picks its factory the same way reading does, so StandardScheme and TupleScheme are
    // the only two scheme classes it can handle.
    schemes.get(oprot.getScheme()).a().a(oprot, this);
  }

  @Override
  public String toString() {
    // Absent fields print as null rather than being left out, e.g.
    // removeSnsId_result(success:null, e:null) for a new instance.
    StringBuilder sb = new StringBuilder("removeSnsId_result(");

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
   * This is static and takes no arguments, so both standard scheme methods call it on the class
   * rather than on the struct they are handling.
   */
  public static void validate() {
    // no required fields to check
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // writing declares no checked exception; this keeps the catch below legal
      if (false) {
        throw (TException) null;
      }
      // Serializes the whole struct through a compact protocol that writes straight into the Java
      // object stream.
      b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    } catch (TException te) {
      // TException failures reach Java serialization callers as IOException.
      throw new IOException();
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Reads back what writeObject wrote, using the same compact protocol, and fills this
      // instance's fields in place.
      a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }

}
