/*
 * Reads and writes one key record in tagged form, pairing each value with its field id and type so
 * a reader can skip fields it does not handle.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * e2eeKey = *{
 * 1.version,
 * 2.keyId,
 * 4.publicKey,
 * 5.privateKey,
 * 6.createdTime
 * }
 */
final class E2EEKeyStandardScheme extends StandardScheme {

    @Override
    public final void read(TProtocol iprot, TBase base)  {
        E2EEKey struct = (E2EEKey) base;
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }

            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 8) {
                        struct.version = iprot.readI32();
                        struct.setVersionIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 8) {
                        struct.keyId = iprot.readI32();
                        struct.setKeyIdIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 11) {
                        struct.publicKey = iprot.readBinary();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 11) {
                        struct.privateKey = iprot.readBinary();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 10) {
                        struct.createdTime = iprot.readI64();
                        struct.setCreatedTimeIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
        }
        iprot.readStructEnd();

        E2EEKey.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase base)  {
        E2EEKey struct = (E2EEKey) base;
        E2EEKey.validate();

        TStruct structDesc = E2EEKey.STRUCT_DESC;
        oprot.a();
        oprot.writeFieldBegin(E2EEKey.VERSION_FIELD_DESC);
        oprot.writeI32(struct.version);
        oprot.writeFieldBegin(E2EEKey.KEY_ID_FIELD_DESC);
        oprot.writeI32(struct.keyId);
        if (struct.publicKey != null) {
            oprot.writeFieldBegin(E2EEKey.PUBLIC_KEY_FIELD_DESC);
            oprot.writeBinary(struct.publicKey);
        }
        if (struct.privateKey != null) {
            oprot.writeFieldBegin(E2EEKey.PRIVATE_KEY_FIELD_DESC);
            oprot.writeBinary(struct.privateKey);
        }
        oprot.writeFieldBegin(E2EEKey.CREATED_TIME_FIELD_DESC);
        oprot.writeI64(struct.createdTime);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

}
