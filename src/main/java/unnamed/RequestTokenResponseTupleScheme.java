/*
 * Writes and reads RequestTokenResponse in tuple form: a two-bit presence mask, then the present
 * strings in field order. Bit 0 is requestToken and bit 1 is returnUrl. If only returnUrl is set,
 * write sets bit 1 and emits one string. The reader assigns that string to returnUrl because it
 * checks the bits in the same order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class RequestTokenResponseTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase struct) {
        RequestTokenResponse struct2 = (RequestTokenResponse) struct;
        // The protocol must be a TTupleProtocol, or this cast throws ClassCastException.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct2.isSetRequestToken()) {
            optionals.set(0);
        }
        if (struct2.isSetReturnUrl()) {
            optionals.set(1);
        }
        // Width 2 must match readBitSet(2) in read.
        oprot.writeBitSet(optionals, 2);
        if (struct2.isSetRequestToken()) {
            oprot.writeString(struct2.requestToken);
        }
        if (struct2.isSetReturnUrl()) {
            oprot.writeString(struct2.returnUrl);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
        RequestTokenResponse struct2 = (RequestTokenResponse) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Fields whose bit is clear are not touched.
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            struct2.requestToken = iprot.readString();
        }
        if (incoming.get(1)) {
            struct2.returnUrl = iprot.readString();
        }
    }
}
