package unnamed;

import org.apache.thrift.protocol.TProtocolException;

/**
 * Blocking calls to the pay server for the pay screens' background tasks: the RSA key that
 * passwords are encrypted with, one-time request tokens and the settings menu. Key and token go
 * through the payment service; the menu is read with a pay client of its own.
 */
public final class PayServiceClient {

    private static final PayServiceClient INSTANCE = new PayServiceClient();

    /** Index of the pay client in ClientFactory (the one RemoteServiceProxy uses). */
    private static final int PAY_CLIENT = 11;

    private PayServiceClient() {
    }

    public static PayServiceClient getInstance() {
        return INSTANCE;
    }

    /** A new RSA key from the server (name, modulus, exponent, session key). */
    public RSAKey issueRSAKey() throws TProtocolException, PayException, ServiceException, TApplicationException {
        return ServiceLocator.getPayment().issueRSAKey();
    }

    /** The RSA key as the password encryption reads it (keynm, nvalue, evalue). */
    public RsaKeyInfo getRsaKeyInfo() throws TProtocolException, PayException, ServiceException, TApplicationException {
        RSAKey key = issueRSAKey();
        RsaKeyInfo info = new RsaKeyInfo();
        info.keynm = key.keyName;
        info.nvalue = key.nValue;
        info.evalue = key.eValue;
        info.sessionKey = key.sessionKey;
        return info;
    }

    /** A one-time token for the next pay request. */
    public String issueRequestToken() throws TProtocolException, PayException, ServiceException, TApplicationException {
        return ServiceLocator.getPayment().issueRequestToken();
    }

    public SettingsMenuInfo getSettingsMenuInfo() throws TProtocolException, PayException, TApplicationException {
        ClientFactory factory = ClientFactory.getInstance();
        int requestId = factory.nextRequestId();
        try {
            PaymentServiceClient client = factory.getClient(PAY_CLIENT, requestId, RequestType2.PAYMENT);
            return client.getSettingsMenuInfo();
        } finally {
            factory.releaseLegacy12(requestId);
        }
    }
}
