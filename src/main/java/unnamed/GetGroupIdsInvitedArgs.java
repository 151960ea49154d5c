/*
 * Models the argument struct of a getGroupIdsInvited call, which has no fields. Reads and writes
 * are passed to a scheme object looked up in schemeFactories with the key from the protocol's u().
 * Java serialization goes through the same read and write using a TCompactProtocol over the object
 * stream. Having nothing stored, equality, ordering and validation have nothing to weigh.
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

public class GetGroupIdsInvitedArgs
    implements Serializable, Cloneable, Comparable, TBase {
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC;
  /**
   * The static block puts in exactly two factories, keyed by StandardScheme.class and
   * TupleScheme.class; a protocol whose u() gives another key finds none.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories;
  public static final Map<GetGroupIdsInvitedArgsFields, FieldMetaData> metaDataMap;
  
  @Override
  public boolean equals(final Object other) {
    // Every non-null GetGroupIdsInvitedArgs equals every other, since there is no field in which
    // two could differ.
    return other != null && other instanceof GetGroupIdsInvitedArgs && (GetGroupIdsInvitedArgs) other != null;
  }
  
  @Override
  public int hashCode() {
    // A constant matches equals, under which all instances are equal.
    return 0;
  }
  
  @Override
  public int compareTo(final Object obj) {
    // The cast happens first, so an unrelated argument type throws ClassCastException. A subclass
    // is ordered by class name, and same-class instances always give 0.
    final GetGroupIdsInvitedArgs other = (GetGroupIdsInvitedArgs) obj;
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    }
    return 0;
  }
  
  /**
   * Static and empty since there is nothing to check; the standard scheme calls it both before
   * writing and after reading.
   */
  public static void validate() {
  }
  
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("getGroupIdsInvited_args(");
    sb.append(")");
    return sb.toString();
  }
  
  /**
   * Invoked by Java serialization; a TException from the Thrift read surfaces as an IOException to
   * match the signature.
   */
  private void readObject(final ObjectInputStream in) throws IOException {
    try {
      this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    }
    catch (TException te) {
      throw new IOException();
    }
  }
  
  private void writeObject(final ObjectOutputStream out) throws IOException {
    try {
      if (false) {
        throw (TException) null;
      }
      this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    }
    catch (TException te) {
      throw new IOException();
    }
  }
  
  @Override
  public final void read(final org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    (GetGroupIdsInvitedArgs.schemeFactories.get(iprot.u())).getScheme().read(iprot, this);
  }
  
  @Override
  public final void write(final org.apache.thrift.protocol.TProtocol oprot) {
    (GetGroupIdsInvitedArgs.schemeFactories.get(oprot.u())).getScheme().write(oprot, this);
  }
  
  static {
    STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getGroupIdsInvited_args");
    (schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new GetGroupIdsInvitedArgsStandardSchemeFactory((byte) 0));
    GetGroupIdsInvitedArgs.schemeFactories.put(TupleScheme.class, new GetGroupIdsInvitedArgsTupleSchemeFactory((byte) 0));
    final Map<GetGroupIdsInvitedArgsFields, FieldMetaData> tmpMap = new EnumMap<GetGroupIdsInvitedArgsFields, FieldMetaData>(GetGroupIdsInvitedArgsFields.class);
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.a(GetGroupIdsInvitedArgs.class, GetGroupIdsInvitedArgs.metaDataMap);
  }
}
