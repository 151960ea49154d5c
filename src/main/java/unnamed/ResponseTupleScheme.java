/*
 * Reads and writes EmailConfirmation compactly: a 3-position bit set of present fields, then just
 * those values in id order, with no field ids. Read and write must keep the same bit positions and
 * order, or values land in the wrong fields.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class ResponseTupleScheme extends TupleScheme
{
    private ResponseTupleScheme() { }

    // Lets the factory reach the private constructor.
    ResponseTupleScheme(byte marker)
    {
        this();
    }

    @Override
    public final void read(TProtocol prot, TBase struct)
    {
        EmailConfirmation emailConfirmation = (EmailConfirmation) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;

        // Bit 0 is the mode, 1 the verifier, 2 the target email; an unknown mode code reads as
        // null.
        BitSet incoming = iprot.b(3);
        if (incoming.get(0))
            emailConfirmation.emailConfirmationType = EmailSendMode.fromValue(iprot.o());

        if (incoming.get(1))
            emailConfirmation.verifier = iprot.r();

        if (incoming.get(2))
            emailConfirmation.targetEmail = iprot.r();
    }

    @Override
    public final void write(TProtocol prot, TBase struct)
    {
        EmailConfirmation emailConfirmation = (EmailConfirmation) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;

        BitSet optionals = new BitSet();
        if (emailConfirmation.isSetEmailConfirmationType())
            optionals.set(0);

        if (emailConfirmation.isSetVerifier())
            optionals.set(1);

        if (emailConfirmation.isSetTargetEmail())
            optionals.set(2);

        // Example: a confirmation with only the target email set sends bit 2 alone, then that one
        // string.
        oprot.a(optionals, 3);
        if (emailConfirmation.isSetEmailConfirmationType())
            oprot.a(emailConfirmation.emailConfirmationType.getValue());

        if (emailConfirmation.isSetVerifier())
            oprot.a(emailConfirmation.verifier);

        if (emailConfirmation.isSetTargetEmail())
            oprot.a(emailConfirmation.targetEmail);
    }
}
