/*
 * A Thrift struct with no fields: metaDataMap is an empty EnumMap and ThemePropertyField has no
 * constants, so an instance carries no data. read and write look up a scheme factory in schemes
 * using the value of the protocol's u(), then delegate to a new scheme from that factory. Java
 * serialization goes through the same path over a compact protocol. Equality, hashing and ordering
 * all treat any two instances of the same class as equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class ThemeProperty implements Serializable, Cloneable, Comparable, TBase  {
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ThemeProperty");

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ThemePropertyStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ThemePropertyTupleSchemeFactory());
  }


public static final Map<ThemePropertyField, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<ThemePropertyField, FieldMetaData>(ThemePropertyField.class));
  static {
    // Registers the empty metadata map for ThemeProperty with FieldMetaData.
    FieldMetaData.register(ThemeProperty.class, metaDataMap);
  }

  public ThemeProperty() {
  }

  @Override
  public int compareTo(Object other) {
    // An argument that is not a ThemeProperty throws ClassCastException. Different classes are
    // ordered by class name, and instances of the same class compare as 0.
    ThemeProperty typedOther = (ThemeProperty)other;

    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    return 0;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any ThemeProperty equals any other, which matches the constant hashCode and compareTo.
    if (that instanceof ThemeProperty)
      return (ThemeProperty)that != null;
    return false;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    // A key that is not in schemes makes get return null, and the call then throws
    // NullPointerException.
    schemes.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot) {
    schemes.get(oprot.u()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ThemeProperty(");

    sb.append(")");
    return sb.toString();
  }

  public static void validate() {
  }

  /**
   * Java serialization writes the Thrift encoding instead of default fields. TException is
   * rethrown wrapped in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // keeps the catch clause legal when TException is a checked exception
      if (false) {
        throw (TException) null;
      }
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirrors writeObject: it decodes through a compact protocol over the object stream and wraps a
   * TException in an IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
