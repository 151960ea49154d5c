/*
 * Represents a Thrift struct with no fields, so it carries no state of its own. It still registers
 * standard and tuple scheme factories and an empty metadata map. read and write delegate through
 * the factory that the value of the protocol's u() selects. compareTo, equals and hashCode treat
 * all instances alike, and Java serialization runs the Thrift encoding over a TCompactProtocol.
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
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TCompactProtocol;

public class SticonProperty implements Serializable, Cloneable, Comparable, TBase {

  static final TStruct STRUCT_DESC = new TStruct("SticonProperty");
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  public static final Map<SticonPropertyField, FieldMetaData> META_DATA_MAP;

  static {
    schemes.put(StandardScheme.class, new SticonPropertyStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new SticonPropertyTupleSchemeFactory((byte) 0));
    // The EnumMap is empty because SticonPropertyField declares no constants.
    META_DATA_MAP = Collections.unmodifiableMap(new EnumMap<SticonPropertyField, FieldMetaData>(SticonPropertyField.class));
    FieldMetaData.addStructMetaData(SticonProperty.class, META_DATA_MAP);
  }

  /**
   * Instances differ only by class name, so two instances of the same class compare as 0.
   */
  @Override
  public int compareTo(Object obj) {
    SticonProperty sp = (SticonProperty) obj;
    if (!getClass().equals(sp.getClass())) {
      return getClass().getName().compareTo(sp.getClass().getName());
    } else {
      return 0;
    }
  }

  public SticonProperty() {

  }

  /**
   * Any non-null SticonProperty equals any other, which agrees with compareTo returning 0 and with
   * the constant hashCode.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj != null && obj instanceof SticonProperty) {
      SticonProperty stick = (SticonProperty) obj;
      if (stick != null)
        return true;
      else
        return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public final void read(TProtocol iprot) throws TProtocolException {
    schemes.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) {
    schemes.get(oprot.u()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SticonProperty(");
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks; the standard scheme calls it around both write and read.
   */
  public static void staticValidate() {

  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // never taken; keeps the checked TException catch below legal
      if (false) {
        throw (TException) null;
      }
      write(new TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
      return;
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * There are no isset bits, so nothing is reset before reading, unlike in the other structs.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
      return;
    } catch (TException te) {
      throw new IOException(te);
    }
  }
}
