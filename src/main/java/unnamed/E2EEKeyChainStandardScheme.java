/*
 * Reads and writes the key chain in tagged form, where each field carries its id and type so that
 * unknown or mistyped fields can be skipped.
 */
package unnamed;

import java.util.ArrayList;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * e2eeKeyChain = *{
 * 1.keychain
 * }
 */
final class E2EEKeyChainStandardScheme extends StandardScheme {

    @Override
    public final void read(TProtocol iprot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        E2EEKeyChain struct = (E2EEKeyChain) base;
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1: // KEYCHAIN
                    if (schemeField.type != 15) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    TList list = iprot.readListBegin();
                    struct.keychain = new ArrayList<E2EEKey>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        E2EEKey key = new E2EEKey();
                        key.read(iprot);
                        struct.keychain.add(key);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
        }
        iprot.readStructEnd();
        E2EEKeyChain.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase base)  {
        E2EEKeyChain struct = (E2EEKeyChain) base;
        E2EEKeyChain.validate();
        TStruct structDesc = E2EEKeyChain.STRUCT_DESC;
        oprot.a();
        if (struct.keychain != null) {
            oprot.writeFieldBegin(E2EEKeyChain.KEYCHAIN_FIELD_DESC);
            oprot.writeListBegin(new TList((byte) 12, struct.keychain.size()));
            for (E2EEKey key : struct.keychain) {
                key.write(oprot);
            }
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
