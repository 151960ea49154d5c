/*
 * Encodes ApplicationVersionRange as a four-bit presence set followed by only the present values
 * in field order, with no field ids or types on the wire. read takes the bits back and reads
 * values in exactly that order, so both sides must share the same field list. Unlike the standard
 * scheme, booleans travel only when their presence bits are set.
 */
package unnamed;

import java.util.BitSet;

final class ApplicationVersionRangeTupleScheme extends TupleScheme {

    private ApplicationVersionRangeTupleScheme() {
    }

    ApplicationVersionRangeTupleScheme(byte ignored) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot,
            TBase struct) {
        ApplicationVersionRange applicationVersionRange = (ApplicationVersionRange) struct;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Bit i marks field i+1; e.g. a set lowerBound with only the upper flag present gives bits
        // 0 and 3.
        BitSet optionals = new BitSet();
        if (applicationVersionRange.isSetLowerBound()) {
            optionals.set(0);
        }
        if (applicationVersionRange.isSetLowerBoundInclusive()) {
            optionals.set(1);
        }
        if (applicationVersionRange.isSetUpperBound()) {
            optionals.set(2);
        }
        if (applicationVersionRange.isSetUpperBoundInclusive()) {
            optionals.set(3);
        }
        // The width of 4 must match readBitSet(4) on the reading side.
        tupleProtocol.writeBitSet(optionals, 4);
        if (applicationVersionRange.isSetLowerBound()) {
            tupleProtocol.writeString(applicationVersionRange.lowerBound);
        }
        if (applicationVersionRange.isSetLowerBoundInclusive()) {
            tupleProtocol.writeBool(applicationVersionRange.lowerBoundInclusive);
        }
        if (applicationVersionRange.isSetUpperBound()) {
            tupleProtocol.writeString(applicationVersionRange.upperBound);
        }
        if (applicationVersionRange.isSetUpperBoundInclusive()) {
            tupleProtocol.writeBool(applicationVersionRange.upperBoundInclusive);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot,
            TBase struct) {
        ApplicationVersionRange applicationVersionRange = (ApplicationVersionRange) struct;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet incoming = tupleProtocol.readBitSet(4);
        // Fields whose bit is clear keep their prior values, and the boolean branches also set
        // presence bits so writing the object again sends them.
        if (incoming.get(0)) {
            applicationVersionRange.lowerBound = tupleProtocol.r();
        }
        if (incoming.get(1)) {
            applicationVersionRange.lowerBoundInclusive = tupleProtocol.l();
            applicationVersionRange.setLowerBoundInclusiveIsSet();
        }
        if (incoming.get(2)) {
            applicationVersionRange.upperBound = tupleProtocol.r();
        }
        if (incoming.get(3)) {
            applicationVersionRange.upperBoundInclusive = tupleProtocol.l();
            applicationVersionRange.setUpperBoundInclusiveIsSet();
        }
    }
}
