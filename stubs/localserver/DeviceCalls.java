/*
 * Local stand-in server (tests and the start command): an account's other devices. A desktop
 * client that wants to log in opens a desktop login (openDesktopLogin: the verifier its QR code
 * shows and the PIN it displays, the desktop's side that no test can run); verifyQrcode from the
 * phone checks the PIN (a wrong one is refused with INVALID_PIN_CODE, an unknown verifier with
 * NOT_FOUND) and logs the desktop in as a session of the calling account. getSessions lists the
 * account's sessions and logoutSession ends one. updateNotificationToken keeps the push token that
 * the device registered. notifyUpdated (the app telling its new version) is answered and changes
 * nothing.
 */
package localserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ApplicationType;
import unnamed.DeviceInfo;
import unnamed.ErrorCode;
import unnamed.GetSessionsArgs;
import unnamed.GetSessionsResult;
import unnamed.LogoutSessionArgs;
import unnamed.LogoutSessionResult;
import unnamed.NotificationToken;
import unnamed.NotifyUpdatedArgs;
import unnamed.NotifyUpdatedResult;
import unnamed.ServiceException;
import unnamed.UpdateNotificationTokenArgs;
import unnamed.UpdateNotificationTokenResult;
import unnamed.VerifyQrcodeArgs;
import unnamed.VerifyQrcodeResult;

public final class DeviceCalls {

    private static final Map<LocalServer, DeviceCalls> CALLS = new ConcurrentHashMap<LocalServer, DeviceCalls>();

    /** A desktop waiting to be logged in from a phone. */
    public static final class DesktopLogin {
        public final String verifier = UUID.randomUUID().toString().replace("-", "");
        public final String pin;
        final String name;
        final ApplicationType type;

        DesktopLogin(String pin, String name, ApplicationType type) {
            this.pin = pin;
            this.name = name;
            this.type = type;
        }
    }

    private final MessageCalls operations;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, DesktopLogin> pending = new HashMap<String, DesktopLogin>();
    /** Per account mid: its logged-in sessions. */
    private final Map<String, List<DeviceInfo>> sessions = new HashMap<String, List<DeviceInfo>>();
    /** Per account mid: the push tokens its device registered, by channel. */
    private final Map<String, Map<NotificationToken, String>> pushTokens = new HashMap<String, Map<NotificationToken, String>>();

    private DeviceCalls(MessageCalls operations) {
        this.operations = operations;
    }

    static DeviceCalls register(LocalServer server, MessageCalls operations) {
        final DeviceCalls calls = new DeviceCalls(operations);
        CALLS.put(server, calls);
        ThriftRoute thrift = server.getThrift();
        thrift.on("verifyQrcode", VerifyQrcodeArgs.class, VerifyQrcodeResult.class, new ThriftRoute.Call<VerifyQrcodeArgs>() {
            @Override
            public Object answer(Request request, VerifyQrcodeArgs args) throws Exception {
                return calls.verify(calls.operations.caller(request), args.verifier, args.pinCode);
            }
        });
        thrift.on("getSessions", GetSessionsArgs.class, GetSessionsResult.class, new ThriftRoute.Call<GetSessionsArgs>() {
            @Override
            public Object answer(Request request, GetSessionsArgs args) throws Exception {
                return calls.sessions(calls.operations.caller(request));
            }
        });
        thrift.on("logoutSession", LogoutSessionArgs.class, LogoutSessionResult.class, new ThriftRoute.Call<LogoutSessionArgs>() {
            @Override
            public Object answer(Request request, LogoutSessionArgs args) throws Exception {
                calls.logout(calls.operations.caller(request), args.sessionId);
                return null;
            }
        });
        thrift.on("updateNotificationToken", UpdateNotificationTokenArgs.class, UpdateNotificationTokenResult.class,
                new ThriftRoute.Call<UpdateNotificationTokenArgs>() {
            @Override
            public Object answer(Request request, UpdateNotificationTokenArgs args) throws Exception {
                calls.pushToken(calls.operations.caller(request), args.notificationToken, args.udidHash);
                return null;
            }
        });
        thrift.on("notifyUpdated", NotifyUpdatedArgs.class, NotifyUpdatedResult.class, new ThriftRoute.Call<NotifyUpdatedArgs>() {
            @Override
            public Object answer(Request request, NotifyUpdatedArgs args) throws Exception {
                calls.operations.caller(request);
                return null;
            }
        });
        return calls;
    }

    /** The calls registered on the server, or null. */
    public static DeviceCalls of(LocalServer server) {
        return CALLS.get(server);
    }

    /** A desktop (its name and application type) asks to be logged in: its verifier (for the QR code) and PIN. */
    public synchronized DesktopLogin openDesktopLogin(String name, String applicationType) {
        DesktopLogin login = new DesktopLogin(String.format("%04d", random.nextInt(10000)), name,
                ApplicationType.valueOf(applicationType));
        pending.put(login.verifier, login);
        return login;
    }

    /** The push token the account's device registered for the channel (its name), or null. */
    public synchronized String pushTokenOf(ServerState.Account account, String channel) {
        Map<NotificationToken, String> tokens = pushTokens.get(account.mid);
        return tokens == null ? null : tokens.get(NotificationToken.valueOf(channel));
    }

    private synchronized String verify(ServerState.Account account, String verifier, String pin) throws ServiceException {
        DesktopLogin login = verifier == null ? null : pending.get(verifier);
        if (login == null) {
            throw new ServiceException(ErrorCode.NOT_FOUND, "no desktop login for the verifier", null);
        }
        if (!login.pin.equals(pin)) {
            throw new ServiceException(ErrorCode.INVALID_PIN_CODE, "wrong PIN", null);
        }
        pending.remove(verifier);
        DeviceInfo session = new DeviceInfo();
        session.id = UUID.randomUUID().toString().replace("-", "");
        session.name = login.name;
        session.applicationType = login.type;
        List<DeviceInfo> list = sessions.get(account.mid);
        if (list == null) {
            list = new ArrayList<DeviceInfo>();
            sessions.put(account.mid, list);
        }
        list.add(session);
        return session.id;
    }

    /** The names of the account's logged-in sessions. */
    public synchronized List<String> sessionNames(ServerState.Account account) {
        List<String> names = new ArrayList<String>();
        for (DeviceInfo session : sessions(account)) {
            names.add(session.name);
        }
        return names;
    }

    private synchronized List<DeviceInfo> sessions(ServerState.Account account) {
        List<DeviceInfo> list = sessions.get(account.mid);
        return list == null ? new ArrayList<DeviceInfo>() : new ArrayList<DeviceInfo>(list);
    }

    private synchronized void logout(ServerState.Account account, String sessionId) throws ServiceException {
        List<DeviceInfo> list = sessions.get(account.mid);
        if (list != null) {
            for (DeviceInfo session : list) {
                if (session.id.equals(sessionId)) {
                    list.remove(session);
                    return;
                }
            }
        }
        throw new ServiceException(ErrorCode.NOT_FOUND, "no session " + sessionId, null);
    }

    private synchronized void pushToken(ServerState.Account account, NotificationToken channel, String token) {
        Map<NotificationToken, String> tokens = pushTokens.get(account.mid);
        if (tokens == null) {
            tokens = new HashMap<NotificationToken, String>();
            pushTokens.put(account.mid, tokens);
        }
        tokens.put(channel, token);
    }
}
