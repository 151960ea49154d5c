/*
 * Models the argument struct of a getExtendedProfile call, which has no fields. Reads and writes
 * go to a scheme object taken from schemeFactories, using the key the protocol's u() returns. Java
 * serialization runs through that same read and write over a TCompactProtocol. With nothing
 * stored, equality, ordering and validation have nothing to compare or check.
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

public class GetExtendedProfileArgs
    implements Serializable, Cloneable, Comparable, TBase {
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC;
  /**
   * Filled by the static block with exactly two entries, keyed by StandardScheme.class and
   * TupleScheme.class, so a protocol whose u() yields any other key finds no factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories;
  public static final Map<GetExtendedProfileArgsFields, FieldMetaData> metaDataMap;

  @Override
  public boolean equals(final Object other) {
    // Any non-null GetExtendedProfileArgs equals any other, since no field exists that could
    // differ.
    return other != null && other instanceof GetExtendedProfileArgs && (GetExtendedProfileArgs) other != null;
  }
  
  @Override
  public int hashCode() {
    // A constant agrees with equals, which treats every instance as equal.
    return 0;
  }
  
  @Override
  public int compareTo(final Object obj) {
    // The cast comes first, so an argument of an unrelated type throws ClassCastException. A
    // subclass instance is ordered by class name, and same-class instances always compare as 0.
    final GetExtendedProfileArgs other = (GetExtendedProfileArgs) obj;
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    }
    return 0;
  }
  
  /**
   * Static and empty because there is no field to check; the standard scheme still calls it before
   * writing and after reading.
   */
  public static void validate() {
  }
  
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("getExtendedProfile_args(");
    sb.append(")");
    return sb.toString();
  }
  
  /**
   * Java serialization calls this hook, and a TException from the Thrift read is reported as an
   * IOException to fit its signature.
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
    (GetExtendedProfileArgs.schemeFactories.get(iprot.u())).getScheme().read(iprot, this);
  }
  
  @Override
  public final void write(final org.apache.thrift.protocol.TProtocol oprot) {
    (GetExtendedProfileArgs.schemeFactories.get(oprot.u())).getScheme().write(oprot, this);
  }
  
  static {
    STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getExtendedProfile_args");
    (schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new GetExtendedProfileArgsStandardSchemeFactory((byte) 0));
    GetExtendedProfileArgs.schemeFactories.put(TupleScheme.class, new GetExtendedProfileArgsTupleSchemeFactory((byte) 0));
    final Map<GetExtendedProfileArgsFields, FieldMetaData> tmpMap = new EnumMap<GetExtendedProfileArgsFields, FieldMetaData>(GetExtendedProfileArgsFields.class);
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.a(GetExtendedProfileArgs.class, GetExtendedProfileArgs.metaDataMap);
  }
}
