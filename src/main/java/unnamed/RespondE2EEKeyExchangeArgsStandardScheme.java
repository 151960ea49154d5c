/*
 * Writes and reads RespondE2EEKeyExchangeArgs in field-tagged form. Writing always emits reqSeq
 * and adds each key chain only when it is non-null. Reading loops over incoming fields and assigns
 * ids 1 to 3 when field.b matches the descriptor's code. It skips everything else and stops when
 * field.b is 0.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class RespondE2EEKeyExchangeArgsStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        RespondE2EEKeyExchangeArgs respondE2EEKeyExchangeArgs = (RespondE2EEKeyExchangeArgs) struct;
        RespondE2EEKeyExchangeArgs.validate();
        protocol.a();
        // reqSeq is written whether or not its flag is set, so an unset value goes out as 0 and
        // comes back marked set.
        protocol.writeFieldBegin(RespondE2EEKeyExchangeArgs.REQ_SEQ_FIELD_DESC);
        protocol.writeI32(respondE2EEKeyExchangeArgs.reqSeq);
        // A null buffer is left out entirely, so the reader finds no field for it and leaves its
        // own value alone.
        if (respondE2EEKeyExchangeArgs.encryptedKeyChain != null) {
            protocol.writeFieldBegin(RespondE2EEKeyExchangeArgs.ENCRYPTED_KEY_CHAIN_FIELD_DESC);
            protocol.writeBinary(respondE2EEKeyExchangeArgs.encryptedKeyChain);
        }
        if (respondE2EEKeyExchangeArgs.hashKeyChain != null) {
            protocol.writeFieldBegin(RespondE2EEKeyExchangeArgs.HASH_KEY_CHAIN_FIELD_DESC);
            protocol.writeBinary(respondE2EEKeyExchangeArgs.hashKeyChain);
        }
        protocol.c();
        protocol.b();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) {
        RespondE2EEKeyExchangeArgs respondE2EEKeyExchangeArgs = (RespondE2EEKeyExchangeArgs) struct;
        protocol.f();
        while (true) {
            TField field = protocol.h();
            // A field.b of 0 ends the struct, and validate runs only after protocol.g().
            if (field.b == (byte) 0) {
                protocol.g();
                RespondE2EEKeyExchangeArgs.validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    // Code 8 matches REQ_SEQ_FIELD_DESC. Any other code for id 1 is skipped, and
                    // reqSeq keeps its prior value and flag.
                    if (field.b != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    respondE2EEKeyExchangeArgs.reqSeq = protocol.o();
                    // Setting the flag here is what makes isSetReqSeq report true after a read.
                    respondE2EEKeyExchangeArgs.setReqSeqIsSet();
                    break;
                case (short) 2:
                    // Both key chains expect code 11, the code in their descriptors; a mismatch is
                    // skipped.
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    // A repeated id 2 or id 3 field replaces the buffer read earlier.
                    respondE2EEKeyExchangeArgs.encryptedKeyChain = protocol.s();
                    break;
                case (short) 3:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    respondE2EEKeyExchangeArgs.hashKeyChain = protocol.s();
                    break;
                // Unknown ids are skipped, so input carrying extra fields can still be read.
                default:
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private RespondE2EEKeyExchangeArgsStandardScheme() {
    }

    RespondE2EEKeyExchangeArgsStandardScheme(byte marker) {
        this();
    }
}
