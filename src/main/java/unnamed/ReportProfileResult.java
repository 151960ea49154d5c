/*
 * Holds the outcome of reportProfile, which has no success value and only a ServiceException field
 * (id 1), present when non-null. a and b look up a factory by the protocol's scheme class and hand
 * reading or writing to a new standard or tuple scheme. Java serialization runs the same path over
 * a compact protocol. equals and compareTo both depend on that one field.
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

public class ReportProfileResult implements Serializable, Cloneable, Comparable, TBase {

  static final TStruct STRUCT_DESC = new TStruct("reportProfile_result");

  /**
   * The only field descriptor: e is a STRUCT (12) with id 1.
   */
  static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);

  /**
   * Keyed by the protocol's scheme class: StandardScheme selects the standard form, TupleScheme the tuple form.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
      new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(StandardScheme.class, new ReportProfileResultStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new ReportProfileResultTupleSchemeFactory((byte) 0));
  }

  /**
   * (throws e)
   */
  public ServiceException exception; 

  /** Field metadata of this struct. */
  public static final Map<ReportProfileResultFields, FieldMetaData> metaDataMap;
  static {
    Map<ReportProfileResultFields, FieldMetaData> tmpMap = new EnumMap<ReportProfileResultFields, FieldMetaData>(ReportProfileResultFields.class);
    tmpMap.put(ReportProfileResultFields.E, new FieldMetaData("e", (byte) 3, 
        new FieldValueMetaData((byte) 12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.a(ReportProfileResult.class, metaDataMap);
  }

  /**
   * exception starts null, so under the standard scheme a new instance writes only the stop
   * marker.
   */
  public ReportProfileResult() {
  }

  /** Returns true if field e is set (has been assigned a value) and false otherwise */
  public final boolean isSetE() {
    return this.exception != null;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    if (!(obj instanceof ReportProfileResult))
      return false;
    ReportProfileResult that = (ReportProfileResult) obj;

    // Two results are equal when neither holds an exception, or when both do and those exceptions
    // are equal.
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
    ReportProfileResult other = (ReportProfileResult) o;
    // The cast fails for objects of other types; runtime classes that differ are ordered by class
    // name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // A result without an exception sorts before one with an exception, since false precedes true.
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
    // Writing picks its factory exactly the way reading does.
    schemes.get(oprot.getScheme()).a().a(oprot, this);
  }

  @Override
  public String toString() {
    // e.g. reportProfile_result(e:null) for a new instance.
    StringBuilder sb = new StringBuilder("reportProfile_result(");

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
   * rather than on the struct.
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
      // Serializes through a compact protocol that writes straight into the Java object stream.
      b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Reads back what writeObject wrote, using the same compact protocol, and fills this
      // instance in place.
      a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }

}
