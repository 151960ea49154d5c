/*
 * Reads and writes EmailInfo in a compact form: a 4-position bit set marking which fields are
 * present, followed by only those values in id order. No field ids are written, so both sides must
 * agree on the bit positions and the order of values.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class RequestTupleScheme extends TupleScheme
{
    private RequestTupleScheme() { }

    // Lets the factory reach the private constructor.
    RequestTupleScheme(byte marker)
    {
        this();
    }

    @Override
    public final void read(TProtocol prot, TBase struct)
    {
        EmailInfo emailInfo = (EmailInfo) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;

        // Bit i stands for the field at position i: 0 first flag, 1 first text, 2 second text, 3
        // second flag.
        BitSet incoming = iprot.b(4);
        if (incoming.get(0))
        {
            emailInfo.firstFlag = iprot.l();
            emailInfo.setFirstFlagIsSet();
        }

        if (incoming.get(1))
            emailInfo.firstText = iprot.r();

        if (incoming.get(2))
            emailInfo.secondText = iprot.r();

        if (incoming.get(3))
        {
            emailInfo.secondFlag = iprot.l();
            emailInfo.setSecondFlagIsSet();
        }
    }

    @Override
    public final void write(TProtocol prot, TBase struct)
    {
        EmailInfo emailInfo = (EmailInfo) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;

        BitSet optionals = new BitSet();
        if (emailInfo.isSetFirstFlag())
            optionals.set(0);

        if (emailInfo.isSetFirstText())
            optionals.set(1);

        if (emailInfo.isSetSecondText())
            optionals.set(2);

        if (emailInfo.isSetSecondFlag())
            optionals.set(3);

        // Example: with only firstText and secondFlag set, bits 1 and 3 go out, then firstText,
        // then secondFlag; read must consume them in this same order.
        oprot.a(optionals, 4);

        if (emailInfo.isSetFirstFlag())
            oprot.a(emailInfo.firstFlag);

        if (emailInfo.isSetFirstText())
            oprot.a(emailInfo.firstText);

        if (emailInfo.isSetSecondText())
            oprot.a(emailInfo.secondText);

        if (emailInfo.isSetSecondFlag())
            oprot.a(emailInfo.secondFlag);
    }
}
