/*
 * Carries the arguments of a getRichMenuContents call, a buddyMid string and a revision number,
 * through Thrift protocols and Java serialization. read and write pick a scheme through
 * SCHEME_FACTORIES and let it fill or emit the public fields. buddyMid counts as present when it
 * is non-null. revision is a primitive, so its presence is tracked by bit 0 of issetBitfield,
 * which a scheme must raise through setRevisionIsSet after assigning the value. Java serialization
 * wraps the object streams in a compact protocol and reuses the same path.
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

public class GetRichMenuContentsArgs
  implements Serializable, Cloneable, Comparable, TBase
{
  public static final Map<GetRichMenuContentsArgsField, FieldMetaData> metaDataMap;
  /**
   * The descriptor ids 1 and 2 match the BUDDY_MID and REVISION enum constants. The standard
   * reader accepts buddyMid only with type code 11 and revision only with 10.
   */
  static final TField BUDDY_MID_FIELD_DESC = new TField("buddyMid", (byte)11, (short)1);
  static final TField REVISION_FIELD_DESC = new TField("revision", (byte)10, (short)2);
  static final TStruct STRUCT_DESC = new TStruct("getRichMenuContents_args");
  /**
   * Keyed by scheme class; a protocol key other than the two registered here yields null, and read
   * or write then throws a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
  public String buddyMid;
  /**
   * Presence flags for primitive fields; only bit 0, for revision, is used. Assigning revision
   * directly leaves the bit clear, and the tuple scheme then omits the value.
   */
  private byte issetBitfield = 0;
  public long revision;
  
  static
  {
    SCHEME_FACTORIES.put(StandardScheme.class, new GetRichMenuContentsArgsStandardSchemeFactory((byte)0));
    SCHEME_FACTORIES.put(TupleScheme.class, new GetRichMenuContentsArgsTupleSchemeFactory((byte)0));
    EnumMap fieldMap = new EnumMap(GetRichMenuContentsArgsField.class);
    fieldMap.put(GetRichMenuContentsArgsField.BUDDY_MID, new FieldMetaData("buddyMid", (byte)3, new FieldValueMetaData((byte)11, "MID")));
    fieldMap.put(GetRichMenuContentsArgsField.REVISION, new FieldMetaData("revision", (byte)3, new FieldValueMetaData((byte)10)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    FieldMetaData.addStructMetaDataMap(GetRichMenuContentsArgs.class, metaDataMap);
  }
  
  @Override
  public int compareTo(Object object)
  {
    // The cast comes before the class check, so an unrelated type throws ClassCastException.
    GetRichMenuContentsArgs other = (GetRichMenuContentsArgs)object;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // Ordering puts an unset buddyMid before a set one and then compares the strings. revision
    // values are compared only when both objects have the presence bit set; if only one does, that
    // decides the order.
    int i = Boolean.valueOf(isSetBuddyMid()).compareTo(Boolean.valueOf(other.isSetBuddyMid()));
    if (i != 0) {
      return i;
    }
    if (isSetBuddyMid())
    {
      i = TBaseHelper.compareTo(buddyMid, other.buddyMid);
      if (i != 0) {
        return i;
      }
    }
    i = Boolean.valueOf(isSetRevision()).compareTo(Boolean.valueOf(other.isSetRevision()));
    if (i != 0) {
      return i;
    }
    if (isSetRevision())
    {
      i = TBaseHelper.compareTo(revision, other.revision);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  public final boolean isSetBuddyMid()
  {
    return buddyMid != null;
  }
  
  public final boolean isSetRevision()
  {
    return EncodingUtils2.testBit(issetBitfield, 0);
  }
  
  public final void setRevisionIsSet()
  {
    issetBitfield = ((byte)(issetBitfield | 0x1));
  }
  
  @Override
  public boolean equals(Object object)
  {
    boolean result = false;
    if (object != null && object instanceof GetRichMenuContentsArgs)
    {
      GetRichMenuContentsArgs other = (GetRichMenuContentsArgs)object;
      if (other != null)
      {
        boolean thisBuddyMid = isSetBuddyMid();
        boolean otherBuddyMid = other.isSetBuddyMid();
        // Unlike compareTo, equality compares the revision values directly and ignores the
        // presence bit, so an unset revision of 0 equals a set revision of 0.
        if ((!thisBuddyMid && !otherBuddyMid || thisBuddyMid && otherBuddyMid && buddyMid.equals(other.buddyMid)) && revision == other.revision) {
          result = true;
        }
      }
    }
    return result;
  }
  
  @Override
  public int hashCode()
  {
    // Every instance returns the same value, which is consistent with equals for any field values.
    return 0;
  }
  
  @Override
  public final void read(TProtocol protocol)
    throws org.apache.thrift.protocol.TProtocolException
  {
    SCHEME_FACTORIES.get(protocol.u()).getScheme().read(protocol, this);
  }
  
  @Override
  public final void write(TProtocol protocol)
  {
    SCHEME_FACTORIES.get(protocol.u()).getScheme().write(protocol, this);
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("getRichMenuContents_args(");
    builder.append("buddyMid:");
    if (buddyMid == null) {
      builder.append("null");
    } else {
      builder.append(buddyMid);
    }
    builder.append(", ");
    builder.append("revision:");
    // revision is printed even when it is unset, showing its default of 0.
    builder.append(revision);
    builder.append(")");
    return builder.toString();
  }
  
  public static void validate() {}
  
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      if (false) {
        throw (TException)null;
      }
      // Writes the Thrift encoding into the Java stream in place of default serialization, so
      // readObject must decode with the same protocol.
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (TException ex)
    {
      throw new IOException();
    }
  }
  
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      // Clearing the bits first means revision is marked set only if the stream supplies it.
      issetBitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (TException ex)
    {
      throw new IOException();
    }
  }
}
