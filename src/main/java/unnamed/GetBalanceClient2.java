/*
 * Wraps the getPersonaInfo remote call as a send and receive pair over one protocol used in both
 * directions, so each receive must follow its matching send on the same client.
 */
package unnamed;

/**
 * Client of the persona service: sendGetPersonaInfo sends the request and recvGetPersonaInfo reads
 * the reply to it.
 */
public final class GetBalanceClient2 extends TServiceClient {

    public GetBalanceClient2(org.apache.thrift.protocol.TProtocol protocol) {
        super(protocol, protocol);
    }

    public final void sendGetPersonaInfo() {
        GetPersonaInfoArgs args = new GetPersonaInfoArgs();
        sendBase("getPersonaInfo", args);
    }

    public final PersonaInfo recvGetPersonaInfo() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        GetPersonaInfoResult result = new GetPersonaInfoResult();
        receiveBase(result, "getPersonaInfo");
        if (result.isSetSuccess()) {
            return result.success;
        }
        // Checked only after success, so a reply with neither field set ends in a
        // TApplicationException naming the call.
        if (result.e != null) {
            throw result.e;
        }
        throw new TApplicationException(5, "getPersonaInfo failed: unknown result");
    }
}
