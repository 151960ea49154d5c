/*
 * Encodes GetRSAKeyInfoResult without per-field headers: a two-bit presence set comes first, then
 * the set fields in the order success, e. The reader relies on those bits instead of headers, so
 * writer and reader must keep the same bit numbers and field order.
 */
package unnamed;

import java.util.BitSet;

final class GetRSAKeyInfoResultTupleScheme extends TupleScheme {

    @Override
    public final void a(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
        GetRSAKeyInfoResult getRSAKeyInfoResult = (GetRSAKeyInfoResult) struct;
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Bit 0 marks success and bit 1 marks e; for example, success set with e null sets only
        // bit 0, and only success follows the bits.
        BitSet optionals = new BitSet();
        if (getRSAKeyInfoResult.isSetSuccess()) {
            optionals.set(0);
        }
        if (getRSAKeyInfoResult.isSetException()) {
            optionals.set(1);
        }
        oprot.a(optionals, 2);
        if (getRSAKeyInfoResult.isSetSuccess()) {
            getRSAKeyInfoResult.success.b(oprot);
        }
        if (getRSAKeyInfoResult.isSetException()) {
            getRSAKeyInfoResult.e.b(oprot);
        }
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetRSAKeyInfoResult getRSAKeyInfoResult = (GetRSAKeyInfoResult) struct;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Fields whose bit is clear are left untouched, so reading into a reused object keeps its
        // old values there; unlike the standard reader, nothing is validated.
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            getRSAKeyInfoResult.success = new RsaKeyInfo();
            getRSAKeyInfoResult.success.a(iprot);
        }
        if (incoming.get(1)) {
            getRSAKeyInfoResult.e = new ServiceException();
            getRSAKeyInfoResult.e.a(iprot);
        }
    }

    private GetRSAKeyInfoResultTupleScheme() {
    }

    GetRSAKeyInfoResultTupleScheme(byte marker) {
        this();
    }
}
