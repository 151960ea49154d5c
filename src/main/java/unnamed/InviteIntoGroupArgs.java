/*
 * Holds the reqSeq, groupId and contactIds values of the struct named inviteIntoGroup_args, and
 * converts them to and from a Thrift protocol. read and write look up a scheme factory by the key
 * protocol.u() returns. They hand the work to a new standard or tuple scheme, which reads and
 * fills the public fields directly. groupId and contactIds count as present when they are
 * non-null. reqSeq counts as present only when bit 0 of issetBitfield is set through
 * setReqSeqIsSet. Java serialization goes through the same read and write path, using a
 * TCompactProtocol over the object stream.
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

public class InviteIntoGroupArgs
  implements Serializable, Cloneable, Comparable, TBase
{
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("inviteIntoGroup_args");
  /**
   * The ids 1 to 3 and the numbers 8, 11 and 15 here are repeated as literals in the standard
   * reader's switch, so a change to one must be made in both places.
   */
  static final org.apache.thrift.protocol.TField REQ_SEQ_FIELD_DESC = new org.apache.thrift.protocol.TField("reqSeq", (byte)8, (short)1);
  static final org.apache.thrift.protocol.TField GROUP_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("groupId", (byte)11, (short)2);
  static final org.apache.thrift.protocol.TField CONTACT_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("contactIds", (byte)15, (short)3);

  /**
   * Keyed by scheme class and filled in the static block, which runs after this initializer
   * because static initializers run in textual order.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  public static final Map<InviteIntoGroupArgsField, FieldMetaData> METADATA_MAP;
  public int reqSeq;
  public String groupId;
  public List<String> contactIds;
  /**
   * Bit 0 marks reqSeq as assigned, since an int field has no null to signal absence.
   */
  private byte issetBitfield = 0;

  public final boolean isSetReqSeq()
  {
    return EncodingUtils2.testBit(issetBitfield, 0);
  }

  /**
   * Only ORs in bit 0, so within this class the flag is cleared again only by readObject.
   */
  public final void setReqSeqIsSet() {
    issetBitfield = ((byte)(issetBitfield | 0x1));
  }

  @Override
  public boolean equals(Object object)
  {
    // reqSeq is compared by value alone, without its set bit. Each object field counts as equal
    // when both sides are null and unequal when only one is null. Otherwise String.equals or
    // List.equals decides.
    boolean result = false;
    if (!(object instanceof InviteIntoGroupArgs)) {
      return result;
    }
    InviteIntoGroupArgs that = (InviteIntoGroupArgs)object;
    if ((that == null) || (this.reqSeq != that.reqSeq)) {
      return result;
    }
    // Example: this.groupId "a" and that.groupId null give thisPresent true and thatPresent false,
    // so false is returned before equals is ever called on a null.
    boolean thisPresent = isSetGroupId();
    boolean thatPresent = that.isSetGroupId();
    if ((thisPresent == true) || (thatPresent == true))
    {
      if (thisPresent != thatPresent) {
        return result;
      }
      if (this.groupId.equals(that.groupId) != true) {
        return result;
      }
    }
    thisPresent = isSetContactIds();
    thatPresent = that.isSetContactIds();
    if ((thisPresent == true) || (thatPresent == true)) {
      if (thisPresent != thatPresent) {
        return result;
      }
      if (this.contactIds.equals(that.contactIds) != true) {
        return result;
      }
    }
    result = true;
    return result;
  }

  @Override
  public int compareTo(Object object)
  {
    // The cast throws ClassCastException for an argument outside this class's hierarchy, so the
    // name comparison below only separates subclasses.
    InviteIntoGroupArgs that = (InviteIntoGroupArgs)object;
    if (!getClass().equals(that.getClass())) {
      return getClass().getName().compareTo(that.getClass().getName());
    }
    // Each field is ordered first by presence, then by value; Boolean false sorts before true, so
    // an instance with reqSeq unset sorts before one with it set, whatever the numbers, and the
    // first nonzero result wins.
    int i = Boolean.valueOf(isSetReqSeq()).compareTo(Boolean.valueOf(that.isSetReqSeq()));
    if (i != 0) {
      return i;
    }
    if (isSetReqSeq()) {
      i = TBaseHelper.compare(this.reqSeq, that.reqSeq);
      if (i != 0) {
        return i;
      }
    }
    i = Boolean.valueOf(isSetGroupId()).compareTo(Boolean.valueOf(that.isSetGroupId()));
    if (i != 0) {
      return i;
    }
    if (isSetGroupId()) {
      i = TBaseHelper.compare(this.groupId, that.groupId);
      if (i != 0) {
        return i;
      }
    }
    i = Boolean.valueOf(isSetContactIds()).compareTo(Boolean.valueOf(that.isSetContactIds()));
    if (i != 0) {
      return i;
    }
    if (isSetContactIds()) {
      i = TBaseHelper.compare(this.contactIds, that.contactIds);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }

  public static void validate()
  {
  }

  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      // Clearing the bit first means isSetReqSeq afterwards reports only whether the stream
      // carried reqSeq.
      this.issetBitfield = 0;
      // Uses the same compact protocol as writeObject, so the two must stay paired for a stream to
      // read back.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
      return;
    }
    catch (TException exception)
    {
      // A TException is rethrown as an IOException, the checked type this method declares.
      throw new IOException();
    }
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      if (false) {
        throw (TException) null;
      }
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
      return;
    }
    catch (TException exception)
    {
      throw new IOException();
    }
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
    // Only StandardScheme.class and TupleScheme.class are keys in the map; any other value from
    // protocol.u() yields null and the chained call throws NullPointerException. Each call builds
    // a new scheme object.
    SCHEME_FACTORIES.get(protocol.u()).getScheme().read(protocol, this);
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol protocol)
  {
    SCHEME_FACTORIES.get(protocol.u()).getScheme().write(protocol, this);
  }

  public final boolean isSetGroupId()
  {
    return this.groupId != null;
  }

  public final boolean isSetContactIds() {
    return this.contactIds != null;
  }

  @Override
  public int hashCode()
  {
    // A constant keeps hashCode consistent with equals for every pair of instances.
    return 0;
  }

  @Override
  public String toString()
  {
    // reqSeq is printed even when its set bit is clear, showing whatever the int currently holds.
    StringBuilder builder = new StringBuilder("inviteIntoGroup_args(");
    builder.append("reqSeq:");
    builder.append(this.reqSeq);
    builder.append(", ");
    builder.append("groupId:");
    if (this.groupId == null)
      builder.append("null");
    else {
      builder.append(this.groupId);
    }
    builder.append(", ");
    builder.append("contactIds:");
    if (this.contactIds == null)
      builder.append("null");
    else {
      builder.append(this.contactIds);
    }
    builder.append(")");
    return builder.toString();
  }

  /**
   * Runs once at class initialization, before any instance can call read or write, so the scheme
   * lookup always finds both factories.
   */
  static
  {
    SCHEME_FACTORIES.put(StandardScheme.class, new InviteIntoGroupArgsStandardSchemeFactory((byte) 0));
    SCHEME_FACTORIES.put(TupleScheme.class, new InviteIntoGroupArgsTupleSchemeFactory((byte) 0));
    // One entry per InviteIntoGroupArgsField constant; the map is wrapped unmodifiable before it
    // is published and then registered with FieldMetaData.addStructMetaDataMap under this class.
    Map metaDataMap = new EnumMap(InviteIntoGroupArgsField.class);
    metaDataMap.put(InviteIntoGroupArgsField.REQ_SEQ, new FieldMetaData("reqSeq", (byte)3, new FieldValueMetaData((byte)8, "RequestSequence")));
    metaDataMap.put(InviteIntoGroupArgsField.GROUP_ID, new FieldMetaData("groupId", (byte)3, new FieldValueMetaData((byte)11)));
    metaDataMap.put(InviteIntoGroupArgsField.CONTACT_IDS, new FieldMetaData("contactIds", (byte)3, new ListMetaData(new FieldValueMetaData((byte)11))));
    METADATA_MAP = Collections.unmodifiableMap(metaDataMap);
    FieldMetaData.addStructMetaDataMap(InviteIntoGroupArgs.class, METADATA_MAP);
  }
}
