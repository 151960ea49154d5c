/*
 * Holds the single argument of the public-keys request, a chatMid string that counts as present
 * when non-null, and converts it to and from Thrift protocols. read and write pick a scheme
 * factory from the static schemes map by the protocol's scheme class and let the standard or tuple
 * scheme move the field. Java serialization reuses that path by wrapping the object streams in a
 * compact protocol.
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

public class GetLastE2EEPublicKeysArgs
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("getLastE2EEPublicKeys_args");
  public String chatMid;
  /**
   * Wire type 11 is Thrift's string; here chatMid uses field id 2, whereas in the shared-key
   * arguments id 2 is version and chatMid is 3.
   */
  static final TField CHAT_MID_FIELD_DESC = new TField("chatMid", (byte)11, (short)2);
  /**
   * Filled once in the static block with one factory per scheme class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  public static final Map<GetLastE2EEPublicKeysArgsFields, FieldMetaData> metaDataMap;
  
  @Override
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof GetLastE2EEPublicKeysArgs))) {
      return false;
    }
    GetLastE2EEPublicKeysArgs that2 = (GetLastE2EEPublicKeysArgs)that;
    if (that2 == null) {
      return false;
    }
    boolean this_present_chatMid = isSetChatMid();
    boolean that_present_chatMid = that2.isSetChatMid();
    // Equal when both chatMid values are null, or both are non-null and equal by String.equals.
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
    GetLastE2EEPublicKeysArgs typedOther = (GetLastE2EEPublicKeysArgs)other;
    int lastComparison = 0;
    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }
    // A missing chatMid sorts before a present one; two present values are compared with
    // TBaseHelper.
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
    // The chosen factory returns a new scheme object per call.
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
   * Performs no checks, so a null chatMid is accepted on both read and write.
   */
  public static void validate() {}
  
  @Override
  public String toString()
  {
    // Prints chatMid:null when absent, giving getLastE2EEPublicKeys_args(chatMid:null).
    StringBuilder sb = new StringBuilder("getLastE2EEPublicKeys_args(");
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
      // The compact protocol over the object stream makes Java serialization emit the Thrift
      // compact form; a TException becomes an IOException.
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
      // No set state needs clearing, because presence is tracked only by null.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
    }
    catch (TException te)
    {
      throw new IOException();
    }
  }
  
  static
  {
    schemes.put(StandardScheme.class, new GetLastE2EEPublicKeysArgsStandardSchemeFactory((byte)0));
    schemes.put(TupleScheme.class, new GetLastE2EEPublicKeysArgsTupleSchemeFactory((byte)0));
    Map<GetLastE2EEPublicKeysArgsFields, FieldMetaData> tmpMap = new EnumMap(GetLastE2EEPublicKeysArgsFields.class);
    // Requirement type 3 is Thrift's default; the value is a string carrying the typedef name MID.
    tmpMap.put(GetLastE2EEPublicKeysArgsFields.CHAT_MID, new FieldMetaData("chatMid", (byte)3, new FieldValueMetaData((byte)11, "MID")));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetLastE2EEPublicKeysArgs.class, metaDataMap);
  }
}
