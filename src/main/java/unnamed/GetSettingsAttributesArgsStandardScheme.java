/*
 * Writes GetSettingsAttributesArgs as a tagged struct and reads it back. write always emits
 * attrBitset as field 2, whatever its presence bit says, then the stop marker. read loops until
 * the stop type 0 and accepts only id 2 with type 8 (i32), storing the value and marking it set;
 * all other fields are skipped.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetSettingsAttributesArgsStandardScheme extends StandardScheme
{
  public final void write(TProtocol oprot, TBase sstruct)
  {
    GetSettingsAttributesArgs struct = (GetSettingsAttributesArgs)sstruct;
    GetSettingsAttributesArgs.validate();

    TStruct STRUCT_DESC = GetSettingsAttributesArgs.STRUCT_DESC;
    oprot.a();
    TField ATTR_BITSET_FIELD_DESC = GetSettingsAttributesArgs.ATTR_BITSET_FIELD_DESC;
    oprot.writeFieldBegin(ATTR_BITSET_FIELD_DESC);
    // The value goes out unconditionally, so the reader always marks it set, e.g. a default 0 that
    // was never marked set still arrives as a set 0.
    oprot.writeI32(struct.attrBitset);
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public final void read(TProtocol iprot, TBase sstruct)
  {
    GetSettingsAttributesArgs struct = (GetSettingsAttributesArgs)sstruct;
    iprot.readStructBegin();
    while (true)
    {
      TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
      case 2:
        // Type 8 is i32. An id 2 that arrives with another type is skipped, leaving the field and
        // its bit unchanged.
        if (schemeField.type == 8) {
          struct.attrBitset = iprot.readI32();
          struct.setAttrBitsetIsSet();
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        // Unknown ids are skipped whole, which keeps the following fields aligned.
        TProtocolUtil.skip(iprot, schemeField.type);
      }
    }
    iprot.readStructEnd();
    GetSettingsAttributesArgs.validate();
  }

  private GetSettingsAttributesArgsStandardScheme()
  {
  }

  GetSettingsAttributesArgsStandardScheme(byte b)
  {
    this();
  }
}
