/*
 * Local stand-in server (tests and the start command): acquireEncryptedAccessToken gives the
 * calling account the token that its file-store requests carry (X-Line-Access of Keep's uploads and
 * downloads), one per account, which every route takes as the account's access token.
 */
package localserver;

import java.util.HashMap;
import java.util.Map;

import unnamed.AcquireEncryptedAccessTokenArgs;
import unnamed.AcquireEncryptedAccessTokenResult;
import unnamed.ErrorCode;
import unnamed.ServiceException;

final class EncryptedTokenCalls {

    private final ServerState state;
    /** The token issued to each account, by mid. */
    private final Map<String, String> tokens = new HashMap<String, String>();

    private EncryptedTokenCalls(ServerState state) {
        this.state = state;
    }

    static void register(LocalServer server) {
        final EncryptedTokenCalls calls = new EncryptedTokenCalls(server.getState());
        server.getThrift().on("acquireEncryptedAccessToken", AcquireEncryptedAccessTokenArgs.class,
                AcquireEncryptedAccessTokenResult.class, new ThriftRoute.Call<AcquireEncryptedAccessTokenArgs>() {
                    @Override
                    public Object answer(Request request, AcquireEncryptedAccessTokenArgs args) throws Exception {
                        if (args.accessTokenRequest == null) {
                            throw new ServiceException(ErrorCode.ILLEGAL_ARGUMENT, "no token kind", null);
                        }
                        return calls.tokenOf(RegistrationCalls.caller(calls.state, request));
                    }
                });
    }

    private synchronized String tokenOf(ServerState.Account account) {
        String token = tokens.get(account.mid);
        if (token == null) {
            token = state.addToken(account);
            tokens.put(account.mid, token);
        }
        return token;
    }
}
