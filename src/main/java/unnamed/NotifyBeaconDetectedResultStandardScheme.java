/*
 * Reads and writes NotifyBeaconDetectedResult in Thrift's tagged form. read walks the incoming
 * fields until the stop marker and builds a ServiceException for field 1, which then reads its own
 * nested struct. write emits field 1 only when the response is set, followed by the stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class NotifyBeaconDetectedResultStandardScheme
        extends StandardScheme
{
    @Override
    public final void read(TProtocol iprot, TBase struct)
            throws TProtocolException
    {
        NotifyBeaconDetectedResult notifyBeaconDetectedResult = (NotifyBeaconDetectedResult)struct;
        iprot.readStructBegin();
        do
        {
            TField schemeField = iprot.readFieldBegin();

            // Type 0 is the stop marker that ends both the field list and the loop.
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id)
            {
                case 1:
                    // A field 1 that is not a struct (12) is skipped, so any earlier response
                    // stays in place.
                    if (schemeField.type == 12) {
                        // A fresh exception replaces any earlier one before decoding its nested
                        // struct.
                        notifyBeaconDetectedResult.response = new ServiceException();
                        notifyBeaconDetectedResult.response.read(iprot);
                    }
                    else
                        TProtocolUtil.skip(iprot,
                                schemeField.type);
                    break;
                default:
                    // Unknown ids are skipped, so input with extra fields still reads.
                    TProtocolUtil.skip(iprot,
                            schemeField.type);
            }
        }
        while (true);

        iprot.readStructEnd();

        NotifyBeaconDetectedResult.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        NotifyBeaconDetectedResult notifyBeaconDetectedResult = (NotifyBeaconDetectedResult)struct;
        NotifyBeaconDetectedResult.validate();

        TStruct STRUCT_DESC = NotifyBeaconDetectedResult.STRUCT_DESC;
        oprot.a();
        if (notifyBeaconDetectedResult.response != null) {
            oprot.writeFieldBegin(NotifyBeaconDetectedResult.E_FIELD_DESC);
            notifyBeaconDetectedResult.response.write(oprot);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
