package unnamed;

import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

/**
 * Base of the synchronous service clients: sendBase writes a call message with the arguments
 * struct and flushes it; receiveBase reads the reply into the result struct, turning an exception
 * message or a wrong sequence id into a TApplicationException. a(name, args) and a(result, name)
 * are the shrunk names of the two, cb() of getOutputProtocol.
 */
public abstract class TServiceClient {

    protected TProtocol iprot_;
    protected TProtocol oprot_;
    protected int seqid_;

    public TServiceClient(TProtocol prot) {
        this(prot, prot);
    }

    public TServiceClient(TProtocol iprot, TProtocol oprot) {
        this.iprot_ = iprot;
        this.oprot_ = oprot;
    }

    public TProtocol getInputProtocol() {
        return iprot_;
    }

    public TProtocol getOutputProtocol() {
        return oprot_;
    }

    /** The protocol replies are read from. */
    public TProtocol getProtocol() {
        return iprot_;
    }

    public final TProtocol cb() {
        return getOutputProtocol();
    }

    /** The protocol whose transport an asynchronous call hands its reply callback to. */
    public TProtocol getAsyncProtocol() {
        return getOutputProtocol();
    }

    protected void sendBase(String methodName, TBase args) {
        oprot_.writeMessageBegin(new TMessage(methodName, TMessage.CALL, ++seqid_));
        args.write(oprot_);
        oprot_.writeMessageEnd();
        try {
            oprot_.getTransport().flush();
        } catch (TransportException e) {
            throw TServiceClient.<RuntimeException>sneakyThrow(e);
        }
    }

    protected final void a(String methodName, TBase args) {
        sendBase(methodName, args);
    }

    protected void receiveBase(TBase result, String methodName) throws TProtocolException, TApplicationException {
        TMessage msg = iprot_.readMessageBegin();
        if (msg.b == TMessage.EXCEPTION) {
            TApplicationException x = TApplicationException.read(iprot_);
            iprot_.readMessageEnd();
            throw x;
        }
        if (msg.c != seqid_) {
            throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID,
                methodName + " failed: out of sequence response");
        }
        result.read(iprot_);
        iprot_.readMessageEnd();
    }

    protected final void a(TBase result, String methodName) throws TProtocolException, TApplicationException {
        receiveBase(result, methodName);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
