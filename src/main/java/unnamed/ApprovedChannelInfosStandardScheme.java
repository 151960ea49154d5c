/*
 * Decodes and encodes ApprovedChannelInfosRequest field by field for the standard protocol. read
 * loops over tagged fields until the stop marker. It decodes id 1 as a list of ApprovedChannelInfo
 * structs and id 2 as an i64, skips anything else, and mirrors the list into the inherited
 * channels field. write emits only the fields that are set, then a stop marker.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/** Field-tagged encoding; unknown or mistyped fields are skipped. */
final class ApprovedChannelInfosStandardScheme extends StandardScheme {

    private ApprovedChannelInfosStandardScheme() {
    }

    /**
     * The byte argument is not used.
     */
    ApprovedChannelInfosStandardScheme(byte ignored) {
        this();
    }

    @Override
    public void read(TProtocol iprot, TBase base) throws TProtocolException {
        ApprovedChannelInfosRequest struct = (ApprovedChannelInfosRequest) base;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // A stop field, type 0, ends the struct.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1: // APPROVED_CHANNEL_INFOS
                    if (schemeField.b == 15) {
                        TList _h1 = iprot.readListBegin();
                        // Pre-sizes the list from the count in the list header, then reads exactly
                        // that many structs in order.
                        struct.approvedChannelInfos = new ArrayList<ApprovedChannelInfo>(_h1.b);
                        for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                            ApprovedChannelInfo _e3 = new ApprovedChannelInfo();
                            _e3.read(iprot);
                            struct.approvedChannelInfos.add(_e3);
                        }
                        iprot.readListEnd();
                        // Builds a separate list over the same elements for
                        // ApprovedChannelsResult.channels. If field 1 is absent or skipped,
                        // channels keeps its previous value.
                        struct.channels = new ArrayList<ApprovedChannel>(struct.approvedChannelInfos);
                    } else {
                        // A field 1 of any other type is skipped, leaving the list as it was,
                        // which is null on a fresh instance.
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 2: // REVISION
                    if (schemeField.b == 10) {
                        struct.revision = iprot.readI64();
                        // Marks revision set so it is written back and counted by equals.
                        struct.setRevisionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                default:
                    // Unknown ids are skipped whole, so a message with extra fields still decodes.
                    TProtocolUtil.skip(iprot, schemeField.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        ApprovedChannelInfosRequest.validate();
    }

    @Override
    public void write(TProtocol oprot, TBase base) {
        ApprovedChannelInfosRequest struct = (ApprovedChannelInfosRequest) base;
        ApprovedChannelInfosRequest.validate();
        oprot.writeStructBegin(ApprovedChannelInfosRequest.STRUCT_DESC);
        // An unset field is left out entirely, so a null list writes nothing rather than an empty
        // list. Elements are declared as type 12 (struct) with the list's size.
        if (struct.isSetApprovedChannelInfos()) {
            oprot.writeFieldBegin(ApprovedChannelInfosRequest.APPROVED_CHANNEL_INFOS_FIELD_DESC);
            oprot.writeListBegin(new TList((byte) 12, struct.approvedChannelInfos.size()));
            for (ApprovedChannelInfo _elem4 : struct.approvedChannelInfos) {
                _elem4.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (struct.isSetRevision()) {
            oprot.writeFieldBegin(ApprovedChannelInfosRequest.REVISION_FIELD_DESC);
            oprot.writeI64(struct.revision);
            oprot.writeFieldEnd();
        }
        // The stop marker read relies on to end its field loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
