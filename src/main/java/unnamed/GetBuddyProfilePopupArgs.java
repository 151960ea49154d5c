/*
 * Carries the single argument of a getBuddyProfilePopup call, the buddyMid string, and encodes it
 * through whichever scheme SCHEMES maps to the protocol's u() key. buddyMid counts as present when
 * it is non-null, and equals, compareTo, toString and both schemes use that test. validate is
 * static and empty, so the scheme calls to it have no effect. Java serialization goes through the
 * same read and write over a compact protocol.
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

public class GetBuddyProfilePopupArgs
  implements Serializable, Cloneable, Comparable, TBase
{
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getBuddyProfilePopup_args");
  /**
   * Id 4 here must match the id returned by the field enum and the case label in the standard
   * scheme's read loop.
   */
  static final org.apache.thrift.protocol.TField BUDDY_MID_FIELD_DESC = new org.apache.thrift.protocol.TField("buddyMid", (byte)11, (short)4);
  /**
   * Only two keys are registered below, so a u() key outside them gives null and read or write
   * throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
  public static final Map<GetBuddyProfilePopupArgsField, FieldMetaData> metaDataMap;
  public String buddyMid;

  static {
    SCHEMES.put(StandardScheme.class, new GetBuddyProfilePopupArgsStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new GetBuddyProfilePopupArgsTupleSchemeFactory());
    Map<GetBuddyProfilePopupArgsField, FieldMetaData> tmpMap = new EnumMap<>(GetBuddyProfilePopupArgsField.class);
    tmpMap.put(GetBuddyProfilePopupArgsField.BUDDY_MID, new FieldMetaData("buddyMid", (byte)3, new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetBuddyProfilePopupArgs.class, metaDataMap);
  }

  @Override
  public int compareTo(Object o)
  {
    // Because the cast runs first, an argument of another type throws ClassCastException and a
    // null argument throws NullPointerException at other.getClass().
    GetBuddyProfilePopupArgs other = (GetBuddyProfilePopupArgs) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset buddyMid sorts before a set one (false before true gives -1); two set values are
    // then compared by TBaseHelper.compareTo.
    lastComparison = Boolean.valueOf(isSetBuddyMid()).compareTo(Boolean.valueOf(other.isSetBuddyMid()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuddyMid()) {
      lastComparison = TBaseHelper.compareTo(this.buddyMid, other.buddyMid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public final boolean isSetBuddyMid()
  {
    return this.buddyMid != null;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }

    if (!(o instanceof GetBuddyProfilePopupArgs)) {
      return false;
    }
    GetBuddyProfilePopupArgs that = (GetBuddyProfilePopupArgs) o;

    // Equal when both lack buddyMid, or both hold strings that String.equals accepts; null against
    // any string is unequal.
    boolean this_present_buddyMid = isSetBuddyMid();
    boolean that_present_buddyMid = that.isSetBuddyMid();
    if ((this_present_buddyMid) || (that_present_buddyMid)) {
      if ((!this_present_buddyMid) || (!that_present_buddyMid))
        return false;
      if (!this.buddyMid.equals(that.buddyMid)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, so instances that equals accepts share a hash.
    return 0;
  }

  @Override
  public final void read(TProtocol iprot)
    throws TProtocolException
  {
    // A new scheme is built on each call from the factory registered for the u() key.
    SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) {
    SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
  }

  @Override
  public String toString()
  {
    // An unset buddyMid prints as null, giving getBuddyProfilePopup_args(buddyMid:null).
    StringBuilder sb = new StringBuilder("getBuddyProfilePopup_args(");

    sb.append("buddyMid:");
    if (this.buddyMid == null)
      sb.append("null");
    else {
      sb.append(this.buddyMid);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Static with an empty body, so it needs no instance and never throws.
   */
  public static void validate()
  {
  }

  /**
   * Java serialization hook: instead of default field data, the stream carries what write produces
   * on a compact protocol.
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
      // Callers see only an IOException, with no message or cause attached.
      throw new IOException();
    }
  }

  /**
   * Must consume exactly what writeObject wrote, through the same scheme lookup.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }
}
