/*
 * Writes and reads the tokenKey of a LogoutSessionArgs in tuple form: a one-bit presence set, then
 * the string only when bit 0 is on. Neither direction calls validate.
 */
package unnamed;

import java.util.BitSet;

final class TokenKeyTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        LogoutSessionArgs args = (LogoutSessionArgs)base;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
        BitSet present = new BitSet();
        if(args.isSetTokenKey()) {
            present.set(0);
        }

        // Width 1 must match b(1) in read, which leaves tokenKey untouched when bit 0 is clear.
        tuple.a(present, 1);
        if(args.isSetTokenKey()) {
            tuple.a(args.tokenKey);
        }

    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        LogoutSessionArgs args = (LogoutSessionArgs)base;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
        if(tuple.b(1).get(0)) {
            args.tokenKey = tuple.r();
        }

    }

    private TokenKeyTupleScheme() {
    }

    TokenKeyTupleScheme(byte unused) {
        this();
    }
}
