/*
 * Encodes GetE2EEPublicKeyArgs compactly for the tuple protocol. A three-bit set flags which of
 * mid, version and keyId are present, and only those values follow, in that fixed order and
 * without field ids. read mirrors this, restoring the values and raising the presence bits for
 * version and keyId.
 */
package unnamed;

import java.util.BitSet;

final class GetE2EEPublicKeyArgsTupleScheme extends TupleScheme
{

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase tbase)
    {
        GetE2EEPublicKeyArgs args = (GetE2EEPublicKeyArgs)tbase;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)oprot;
        BitSet bitset = new BitSet();
        if (args.isSetMid())
        {
            bitset.set(0);
        }
        if (args.isSetVersion())
        {
            bitset.set(1);
        }
        if (args.isSetKeyId())
        {
            bitset.set(2);
        }
        // Width 3 must equal the readBitSet(3) in read. Example: with mid and keyId set the bits
        // are {0, 2}, followed by a string and then one i32.
        tuple.writeBitSet(bitset, 3);
        if (args.isSetMid())
        {
            tuple.writeString(args.mid);
        }
        if (args.isSetVersion())
        {
            tuple.writeI32(args.version);
        }
        if (args.isSetKeyId())
        {
            tuple.writeI32(args.keyId);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase tbase)
    {
        GetE2EEPublicKeyArgs args = (GetE2EEPublicKeyArgs)tbase;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)iprot;
        BitSet bitset = tuple.readBitSet(3);
        if (bitset.get(0))
        {
            args.mid = tuple.readString();
        }
        if (bitset.get(1))
        {
            args.version = tuple.readI32();
            // Without this the value would be read yet still report as unset.
            args.setVersionIsSet();
        }
        if (bitset.get(2))
        {
            args.keyId = tuple.readI32();
            args.setKeyIdIsSet();
        }
    }

    private GetE2EEPublicKeyArgsTupleScheme()
    {
    }

    GetE2EEPublicKeyArgsTupleScheme(byte marker)
    {
        this();
    }
}
