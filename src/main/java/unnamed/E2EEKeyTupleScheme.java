/*
 * Encodes key records for tuple protocols as a five-bit presence set followed by only the present
 * values, in id order and without tags.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class E2EEKeyTupleScheme extends TupleScheme {
    @Override
    public final void write(TProtocol prot, TBase base)  {
        E2EEKey struct = (E2EEKey) base;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetVersion()) {
            optionals.set(0);
        }
        if (struct.isSetKeyId()) {
            optionals.set(1);
        }
        if (struct.isSetPublicKey()) {
            optionals.set(2);
        }
        if (struct.isSetPrivateKey()) {
            optionals.set(3);
        }
        if (struct.isSetCreatedTime()) {
            optionals.set(4);
        }
        // Bits 0 to 4 stand for version, keyId, publicKey, privateKey and createdTime. For
        // example, with only version and createdTime set, bits 0 and 4 go out, followed by an i32
        // and then an i64.
        oprot.writeBitSet(optionals, 5);
        if (struct.isSetVersion()) {
            oprot.writeI32(struct.version);
        }
        if (struct.isSetKeyId()) {
            oprot.writeI32(struct.keyId);
        }
        if (struct.isSetPublicKey()) {
            oprot.writeBinary(struct.publicKey);
        }
        if (struct.isSetPrivateKey()) {
            oprot.writeBinary(struct.privateKey);
        }
        if (struct.isSetCreatedTime()) {
            oprot.writeI64(struct.createdTime);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base)  {
        E2EEKey struct = (E2EEKey) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(5);
        if (incoming.get(0)) {
            struct.version = iprot.readI32();
            struct.setVersionIsSet();
        }
        if (incoming.get(1)) {
            struct.keyId = iprot.readI32();
            struct.setKeyIdIsSet();
        }
        if (incoming.get(2)) {
            struct.publicKey = iprot.readBinary();
        }
        if (incoming.get(3)) {
            struct.privateKey = iprot.readBinary();
        }
        if (incoming.get(4)) {
            struct.createdTime = iprot.readI64();
            struct.setCreatedTimeIsSet();
        }
    }
}
