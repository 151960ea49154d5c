/*
 * Encodes NotifyBeaconDetectedArgs in Thrift's tuple form: a presence bit set followed by the
 * values of the set fields, with no field ids or types. Bit 0 stands for hwid and bit 1 for
 * secureMessage, so write and read must keep that order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class NotifyBeaconDetectedArgsTupleScheme
            extends TupleScheme
    {
        @Override
        public final void write(TProtocol prot, TBase struct) {
            NotifyBeaconDetectedArgs notifyBeaconDetectedArgs = (NotifyBeaconDetectedArgs)struct;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (notifyBeaconDetectedArgs.isSetHwid()) {
                optionals.set(0);
            }
            if (notifyBeaconDetectedArgs.isSetSecureMessage()) {
                optionals.set(1);
            }
            // Both bits are written even when neither field is set. Example: with only
            // secureMessage set, the bits are {1}, followed by just its bytes.
            oprot.writeBitSet(optionals, 2);
            if (notifyBeaconDetectedArgs.isSetHwid()) {
                oprot.writeBinary(notifyBeaconDetectedArgs.hwid);
            }
            if (notifyBeaconDetectedArgs.isSetSecureMessage())
                oprot.writeBinary(notifyBeaconDetectedArgs.secureMessage);
        }

        @Override
        public final void read(TProtocol prot, TBase struct)
        {
            NotifyBeaconDetectedArgs notifyBeaconDetectedArgs = (NotifyBeaconDetectedArgs)struct;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                notifyBeaconDetectedArgs.hwid = iprot.readBinary();
            }
            // A field whose bit is clear is left untouched, not reset to null.
            if (incoming.get(1))
                notifyBeaconDetectedArgs.secureMessage = iprot.readBinary();
        }
    }
