/*
 * Reads and writes an RsaKeyInfo through Thrift's field-tagged standard protocol. write emits each
 * of the four string fields only when it is non-null and ends with a stop marker. read loops until
 * the stop marker, assigning ids 1 through 4 when the wire type is string and skipping mismatched
 * or unknown fields. Validation runs before writing and after reading completes.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class KeyValueRequestStandardScheme extends StandardScheme {
  private KeyValueRequestStandardScheme() {
  }

  // Entry point used by the factory.
  KeyValueRequestStandardScheme(byte b) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, TBase tBase) {
    RsaKeyInfo keyInfo = (RsaKeyInfo) tBase;
    RsaKeyInfo.validate();
    TStruct struct = RsaKeyInfo.STRUCT_DESC;
    protocol.writeStructBegin();
    // Null fields are omitted, so a reader leaves the matching member untouched rather than
    // setting it to an empty string.
    if (keyInfo.keynm != null) {
      protocol.writeFieldBegin(RsaKeyInfo.KEYNM_FIELD_DESC);
      protocol.writeString(keyInfo.keynm);
    }

    if (keyInfo.nvalue != null) {
      protocol.writeFieldBegin(RsaKeyInfo.NVALUE_FIELD_DESC);
      protocol.writeString(keyInfo.nvalue);
    }

    if (keyInfo.evalue != null) {
      protocol.writeFieldBegin(RsaKeyInfo.EVALUE_FIELD_DESC);
      protocol.writeString(keyInfo.evalue);
    }

    if (keyInfo.sessionKey != null) {
      protocol.writeFieldBegin(RsaKeyInfo.SESSION_KEY_FIELD_DESC);
      protocol.writeString(keyInfo.sessionKey);
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public final void read(TProtocol protocol, TBase tBase) {
    RsaKeyInfo keyInfo = (RsaKeyInfo) tBase;
    protocol.readStructBegin();

    while (true) {
      TField field;
      // Type 0 is the stop marker; returning here is the loop's only exit.
      if ((field = protocol.readFieldBegin()).type == 0) {
        protocol.readStructEnd();
        RsaKeyInfo.validate();
        return;
      }

      switch (field.id) {
        case 1:
          // Type 11 is a Thrift string; any other type for a known id is skipped so the next field
          // header is read in step.
          if (field.type == 11) {
            keyInfo.keynm = protocol.readString();
          } else {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 2:
          if (field.type == 11) {
            keyInfo.nvalue = protocol.readString();
          } else {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 3:
          if (field.type == 11) {
            keyInfo.evalue = protocol.readString();
          } else {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 4:
          if (field.type == 11) {
            keyInfo.sessionKey = protocol.readString();
          } else {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        // Unknown ids, such as 5, are skipped rather than rejected.
        default:
          TProtocolUtil.skip(protocol, field.type);
      }
    }
  }
}
