/*
 * Holds the two request arguments, an integer version and a chatMid string, and moves them to and
 * from Thrift protocols. read and write look up a scheme factory in the static schemes map by the
 * protocol's scheme class, so the standard or tuple scheme does the field-by-field work while this
 * class keeps the values and their set state. Version is a primitive, so whether it was set lives
 * in bit 0 of __isset_bitfield, while chatMid counts as set when non-null. Java serialization goes
 * through the same path by wrapping the object streams in a compact protocol.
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

public class GetLastE2EEGroupSharedKeyArgs
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("getLastE2EEGroupSharedKey_args");
  public int version;
  /**
   * Wire type 8 is Thrift's i32, and field id 2 is the id the standard scheme matches when
   * reading; chatMid below uses type 11, string, with id 3.
   */
  static final TField VERSION_FIELD_DESC = new TField("version", (byte)8, (short)2);
  public String chatMid;
  static final TField CHAT_MID_FIELD_DESC = new TField("chatMid", (byte)11, (short)3);
  /**
   * Keyed by scheme class, as returned by a protocol's getScheme; filled once in the static block
   * with one factory for StandardScheme and one for TupleScheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  public static final Map<GetLastE2EEGroupSharedKeyArgsFields, FieldMetaData> metaDataMap;
  /**
   * Bit 0 records that version was assigned, since an int has no null to mark absence;
   * setVersionIsSet sets it and Java deserialization clears it.
   */
  private byte __isset_bitfield = 0;
  
  /**
   * Reads bit 0 of the bitfield; assigning version directly does not set that bit, so callers must
   * also call setVersionIsSet.
   */
  public final boolean isSetVersion()
  {
    return EncodingUtils2.testBit(this.__isset_bitfield, 0);
  }
  
  public final void setVersionIsSet()
  {
    this.__isset_bitfield = ((byte)(this.__isset_bitfield | 0x1));
  }
  
  @Override
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof GetLastE2EEGroupSharedKeyArgs))) {
      return false;
    }
    GetLastE2EEGroupSharedKeyArgs that2 = (GetLastE2EEGroupSharedKeyArgs)that;
    if (that2 == null) {
      return false;
    }
    // version is compared by value even when neither side has set it, so two instances with unset
    // version and default 0 match; chatMid must be absent on both sides or present on both and
    // equal.
    if (this.version != that2.version) {
      return false;
    }
    boolean this_present_chatMid = isSetChatMid();
    boolean that_present_chatMid = that2.isSetChatMid();
    if ((this_present_chatMid) || (that_present_chatMid))
    {
      if ((!this_present_chatMid) || (!that_present_chatMid)) {
        return false;
      }
      if (!this.chatMid.equals(that2.chatMid)) {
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
  public int compareTo(Object other)
  {
    GetLastE2EEGroupSharedKeyArgs typedOther = (GetLastE2EEGroupSharedKeyArgs)other;
    int lastComparison = 0;
    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }
    // Unset sorts before set because Boolean false orders below true: if this has version set and
    // the other does not, the result is positive and chatMid is never examined.
    lastComparison = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(typedOther.isSetVersion()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersion())
    {
      lastComparison = TBaseHelper.compareTo(this.version, typedOther.version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChatMid()).compareTo(Boolean.valueOf(typedOther.isSetChatMid()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChatMid())
    {
      lastComparison = TBaseHelper.compareTo(this.chatMid, typedOther.chatMid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  @Override
  public final void read(TProtocol iprot)
    throws TProtocolException
  {
    // The protocol's scheme class selects the factory, which builds a new scheme object on every
    // call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }
  
  @Override
  public final void write(TProtocol oprot)
  {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }
  
  public final boolean isSetChatMid()
  {
    return this.chatMid != null;
  }
  
  /**
   * Has no checks, so reads and writes accept any combination of set and unset fields.
   */
  public static void validate() {}
  
  @Override
  public String toString()
  {
    // Prints version even when unset, e.g. a fresh instance with chatMid "c1" gives
    // getLastE2EEGroupSharedKey_args(version:0, chatMid:c1).
    StringBuilder sb = new StringBuilder("getLastE2EEGroupSharedKey_args(");
    sb.append("version:");
    sb.append(this.version);
    
    sb.append(", ");
    sb.append("chatMid:");
    if (this.chatMid == null) {
      sb.append("null");
    } else {
      sb.append(this.chatMid);
    }
    sb.append(")");
    return sb.toString();
  }
  
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      if (false) {
        throw (TException)null;
      }
      // Encodes with the compact protocol over the object stream, so Java serialization produces a
      // Thrift compact encoding; a TException is rethrown as an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
    }
    catch (TException te)
    {
      throw new IOException();
    }
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Clears set state first so that version counts as set only if the incoming data carries it.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
    }
    catch (TException te)
    {
      throw new IOException();
    }
  }
  
  static
  {
    // Registers both schemes before metaDataMap is built; the byte argument to each factory
    // constructor only selects the package-private constructor, which delegates to the private
    // one.
    schemes.put(StandardScheme.class, new GetLastE2EEGroupSharedKeyArgsStandardSchemeFactory((byte)0));
    schemes.put(TupleScheme.class, new GetLastE2EEGroupSharedKeyArgsTupleSchemeFactory((byte)0));
    Map<GetLastE2EEGroupSharedKeyArgsFields, FieldMetaData> tmpMap = new EnumMap(GetLastE2EEGroupSharedKeyArgsFields.class);
    // Requirement type 3 is Thrift's default requirement; chatMid's value metadata carries the
    // typedef name MID on a string type.
    tmpMap.put(GetLastE2EEGroupSharedKeyArgsFields.VERSION, new FieldMetaData("version", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(GetLastE2EEGroupSharedKeyArgsFields.CHAT_MID, new FieldMetaData("chatMid", (byte)3, new FieldValueMetaData((byte)11, "MID")));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Publishes the unmodifiable map in Thrift's global metadata registry under this class.
    FieldMetaData.addStructMetaDataMap(GetLastE2EEGroupSharedKeyArgs.class, metaDataMap);
  }
}
