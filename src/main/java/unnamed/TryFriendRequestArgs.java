/*
 * Holds the three arguments of a tryFriendRequest call (two strings and a FriendRequestType) and
 * moves them to and from Thrift protocols. read and write do no encoding themselves. They look up
 * a factory in SCHEMES by the protocol's u() key and hand this object to the standard scheme or
 * the tuple scheme, which read and assign the public fields directly. Java serialization reuses
 * the same path through a compact protocol. A null field counts as unset everywhere: in equals,
 * compareTo, both schemes and toString.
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

public class TryFriendRequestArgs
    implements Serializable, Cloneable, Comparable, TBase {
  static final TStruct STRUCT_DESC = new TStruct("tryFriendRequest_args");

  /**
   * Field ids 1, 2 and 3 must stay the same as the ids in TryFriendRequestArgsFields and the cases
   * the standard scheme's read switches on; changing one alone breaks decoding of that field.
   */
  static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
  static final TField METHOD_FIELD_DESC = new TField("method", (byte) 8, (short) 2);
  static final TField FRIEND_REQUEST_PARAMS_FIELD_DESC =
      new TField("friendRequestParams", (byte) 11, (short) 3);
  /**
   * Maps a scheme class to the factory that builds a new scheme on each call; if a protocol's u()
   * returns any other key, get yields null and read or write fails with NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;

  static {
    SCHEMES = new HashMap<>();
    SCHEMES.put(StandardScheme.class, new TryFriendRequestArgsStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new TryFriendRequestArgsTupleSchemeFactory());
  }

  public static final Map<TryFriendRequestArgsFields, FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps entries in enum declaration order (MID, METHOD, FRIEND_REQUEST_PARAMS), and
    // the map is wrapped read-only before it is published.
    Map<TryFriendRequestArgsFields, FieldMetaData> tmpMap =
        new EnumMap<>(TryFriendRequestArgsFields.class);
    tmpMap.put(TryFriendRequestArgsFields.MID,
        new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
    tmpMap.put(TryFriendRequestArgsFields.METHOD, new FieldMetaData("method", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(TryFriendRequestArgsFields.FRIEND_REQUEST_PARAMS,
        new FieldMetaData("friendRequestParams", (byte) 3, new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TryFriendRequestArgs.class, metaDataMap);
  }

  /**
   * Null means unset: isSetMid, both schemes and toString all test this field against null.
   */
  public String mid;
  /**
   * @see FriendRequestType
   */
  public FriendRequestType method;
  public String friendRequestParams;

  /**
   * Only another TryFriendRequestArgs can be equal; null and every other type give false.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof TryFriendRequestArgs) {
      return this.equals((TryFriendRequestArgs) that);
    }
    return false;
  }

  public static void validate() {
  }

  /**
   * Orders first by whether each field is set, then by its value, field by field in id order, and
   * the first difference decides. An unset field sorts before a set one because Boolean false
   * compares below true, so an object with mid null sorts before one with mid "a" whatever its
   * other fields hold. An argument of another type throws ClassCastException at the cast.
   */
  @Override
  public int compareTo(Object other) {
    int lastComparison = 0;
    TryFriendRequestArgs typedOther = (TryFriendRequestArgs) other;

    // Only subclasses reach this, since the cast already succeeded; objects of different classes
    // are ordered by class name.
    if (getClass() != typedOther.getClass()) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMid()) {
      lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMethod()).compareTo(typedOther.isSetMethod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMethod()) {
      lastComparison = TBaseHelper.compareTo(this.method, typedOther.method);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison =
        Boolean.valueOf(isSetFriendRequestParams()).compareTo(typedOther.isSetFriendRequestParams());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFriendRequestParams()) {
      lastComparison = TBaseHelper.compareTo(this.friendRequestParams, typedOther.friendRequestParams);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns true if field mid is set (has been assigned a value) and false otherwise
   */
  public final boolean isSetMid() {
    return this.mid != null;
  }

  /**
   * Returns true if field method is set (has been assigned a value) and false otherwise
   */
  public final boolean isSetMethod() {
    return this.method != null;
  }

  /**
   * Returns true if field friendRequestParams is set (has been assigned a value) and false
   * otherwise
   */
  public final boolean isSetFriendRequestParams() {
    return this.friendRequestParams != null;
  }

  /**
   * Two unset fields match, a field set on only one side makes the objects unequal, and set fields
   * are compared with equals.
   */
  public boolean equals(TryFriendRequestArgs that) {
    if (that == null) {
      return false;
    }
    boolean this_present_mid = this.isSetMid();
    boolean that_present_mid = that.isSetMid();
    if (this_present_mid || that_present_mid) {
      if (!(this_present_mid && that_present_mid)) {
        return false;
      }
      if (!this.mid.equals(that.mid)) {
        return false;
      }
    }
    boolean this_present_method = this.isSetMethod();
    boolean that_present_method = that.isSetMethod();
    if (this_present_method || that_present_method) {
      if (!(this_present_method && that_present_method)) {
        return false;
      }
      if (!this.method.equals(that.method)) {
        return false;
      }
    }
    boolean this_present_friendRequestParams = this.isSetFriendRequestParams();
    boolean that_present_friendRequestParams = that.isSetFriendRequestParams();
    if (this_present_friendRequestParams || that_present_friendRequestParams) {
      if (!(this_present_friendRequestParams && that_present_friendRequestParams)) {
        return false;
      }
      if (!this.friendRequestParams.equals(that.friendRequestParams)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the same value for every instance, so objects that equals calls equal always share a
   * hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * The chosen scheme fills this object in place, so any field absent from the input keeps its
   * current value.
   */
  @Override
  public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
  }


  @Override
  public final void write(TProtocol oprot) {
    SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
  }

  /**
   * Prints every field and writes null for unset ones, e.g. tryFriendRequest_args(mid:m1,
   * method:null, friendRequestParams:p).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("tryFriendRequest_args(");
    boolean first = true;

    sb.append("mid:");
    if (this.mid == null) {
      sb.append("null");
    } else {
      sb.append(this.mid);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("method:");
    if (this.method == null) {
      sb.append("null");
    } else {
      sb.append(this.method);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("friendRequestParams:");
    if (this.friendRequestParams == null) {
      sb.append("null");
    } else {
      sb.append(this.friendRequestParams);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization writes the struct through a compact protocol over the object stream instead
   * of serializing the fields by default.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    write(
        new org.apache.thrift.protocol.TCompactProtocol(
            new TIOStreamTransport(out), (byte) 0));
  }

  /**
   * Reads back what writeObject wrote; a TException from decoding is rethrown as IOException, the
   * checked type readObject may declare.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }
}
