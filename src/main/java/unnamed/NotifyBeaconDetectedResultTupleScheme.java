/*
 * Encodes NotifyBeaconDetectedResult in tuple form: a one-bit presence set, followed by the nested
 * exception when the bit is on. No field ids or types are written, so writer and reader must agree
 * on that single bit.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class NotifyBeaconDetectedResultTupleScheme
            extends TupleScheme {
        @Override
        public final void write(TProtocol prot, TBase struct) {
            NotifyBeaconDetectedResult notifyBeaconDetectedResult = (NotifyBeaconDetectedResult)struct;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (notifyBeaconDetectedResult.isSetResponse()) {
                optionals.set(0);
            }
            // Example: an unset response writes only the empty one-bit set and nothing after it.
            oprot.writeBitSet(optionals, 1);
            if (notifyBeaconDetectedResult.isSetResponse())
                notifyBeaconDetectedResult.response.write(oprot);
        }

        @Override
        public final void read(TProtocol prot, TBase struct)
                throws TProtocolException
        {
            NotifyBeaconDetectedResult notifyBeaconDetectedResult = (NotifyBeaconDetectedResult)struct;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            // With the bit clear, the existing response is left as it is.
            if (incoming.get(0)) {
                notifyBeaconDetectedResult.response = new ServiceException();
                notifyBeaconDetectedResult.response.read(iprot);
            }
        }
    }
