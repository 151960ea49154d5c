/*
 * Holds the result of the cancel call as a Thrift struct whose single field, error, carries a
 * ServiceException when one is returned. Like the args class, read and write choose a scheme from
 * SCHEME_FACTORIES, and that scheme reads or writes error by delegating to ServiceException's own
 * read and write. Presence means error is non-null, so no bitfield is needed; Java serialization
 * is routed through a Thrift compact protocol.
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

public class CancelGroupInvitationResult
  implements Serializable, Cloneable, Comparable, TBase
{
  /**
   * Null means no error was reported; isSetError and both schemes test exactly this.
   */
  public ServiceException error;
  static final TStruct STRUCT_DESC = new TStruct("cancelGroupInvitation_result");
  /**
   * The wire name is "e" with id 1 and type 12 for a nested struct, though the Java field is
   * called error.
   */
  static final TField E_FIELD_DESC = new TField("e", (byte)12, (short)1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();

  public static final Map<CancelGroupInvitationResultFields, FieldMetaData> META_DATA_MAP;

  @Override
  public final void read(TProtocol iprot)
    throws TProtocolException
  {
    // A key that is neither StandardScheme.class nor TupleScheme.class yields null from get and a
    // NullPointerException on the chained call.
    SCHEME_FACTORIES.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot)
  {
    SCHEME_FACTORIES.get(oprot.u()).getScheme().write(oprot, this);
  }

  public final boolean isSetError() {
    return this.error != null;
  }

  @Override
  public int compareTo(Object other) {
    CancelGroupInvitationResult typedOther = (CancelGroupInvitationResult)other;

    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    // An absent error sorts before a present one; when both are present, the order depends on
    // TBaseHelper's comparison of the two exceptions.
    int lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(typedOther.isSetError()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetError()) {
      lastComparison = TBaseHelper.compareTo(this.error, typedOther.error);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (!(that instanceof CancelGroupInvitationResult)) {
      return false;
    }
    CancelGroupInvitationResult other = (CancelGroupInvitationResult)that;

    // Two results without an error are equal; otherwise both must hold errors that are equal by
    // ServiceException.equals.
    boolean this_present_error = isSetError();
    boolean that_present_error = other.isSetError();
    if ((this_present_error) || (that_present_error)) {
      if ((!this_present_error) || (!that_present_error))
        return false;
      if (!this.error.equals(other.error)) {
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
  public String toString()
  {
    StringBuilder sb = new StringBuilder("cancelGroupInvitation_result(");

    // Printed under its wire name "e", not the Java field name.
    sb.append("e:");
    if (this.error == null)
      sb.append("null");
    else {
      sb.append(this.error);
    }
    sb.append(")");
    return sb.toString();
  }

  public static void validate()
  {
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // No presence bits exist here, so nothing is reset before the read.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
    }
    catch (TException te)
    {
      throw new IOException();
    }
  }

  /**
   * Registers both scheme factories before any instance can call read or write, then publishes the
   * unmodifiable metadata map for field E.
   */
  static
  {
    SCHEME_FACTORIES.put(StandardScheme.class, new CancelGroupInvitationResultStandardSchemeFactory((byte)0));
    SCHEME_FACTORIES.put(TupleScheme.class, new CancelGroupInvitationResultTupleSchemeFactory((byte)0));

    Map tmpMap=new EnumMap(CancelGroupInvitationResultFields.class);
    tmpMap.put(CancelGroupInvitationResultFields.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap); FieldMetaData.addStructMetaDataMap(CancelGroupInvitationResult.class, META_DATA_MAP);
  }
}
