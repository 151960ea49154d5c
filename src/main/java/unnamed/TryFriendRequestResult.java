/*
 * Holds the result of a tryFriendRequest call. Its only field is a ServiceException kept in
 * success and sent on the wire as field e with id 1. As with the argument struct, read and write
 * pick the standard or tuple scheme from SCHEMES by the protocol's u() key. Those schemes build a
 * new ServiceException and delegate to its own read and write for the nested struct. A null
 * success means unset throughout, and Java serialization goes through a compact protocol.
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

public class TryFriendRequestResult implements Serializable, Cloneable, Comparable,
    TBase {
  static final TStruct STRUCT_DESC = new TStruct("tryFriendRequest_result");

  /**
   * The Java field is named success, but the wire name is e with id 1; the standard scheme matches
   * case 1, and toString prints e.
   */
  static final TField SUCCESS_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;

  static {
    SCHEMES = new HashMap<>();
    SCHEMES.put(StandardScheme.class, new TryFriendRequestResultStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new TryFriendRequestResultTupleSchemeFactory());
  }

  public static final Map<TryFriendRequestResultFields, FieldMetaData> metaDataMap;

  static {
    Map<TryFriendRequestResultFields, FieldMetaData> tmpMap =
        new EnumMap<>(TryFriendRequestResultFields.class);
    tmpMap.put(TryFriendRequestResultFields.E,
        new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TryFriendRequestResult.class, metaDataMap);
  }

  public ServiceException success;

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof TryFriendRequestResult) {
      return this.equals((TryFriendRequestResult) that);
    }
    return false;
  }

  public static void validate() {
  }

  /**
   * An unset success sorts before a set one; when both are set, TBaseHelper.compareTo decides on
   * the two exceptions.
   */
  @Override
  public int compareTo(Object other) {
    int lastComparison = 0;
    TryFriendRequestResult typedOther = (TryFriendRequestResult) other;

    if (getClass() != typedOther.getClass()) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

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
    return 0;
  }

  /**
   * Returns true if field success is set (has been assigned a value) and false otherwise
   */
  public final boolean isSetSuccess() {
    return this.success != null;
  }

  /**
   * Two unset values count as equal; otherwise both must be set and equal by
   * ServiceException.equals.
   */
  public boolean equals(TryFriendRequestResult that) {
    if (that == null) {
      return false;
    }

    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && that.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success)) {
        return false;
      }
      if (!this.success.equals(that.success)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the same constant for every instance, so equal objects share a hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * success is replaced only if the input carries field e; otherwise it keeps its earlier value.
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
   * Prints e:null when unset, otherwise the ServiceException's own string form.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("tryFriendRequest_result(");

    sb.append("e:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    write(
        new org.apache.thrift.protocol.TCompactProtocol(
            new TIOStreamTransport(out), (byte) 0));
  }

  /**
   * A TException from decoding is rethrown as IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }
}
