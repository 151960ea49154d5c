/*
 * Writes and reads NegotiateE2EEPublicKeyResult in tuple form: a two-bit presence set, then
 * success and exception in that order, each only when its bit is on. Neither method calls
 * validate.
 */
package unnamed;

import java.util.BitSet;

final class NegotiateE2EEPublicKeyResultTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        NegotiateE2EEPublicKeyResult result = (NegotiateE2EEPublicKeyResult)base;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
        // Bit 0 is success and bit 1 is exception. Example: with success set and exception null
        // the bits are {0}, so the bitset is followed by success alone.
        BitSet present = new BitSet();
        if(result.isSetSuccess()) {
            present.set(0);
        }

        if(result.isSetException()) {
            present.set(1);
        }

        tuple.a(present, 2);
        if(result.isSetSuccess()) {
            result.success.write(tuple);
        }

        if(result.isSetException()) {
            result.exception.write(tuple);
        }

    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        NegotiateE2EEPublicKeyResult result = (NegotiateE2EEPublicKeyResult)base;
        org.apache.thrift.protocol.TTupleProtocol tuple;
        // Width 2 and the bit order must match write. A field whose bit is clear keeps its current
        // value.
        BitSet present = (tuple = (org.apache.thrift.protocol.TTupleProtocol)prot).b(2);
        if(present.get(0)) {
            result.success = new E2EENegotiationResult();
            result.success.read(tuple);
        }

        if(present.get(1)) {
            result.exception = new ServiceException();
            result.exception.read(tuple);
        }

    }

    private NegotiateE2EEPublicKeyResultTupleScheme() {
    }

    NegotiateE2EEPublicKeyResultTupleScheme(byte unused) {
        this();
    }
}
