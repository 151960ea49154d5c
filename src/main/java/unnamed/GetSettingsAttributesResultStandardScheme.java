/*
 * Moves GetSettingsAttributesResult through a field-tagged protocol. write validates, calls
 * oprot.a(), writes each non-null field as a tagged nested struct, and closes with the stop
 * marker. read takes tagged fields until type 0, decodes id 0 into a new Settings2 and id 1 into a
 * new ServiceException when the type is struct, skips everything else, and validates last.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetSettingsAttributesResultStandardScheme extends StandardScheme
{
  public final void write(TProtocol oprot, TBase sstruct)
  {
    GetSettingsAttributesResult struct = (GetSettingsAttributesResult)sstruct;
    struct.validate();

    TStruct STRUCT_DESC = GetSettingsAttributesResult.STRUCT_DESC;
    oprot.a();
    // Null fields are not written, so on the reading side they stay null.
    if (struct.success != null) {
      TField SUCCESS_FIELD_DESC = GetSettingsAttributesResult.SUCCESS_FIELD_DESC;
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      struct.success.write(oprot);
    }
    if (struct.error != null) {
      TField E_FIELD_DESC = GetSettingsAttributesResult.E_FIELD_DESC;
      oprot.writeFieldBegin(E_FIELD_DESC);
      struct.error.write(oprot);
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public final void read(TProtocol iprot, TBase sstruct) throws TProtocolException
  {
    GetSettingsAttributesResult struct = (GetSettingsAttributesResult)sstruct;
    iprot.readStructBegin();
    while (true)
    {
      TField schemeField = iprot.readFieldBegin();
      // Type 0 is the stop marker written by writeFieldStop; it ends the loop.
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
      case 0:
        // An id whose type is not struct (12) is skipped rather than decoded, so the fields after
        // it still line up.
        if (schemeField.type == 12) {
          struct.success = new Settings2();
          struct.success.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 1:
        if (schemeField.type == 12) {
          struct.error = new ServiceException();
          struct.error.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        // Unrecognised ids are skipped whole instead of failing the read.
        TProtocolUtil.skip(iprot, schemeField.type);
      }
    }
    iprot.readStructEnd();
    struct.validate();
  }

  private GetSettingsAttributesResultStandardScheme()
  {
  }

  GetSettingsAttributesResultStandardScheme(byte b)
  {
    this();
  }
}
