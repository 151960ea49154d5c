/*
 * Holds the single ServiceException value of the struct named inviteIntoGroup_result, whose wire
 * field is called e with id 1. read and write pick a scheme factory by the key protocol.u()
 * returns and delegate to a new standard or tuple scheme. Those schemes then call read or write on
 * the ServiceException itself. The value counts as present when success is non-null. Java
 * serialization reuses this path through a TCompactProtocol over the object stream.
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

public class InviteIntoGroupResult
  implements Serializable, Cloneable, Comparable, TBase
{
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("inviteIntoGroup_result");
  /**
   * The Java field is success but the descriptor names it e; the standard reader checks for the
   * same id 1 and the number 12 given here.
   */
  static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  public static final Map<InviteIntoGroupResultField, FieldMetaData> METADATA_MAP;
  public ServiceException success;

  @Override
  public boolean equals(Object object)
  {
    boolean result = false;
    if (!(object instanceof InviteIntoGroupResult)) {
      return result;
    }
    InviteIntoGroupResult that = (InviteIntoGroupResult)object;
    if (that == null) {
      return result;
    }
    boolean thisPresent = isSetSuccess();
    boolean thatPresent = that.isSetSuccess();
    // Both null counts as equal; otherwise both must be present and ServiceException.isEqualTo
    // decides.
    if ((thisPresent == true) || (thatPresent == true))
    {
      if (thisPresent != thatPresent) {
        return result;
      }
      if (this.success.isEqualTo(that.success) != true) {
        return result;
      }
    }
    result = true;
    return result;
  }

  @Override
  public int compareTo(Object object)
  {
    // The cast throws ClassCastException for unrelated classes, and an absent value sorts before a
    // present one because Boolean false precedes true.
    InviteIntoGroupResult that = (InviteIntoGroupResult)object;
    if (!getClass().equals(that.getClass())) {
      return getClass().getName().compareTo(that.getClass().getName());
    }
    int i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(that.isSetSuccess()));
    if (i != 0) {
      return i;
    }
    if (isSetSuccess())
    {
      i = TBaseHelper.compare(this.success, that.success);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }

  public static void validate()
  {
  }

  private void readObject(ObjectInputStream stream) throws IOException
  {
    try {
      // Must stay paired with writeObject's compact protocol; a TException from either side
      // surfaces as an IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
      return;
    }
    catch (TException exception) {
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
    catch (TException exception) {
      throw new IOException();
    }
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
    // Only StandardScheme.class and TupleScheme.class are keys; any other lookup yields null and
    // the chained call throws NullPointerException.
    SCHEME_FACTORIES.get(protocol.u()).getScheme().read(protocol, this);
  }

  public final boolean isSetSuccess() {
    return this.success != null;
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol protocol)
  {
    SCHEME_FACTORIES.get(protocol.u()).getScheme().write(protocol, this);
  }

  @Override
  public int hashCode()
  {
    // A constant is consistent with equals for every pair of instances.
    return 0;
  }

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("inviteIntoGroup_result(");
    builder.append("e:");
    if (this.success == null)
      builder.append("null");
    else {
      builder.append(this.success);
    }
    builder.append(")");
    return builder.toString();
  }

  /**
   * Runs at class initialization after SCHEME_FACTORIES has been created, so the map is filled
   * before any instance reads or writes.
   */
  static
  {
    SCHEME_FACTORIES.put(StandardScheme.class, new InviteIntoGroupResultStandardSchemeFactory((byte) 0));
    SCHEME_FACTORIES.put(TupleScheme.class, new InviteIntoGroupResultTupleSchemeFactory((byte) 0));
    Map metaDataMap = new EnumMap(InviteIntoGroupResultField.class);
    metaDataMap.put(InviteIntoGroupResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
    METADATA_MAP = Collections.unmodifiableMap(metaDataMap);
    FieldMetaData.addStructMetaDataMap(InviteIntoGroupResult.class, METADATA_MAP);
  }
}
