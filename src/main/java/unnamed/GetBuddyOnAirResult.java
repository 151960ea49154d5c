/*
 * Holds the outcome of a getBuddyOnAir call in two nullable fields, a BuddyOnAir value and a
 * ServiceException. read and write pick a factory from SCHEMES using the key returned by the
 * protocol's u(), so the layout on the wire comes from either the standard or the tuple scheme
 * registered in the static block. A field counts as present when it is non-null, and equals,
 * compareTo, toString and both schemes all use that test. Java serialization goes through the same
 * write and read over a compact protocol.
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
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

public class GetBuddyOnAirResult
  implements Serializable, Cloneable, Comparable, TBase {
  static final org.apache.thrift.protocol.TStruct     STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getBuddyOnAir_result");
  /**
   * The type byte and id in these descriptors must match the standard scheme's read loop, which
   * stores a field only under ids 0 and 1 and only when its byte is 12.
   */
  static final org.apache.thrift.protocol.TField      SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)12, (short)0);
  static final org.apache.thrift.protocol.TField      ERROR_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);
  /**
   * Filled once in the static block with exactly two keys, so a protocol whose u() key is neither
   * StandardScheme.class nor TupleScheme.class gets null from get, and read or write then throws
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
  public static final Map<GetBuddyOnAirResultField, FieldMetaData> metaDataMap;
  public BuddyOnAir success;
  public ServiceException error;

  static {
    SCHEMES.put(StandardScheme.class, new GetBuddyOnAirResultStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new GetBuddyOnAirResultTupleSchemeFactory());
    // EnumMap keeps the entries in enum declaration order, SUCCESS then E, before the map is
    // wrapped as unmodifiable and registered under this class.
    Map<GetBuddyOnAirResultField, FieldMetaData> tmpMap = new EnumMap<>(GetBuddyOnAirResultField.class);
    tmpMap.put(GetBuddyOnAirResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(BuddyOnAir.class)));
    tmpMap.put(GetBuddyOnAirResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetBuddyOnAirResult.class, metaDataMap);
  }

  @Override
  public int compareTo(Object o)
  {
    // The cast runs first, so an argument of another type throws ClassCastException and a null
    // argument throws NullPointerException at other.getClass().
    GetBuddyOnAirResult other = (GetBuddyOnAirResult) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence decides first, and Boolean false sorts before true: a result without success
    // against one with it gives false.compareTo(true) = -1.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      // Values are compared only when both sides hold success, because the presence check above
      // has already returned if they differ.
      lastComparison = TBaseHelper.compareTo(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    // error breaks ties the same way, and 0 is returned only when both fields agree in presence
    // and, where set, in value.
    lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(other.isSetError()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetError()) {
      lastComparison = TBaseHelper.compareTo(this.error, other.error);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public final boolean isSetSuccess()
  {
    return this.success != null;
  }

  public final boolean isSetError() {
    return this.error != null;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }

    if (!(o instanceof GetBuddyOnAirResult)) {
      return false;
    }
    GetBuddyOnAirResult that = (GetBuddyOnAirResult) o;

    // A field matches when both sides lack it, or when both have it and isEqualTo agrees; presence
    // on one side only returns false at once.
    boolean this_present_success = isSetSuccess();
    boolean that_present_success = that.isSetSuccess();
    if ((this_present_success) || (that_present_success)) {
      if ((!this_present_success) || (!that_present_success))
        return false;
      if (!this.success.isEqualTo(that.success)) {
        return false;
      }
    }

    boolean this_present_error = isSetError();
    boolean that_present_error = that.isSetError();
    if ((this_present_error) || (that_present_error)) {
      if ((!this_present_error) || (!that_present_error))
        return false;
      if (!this.error.isEqualTo(that.error)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, so any two instances that equals accepts share a hash.
    return 0;
  }

  @Override
  public final void read(TProtocol iprot)
    throws TProtocolException
  {
    // The factory builds a new scheme on each call; the standard scheme also runs validate after
    // reading.
    SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) {
    SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
  }

  @Override
  public String toString()
  {
    // Absent fields print as null, e.g. only error set gives getBuddyOnAir_result(success:null,
    // e:<error text>).
    StringBuilder sb = new StringBuilder("getBuddyOnAir_result(");

    sb.append("success:");
    if (this.success == null)
      sb.append("null");
    else {
      sb.append(this.success);
    }
    sb.append(", ");
    sb.append("e:");
    if (this.error == null)
      sb.append("null");
    else {
      sb.append(this.error);
    }
    sb.append(")");
    return sb.toString();
  }

  public final void validate()
  {
    // Only success is checked, and only when present; error gets no checks here.
    if (this.success != null)
      this.success.validate();
  }

  /**
   * Java serialization hook: no default field data is written, only what write produces on a
   * compact protocol wrapped around the object stream.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      // write declares no checked exception; this keeps the catch below legal
      if (false) {
        throw (TException) null;
      }
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    } catch (TException te) {
      // The failure reaches serialization callers as an IOException, with no message or cause
      // attached.
      throw new IOException();
    }
  }

  /**
   * Must consume exactly what writeObject produced, because both sides go through the same scheme
   * lookup on the same kind of protocol.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }
}
