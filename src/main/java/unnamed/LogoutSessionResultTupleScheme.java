/*
 * Writes and reads a LogoutSessionResult in tuple form: a one-bit presence set, then the exception
 * only when that bit is on. Neither method calls validate.
 */
package unnamed;

import java.util.BitSet;

final class LogoutSessionResultTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        LogoutSessionResult result = (LogoutSessionResult)base;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
        // Bit 0 stands for exception; with exception null the set stays empty and nothing follows
        // it.
        BitSet present = new BitSet();
        if(result.isSetException()) {
            present.set(0);
        }

        // The width 1 here must match the b(1) in read, and the bitset must come before the value.
        tuple.a(present, 1);
        if(result.isSetException()) {
            result.exception.write(tuple);
        }

    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        LogoutSessionResult result = (LogoutSessionResult)base;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
        // If bit 0 is clear, exception is left as it was. Otherwise a new ServiceException replaces
        // it.
        if(tuple.b(1).get(0)) {
            result.exception = new ServiceException();
            result.exception.read(tuple);
        }

    }

    private LogoutSessionResultTupleScheme() {
    }

    LogoutSessionResultTupleScheme(byte unused) {
        this();
    }
}
