/*
 * Holds the list of string ids for a getContacts call and moves it through a Thrift protocol. read
 * and write select a scheme through the static schemes map keyed by scheme class, and Java
 * serialization routes through the same calls over a TCompactProtocol. A null list counts as
 * unset; an empty list counts as set, and the standard writer sends it with a count of zero.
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

public class GetContactsArgs
    implements Serializable, Cloneable, Comparable, TBase {

  static final org.apache.thrift.protocol.TStruct structDesc = new org.apache.thrift.protocol.TStruct("getContacts_args");
  /**
   * Field id 2 and code 15 must match case 2 and the type check in
   * GetContactsArgsStandardScheme.read.
   */
  static final org.apache.thrift.protocol.TField idsField = new org.apache.thrift.protocol.TField("ids", (byte) 15, (short) 2);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  public static final Map<GetContactsArgsField, FieldMetaData> metaDataMap;
  /**
   * Null means unset; the standard reader replaces it with a new ArrayList whenever an accepted
   * field 2 arrives.
   */
  public List<String> ids;

  public final boolean isSetIds() {
    return this.ids != null;
  }
  static {
    schemes.put(StandardScheme.class, new GetContactsArgsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetContactsArgsTupleSchemeFactory());
  }

  static {
    Map<GetContactsArgsField, FieldMetaData> tmpMap = new EnumMap<GetContactsArgsField, FieldMetaData>(GetContactsArgsField.class);
    // The metadata records a list whose elements carry code 11, the same code the writer puts in
    // each TList header.
    tmpMap.put(GetContactsArgsField.IDS, new FieldMetaData("ids", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.registerFields(GetContactsArgs.class, metaDataMap);
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot)
      throws org.apache.thrift.protocol.TProtocolException {
    // A key from iprot.u() that matches neither registered class makes get return null, and the
    // call then throws NullPointerException.
    schemes.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot) {
    schemes.get(oprot.u()).getScheme().write(oprot, this);
  }

  /**
   * Empty, so read and write accept any list, null included.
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

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (!(that instanceof GetContactsArgs)) {
      return false;
    }
    GetContactsArgs other = (GetContactsArgs) that;

    boolean this_present_ids = true && this.isSetIds();
    boolean that_present_ids = true && other.isSetIds();
    if (this_present_ids || that_present_ids) {
      if (!(this_present_ids && that_present_ids)) {
        return false;
      }
      // List equality compares elements in order, so the same ids in a different order make the
      // objects unequal.
      if (!this.ids.equals(other.ids)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals for any list.
    return 0;
  }

  @Override
  public int compareTo(Object other) {
    GetContactsArgs typedOther = (GetContactsArgs) other;
    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    int lastComparison = 0;

    // An unset list sorts before a set one, even an empty set list.
    lastComparison = Boolean.valueOf(isSetIds()).compareTo(typedOther.isSetIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIds()) {
      lastComparison = TBaseHelper.compareTo(this.ids, typedOther.ids);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("getContacts_args(");
    sb.append("ids:");
    if (this.ids == null) {
      sb.append("null");
    } else {
      sb.append(this.ids);
    }
    sb.append(")");
    return sb.toString();
  }

}
