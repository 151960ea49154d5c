/*
 * Local stand-in server (tests and the start command): registration by phone number and the own
 * profile. startVerification opens a verification session for a number and issues a PIN (there is
 * no SMS: a test reads it with pinFor), verifyPhoneNumber checks the PIN typed in (a signed-in
 * caller, changing its number, takes the number there: its old one is dropped), and
 * registerWithPhoneNumber turns a verified session into an account (a new one, or the number's
 * existing one on a new device) with a fresh access token; a new one's number is announced to the
 * phone books that hold it (ContactCalls). getProfile and updateProfileAttribute
 * read and change the calling account; a profile picture uploaded to the file store becomes the
 * profile's picture (pictureChanged); its search-by-ID switch is kept in the account's settings.
 * A changed name, status message or picture gives every account that has the caller as a contact
 * NOTIFIED_UPDATE_PROFILE (param1 the mid, param2 the attribute's value). unregisterUserAndDevice
 * deletes the account: it leaves its groups and rooms, and the accounts that have it as a contact
 * or share one with it get NOTIFIED_UNREGISTER_USER (param1 the mid; its time the deletion's).
 * resendPinCode issues a new PIN for a live session (as startVerification does), and verifySession
 * (the China registration's last step) accepts a session verified by its PIN. isUseridAvailable
 * says whether no account holds an ID; registerUserid gives the caller a free ID (then found by
 * it and taken for others) and confirms it with a REGISTER_USERID operation carrying the request's
 * sequence.
 */
package localserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import unnamed.Account2;
import unnamed.ErrorCode;
import unnamed.GetCountryWithRequestIpArgs;
import unnamed.GetCountryWithRequestIpResult;
import unnamed.GetProfileArgs;
import unnamed.GetProfileResult;
import unnamed.IsUseridAvailableArgs;
import unnamed.IsUseridAvailableResult;
import unnamed.PhoneVerificationResponse;
import unnamed.PhoneVerificationStatus;
import unnamed.Profile2;
import unnamed.ProfileAttribute;
import unnamed.RegisterWithPhoneNumberArgs;
import unnamed.RegisterWithPhoneNumberResult;
import unnamed.RegisterUseridArgs;
import unnamed.RegisterUseridResult;
import unnamed.RequestType3;
import unnamed.ResendPinCodeArgs;
import unnamed.ResendPinCodeResult;
import unnamed.ServiceException;
import unnamed.StartVerificationArgs;
import unnamed.StartVerificationResult;
import unnamed.UnregisterUserAndDeviceArgs;
import unnamed.UnregisterUserAndDeviceResult;
import unnamed.UpdateProfileAttributeArgs;
import unnamed.UpdateProfileAttributeResult;
import unnamed.VerificationMethod;
import unnamed.VerificationResult;
import unnamed.VerifyPhoneNumberArgs;
import unnamed.VerifyPhoneNumberResult;
import unnamed.VerifySessionArgs;
import unnamed.VerifySessionResult;

public final class RegistrationCalls {

    /** Wrong PINs a session takes before it is closed. */
    static final int MAX_ATTEMPTS = 5;

    /** One verification under way. */
    static final class Session {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final String phone;
        final String country;
        String pin;
        final VerificationMethod method;
        int failures;
        boolean verified;

        Session(String phone, String country, String pin, VerificationMethod method) {
            this.phone = phone;
            this.country = country;
            this.pin = pin;
            this.method = method;
        }
    }

    private static RegistrationCalls current;

    private final ServerState state;
    private SettingsCalls settings;
    /** The operation logs; through them the contacts and groups. */
    private MessageCalls operations;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new HashMap<String, Session>();
    private final Map<String, Session> lastByPhone = new HashMap<String, Session>();
    /** Profile attributes the Account fields don't hold (picture, music...), by mid. */
    private final Map<String, Map<ProfileAttribute, String>> attributes = new HashMap<String, Map<ProfileAttribute, String>>();
    /** The picture status (changes with each new picture), by mid. */
    private final Map<String, String> pictureStatus = new HashMap<String, String>();

    private RegistrationCalls(ServerState state) {
        this.state = state;
    }

    /** The PIN issued last for the number (the SMS a test can't receive), or null. */
    public static String pinFor(String phone) {
        RegistrationCalls calls = current;
        if (calls == null) {
            return null;
        }
        synchronized (calls) {
            Session session = calls.lastByPhone.get(ServerState.normalizePhone(phone));
            return session == null ? null : session.pin;
        }
    }

    /** The account uploaded a new profile picture: its profile names it by path and status. */
    static void pictureChanged(ServerState.Account account, String path, String status) throws ServiceException {
        RegistrationCalls calls = current;
        synchronized (calls) {
            calls.updateProfileAttribute(account, ProfileAttribute.PICTURE, path);
            calls.pictureStatus.put(account.mid, status);
        }
        calls.tellFriends(account, ProfileAttribute.PICTURE);
    }

    static void register(LocalServer server, SettingsCalls settings) {
        final RegistrationCalls calls = new RegistrationCalls(server.getState());
        calls.settings = settings;
        calls.operations = MessageCalls.of(server);
        current = calls;
        ThriftRoute thrift = server.getThrift();
        thrift.on("getCountryWithRequestIp", GetCountryWithRequestIpArgs.class, GetCountryWithRequestIpResult.class,
                new ThriftRoute.Call<GetCountryWithRequestIpArgs>() {
                    @Override
                    public Object answer(Request request, GetCountryWithRequestIpArgs args) {
                        // Only 127.0.0.1 is served: a loopback address lies in no country.
                        return "";
                    }
                });
        thrift.on("startVerification", StartVerificationArgs.class, StartVerificationResult.class,
                new ThriftRoute.Call<StartVerificationArgs>() {
                    @Override
                    public Object answer(Request request, StartVerificationArgs args) throws Exception {
                        return calls.startVerification(args);
                    }
                });
        thrift.on("verifyPhoneNumber", VerifyPhoneNumberArgs.class, VerifyPhoneNumberResult.class,
                new ThriftRoute.Call<VerifyPhoneNumberArgs>() {
                    @Override
                    public Object answer(Request request, VerifyPhoneNumberArgs args) throws Exception {
                        return calls.verifyPhoneNumber(calls.state.caller(request), args);
                    }
                });
        thrift.on("registerWithPhoneNumber", RegisterWithPhoneNumberArgs.class, RegisterWithPhoneNumberResult.class,
                new ThriftRoute.Call<RegisterWithPhoneNumberArgs>() {
                    @Override
                    public Object answer(Request request, RegisterWithPhoneNumberArgs args) throws Exception {
                        return calls.registerWithPhoneNumber(args);
                    }
                });
        thrift.on("unregisterUserAndDevice", UnregisterUserAndDeviceArgs.class, UnregisterUserAndDeviceResult.class,
                new ThriftRoute.Call<UnregisterUserAndDeviceArgs>() {
                    @Override
                    public Object answer(Request request, UnregisterUserAndDeviceArgs args) throws Exception {
                        calls.unregister(caller(calls.state, request));
                        return "";
                    }
                });
        thrift.on("getProfile", GetProfileArgs.class, GetProfileResult.class,
                new ThriftRoute.Call<GetProfileArgs>() {
                    @Override
                    public Object answer(Request request, GetProfileArgs args) throws Exception {
                        return calls.profileOf(caller(calls.state, request));
                    }
                });
        thrift.on("updateProfileAttribute", UpdateProfileAttributeArgs.class, UpdateProfileAttributeResult.class,
                new ThriftRoute.Call<UpdateProfileAttributeArgs>() {
                    @Override
                    public Object answer(Request request, UpdateProfileAttributeArgs args) throws Exception {
                        ServerState.Account account = caller(calls.state, request);
                        calls.updateProfileAttribute(account, args.attr, args.value);
                        calls.tellFriends(account, args.attr);
                        return null;
                    }
                });
        thrift.on("resendPinCode", ResendPinCodeArgs.class, ResendPinCodeResult.class,
                new ThriftRoute.Call<ResendPinCodeArgs>() {
                    @Override
                    public Object answer(Request request, ResendPinCodeArgs args) throws Exception {
                        calls.resendPinCode(args.sessionId);
                        return null;
                    }
                });
        thrift.on("verifySession", VerifySessionArgs.class, VerifySessionResult.class,
                new ThriftRoute.Call<VerifySessionArgs>() {
                    @Override
                    public Object answer(Request request, VerifySessionArgs args) throws Exception {
                        calls.verifySession(args.sessionId);
                        return null;
                    }
                });
        thrift.on("isUseridAvailable", IsUseridAvailableArgs.class, IsUseridAvailableResult.class,
                new ThriftRoute.Call<IsUseridAvailableArgs>() {
                    @Override
                    public Object answer(Request request, IsUseridAvailableArgs args) throws Exception {
                        caller(calls.state, request);
                        return Boolean.valueOf(calls.state.byUserId(args.userid) == null);
                    }
                });
        final MessageCalls operations = MessageCalls.of(server);
        thrift.on("registerUserid", RegisterUseridArgs.class, RegisterUseridResult.class,
                new ThriftRoute.Call<RegisterUseridArgs>() {
                    @Override
                    public Object answer(Request request, RegisterUseridArgs args) throws Exception {
                        ServerState.Account account = caller(calls.state, request);
                        calls.registerUserid(account, args.userid);
                        operations.addOperation(account.mid, RequestType3.REGISTER_USERID, args.reqSeq, null, null, null, null);
                        return Boolean.TRUE;
                    }
                });
    }

    /** The account whose token the request carries; without one the call is refused. */
    static ServerState.Account caller(ServerState state, Request request) throws ServiceException {
        ServerState.Account account = state.caller(request);
        if (account == null) {
            throw new ServiceException(ErrorCode.AUTHENTICATION_FAILED, "no valid access token", null);
        }
        return account;
    }

    synchronized VerificationResult startVerification(StartVerificationArgs args) throws ServiceException {
        String digits = ServerState.normalizePhone(args.phoneNumber);
        if (digits.length() < 6) {
            throw new ServiceException(ErrorCode.ILLEGAL_ARGUMENT, "invalid phone number: " + args.phoneNumber, null);
        }
        String country = args.countryCode == null ? "" : args.countryCode.toUpperCase();
        // A new code each time; the number's earlier session is dropped.
        Session old = lastByPhone.get(digits);
        if (old != null) {
            sessions.remove(old.id);
        }
        String pin = String.format("%04d", Integer.valueOf(random.nextInt(10000)));
        Session session = new Session(digits, country, pin, VerificationMethod.PIN_VIA_SMS);
        sessions.put(session.id, session);
        lastByPhone.put(digits, session);
        System.out.println("[server] verification " + session.id + " for " + digits + " (" + country + ")");
        return describe(session);
    }

    /** A new PIN for the live session (the SMS sent again); the one sent before no longer verifies. */
    synchronized void resendPinCode(String sessionId) throws ServiceException {
        Session session = sessionId == null ? null : sessions.get(sessionId);
        if (session == null) {
            throw new ServiceException(ErrorCode.NOT_AVAILABLE_SESSION, "no verification session " + sessionId, null);
        }
        session.pin = String.format("%04d", Integer.valueOf(random.nextInt(10000)));
        System.out.println("[server] verification " + session.id + " for " + session.phone + " sent again");
    }

    /** The China registration's last step: the session must be one its PIN verified. */
    synchronized void verifySession(String sessionId) throws ServiceException {
        Session session = sessionId == null ? null : sessions.get(sessionId);
        if (session == null || !session.verified) {
            throw new ServiceException(ErrorCode.NOT_AVAILABLE_SESSION, "no verified session " + sessionId, null);
        }
    }

    /** The account takes the ID, unless another account holds it. */
    synchronized void registerUserid(ServerState.Account account, String userid) throws ServiceException {
        ServerState.Account holder = state.byUserId(userid);
        if (holder != null && holder != account) {
            throw new ServiceException(ErrorCode.INVALID_STATE, "the ID " + userid + " is not available", null);
        }
        account.userId = userid;
        System.out.println("[server] " + account.mid + " took the ID " + userid);
    }

    private static VerificationResult describe(Session session) {
        List<VerificationMethod> methods = new ArrayList<VerificationMethod>();
        methods.add(VerificationMethod.PIN_VIA_SMS);
        methods.add(VerificationMethod.PIN_VIA_TTS);
        String national = session.phone.startsWith("0") ? session.phone.substring(1) : session.phone;
        return new VerificationResult(session.id, session.method, null, session.phone, session.country, national,
                methods, null);
    }

    /** A signed-in caller (the app's change of number) takes the verified number, unless another account holds it. */
    synchronized PhoneVerificationResponse verifyPhoneNumber(ServerState.Account caller, VerifyPhoneNumberArgs args) throws ServiceException {
        Session session = args.sessionId == null ? null : sessions.get(args.sessionId);
        if (session == null) {
            throw new ServiceException(ErrorCode.NOT_AVAILABLE_SESSION, "no verification session " + args.sessionId, null);
        }
        if (!session.pin.equals(args.pinCode)) {
            session.failures++;
            if (session.failures >= MAX_ATTEMPTS) {
                sessions.remove(session.id);
            }
            throw new ServiceException(ErrorCode.INVALID_PIN_CODE, "wrong verification code", null);
        }
        session.verified = true;
        ServerState.Account holder = state.byPhone(session.phone);
        if (caller != null && (holder == null || holder == caller)) {
            state.changePhone(caller, session.phone);
            holder = caller;
        }
        PhoneVerificationResponse response = new PhoneVerificationResponse();
        response.status = holder == null ? PhoneVerificationStatus.OK_NOT_REGISTERED_YET : holder == caller
                ? PhoneVerificationStatus.OK_REGISTERED_WITH_SAME_DEVICE : PhoneVerificationStatus.OK_REGISTERED_WITH_ANOTHER_DEVICE;
        response.profile = describe(session);
        return response;
    }

    /** The client sends the verified session's id in this call's first field. */
    synchronized Account2 registerWithPhoneNumber(RegisterWithPhoneNumberArgs args) throws ServiceException {
        Session session = args.phoneNumber == null ? null : sessions.get(args.phoneNumber);
        if (session == null || !session.verified) {
            throw new ServiceException(ErrorCode.NOT_AVAILABLE_SESSION, "no verified session " + args.phoneNumber, null);
        }
        sessions.remove(session.id);
        lastByPhone.remove(session.phone);
        ServerState.Account account = state.byPhone(session.phone);
        if (account == null) {
            account = state.createAccount(session.phone, session.country, "");
            ContactCalls.signedUp(account);
        } else {
            state.issueToken(account);
        }
        System.out.println("[server] registered " + account.mid + " for " + session.phone);
        Account2 result = new Account2();
        result.authToken = account.authToken;
        return result;
    }

    /** The account's profile as the server holds it (its picture too), as its contacts see it. */
    static Profile2 currentProfileOf(ServerState.Account account) {
        return current.profileOf(account);
    }

    synchronized Profile2 profileOf(ServerState.Account account) {
        Profile2 profile = new Profile2();
        profile.mid = account.mid;
        if (account.userId != null) {
            profile.setUserid(account.userId);
        }
        profile.phone = account.phone;
        profile.region = account.region;
        profile.displayName = account.displayName;
        profile.statusMessage = account.statusMessage;
        Map<ProfileAttribute, String> extra = attributes.get(account.mid);
        if (extra != null) {
            profile.picturePath = extra.get(ProfileAttribute.PICTURE);
            if (pictureStatus.get(account.mid) != null) {
                profile.setPictureStatus(pictureStatus.get(account.mid));
            }
            profile.musicProfile = extra.get(ProfileAttribute.MUSIC_PROFILE);
        }
        return profile;
    }

    synchronized void updateProfileAttribute(ServerState.Account account, ProfileAttribute attribute, String value)
            throws ServiceException {
        if (attribute == null) {
            throw new ServiceException(ErrorCode.ILLEGAL_ARGUMENT, "no attribute", null);
        }
        switch (attribute) {
            case DISPLAY_NAME:
                if (value == null || value.trim().length() == 0) {
                    throw new ServiceException(ErrorCode.ILLEGAL_ARGUMENT, "empty display name", null);
                }
                account.displayName = value;
                break;
            case STATUS_MESSAGE:
                account.statusMessage = value == null ? "" : value;
                break;
            case ALLOW_SEARCH_BY_USERID:
                settings.setSearchByUserid(account, Boolean.parseBoolean(value));
                break;
            default:
                Map<ProfileAttribute, String> extra = attributes.get(account.mid);
                if (extra == null) {
                    extra = new EnumMap<ProfileAttribute, String>(ProfileAttribute.class);
                    attributes.put(account.mid, extra);
                }
                extra.put(attribute, value);
                break;
        }
    }

    /**
     * The account is deleted: it leaves its groups and rooms, and every account that has it as a
     * contact or shares a group or room with it gets NOTIFIED_UNREGISTER_USER (param1 its mid).
     */
    void unregister(ServerState.Account account) {
        Set<String> told = new LinkedHashSet<String>(operations.contacts.holdersOf(account.mid));
        told.addAll(operations.groups.dropAccount(account.mid));
        state.removeAccount(account);
        for (String mid : told) {
            operations.addOperation(mid, RequestType3.NOTIFIED_UNREGISTER_USER, 0, account.mid, null, null, null);
        }
    }

    /** A name, status message or picture (what a contact carries) changed: the accounts that have it as a contact get NOTIFIED_UPDATE_PROFILE. */
    void tellFriends(ServerState.Account account, ProfileAttribute attribute) {
        if (attribute != ProfileAttribute.DISPLAY_NAME && attribute != ProfileAttribute.STATUS_MESSAGE
                && attribute != ProfileAttribute.PICTURE) {
            return;
        }
        for (String mid : operations.contacts.holdersOf(account.mid)) {
            operations.addOperation(mid, RequestType3.NOTIFIED_UPDATE_PROFILE, 0, account.mid,
                    String.valueOf(attribute.getValue()), null, null);
        }
    }
}
