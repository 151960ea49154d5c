/*
 * Encodes a GetProfileResult by position rather than by tag: a two-bit presence set comes first,
 * then the present values only, with no field descriptors.
 */
package unnamed;

import java.util.BitSet;

final class GetProfileResultTupleScheme extends TupleScheme {
    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        GetProfileResult struct = (GetProfileResult) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Bit 0 gates success and bit 1 gates error, in the same order that write sets the bits
        // and emits the values; the reader and writer must keep this order in step.
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            struct.success = new Profile2();
            struct.success.read(iprot);
        }
        if (incoming.get(1)) {
            struct.error = new ServiceException();
            struct.error.read(iprot);
        }
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        GetProfileResult struct = (GetProfileResult) base;
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // For example, with only error set the bits are {1}, so the two-bit set is followed by the
        // error struct alone.
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess())
            optionals.set(0);
        if (struct.isSetError())
            optionals.set(1);
        oprot.a(optionals, 2);
        if (struct.isSetSuccess())
            struct.success.write(oprot);
        if (struct.isSetError())
            struct.error.write(oprot);
    }


    private GetProfileResultTupleScheme() {}

    GetProfileResultTupleScheme(byte b) {
        this();
    }
}
