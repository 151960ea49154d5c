/*
 * Writes a two-bit presence set, with bit 0 for success and bit 1 for e, then each set value in
 * bit order through its own write. read takes the same width and order, so the two methods must
 * change together.
 */
package unnamed;

import java.util.BitSet;

final class GetGroupWithoutMembersResultTupleScheme extends TupleScheme {

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        GetGroupWithoutMembersResult struct = (GetGroupWithoutMembersResult) base;
        // The cast assumes this scheme was chosen for a tuple protocol; any other protocol throws
        // ClassCastException.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (struct.isSetE()) {
            optionals.set(1);
        }
        oprot.a(optionals, 2);
        if (struct.isSetSuccess()) {
            struct.success.write(oprot);
        }
        if (struct.isSetE()) {
            struct.e.write(oprot);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        GetGroupWithoutMembersResult struct = (GetGroupWithoutMembersResult) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Width 2 matches write. Example: with only bit 1 set, only a ServiceException is read,
        // and success keeps its current value.
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            struct.success = new Group();
            struct.success.read(iprot);
        }
        if (incoming.get(1)) {
            struct.e = new ServiceException();
            struct.e.read(iprot);
        }
    }
}
