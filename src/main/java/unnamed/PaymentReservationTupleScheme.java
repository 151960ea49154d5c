/*
 * Encodes PaymentReservation compactly for a TTupleProtocol. A 10-bit presence set comes first,
 * then only the present values in id order, with no per-field tags. read mirrors write bit by bit,
 * so both sides must agree on the bit width, the bit numbering and the value order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class PaymentReservationTupleScheme extends TupleScheme
{

    private PaymentReservationTupleScheme()
    {
    }

    PaymentReservationTupleScheme(byte marker)
    {
        this();
    }

    /**
     * The cast throws ClassCastException unless the protocol is a TTupleProtocol. Bit i stands for
     * field id i+1. For example, with only receiverMid and packageId present, bits 0 and 9 are set
     * and just those two values follow. Unlike the standard scheme, the primitives are sent only
     * when their isset bits are on.
     */
    @Override
    public final void write(TProtocol prot, TBase struct)
    {
        PaymentReservation tmpstruct;
        TTupleProtocol oprot;
        tmpstruct = (PaymentReservation)struct;
        oprot = (TTupleProtocol)prot;
        BitSet optionals = new BitSet();
        if(tmpstruct.isSetReceiverMid())
            optionals.set(0);
        if(tmpstruct.isSetProductId())
            optionals.set(1);
        if(tmpstruct.isSetLanguage())
            optionals.set(2);
        if(tmpstruct.isSetLocation())
            optionals.set(3);
        if(tmpstruct.isSetCurrency())
            optionals.set(4);
        if(tmpstruct.isSetPrice())
            optionals.set(5);
        if(tmpstruct.isSetAppStoreCode())
            optionals.set(6);
        if(tmpstruct.isSetMessageText())
            optionals.set(7);
        if(tmpstruct.isSetMessageTemplate())
            optionals.set(8);
        if(tmpstruct.isSetPackageId())
            optionals.set(9);
        // This width of 10 must equal the readBitSet width in read, so adding a field means
        // raising both.
        oprot.writeBitSet(optionals, 10);
        if(tmpstruct.isSetReceiverMid())
            oprot.writeString(tmpstruct.receiverMid);
        if(tmpstruct.isSetProductId())
            oprot.writeString(tmpstruct.productId);
        if(tmpstruct.isSetLanguage())
            oprot.writeString(tmpstruct.language);
        if(tmpstruct.isSetLocation())
            oprot.writeString(tmpstruct.location);
        if(tmpstruct.isSetCurrency())
            oprot.writeString(tmpstruct.currency);
        if(tmpstruct.isSetPrice())
            oprot.writeString(tmpstruct.price);
        if(tmpstruct.isSetAppStoreCode())
            oprot.writeI32(tmpstruct.appStoreCode.getValue());
        if(tmpstruct.isSetMessageText())
            oprot.writeString(tmpstruct.messageText);
        if(tmpstruct.isSetMessageTemplate())
            oprot.writeI32(tmpstruct.messageTemplate);
        if(tmpstruct.isSetPackageId())
            oprot.writeI64(tmpstruct.packageId);
    }

    /**
     * Assigns only the values whose bits are on and leaves the rest of the struct untouched. It
     * also sets the isset bits for the two primitives so that a later tuple write sends them
     * again.
     */
    @Override
    public final void read(TProtocol prot, TBase struct)
    {
        PaymentReservation tmpstruct;
        TTupleProtocol iprot;
        tmpstruct = (PaymentReservation)struct;
        iprot = (TTupleProtocol)prot;
        BitSet incoming = iprot.readBitSet(10);
        if(incoming.get(0))
            tmpstruct.receiverMid = iprot.r();
        if(incoming.get(1))
            tmpstruct.productId = iprot.r();
        if(incoming.get(2))
            tmpstruct.language = iprot.r();
        if(incoming.get(3))
            tmpstruct.location = iprot.r();
        if(incoming.get(4))
            tmpstruct.currency = iprot.r();
        if(incoming.get(5))
            tmpstruct.price = iprot.r();
        if(incoming.get(6))
            tmpstruct.appStoreCode = PgCode.findByValue(iprot.o());
        if(incoming.get(7))
            tmpstruct.messageText = iprot.r();
        if(incoming.get(8))
        {
            tmpstruct.messageTemplate = iprot.o();
            tmpstruct.setMessageTemplateIsSet();
        }
        if(incoming.get(9))
        {
            tmpstruct.packageId = iprot.p();
            tmpstruct.setPackageIdIsSet();
        }
    }

}
