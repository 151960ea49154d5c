/*
 * Holds the single string argument id for a getContact call and moves it to and from a Thrift
 * protocol. read and write hand the work to a scheme picked from the static schemes map, which
 * maps StandardScheme and TupleScheme to their factories, and each call builds a fresh scheme.
 * Java serialization uses the same path by wrapping the object streams in a TCompactProtocol.
 * equals and compareTo treat a null id as unset.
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

public class GetContactArgs
    implements Serializable, Cloneable, Comparable, TBase {

  static final org.apache.thrift.protocol.TStruct structDesc = new org.apache.thrift.protocol.TStruct("getContact_args");
  /**
   * Field id 2 must match case 2 in GetContactArgsStandardScheme.read and GetContactArgsField.ID,
   * and the code 11 must match the check made there.
   */
  static final org.apache.thrift.protocol.TField idField = new org.apache.thrift.protocol.TField("id", (byte) 11, (short) 2);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  /**
   * Filled once by the static block below and wrapped unmodifiable, so any put on it throws
   * UnsupportedOperationException.
   */
  public static final Map<GetContactArgsField, FieldMetaData> metaDataMap;

  /**
   * Null means unset: neither scheme writes anything for it, and isSetId tests only for null.
   */
  public String id;

  static {
    schemes.put(StandardScheme.class, new GetContactArgsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetContactArgsTupleSchemeFactory());
  }

  static {
    Map<GetContactArgsField, FieldMetaData> tmpMap = new EnumMap<GetContactArgsField, FieldMetaData>(GetContactArgsField.class);
    tmpMap.put(GetContactArgsField.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.registerFields(GetContactArgs.class, metaDataMap);
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot)
      throws org.apache.thrift.protocol.TProtocolException {
    // The factory is looked up with the key iprot.u() returns; a key matching neither registered
    // class makes get return null, and the call then throws NullPointerException.
    schemes.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot) {
    schemes.get(oprot.u()).getScheme().write(oprot, this);
  }

  /**
   * Empty, so the calls at the end of read and at the start of write accept any id, null included.
   */
  public static void validate() {}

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

  public final boolean isSetId() {
    return this.id != null;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (!(that instanceof GetContactArgs)) {
      return false;
    }
    GetContactArgs other = (GetContactArgs) that;

    // Two unset ids count as equal; if only one side is set, the objects differ.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && other.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id)) {
        return false;
      }
      if (!this.id.equals(other.id)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals whatever id holds.
    return 0;
  }

  @Override
  public int compareTo(Object other) {
    GetContactArgs typedOther = (GetContactArgs) other;
    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts first: with this id null and the other "a", false.compareTo(true) gives -1.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("getContact_args(");
    sb.append("id:");
    if (this.id == null) {
      sb.append("null");
    } else {
      sb.append(this.id);
    }
    sb.append(")");
    return sb.toString();
  }

}
