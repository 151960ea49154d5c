/*
 * Local stand-in server (tests and the start command): the extended profile of each account (its
 * birthday and who may see it). updateExtendedProfileAttribute stores the named attribute from the
 * profile the app sends; getExtendedProfile returns what is stored (nothing set for a new account).
 */
package localserver;

import java.util.HashMap;
import java.util.Map;

import unnamed.ExtendedProfile;
import unnamed.ExtendedProfile2;
import unnamed.ExtendedProfileAttribute;
import unnamed.GetExtendedProfileArgs;
import unnamed.GetExtendedProfileResult;
import unnamed.UpdateExtendedProfileAttributeArgs;
import unnamed.UpdateExtendedProfileAttributeResult;

final class ProfileCalls {

    private final MessageCalls operations;
    /** Per account mid: its extended profile. */
    private final Map<String, ExtendedProfile2> profiles = new HashMap<String, ExtendedProfile2>();

    private ProfileCalls(MessageCalls operations) {
        this.operations = operations;
    }

    static void register(LocalServer server, MessageCalls operations) {
        final ProfileCalls calls = new ProfileCalls(operations);
        ThriftRoute thrift = server.getThrift();
        thrift.on("getExtendedProfile", GetExtendedProfileArgs.class, GetExtendedProfileResult.class,
                new ThriftRoute.Call<GetExtendedProfileArgs>() {
            @Override
            public Object answer(Request request, GetExtendedProfileArgs args) throws Exception {
                return calls.get(calls.operations.caller(request));
            }
        });
        thrift.on("updateExtendedProfileAttribute", UpdateExtendedProfileAttributeArgs.class,
                UpdateExtendedProfileAttributeResult.class, new ThriftRoute.Call<UpdateExtendedProfileAttributeArgs>() {
            @Override
            public Object answer(Request request, UpdateExtendedProfileAttributeArgs args) throws Exception {
                calls.update(calls.operations.caller(request), args.attr, args.profile);
                return null;
            }
        });
    }

    private synchronized ExtendedProfile get(ServerState.Account account) {
        ExtendedProfile answer = new ExtendedProfile();
        ExtendedProfile2 stored = profiles.get(account.mid);
        answer.profile = stored == null ? new ExtendedProfile2() : stored.deepCopy();
        return answer;
    }

    private synchronized void update(ServerState.Account account, ExtendedProfileAttribute attribute, ExtendedProfile profile) {
        if (attribute == ExtendedProfileAttribute.BIRTHDAY && profile != null && profile.profile != null) {
            profiles.put(account.mid, profile.profile.deepCopy());
        }
    }
}
