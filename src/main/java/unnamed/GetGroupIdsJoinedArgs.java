/*
 * Represents the argument struct for getGroupIdsJoined, which has no fields. read and write pick a
 * scheme factory by the value the protocol's u() returns and delegate to the matching scheme. With
 * nothing to compare, instances of this class all compare as equal and share one hash code.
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

public class GetGroupIdsJoinedArgs implements Serializable, Cloneable, Comparable, TBase
{
  static final org.apache.thrift.protocol.TStruct GET_GROUP_IDS_JOINED_ARGS_DESC = new org.apache.thrift.protocol.TStruct("getGroupIdsJoined_args");
  /**
   * Filled by the static block that follows; static initializers run in textual order, so the map
   * exists before the puts.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  
  static
  {
    schemes.put(StandardScheme.class, new GetGroupIdsJoinedArgsStandardSchemeFactory((byte)0));
    schemes.put(TupleScheme.class, new GetGroupIdsJoinedArgsTupleSchemeFactory((byte)0));
  }
  
  /**
   * Always empty, since GetGroupIdsJoinedArgsFields has no constants; it is assigned before the
   * next block passes it to FieldMetaData.addStructMetaDataMap.
   */
  public static final Map<GetGroupIdsJoinedArgsFields, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<GetGroupIdsJoinedArgsFields, FieldMetaData>(GetGroupIdsJoinedArgsFields.class));
  
  static
  {
    FieldMetaData.addStructMetaDataMap(GetGroupIdsJoinedArgs.class, metaDataMap);
  }
  
  public GetGroupIdsJoinedArgs() {}
  
  @Override
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    // Any non-null instance of this class, subclasses included, counts as equal, since there are
    // no fields to compare.
    return that instanceof GetGroupIdsJoinedArgs;
  }
  
  @Override
  public int hashCode()
  {
    return 0;
  }
  
  @Override
  public int compareTo(Object obj)
  {
    // Another type throws ClassCastException at the cast; instances of the same class always
    // compare as 0.
    GetGroupIdsJoinedArgs other = (GetGroupIdsJoinedArgs)obj;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    return 0;
  }
  
  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot)
    throws org.apache.thrift.protocol.TProtocolException
  {
    // A key other than the two registered scheme classes yields null from HashMap.get and then a
    // NullPointerException.
    schemes.get(iprot.u()).getScheme().read(iprot, this);
  }
  
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot)
  {
    schemes.get(oprot.u()).getScheme().write(oprot, this);
  }
  
  @Override
  public String toString()
  {
    // Always returns getGroupIdsJoined_args().
    StringBuilder sb = new StringBuilder("getGroupIdsJoined_args(");
    
    sb.append(")");
    return sb.toString();
  }
  
  public static void validate() {}
  
  /**
   * Serialized through write over org.apache.thrift.protocol.TCompactProtocol. With no fields, no field data is
   * written.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      // keeps the TException handler below reachable for the compiler
      if (false) {
        throw (TException)null;
      }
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
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
    }
    catch (TException te)
    {
      throw new IOException();
    }
  }
}
