/*
 * Encodes the args struct for a TTupleProtocol as a one-bit presence set, followed by channelId
 * when it is present. Unlike the standard scheme, it never calls validate.
 */
package unnamed;

import java.util.BitSet;

final class ApproveChannelArgsTupleScheme extends TupleScheme {
    @Override
    public final void a(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
        ApproveChannelAndIssueChannelTokenArgs args = (ApproveChannelAndIssueChannelTokenArgs) struct;
        // Any protocol other than TTupleProtocol fails here with ClassCastException.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;

        BitSet optionals = new BitSet();
        if (args.isSetChannelId()) {
            optionals.set(0);
        }
        // The writer's count of 1 and the reader's b(1) must stay equal, since neither side writes
        // a field id.
        oprot.a(optionals, 1);
        if (args.isSetChannelId()) {
            oprot.a(args.channelId);
        }
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
        ApproveChannelAndIssueChannelTokenArgs args = (ApproveChannelAndIssueChannelTokenArgs) struct;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet incoming = iprot.b(1);

        // With bit 0 clear, the existing channelId is left as it was rather than reset.
        if (incoming.get(0)) {
            args.channelId = iprot.r();
        }
    }

    private ApproveChannelArgsTupleScheme() { }

    ApproveChannelArgsTupleScheme(byte b) {
        this();
    }
}
