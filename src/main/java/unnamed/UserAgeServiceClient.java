/*
 * Thrift client for a user-age service with four calls, each split into a send method (the Async
 * ones) and a matching receive method. A send method fills the call's args struct and passes it to
 * sendBase under the method name. The matching receive method is then called on the same client to
 * read the reply with receiveBase. A reply yields its success value or rethrows the service's
 * declared error, and otherwise ends in a TApplicationException. Both age checks fix the threshold
 * at 18.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

public final class UserAgeServiceClient extends TServiceClient {
    public UserAgeServiceClient(TProtocol protocol) {
        // The same protocol serves as both input and output.
        super(protocol, protocol);
    }

    public final void retrieveRequestTokenAsync(RequestContext requestContext) {
        RetrieveRequestTokenArgs retrieveRequestTokenArgs = new RetrieveRequestTokenArgs();
        retrieveRequestTokenArgs.context = requestContext;
        // Only sends the request; retrieveRequestToken reads the reply.
        sendBase("retrieveRequestToken", retrieveRequestTokenArgs);
    }

    public final RequestTokenResult retrieveRequestToken() throws TProtocolException, ServiceException, TApplicationException {
        RetrieveRequestTokenResult retrieveRequestTokenResult = new RetrieveRequestTokenResult();
        receiveBase(retrieveRequestTokenResult, "retrieveRequestToken");
        // The success value is checked first, and the error field is consulted only when no
        // success value came back.
        if (retrieveRequestTokenResult.isSetSuccess()) {
            return retrieveRequestTokenResult.success;
        }
        if (retrieveRequestTokenResult.error != null) {
            throw retrieveRequestTokenResult.error;
        }
        // Reached when the reply carried neither a result nor an error.
        throw new TApplicationException(5, "retrieveRequestToken failed: unknown result");
    }

    public final void checkUserAgeAsync(RequestContext requestContext, String sessionId, String verifier) {
        CheckUserAgeArgs checkUserAgeArgs = new CheckUserAgeArgs();
        checkUserAgeArgs.context = requestContext;
        checkUserAgeArgs.sessionId = sessionId;
        checkUserAgeArgs.verifier = verifier;
        // The threshold is fixed at 18, and its presence bit is set so that the tuple scheme sends
        // it as well.
        checkUserAgeArgs.standardAge = 18;
        checkUserAgeArgs.setStandardAgeIsSet();
        sendBase("checkUserAge", checkUserAgeArgs);
    }

    /**
     * Reads the reply to checkUserAgeAsync, so it must follow that send.
     */
    public final UserAgeType checkUserAge() throws TProtocolException, ServiceException, TApplicationException {
        CheckUserAgeResult checkUserAgeResult = new CheckUserAgeResult();
        receiveBase(checkUserAgeResult, "checkUserAge");
        if (checkUserAgeResult.isSetSuccess()) {
            return checkUserAgeResult.success;
        }
        if (checkUserAgeResult.error != null) {
            throw checkUserAgeResult.error;
        }
        throw new TApplicationException(5, "checkUserAge failed: unknown result");
    }

    public final void retrieveOpenIdAuthUrlWithDocomoAsync() {
        // The call takes no arguments, so an empty args struct is sent.
        sendBase("retrieveOpenIdAuthUrlWithDocomo", new RetrieveOpenIdAuthUrlWithDocomoArgs());
    }

    public final String retrieveOpenIdAuthUrlWithDocomo() throws TProtocolException, ServiceException, TApplicationException {
        RetrieveOpenIdAuthUrlWithDocomoResult retrieveOpenIdAuthUrlWithDocomoResult = new RetrieveOpenIdAuthUrlWithDocomoResult();
        receiveBase(retrieveOpenIdAuthUrlWithDocomoResult, "retrieveOpenIdAuthUrlWithDocomo");
        if (retrieveOpenIdAuthUrlWithDocomoResult.isSetSuccess()) {
            return retrieveOpenIdAuthUrlWithDocomoResult.success;
        }
        if (retrieveOpenIdAuthUrlWithDocomoResult.error != null) {
            throw retrieveOpenIdAuthUrlWithDocomoResult.error;
        }
        throw new TApplicationException(5, "retrieveOpenIdAuthUrlWithDocomo failed: unknown result");
    }

    public final void checkUserAgeWithDocomoAsync(String openIdRedirectUrl, String verifier) {
        CheckUserAgeWithDocomoArgs checkUserAgeWithDocomoArgs = new CheckUserAgeWithDocomoArgs();
        checkUserAgeWithDocomoArgs.openIdRedirectUrl = openIdRedirectUrl;
        // As in checkUserAgeAsync, the threshold is 18 and callers cannot choose another value.
        checkUserAgeWithDocomoArgs.standardAge = 18;
        checkUserAgeWithDocomoArgs.setStandardAgeIsSet();
        checkUserAgeWithDocomoArgs.verifier = verifier;
        sendBase("checkUserAgeWithDocomo", checkUserAgeWithDocomoArgs);
    }

    /**
     * Reads the reply to the two-string Async send above and returns the whole result struct, auth
     * URL and age type together.
     */
    public final UserAgeResult checkUserAgeWithDocomo() throws TProtocolException, ServiceException, TApplicationException {
        CheckUserAgeWithDocomoResult checkUserAgeWithDocomoResult = new CheckUserAgeWithDocomoResult();
        receiveBase(checkUserAgeWithDocomoResult, "checkUserAgeWithDocomo");
        if (checkUserAgeWithDocomoResult.isSetSuccess()) {
            return checkUserAgeWithDocomoResult.success;
        }
        if (checkUserAgeWithDocomoResult.error != null) {
            throw checkUserAgeWithDocomoResult.error;
        }
        throw new TApplicationException(5, "checkUserAgeWithDocomo failed: unknown result");
    }
}
