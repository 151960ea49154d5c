/*
 * Decodes and encodes PaymentReservation field by field, tagging each value with its field
 * descriptor. read loops over incoming entries, stores those whose id and type code it recognizes,
 * and skips the rest. write emits the eight object fields only when they are non-null and always
 * emits messageTemplate and packageId. PaymentReservationStandardSchemeFactory supplies a new
 * instance for each read or write call.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class PaymentReservationStandardScheme extends StandardScheme
{

    private PaymentReservationStandardScheme()
    {
    }

    /**
     * The marker byte is ignored; it only gives the factory a package-visible path to the private
     * constructor.
     */
    PaymentReservationStandardScheme(byte marker)
    {
        this();
    }

    /**
     * Fills the struct passed in rather than a new one, so any field absent from the input keeps
     * the value it already had.
     */
    @Override
    public final void read(TProtocol iprot, TBase struct)
    {
        PaymentReservation tmpstruct = (PaymentReservation)struct;
        iprot.f();
        while(true)
        {
            TField schemeField = iprot.h();
            // A b of 0 ends the loop. Otherwise c is switched over the same ids 1 to 10 that the
            // FIELD_DESC constants carry.
            if(schemeField.b == 0)
                break;
            switch(schemeField.c)
            {
                case 1:
                    // Each case stores the value only when b equals the type code its FIELD_DESC
                    // declares, 11 for this field. On a mismatch, TProtocolUtil.skip consumes the
                    // entry so the following entries are still read in step.
                    if(schemeField.b == 11)
                        tmpstruct.receiverMid = iprot.r();
                    else
                        TProtocolUtil.skip(iprot, schemeField.b);
                    break;
                case 2:
                    if(schemeField.b == 11)
                        tmpstruct.productId = iprot.r();
                    else
                        TProtocolUtil.skip(iprot, schemeField.b);
                    break;
                case 3:
                    if(schemeField.b == 11)
                        tmpstruct.language = iprot.r();
                    else
                        TProtocolUtil.skip(iprot, schemeField.b);
                    break;
                case 4:
                    if(schemeField.b == 11)
                        tmpstruct.location = iprot.r();
                    else
                        TProtocolUtil.skip(iprot, schemeField.b);
                    break;
                case 5:
                    if(schemeField.b == 11)
                        tmpstruct.currency = iprot.r();
                    else
                        TProtocolUtil.skip(iprot, schemeField.b);
                    break;
                case 6:
                    if(schemeField.b == 11)
                        tmpstruct.price = iprot.r();
                    else
                        TProtocolUtil.skip(iprot, schemeField.b);
                    break;
                case 7:
                    if(schemeField.b == 8)
                        tmpstruct.appStoreCode = PgCode.findByValue(iprot.o());
                    else
                        TProtocolUtil.skip(iprot, schemeField.b);
                    break;
                case 8:
                    if(schemeField.b == 11)
                        tmpstruct.messageText = iprot.r();
                    else
                        TProtocolUtil.skip(iprot, schemeField.b);
                    break;
                case 9:
                    if(schemeField.b == 8)
                    {
                        tmpstruct.messageTemplate = iprot.o();
                        // After assigning, the isset bit is set too; without it compareTo and the
                        // tuple writer would treat the value as absent.
                        tmpstruct.setMessageTemplateIsSet();
                    }
                    else
                        TProtocolUtil.skip(iprot, schemeField.b);
                    break;
                case 10:
                    if(schemeField.b == 10)
                    {
                        tmpstruct.packageId = iprot.p();
                        tmpstruct.setPackageIdIsSet();
                    }
                    else
                        TProtocolUtil.skip(iprot, schemeField.b);
                    break;
                // Unknown ids are consumed and dropped rather than failing, so input that carries
                // extra fields still decodes.
                default:
                    TProtocolUtil.skip(iprot, schemeField.b);
                    break;
            }
        }
        iprot.g();
        PaymentReservation.validate();
    }

    /**
     * Object fields are emitted only when non-null, so a null field leaves no entry in the output.
     * The two primitives follow unconditionally. An unset messageTemplate therefore goes out as
     * its current value, 0 on a fresh object, and the reading side then marks it as set.
     */
    @Override
    public final void write(TProtocol oprot, TBase struct)
    {
        PaymentReservation tmpstruct = (PaymentReservation)struct;
        PaymentReservation.validate();
        TStruct structDesc = PaymentReservation.STRUCT_DESC;
        oprot.a();
        if(tmpstruct.receiverMid != null)
        {
            oprot.writeFieldBegin(PaymentReservation.RECEIVER_MID_FIELD_DESC);
            oprot.writeString(tmpstruct.receiverMid);
        }
        if(tmpstruct.productId != null)
        {
            oprot.writeFieldBegin(PaymentReservation.PRODUCT_ID_FIELD_DESC);
            oprot.writeString(tmpstruct.productId);
        }
        if(tmpstruct.language != null)
        {
            oprot.writeFieldBegin(PaymentReservation.LANGUAGE_FIELD_DESC);
            oprot.writeString(tmpstruct.language);
        }
        if(tmpstruct.location != null)
        {
            oprot.writeFieldBegin(PaymentReservation.LOCATION_FIELD_DESC);
            oprot.writeString(tmpstruct.location);
        }
        if(tmpstruct.currency != null)
        {
            oprot.writeFieldBegin(PaymentReservation.CURRENCY_FIELD_DESC);
            oprot.writeString(tmpstruct.currency);
        }
        if(tmpstruct.price != null)
        {
            oprot.writeFieldBegin(PaymentReservation.PRICE_FIELD_DESC);
            oprot.writeString(tmpstruct.price);
        }
        if(tmpstruct.appStoreCode != null)
        {
            oprot.writeFieldBegin(PaymentReservation.APP_STORE_CODE_FIELD_DESC);
            oprot.writeI32(tmpstruct.appStoreCode.getValue());
        }
        if(tmpstruct.messageText != null)
        {
            oprot.writeFieldBegin(PaymentReservation.MESSAGE_TEXT_FIELD_DESC);
            oprot.writeString(tmpstruct.messageText);
        }
        oprot.writeFieldBegin(PaymentReservation.MESSAGE_TEMPLATE_FIELD_DESC);
        oprot.writeI32(tmpstruct.messageTemplate);
        oprot.writeFieldBegin(PaymentReservation.PACKAGE_ID_FIELD_DESC);
        oprot.writeI64(tmpstruct.packageId);
        oprot.c();
        oprot.b();
    }

}
