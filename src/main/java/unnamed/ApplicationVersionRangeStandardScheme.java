/*
 * Encodes ApplicationVersionRange in Thrift's tagged-field form. write emits each string bound
 * only when it is non-null but always emits both booleans whatever their presence bits say, so
 * data it writes reads back here with both booleans marked present. read loops over incoming
 * fields, assigns those whose id and wire type match, sets the boolean presence bits as it goes,
 * and skips the rest.
 */
package unnamed;

final class ApplicationVersionRangeStandardScheme extends StandardScheme {

    private ApplicationVersionRangeStandardScheme() {
    }

    ApplicationVersionRangeStandardScheme(byte ignored) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot,
            TBase struct) {
        ApplicationVersionRange applicationVersionRange = (ApplicationVersionRange) struct;
        applicationVersionRange.validate();
        org.apache.thrift.protocol.TStruct structDesc = ApplicationVersionRange.STRUCT_DESC;
        prot.a();
        if (applicationVersionRange.lowerBound != null) {
            prot.writeFieldBegin(ApplicationVersionRange.LOWER_BOUND_FIELD_DESC);
            prot.writeString(applicationVersionRange.lowerBound);
        }
        // No presence check: an unset lowerBoundInclusive is still written with its current value,
        // false by default.
        prot.writeFieldBegin(ApplicationVersionRange.LOWER_BOUND_INCLUSIVE_FIELD_DESC);
        prot.writeBool(applicationVersionRange.lowerBoundInclusive);
        if (applicationVersionRange.upperBound != null) {
            prot.writeFieldBegin(ApplicationVersionRange.UPPER_BOUND_FIELD_DESC);
            prot.writeString(applicationVersionRange.upperBound);
        }
        prot.writeFieldBegin(ApplicationVersionRange.UPPER_BOUND_INCLUSIVE_FIELD_DESC);
        prot.writeBool(applicationVersionRange.upperBoundInclusive);
        prot.c();
        prot.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot,
            TBase struct) {
        ApplicationVersionRange applicationVersionRange = (ApplicationVersionRange) struct;
        prot.f();
        while (true) {
            org.apache.thrift.protocol.TField field = prot.h();
            // The zero test holds the loop's only return; validate runs once all fields are
            // consumed.
            if (field.b == (byte) 0) {
                prot.g();
                applicationVersionRange.validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    // Fields absent from the input keep whatever the object already held, since
                    // nothing is reset before the loop.
                    if (field.b == (byte) 11) {
                        applicationVersionRange.lowerBound = prot.r();
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(prot, field.b);
                    break;
                case (short) 2:
                    if (field.b == (byte) 2) {
                        applicationVersionRange.lowerBoundInclusive = prot.l();
                        // The presence bit is set after assignment so compareTo and the tuple
                        // scheme treat the value as present.
                        applicationVersionRange.setLowerBoundInclusiveIsSet();
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(prot, field.b);
                    break;
                case (short) 3:
                    if (field.b == (byte) 11) {
                        applicationVersionRange.upperBound = prot.r();
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(prot, field.b);
                    break;
                case (short) 4:
                    if (field.b == (byte) 2) {
                        applicationVersionRange.upperBoundInclusive = prot.l();
                        applicationVersionRange.setUpperBoundInclusiveIsSet();
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(prot, field.b);
                    break;
                // Unknown ids are skipped, so data carrying extra fields still reads.
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(prot, field.b);
                    break;
            }
        }
    }
}
