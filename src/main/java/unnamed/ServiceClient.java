/*
 * Wraps a remote service as pairs of blocking calls over TProtocol objects. For each operation, a
 * send method copies its parameters into an Args struct and hands it to sendBase under the
 * operation's name. The matching receive method creates the Result struct, has receiveBase fill it
 * under the same name, and turns it into a return value or a thrown exception. A send method
 * returns nothing, so a call is finished only when the caller then invokes the receiver of the
 * same operation on the same client. Value receivers check the success field, then the declared
 * exception field, and otherwise throw an "unknown result" TApplicationException. Some receivers
 * declare no checked exceptions and route every Throwable through rethrow instead.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

public final class ServiceClient extends TServiceClient {
    // Rethrows any throwable without declaring it; the type parameter is inferred as an unchecked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails and th leaves
        // unchanged. The RuntimeException return type exists only so callers can write throw
        // rethrow(th), which tells the compiler the path ends there; the method itself never
        // returns.
        throw (T) th;
    }

    /**
     * Passes the same protocol object to the base class twice, as input and as output, so reads
     * and writes of every call go through this one instance.
     */
    public ServiceClient(TProtocol protocol) {
        super(protocol, protocol);
    }

    /**
     * Passes the two protocols to the base class in input, output order; the one-argument
     * constructor is this same call with one object in both places.
     */
    public ServiceClient(TProtocol inputProtocol, TProtocol outputProtocol) {
        super(inputProtocol, outputProtocol);
    }

    /**
     * Send half of startVerification: str is the phone number, str2 the country code, str3 the
     * language, str4 the app version, str5 the device name and str6 the locale. They are copied
     * with the RequestContext, Region and options into StartVerificationArgs; nothing is read back
     * until the no-argument startVerification runs.
     */
    public final void startVerification(String str, RequestContext requestContext, String str2, String str3, Region region, String str4, String str5, VerificationOptions verificationOptions, String str6) {
        StartVerificationArgs startVerificationArgs = new StartVerificationArgs();
        startVerificationArgs.phoneNumber = str;
        startVerificationArgs.requestContext = requestContext;
        startVerificationArgs.countryCode = str2;
        startVerificationArgs.language = str3;
        startVerificationArgs.region = region;
        startVerificationArgs.appVersion = str4;
        // reserved has no parameter and is always written as null, so no caller of this method can
        // put a value in it.
        startVerificationArgs.reserved = null;
        startVerificationArgs.deviceName = str5;
        startVerificationArgs.options = verificationOptions;
        startVerificationArgs.locale = str6;
        // This literal must stay identical to the one the receiver passes to receiveBase; renaming
        // only one side breaks the pairing of request and reply for this operation.
        sendBase("startVerification", startVerificationArgs);
    }

    /**
     * Receive half of startVerification: returns the VerificationResult the reply carried, throws
     * the ServiceException it carried instead, or fails when it carried neither.
     */
    public final VerificationResult startVerification() throws TProtocolException, ServiceException, TApplicationException {
        StartVerificationResult startVerificationResult = new StartVerificationResult();
        receiveBase(startVerificationResult, "startVerification");
        // Success is tested through its set flag rather than by comparing with null. Every
        // value-returning receiver in this class keeps the same order: success first, then the
        // exception field, then the unknown-result failure.
        if (startVerificationResult.isSetSuccess()) {
            return startVerificationResult.success;
        }
        // error is consulted only when no success value came back, and it is thrown as is, so the
        // caller sees the exact ServiceException object from the reply.
        if (startVerificationResult.error != null) {
            throw startVerificationResult.error;
        }
        // Reached when the reply set neither field. Code 5 and a message naming the operation are
        // shared by every unknown-result branch in this class.
        throw new TApplicationException(5, "startVerification failed: unknown result");
    }

    /**
     * Send half of resendPinCode: the single string travels in the sessionId field, and no request
     * sequence is sent.
     */
    public final void resendPinCode(String str) {
        ResendPinCodeArgs resendPinCodeArgs = new ResendPinCodeArgs();
        resendPinCodeArgs.sessionId = str;
        sendBase("resendPinCode", resendPinCodeArgs);
    }

    /**
     * Receive half with no return value: a normal return means the reply had nothing in its
     * response field; any failure is thrown.
     */
    public final void resendPinCode() throws TProtocolException, ServiceException, TApplicationException {
        ResendPinCodeResult resendPinCodeResult = new ResendPinCodeResult();
        receiveBase(resendPinCodeResult, "resendPinCode");
        // In ResendPinCodeResult the field named response holds the exception to throw, not a
        // payload; a null value is the only sign of success.
        if (resendPinCodeResult.response != null) {
            throw resendPinCodeResult.response;
        }
    }

    /**
     * Send half of changeVerificationMethod: pairs the session id with the VerificationMethod to
     * switch to.
     */
    public final void changeVerificationMethod(String str, VerificationMethod verificationMethod) {
        ChangeVerificationMethodArgs changeVerificationMethodArgs = new ChangeVerificationMethodArgs();
        changeVerificationMethodArgs.sessionId = str;
        changeVerificationMethodArgs.method = verificationMethod;
        sendBase("changeVerificationMethod", changeVerificationMethodArgs);
    }

    /**
     * Receive half: returns a new VerificationResult, the same type startVerification yields, or
     * throws error, or the unknown-result exception when the reply is empty.
     */
    public final VerificationResult changeVerificationMethod() throws TProtocolException, ServiceException, TApplicationException {
        ChangeVerificationMethodResult changeVerificationMethodResult = new ChangeVerificationMethodResult();
        receiveBase(changeVerificationMethodResult, "changeVerificationMethod");
        if (changeVerificationMethodResult.isSetSuccess()) {
            return changeVerificationMethodResult.success;
        }
        if (changeVerificationMethodResult.error != null) {
            throw changeVerificationMethodResult.error;
        }
        throw new TApplicationException(5, "changeVerificationMethod failed: unknown result");
    }

    /**
     * Send half of verifyPhoneNumber: str is the session id, str2 the pin code, str3 the device
     * hash, str4 the migration pin session id and str5 the old device hash, copied in that order.
     */
    public final void verifyPhoneNumber(String str, String str2, String str3, String str4, String str5) {
        VerifyPhoneNumberArgs verifyPhoneNumberArgs = new VerifyPhoneNumberArgs();
        verifyPhoneNumberArgs.sessionId = str;
        verifyPhoneNumberArgs.pinCode = str2;
        verifyPhoneNumberArgs.udidHash = str3;
        verifyPhoneNumberArgs.migrationPincodeSessionId = str4;
        verifyPhoneNumberArgs.oldUdidHash = str5;
        sendBase("verifyPhoneNumber", verifyPhoneNumberArgs);
    }

    /**
     * Receive half: returns the PhoneVerificationResponse. In this result struct the exception
     * sits in a field named e, while most receivers here use error.
     */
    public final PhoneVerificationResponse verifyPhoneNumber() throws TProtocolException, ServiceException, TApplicationException {
        VerifyPhoneNumberResult verifyPhoneNumberResult = new VerifyPhoneNumberResult();
        receiveBase(verifyPhoneNumberResult, "verifyPhoneNumber");
        if (verifyPhoneNumberResult.isSetSuccess()) {
            return verifyPhoneNumberResult.success;
        }
        if (verifyPhoneNumberResult.e != null) {
            throw verifyPhoneNumberResult.e;
        }
        throw new TApplicationException(5, "verifyPhoneNumber failed: unknown result");
    }

    /**
     * Send half of registerWithPhoneNumber: only the phone number is taken from the caller.
     */
    public final void registerWithPhoneNumber(String str) {
        RegisterWithPhoneNumberArgs registerWithPhoneNumberArgs = new RegisterWithPhoneNumberArgs();
        registerWithPhoneNumberArgs.phoneNumber = str;
        // extra has no parameter and is always sent as null, as reserved is in startVerification.
        registerWithPhoneNumberArgs.extra = null;
        sendBase("registerWithPhoneNumber", registerWithPhoneNumberArgs);
    }

    /**
     * Receive half: returns the Account2 from success; the same type is returned by
     * recvRegisterWithSecurityCenter further down.
     */
    public final Account2 registerWithPhoneNumber() throws TProtocolException, ServiceException, TApplicationException {
        RegisterWithPhoneNumberResult registerWithPhoneNumberResult = new RegisterWithPhoneNumberResult();
        receiveBase(registerWithPhoneNumberResult, "registerWithPhoneNumber");
        if (registerWithPhoneNumberResult.isSetSuccess()) {
            return registerWithPhoneNumberResult.success;
        }
        if (registerWithPhoneNumberResult.error != null) {
            throw registerWithPhoneNumberResult.error;
        }
        throw new TApplicationException(5, "registerWithPhoneNumber failed: unknown result");
    }

    /**
     * Send half of registerDeviceWithIdentityCredential: str is the device hash, str2 the
     * identifier, str3 the provider and str4 the locale, sent next to the CredentialInfo.
     */
    public final void registerDeviceWithIdentityCredential(String str, CredentialInfo credentialInfo, String str2, String str3, String str4) {
        RegisterDeviceWithIdentityCredentialArgs registerDeviceWithIdentityCredentialArgs = new RegisterDeviceWithIdentityCredentialArgs();
        registerDeviceWithIdentityCredentialArgs.udidHash = str;
        registerDeviceWithIdentityCredentialArgs.credentialInfo = credentialInfo;
        registerDeviceWithIdentityCredentialArgs.identifier = str2;
        registerDeviceWithIdentityCredentialArgs.provider = str3;
        registerDeviceWithIdentityCredentialArgs.locale = str4;
        sendBase("registerDeviceWithIdentityCredential", registerDeviceWithIdentityCredentialArgs);
    }

    /**
     * Receive half: success is a plain String; a reply with neither it nor error ends in the
     * unknown-result exception.
     */
    public final String registerDeviceWithIdentityCredential() throws TProtocolException, ServiceException, TApplicationException {
        RegisterDeviceWithIdentityCredentialResult registerDeviceWithIdentityCredentialResult = new RegisterDeviceWithIdentityCredentialResult();
        receiveBase(registerDeviceWithIdentityCredentialResult, "registerDeviceWithIdentityCredential");
        if (registerDeviceWithIdentityCredentialResult.isSetSuccess()) {
            return registerDeviceWithIdentityCredentialResult.success;
        }
        if (registerDeviceWithIdentityCredentialResult.error != null) {
            throw registerDeviceWithIdentityCredentialResult.error;
        }
        throw new TApplicationException(5, "registerDeviceWithIdentityCredential failed: unknown result");
    }

    /**
     * Send half of unregisterUserAndDevice with an empty Args struct. It carries a send prefix
     * because a second no-argument method named unregisterUserAndDevice could not coexist with the
     * receiver below.
     */
    public final void sendUnregisterUserAndDevice() {
        sendBase("unregisterUserAndDevice", new UnregisterUserAndDeviceArgs());
    }

    /**
     * Receive half: returns the String success value or throws error.
     */
    public final String unregisterUserAndDevice() throws TProtocolException, ServiceException, TApplicationException {
        UnregisterUserAndDeviceResult unregisterUserAndDeviceResult = new UnregisterUserAndDeviceResult();
        receiveBase(unregisterUserAndDeviceResult, "unregisterUserAndDevice");
        if (unregisterUserAndDeviceResult.isSetSuccess()) {
            return unregisterUserAndDeviceResult.success;
        }
        if (unregisterUserAndDeviceResult.error != null) {
            throw unregisterUserAndDeviceResult.error;
        }
        throw new TApplicationException(5, "unregisterUserAndDevice failed: unknown result");
    }

    /**
     * Send half of noop with an empty Args struct; the prefix again keeps it apart from the
     * no-argument receiver.
     */
    public final void sendNoop() {
        sendBase("noop", new NoopArgs());
    }

    /**
     * Receive half of noop: there is nothing to return, so it either returns normally or throws.
     */
    public final void noop() throws TProtocolException, ServiceException, TApplicationException {
        NoopResult noopResult = new NoopResult();
        receiveBase(noopResult, "noop");
        // In NoopResult the field called success holds the exception and is thrown when set; going
        // by the code, it is not a result value.
        if (noopResult.success != null) {
            throw noopResult.success;
        }
    }

    /**
     * Send half of startUpdateVerification: the fields of startVerification minus locale and
     * reserved, so its eight parameters map onto eight fields in the same order.
     */
    public final void startUpdateVerification(String str, RequestContext requestContext, String str2, String str3, Region region, String str4, String str5, VerificationOptions verificationOptions) {
        StartUpdateVerificationArgs startUpdateVerificationArgs = new StartUpdateVerificationArgs();
        startUpdateVerificationArgs.phoneNumber = str;
        startUpdateVerificationArgs.requestContext = requestContext;
        startUpdateVerificationArgs.countryCode = str2;
        startUpdateVerificationArgs.language = str3;
        startUpdateVerificationArgs.region = region;
        startUpdateVerificationArgs.appVersion = str4;
        startUpdateVerificationArgs.deviceName = str5;
        startUpdateVerificationArgs.options = verificationOptions;
        sendBase("startUpdateVerification", startUpdateVerificationArgs);
    }

    /**
     * Receive half: returns a VerificationResult or throws error; an empty reply gives the
     * unknown-result exception.
     */
    public final VerificationResult startUpdateVerification() throws TProtocolException, ServiceException, TApplicationException {
        StartUpdateVerificationResult startUpdateVerificationResult = new StartUpdateVerificationResult();
        receiveBase(startUpdateVerificationResult, "startUpdateVerification");
        if (startUpdateVerificationResult.isSetSuccess()) {
            return startUpdateVerificationResult.success;
        }
        if (startUpdateVerificationResult.error != null) {
            throw startUpdateVerificationResult.error;
        }
        throw new TApplicationException(5, "startUpdateVerification failed: unknown result");
    }

    /**
     * Send half of finishUpdateVerification: carries only the verifier string.
     */
    public final void finishUpdateVerification(String str) {
        FinishUpdateVerificationArgs finishUpdateVerificationArgs = new FinishUpdateVerificationArgs();
        finishUpdateVerificationArgs.verifier = str;
        sendBase("finishUpdateVerification", finishUpdateVerificationArgs);
    }

    /**
     * Receive half: void, so the only outcome besides a normal return is the thrown error.
     */
    public final void finishUpdateVerification() throws TProtocolException, ServiceException, TApplicationException {
        FinishUpdateVerificationResult finishUpdateVerificationResult = new FinishUpdateVerificationResult();
        receiveBase(finishUpdateVerificationResult, "finishUpdateVerification");
        if (finishUpdateVerificationResult.error != null) {
            throw finishUpdateVerificationResult.error;
        }
    }

    /**
     * Send half of inviteFriendsBySms: the caller's list object is stored in phoneNumberList by
     * plain assignment, not copied, and then written by sendBase.
     */
    public final void inviteFriendsBySms(List<String> list) {
        InviteFriendsBySmsArgs inviteFriendsBySmsArgs = new InviteFriendsBySmsArgs();
        inviteFriendsBySmsArgs.phoneNumberList = list;
        sendBase("inviteFriendsBySms", inviteFriendsBySmsArgs);
    }

    /**
     * Receive half: void; here the exception comes back in the field named exception.
     */
    public final void inviteFriendsBySms() throws TProtocolException, ServiceException, TApplicationException {
        InviteFriendsBySmsResult inviteFriendsBySmsResult = new InviteFriendsBySmsResult();
        receiveBase(inviteFriendsBySmsResult, "inviteFriendsBySms");
        if (inviteFriendsBySmsResult.exception != null) {
            throw inviteFriendsBySmsResult.exception;
        }
    }

    /**
     * Send half of registerWithSnsId: str is the access token, str2 the user id, str3 the device
     * name and str4 the locale.
     */
    public final void registerWithSnsId(SnsIdType snsIdType, String str, String str2, String str3, Region region, String str4) {
        RegisterWithSnsIdArgs registerWithSnsIdArgs = new RegisterWithSnsIdArgs();
        registerWithSnsIdArgs.snsIdType = snsIdType;
        registerWithSnsIdArgs.snsAccessToken = str;
        registerWithSnsIdArgs.snsUserid = str2;
        registerWithSnsIdArgs.deviceName = str3;
        registerWithSnsIdArgs.region = region;
        // extra is always null; no parameter of this method reaches it.
        registerWithSnsIdArgs.extra = null;
        registerWithSnsIdArgs.locale = str4;
        sendBase("registerWithSnsId", registerWithSnsIdArgs);
    }

    /**
     * Receive half: reads into a RegisterWithSnsIdResult2 holder but returns its success field,
     * whose type is RegisterWithSnsIdResult. Keep the two apart when editing.
     */
    public final RegisterWithSnsIdResult registerWithSnsId() throws TProtocolException, ServiceException, TApplicationException {
        RegisterWithSnsIdResult2 registerWithSnsIdResult2 = new RegisterWithSnsIdResult2();
        receiveBase(registerWithSnsIdResult2, "registerWithSnsId");
        if (registerWithSnsIdResult2.isSetSuccess()) {
            return registerWithSnsIdResult2.success;
        }
        if (registerWithSnsIdResult2.error != null) {
            throw registerWithSnsIdResult2.error;
        }
        throw new TApplicationException(5, "registerWithSnsId failed: unknown result");
    }

    /**
     * Send half of registerWithSnsIdAndIdentityCredential: str is the access token, str2 the
     * device hash, str3 the application type and str4 the locale, next to the credential data and
     * Region.
     */
    public final void registerWithSnsIdAndIdentityCredential(SnsIdType snsIdType, String str, IdentityCredentialData identityCredentialData, String str2, String str3, Region region, String str4) {
        RegisterWithSnsIdAndIdentityCredentialArgs registerWithSnsIdAndIdentityCredentialArgs = new RegisterWithSnsIdAndIdentityCredentialArgs();
        registerWithSnsIdAndIdentityCredentialArgs.snsIdType = snsIdType;
        registerWithSnsIdAndIdentityCredentialArgs.snsAccessToken = str;
        registerWithSnsIdAndIdentityCredentialArgs.identityCredential = identityCredentialData;
        registerWithSnsIdAndIdentityCredentialArgs.udidHash = str2;
        registerWithSnsIdAndIdentityCredentialArgs.applicationType = str3;
        registerWithSnsIdAndIdentityCredentialArgs.region = region;
        registerWithSnsIdAndIdentityCredentialArgs.locale = str4;
        sendBase("registerWithSnsIdAndIdentityCredential", registerWithSnsIdAndIdentityCredentialArgs);
    }

    /**
     * Receive half: returns the String success value or throws error.
     */
    public final String registerWithSnsIdAndIdentityCredential() throws TProtocolException, ServiceException, TApplicationException {
        RegisterWithSnsIdAndIdentityCredentialResult registerWithSnsIdAndIdentityCredentialResult = new RegisterWithSnsIdAndIdentityCredentialResult();
        receiveBase(registerWithSnsIdAndIdentityCredentialResult, "registerWithSnsIdAndIdentityCredential");
        if (registerWithSnsIdAndIdentityCredentialResult.isSetSuccess()) {
            return registerWithSnsIdAndIdentityCredentialResult.success;
        }
        if (registerWithSnsIdAndIdentityCredentialResult.error != null) {
            throw registerWithSnsIdAndIdentityCredentialResult.error;
        }
        throw new TApplicationException(5, "registerWithSnsIdAndIdentityCredential failed: unknown result");
    }

    /**
     * Send half of findSnsIdUserStatus. Mind the order: str is the user id and str2 the access
     * token, the reverse of registerWithSnsId, where the token comes first. str3 is the device
     * hash and str4 the locale.
     */
    public final void findSnsIdUserStatus(SnsIdType snsIdType, String str, String str2, String str3, String str4) {
        FindSnsIdUserStatusArgs findSnsIdUserStatusArgs = new FindSnsIdUserStatusArgs();
        findSnsIdUserStatusArgs.snsIdType = snsIdType;
        findSnsIdUserStatusArgs.snsUserid = str;
        findSnsIdUserStatusArgs.snsAccessToken = str2;
        findSnsIdUserStatusArgs.udidHash = str3;
        findSnsIdUserStatusArgs.locale = str4;
        sendBase("findSnsIdUserStatus", findSnsIdUserStatusArgs);
    }

    /**
     * Receive half: returns the SnsIdUserStatus or throws error.
     */
    public final SnsIdUserStatus findSnsIdUserStatus() throws TProtocolException, ServiceException, TApplicationException {
        FindSnsIdUserStatusResult findSnsIdUserStatusResult = new FindSnsIdUserStatusResult();
        receiveBase(findSnsIdUserStatusResult, "findSnsIdUserStatus");
        if (findSnsIdUserStatusResult.isSetSuccess()) {
            return findSnsIdUserStatusResult.success;
        }
        if (findSnsIdUserStatusResult.error != null) {
            throw findSnsIdUserStatusResult.error;
        }
        throw new TApplicationException(5, "findSnsIdUserStatus failed: unknown result");
    }

    /**
     * Send half of addSnsId: only the type and the access token are sent.
     */
    public final void addSnsId(SnsIdType snsIdType, String str) {
        AddSnsIdArgs addSnsIdArgs = new AddSnsIdArgs();
        addSnsIdArgs.snsIdType = snsIdType;
        addSnsIdArgs.snsAccessToken = str;
        sendBase("addSnsId", addSnsIdArgs);
    }

    /**
     * Receive half: String success value or the thrown error.
     */
    public final String addSnsId() throws TProtocolException, ServiceException, TApplicationException {
        AddSnsIdResult addSnsIdResult = new AddSnsIdResult();
        receiveBase(addSnsIdResult, "addSnsId");
        if (addSnsIdResult.isSetSuccess()) {
            return addSnsIdResult.success;
        }
        if (addSnsIdResult.error != null) {
            throw addSnsIdResult.error;
        }
        throw new TApplicationException(5, "addSnsId failed: unknown result");
    }

    /**
     * Send half of removeSnsId: the type is the only field.
     */
    public final void removeSnsId(SnsIdType snsIdType) {
        RemoveSnsIdArgs removeSnsIdArgs = new RemoveSnsIdArgs();
        removeSnsIdArgs.snsIdType = snsIdType;
        sendBase("removeSnsId", removeSnsIdArgs);
    }

    /**
     * Receive half: String success; in this result struct the exception is held in the field named
     * exception.
     */
    public final String removeSnsId() throws TProtocolException, ServiceException, TApplicationException {
        RemoveSnsIdResult removeSnsIdResult = new RemoveSnsIdResult();
        receiveBase(removeSnsIdResult, "removeSnsId");
        if (removeSnsIdResult.isSetSuccess()) {
            return removeSnsIdResult.success;
        }
        if (removeSnsIdResult.exception != null) {
            throw removeSnsIdResult.exception;
        }
        throw new TApplicationException(5, "removeSnsId failed: unknown result");
    }

    /**
     * Send half of verifyIdentityCredentialWithResult: the credential data plus the pin code.
     */
    public final void verifyIdentityCredentialWithResult(IdentityCredentialData identityCredentialData, String str) {
        VerifyIdentityCredentialWithResultArgs verifyIdentityCredentialWithResultArgs = new VerifyIdentityCredentialWithResultArgs();
        verifyIdentityCredentialWithResultArgs.identityCredential = identityCredentialData;
        verifyIdentityCredentialWithResultArgs.pinCode = str;
        sendBase("verifyIdentityCredentialWithResult", verifyIdentityCredentialWithResultArgs);
    }

    /**
     * Receive half: returns the IdentityVerificationResult or throws error.
     */
    public final IdentityVerificationResult verifyIdentityCredentialWithResult() throws TProtocolException, ServiceException, TApplicationException {
        VerifyIdentityCredentialWithResultResult verifyIdentityCredentialWithResultResult = new VerifyIdentityCredentialWithResultResult();
        receiveBase(verifyIdentityCredentialWithResultResult, "verifyIdentityCredentialWithResult");
        if (verifyIdentityCredentialWithResultResult.isSetSuccess()) {
            return verifyIdentityCredentialWithResultResult.success;
        }
        if (verifyIdentityCredentialWithResultResult.error != null) {
            throw verifyIdentityCredentialWithResultResult.error;
        }
        throw new TApplicationException(5, "verifyIdentityCredentialWithResult failed: unknown result");
    }

    /**
     * Send half of requestEmailConfirmation: the EmailInfo is stored in the field named
     * emailConfirmation.
     */
    public final void requestEmailConfirmation(EmailInfo emailInfo) {
        RequestEmailConfirmationArgs requestEmailConfirmationArgs = new RequestEmailConfirmationArgs();
        requestEmailConfirmationArgs.emailConfirmation = emailInfo;
        sendBase("requestEmailConfirmation", requestEmailConfirmationArgs);
    }

    /**
     * Receive half: returns the EmailConfirmation from the reply.
     */
    public final EmailConfirmation requestEmailConfirmation() throws TProtocolException, ServiceException, TApplicationException {
        RequestEmailConfirmationResult requestEmailConfirmationResult = new RequestEmailConfirmationResult();
        receiveBase(requestEmailConfirmationResult, "requestEmailConfirmation");
        if (requestEmailConfirmationResult.isSetSuccess()) {
            return requestEmailConfirmationResult.success;
        }
        if (requestEmailConfirmationResult.error != null) {
            throw requestEmailConfirmationResult.error;
        }
        throw new TApplicationException(5, "requestEmailConfirmation failed: unknown result");
    }

    /**
     * Send half of resendEmailConfirmation: only the verifier string.
     */
    public final void resendEmailConfirmation(String str) {
        ResendEmailConfirmationArgs resendEmailConfirmationArgs = new ResendEmailConfirmationArgs();
        resendEmailConfirmationArgs.verifier = str;
        sendBase("resendEmailConfirmation", resendEmailConfirmationArgs);
    }

    /**
     * Receive half: returns an EmailConfirmation, the type requestEmailConfirmation's receiver
     * returns, or throws error.
     */
    public final EmailConfirmation resendEmailConfirmation() throws TProtocolException, ServiceException, TApplicationException {
        ResendEmailConfirmationResult resendEmailConfirmationResult = new ResendEmailConfirmationResult();
        receiveBase(resendEmailConfirmationResult, "resendEmailConfirmation");
        if (resendEmailConfirmationResult.isSetSuccess()) {
            return resendEmailConfirmationResult.success;
        }
        if (resendEmailConfirmationResult.error != null) {
            throw resendEmailConfirmationResult.error;
        }
        throw new TApplicationException(5, "resendEmailConfirmation failed: unknown result");
    }

    /**
     * Send half of confirmEmail: verifier first, then pin code.
     */
    public final void confirmEmail(String str, String str2) {
        ConfirmEmailArgs confirmEmailArgs = new ConfirmEmailArgs();
        confirmEmailArgs.verifier = str;
        confirmEmailArgs.pinCode = str2;
        sendBase("confirmEmail", confirmEmailArgs);
    }

    /**
     * Receive half: void; ConfirmEmailResult keeps its exception in the field named result.
     */
    public final void confirmEmail() throws TProtocolException, ServiceException, TApplicationException {
        ConfirmEmailResult confirmEmailResult = new ConfirmEmailResult();
        receiveBase(confirmEmailResult, "confirmEmail");
        if (confirmEmailResult.result != null) {
            throw confirmEmailResult.result;
        }
    }

    /**
     * Send half of getRSAKeyInfo: the CredentialInfo is the only field.
     */
    public final void getRSAKeyInfo(CredentialInfo credentialInfo) {
        GetRSAKeyInfoArgs getRSAKeyInfoArgs = new GetRSAKeyInfoArgs();
        getRSAKeyInfoArgs.credentialInfo = credentialInfo;
        sendBase("getRSAKeyInfo", getRSAKeyInfoArgs);
    }

    /**
     * Receive half: returns the RsaKeyInfo; the exception field is named e.
     */
    public final RsaKeyInfo getRSAKeyInfo() throws TProtocolException, ServiceException, TApplicationException {
        GetRSAKeyInfoResult getRSAKeyInfoResult = new GetRSAKeyInfoResult();
        receiveBase(getRSAKeyInfoResult, "getRSAKeyInfo");
        if (getRSAKeyInfoResult.isSetSuccess()) {
            return getRSAKeyInfoResult.success;
        }
        if (getRSAKeyInfoResult.e != null) {
            throw getRSAKeyInfoResult.e;
        }
        throw new TApplicationException(5, "getRSAKeyInfo failed: unknown result");
    }

    /**
     * Send half of createAccountMigrationPincodeSession with an empty Args struct.
     */
    public final void sendCreateAccountMigrationPincodeSession() {
        sendBase("createAccountMigrationPincodeSession", new CreateAccountMigrationPincodeSessionArgs());
    }

    /**
     * Receive half that declares no checked exceptions. The try covers the whole body, so each
     * throw, including the error field and the unknown-result exception, passes through rethrow
     * and leaves unchecked.
     */
    public final String createAccountMigrationPincodeSession() {
        try {
            CreateAccountMigrationPincodeSessionResult createAccountMigrationPincodeSessionResult = new CreateAccountMigrationPincodeSessionResult();
            receiveBase(createAccountMigrationPincodeSessionResult, "createAccountMigrationPincodeSession");
            if (createAccountMigrationPincodeSessionResult.isSetSuccess()) {
                return createAccountMigrationPincodeSessionResult.success;
            }
            if (createAccountMigrationPincodeSessionResult.exception != null) {
                // This throw is caught by the catch below and goes out again as the same object,
                // neither wrapped nor logged.
                throw createAccountMigrationPincodeSessionResult.exception;
            }
            throw new TApplicationException(5, "createAccountMigrationPincodeSession failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of verifyAccountMigrationPincode: str is the migration pin session id and str2 the
     * pin code.
     */
    public final void verifyAccountMigrationPincode(String str, String str2) {
        VerifyAccountMigrationPincodeArgs verifyAccountMigrationPincodeArgs = new VerifyAccountMigrationPincodeArgs();
        verifyAccountMigrationPincodeArgs.migrationPincodeSessionId = str;
        verifyAccountMigrationPincodeArgs.accountMigrationPincode = str2;
        sendBase("verifyAccountMigrationPincode", verifyAccountMigrationPincodeArgs);
    }

    /**
     * Receive half: void; the exception arrives in the field named migrationResult.
     */
    public final void verifyAccountMigrationPincode() throws TProtocolException, ServiceException, TApplicationException {
        VerifyAccountMigrationPincodeResult verifyAccountMigrationPincodeResult = new VerifyAccountMigrationPincodeResult();
        receiveBase(verifyAccountMigrationPincodeResult, "verifyAccountMigrationPincode");
        if (verifyAccountMigrationPincodeResult.migrationResult != null) {
            throw verifyAccountMigrationPincodeResult.migrationResult;
        }
    }

    /**
     * Send half of updateAccountMigrationPincode: only the migration pin session id.
     */
    public final void updateAccountMigrationPincode(String str) {
        UpdateAccountMigrationPincodeArgs updateAccountMigrationPincodeArgs = new UpdateAccountMigrationPincodeArgs();
        updateAccountMigrationPincodeArgs.migrationPincodeSessionId = str;
        sendBase("updateAccountMigrationPincode", updateAccountMigrationPincodeArgs);
    }

    /**
     * Receive half: void; throws error when the reply has one.
     */
    public final void updateAccountMigrationPincode() throws TProtocolException, ServiceException, TApplicationException {
        UpdateAccountMigrationPincodeResult updateAccountMigrationPincodeResult = new UpdateAccountMigrationPincodeResult();
        receiveBase(updateAccountMigrationPincodeResult, "updateAccountMigrationPincode");
        if (updateAccountMigrationPincodeResult.error != null) {
            throw updateAccountMigrationPincodeResult.error;
        }
    }

    /**
     * Send half of verifyAccountMigration: a migration session id, stored in migrationSessionId, a
     * different field from the pin session id the two methods above send.
     */
    public final void verifyAccountMigration(String str) {
        VerifyAccountMigrationArgs verifyAccountMigrationArgs = new VerifyAccountMigrationArgs();
        verifyAccountMigrationArgs.migrationSessionId = str;
        sendBase("verifyAccountMigration", verifyAccountMigrationArgs);
    }

    /**
     * Receive half: as in verifyAccountMigrationPincode, the field named migrationResult carries
     * the exception.
     */
    public final void verifyAccountMigration() throws TProtocolException, ServiceException, TApplicationException {
        VerifyAccountMigrationResult verifyAccountMigrationResult = new VerifyAccountMigrationResult();
        receiveBase(verifyAccountMigrationResult, "verifyAccountMigration");
        if (verifyAccountMigrationResult.migrationResult != null) {
            throw verifyAccountMigrationResult.migrationResult;
        }
    }

    /**
     * Send half of notifyInstalled: the device hash and the application type string.
     */
    public final void notifyInstalled(String str, String str2) {
        NotifyInstalledArgs notifyInstalledArgs = new NotifyInstalledArgs();
        notifyInstalledArgs.udidHash = str;
        notifyInstalledArgs.applicationTypeWithExtensions = str2;
        sendBase("notifyInstalled", notifyInstalledArgs);
    }

    /**
     * Receive half that inspects nothing: the result struct is created, filled and dropped. Only
     * failures raised inside receiveBase reach the caller, which is why ServiceException is not
     * declared.
     */
    public final void notifyInstalled() throws TProtocolException, TApplicationException {
        receiveBase(new NotifyInstalledResult(), "notifyInstalled");
    }

    /**
     * Send half of notifyRegistrationComplete, with the same two fields as notifyInstalled.
     */
    public final void notifyRegistrationComplete(String str, String str2) {
        NotifyRegistrationCompleteArgs notifyRegistrationCompleteArgs = new NotifyRegistrationCompleteArgs();
        notifyRegistrationCompleteArgs.udidHash = str;
        notifyRegistrationCompleteArgs.applicationTypeWithExtensions = str2;
        sendBase("notifyRegistrationComplete", notifyRegistrationCompleteArgs);
    }

    /**
     * Like notifyInstalled's receiver, it reads the reply only to consume it; no field is checked.
     */
    public final void notifyRegistrationComplete() throws TProtocolException, TApplicationException {
        receiveBase(new NotifyRegistrationCompleteResult(), "notifyRegistrationComplete");
    }

    /**
     * Send half of notifyUpdated: j is the revision, str the app version and str2 the OS version,
     * next to the Region.
     */
    public final void notifyUpdated(long j, Region region, String str, String str2) {
        NotifyUpdatedArgs notifyUpdatedArgs = new NotifyUpdatedArgs();
        notifyUpdatedArgs.revision = j;
        // revision is a primitive long with no null, so its set flag is marked right after the
        // assignment. Each primitive field assigned in this class is followed by such a call.
        notifyUpdatedArgs.setRevisionIsSet();
        notifyUpdatedArgs.region = region;
        notifyUpdatedArgs.appVersion = str;
        notifyUpdatedArgs.osVersion = str2;
        sendBase("notifyUpdated", notifyUpdatedArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void notifyUpdated() throws TProtocolException, ServiceException, TApplicationException {
        NotifyUpdatedResult notifyUpdatedResult = new NotifyUpdatedResult();
        receiveBase(notifyUpdatedResult, "notifyUpdated");
        if (notifyUpdatedResult.error != null) {
            throw notifyUpdatedResult.error;
        }
    }

    /**
     * Send half of notifySleep: j is the last revision; the badge cannot be chosen by the caller.
     */
    public final void notifySleep(long j) {
        NotifySleepArgs notifySleepArgs = new NotifySleepArgs();
        notifySleepArgs.lastRev = j;
        notifySleepArgs.setLastRevIsSet();
        // badge is always 0 and is flagged as set, so a zero is sent as a present value.
        notifySleepArgs.badge = 0;
        notifySleepArgs.setBadgeIsSet();
        sendBase("notifySleep", notifySleepArgs);
    }

    /**
     * Receive half: void; the exception is in the field named e.
     */
    public final void notifySleep() throws TProtocolException, ServiceException, TApplicationException {
        NotifySleepResult notifySleepResult = new NotifySleepResult();
        receiveBase(notifySleepResult, "notifySleep");
        if (notifySleepResult.e != null) {
            throw notifySleepResult.e;
        }
    }

    /**
     * Send half of getProfile with an empty Args struct.
     */
    public final void sendGetProfile() {
        sendBase("getProfile", new GetProfileArgs());
    }

    /**
     * Receive half through rethrow: it returns Profile2, and ServiceException and
     * TApplicationException can still leave it although neither is declared.
     */
    public final Profile2 getProfile() {
        try {
            GetProfileResult getProfileResult = new GetProfileResult();
            receiveBase(getProfileResult, "getProfile");
            if (getProfileResult.isSetSuccess()) {
                return getProfileResult.success;
            }
            if (getProfileResult.error != null) {
                throw getProfileResult.error;
            }
            throw new TApplicationException(5, "getProfile failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of updateProfileAttribute: i is the request sequence, flagged as set, followed by
     * the attribute and its new value as a string.
     */
    public final void updateProfileAttribute(int i, ProfileAttribute profileAttribute, String str) {
        UpdateProfileAttributeArgs updateProfileAttributeArgs = new UpdateProfileAttributeArgs();
        updateProfileAttributeArgs.reqSeq = i;
        updateProfileAttributeArgs.setReqSeqIsSet();
        updateProfileAttributeArgs.attr = profileAttribute;
        updateProfileAttributeArgs.value = str;
        sendBase("updateProfileAttribute", updateProfileAttributeArgs);
    }

    /**
     * Receive half through rethrow with no return value: a normal return means error was null.
     */
    public final void updateProfileAttribute() {
        try {
            UpdateProfileAttributeResult updateProfileAttributeResult = new UpdateProfileAttributeResult();
            receiveBase(updateProfileAttributeResult, "updateProfileAttribute");
            if (updateProfileAttributeResult.error != null) {
                throw updateProfileAttributeResult.error;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of registerUserid: the request sequence i and the user id string.
     */
    public final void registerUserid(int i, String str) {
        RegisterUseridArgs registerUseridArgs = new RegisterUseridArgs();
        registerUseridArgs.reqSeq = i;
        registerUseridArgs.setReqSeqIsSet();
        registerUseridArgs.userid = str;
        sendBase("registerUserid", registerUseridArgs);
    }

    /**
     * Receive half returning a primitive boolean. Only the set flag can tell a real false from a
     * missing value, so the isSetSuccess test must stay ahead of the error check.
     */
    public final boolean registerUserid() throws TProtocolException, ServiceException, TApplicationException {
        RegisterUseridResult registerUseridResult = new RegisterUseridResult();
        receiveBase(registerUseridResult, "registerUserid");
        if (registerUseridResult.isSetSuccess()) {
            return registerUseridResult.success;
        }
        if (registerUseridResult.error != null) {
            throw registerUseridResult.error;
        }
        throw new TApplicationException(5, "registerUserid failed: unknown result");
    }

    /**
     * Send half of isUseridAvailable: only the user id, with no request sequence.
     */
    public final void isUseridAvailable(String str) {
        IsUseridAvailableArgs isUseridAvailableArgs = new IsUseridAvailableArgs();
        isUseridAvailableArgs.userid = str;
        sendBase("isUseridAvailable", isUseridAvailableArgs);
    }

    /**
     * Receive half: false is a valid answer. It differs from the unknown-result exception, which
     * is thrown only when success is unset and error is null.
     */
    public final boolean isUseridAvailable() throws TProtocolException, ServiceException, TApplicationException {
        IsUseridAvailableResult isUseridAvailableResult = new IsUseridAvailableResult();
        receiveBase(isUseridAvailableResult, "isUseridAvailable");
        if (isUseridAvailableResult.isSetSuccess()) {
            return isUseridAvailableResult.success;
        }
        if (isUseridAvailableResult.error != null) {
            throw isUseridAvailableResult.error;
        }
        throw new TApplicationException(5, "isUseridAvailable failed: unknown result");
    }

    /**
     * Send half of getExtendedProfile with an empty Args struct.
     */
    public final void sendGetExtendedProfile() {
        sendBase("getExtendedProfile", new GetExtendedProfileArgs());
    }

    /**
     * Receive half: returns ExtendedProfile or throws error. Unlike getProfile, it declares its
     * checked exceptions.
     */
    public final ExtendedProfile getExtendedProfile() throws TProtocolException, ServiceException, TApplicationException {
        GetExtendedProfileResult getExtendedProfileResult = new GetExtendedProfileResult();
        receiveBase(getExtendedProfileResult, "getExtendedProfile");
        if (getExtendedProfileResult.isSetSuccess()) {
            return getExtendedProfileResult.success;
        }
        if (getExtendedProfileResult.error != null) {
            throw getExtendedProfileResult.error;
        }
        throw new TApplicationException(5, "getExtendedProfile failed: unknown result");
    }

    /**
     * Send half of updateExtendedProfileAttribute: the request sequence, the attribute being
     * changed and an ExtendedProfile.
     */
    public final void updateExtendedProfileAttribute(int i, ExtendedProfileAttribute extendedProfileAttribute, ExtendedProfile extendedProfile) {
        UpdateExtendedProfileAttributeArgs updateExtendedProfileAttributeArgs = new UpdateExtendedProfileAttributeArgs();
        updateExtendedProfileAttributeArgs.reqSeq = i;
        updateExtendedProfileAttributeArgs.setReqSeqIsSet();
        updateExtendedProfileAttributeArgs.attr = extendedProfileAttribute;
        updateExtendedProfileAttributeArgs.profile = extendedProfile;
        sendBase("updateExtendedProfileAttribute", updateExtendedProfileAttributeArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void updateExtendedProfileAttribute() throws TProtocolException, ServiceException, TApplicationException {
        UpdateExtendedProfileAttributeResult updateExtendedProfileAttributeResult = new UpdateExtendedProfileAttributeResult();
        receiveBase(updateExtendedProfileAttributeResult, "updateExtendedProfileAttribute");
        if (updateExtendedProfileAttributeResult.error != null) {
            throw updateExtendedProfileAttributeResult.error;
        }
    }

    /**
     * Send half of getSettings with an empty Args struct.
     */
    public final void sendGetSettings() {
        sendBase("getSettings", new GetSettingsArgs());
    }

    /**
     * Receive half through rethrow, returning Settings2; its checked exceptions escape undeclared.
     */
    public final Settings2 getSettings() {
        try {
            GetSettingsResult getSettingsResult = new GetSettingsResult();
            receiveBase(getSettingsResult, "getSettings");
            if (getSettingsResult.isSetSuccess()) {
                return getSettingsResult.success;
            }
            if (getSettingsResult.error != null) {
                throw getSettingsResult.error;
            }
            throw new TApplicationException(5, "getSettings failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of getSettingsAttributes: the int is stored as attrBitset and flagged; this class
     * gives no meaning to its bits.
     */
    public final void getSettingsAttributes(int i) {
        GetSettingsAttributesArgs getSettingsAttributesArgs = new GetSettingsAttributesArgs();
        getSettingsAttributesArgs.attrBitset = i;
        getSettingsAttributesArgs.setAttrBitsetIsSet();
        sendBase("getSettingsAttributes", getSettingsAttributesArgs);
    }

    /**
     * Receive half: returns Settings2 or throws error.
     */
    public final Settings2 getSettingsAttributes() throws TProtocolException, ServiceException, TApplicationException {
        GetSettingsAttributesResult getSettingsAttributesResult = new GetSettingsAttributesResult();
        receiveBase(getSettingsAttributesResult, "getSettingsAttributes");
        if (getSettingsAttributesResult.isSetSuccess()) {
            return getSettingsAttributesResult.success;
        }
        if (getSettingsAttributesResult.error != null) {
            throw getSettingsAttributesResult.error;
        }
        throw new TApplicationException(5, "getSettingsAttributes failed: unknown result");
    }

    /**
     * Send half of getSettingsAttributes2: the caller's Set is assigned as is into attributes.
     */
    public final void getSettingsAttributes2(Set<SettingAttribute> set) {
        GetSettingsAttributes2Args getSettingsAttributes2Args = new GetSettingsAttributes2Args();
        getSettingsAttributes2Args.attributes = set;
        sendBase("getSettingsAttributes2", getSettingsAttributes2Args);
    }

    /**
     * Receive half: Settings2, the same type the bitset form returns.
     */
    public final Settings2 getSettingsAttributes2() throws TProtocolException, ServiceException, TApplicationException {
        GetSettingsAttributes2Result getSettingsAttributes2Result = new GetSettingsAttributes2Result();
        receiveBase(getSettingsAttributes2Result, "getSettingsAttributes2");
        if (getSettingsAttributes2Result.isSetSuccess()) {
            return getSettingsAttributes2Result.success;
        }
        if (getSettingsAttributes2Result.error != null) {
            throw getSettingsAttributes2Result.error;
        }
        throw new TApplicationException(5, "getSettingsAttributes2 failed: unknown result");
    }

    /**
     * Send half of updateSettingsAttributes2: the request sequence, the set of attributes and a
     * Settings2.
     */
    public final void updateSettingsAttributes2(int i, Set<SettingAttribute> set, Settings2 settings2) {
        UpdateSettingsAttributes2Args updateSettingsAttributes2Args = new UpdateSettingsAttributes2Args();
        updateSettingsAttributes2Args.reqSeq = i;
        updateSettingsAttributes2Args.setReqSeqIsSet();
        updateSettingsAttributes2Args.attributes = set;
        updateSettingsAttributes2Args.settings = settings2;
        sendBase("updateSettingsAttributes2", updateSettingsAttributes2Args);
    }

    /**
     * Receive half through rethrow: returns a Set of SettingAttribute from success.
     */
    public final Set<SettingAttribute> updateSettingsAttributes2() {
        try {
            UpdateSettingsAttributes2Result updateSettingsAttributes2Result = new UpdateSettingsAttributes2Result();
            receiveBase(updateSettingsAttributes2Result, "updateSettingsAttributes2");
            if (updateSettingsAttributes2Result.isSetSuccess()) {
                return updateSettingsAttributes2Result.success;
            }
            if (updateSettingsAttributes2Result.error != null) {
                throw updateSettingsAttributes2Result.error;
            }
            throw new TApplicationException(5, "updateSettingsAttributes2 failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of updateSettingsAttribute: the request sequence, one SettingFlag and its value as
     * a string.
     */
    public final void updateSettingsAttribute(int i, SettingFlag settingFlag, String str) {
        UpdateSettingsAttributeArgs updateSettingsAttributeArgs = new UpdateSettingsAttributeArgs();
        updateSettingsAttributeArgs.reqSeq = i;
        updateSettingsAttributeArgs.setReqSeqIsSet();
        updateSettingsAttributeArgs.flag = settingFlag;
        updateSettingsAttributeArgs.value = str;
        sendBase("updateSettingsAttribute", updateSettingsAttributeArgs);
    }

    /**
     * Receive half through rethrow, void; a null error means a normal return.
     */
    public final void updateSettingsAttribute() {
        try {
            UpdateSettingsAttributeResult updateSettingsAttributeResult = new UpdateSettingsAttributeResult();
            receiveBase(updateSettingsAttributeResult, "updateSettingsAttribute");
            if (updateSettingsAttributeResult.error != null) {
                throw updateSettingsAttributeResult.error;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of setNotificationsEnabled: both primitives, the sequence i and the flag z, get
     * their set flags. The ChatKind goes into chatType and str into chatMid.
     */
    public final void setNotificationsEnabled(int i, ChatKind chatKind, String str, boolean z) {
        SetNotificationsEnabledArgs setNotificationsEnabledArgs = new SetNotificationsEnabledArgs();
        setNotificationsEnabledArgs.reqSeq = i;
        setNotificationsEnabledArgs.setReqSeqIsSet();
        setNotificationsEnabledArgs.chatType = chatKind;
        setNotificationsEnabledArgs.chatMid = str;
        setNotificationsEnabledArgs.enabled = z;
        setNotificationsEnabledArgs.setEnabledIsSet();
        sendBase("setNotificationsEnabled", setNotificationsEnabledArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void setNotificationsEnabled() throws TProtocolException, ServiceException, TApplicationException {
        SetNotificationsEnabledResult setNotificationsEnabledResult = new SetNotificationsEnabledResult();
        receiveBase(setNotificationsEnabledResult, "setNotificationsEnabled");
        if (setNotificationsEnabledResult.error != null) {
            throw setNotificationsEnabledResult.error;
        }
    }

    /**
     * Send half of findAndAddContactsByPhone: the request sequence and a set of phone strings.
     */
    public final void findAndAddContactsByPhone(int i, Set<String> set) {
        FindAndAddContactsByPhoneArgs findAndAddContactsByPhoneArgs = new FindAndAddContactsByPhoneArgs();
        findAndAddContactsByPhoneArgs.reqSeq = i;
        findAndAddContactsByPhoneArgs.setReqSeqIsSet();
        findAndAddContactsByPhoneArgs.phones = set;
        sendBase("findAndAddContactsByPhone", findAndAddContactsByPhoneArgs);
    }

    /**
     * Receive half: returns a Map from String to Contact3.
     */
    public final Map<String, Contact3> findAndAddContactsByPhone() throws TProtocolException, ServiceException, TApplicationException {
        FindAndAddContactsByPhoneResult findAndAddContactsByPhoneResult = new FindAndAddContactsByPhoneResult();
        receiveBase(findAndAddContactsByPhoneResult, "findAndAddContactsByPhone");
        if (findAndAddContactsByPhoneResult.isSetSuccess()) {
            return findAndAddContactsByPhoneResult.success;
        }
        if (findAndAddContactsByPhoneResult.error != null) {
            throw findAndAddContactsByPhoneResult.error;
        }
        throw new TApplicationException(5, "findAndAddContactsByPhone failed: unknown result");
    }

    /**
     * Send half of findAndAddContactsByUserid: the request sequence and one user id.
     */
    public final void findAndAddContactsByUserid(int i, String str) {
        FindAndAddContactsByUseridArgs findAndAddContactsByUseridArgs = new FindAndAddContactsByUseridArgs();
        findAndAddContactsByUseridArgs.reqSeq = i;
        findAndAddContactsByUseridArgs.setReqSeqIsSet();
        findAndAddContactsByUseridArgs.userid = str;
        sendBase("findAndAddContactsByUserid", findAndAddContactsByUseridArgs);
    }

    /**
     * Receive half: the same Map of Contact3 shape as the phone variant.
     */
    public final Map<String, Contact3> findAndAddContactsByUserid() throws TProtocolException, ServiceException, TApplicationException {
        FindAndAddContactsByUseridResult findAndAddContactsByUseridResult = new FindAndAddContactsByUseridResult();
        receiveBase(findAndAddContactsByUseridResult, "findAndAddContactsByUserid");
        if (findAndAddContactsByUseridResult.isSetSuccess()) {
            return findAndAddContactsByUseridResult.success;
        }
        if (findAndAddContactsByUseridResult.error != null) {
            throw findAndAddContactsByUseridResult.error;
        }
        throw new TApplicationException(5, "findAndAddContactsByUserid failed: unknown result");
    }

    /**
     * Send half of findAndAddContactsByMid: str is the contact id, the ContactIdType goes into
     * idType and str2 into the ticket field.
     */
    public final void findAndAddContactsByMid(int i, String str, ContactIdType contactIdType, String str2) {
        FindAndAddContactsByMidArgs findAndAddContactsByMidArgs = new FindAndAddContactsByMidArgs();
        findAndAddContactsByMidArgs.reqSeq = i;
        findAndAddContactsByMidArgs.setReqSeqIsSet();
        findAndAddContactsByMidArgs.contactId = str;
        findAndAddContactsByMidArgs.idType = contactIdType;
        findAndAddContactsByMidArgs.ticket = str2;
        sendBase("findAndAddContactsByMid", findAndAddContactsByMidArgs);
    }

    /**
     * Receive half: returns a Map of Contact3 or throws error.
     */
    public final Map<String, Contact3> findAndAddContactsByMid() throws TProtocolException, ServiceException, TApplicationException {
        FindAndAddContactsByMidResult findAndAddContactsByMidResult = new FindAndAddContactsByMidResult();
        receiveBase(findAndAddContactsByMidResult, "findAndAddContactsByMid");
        if (findAndAddContactsByMidResult.isSetSuccess()) {
            return findAndAddContactsByMidResult.success;
        }
        if (findAndAddContactsByMidResult.error != null) {
            throw findAndAddContactsByMidResult.error;
        }
        throw new TApplicationException(5, "findAndAddContactsByMid failed: unknown result");
    }

    /**
     * Send half of syncContacts: the request sequence and the list of ContactSyncEntry.
     */
    public final void syncContacts(int i, List<ContactSyncEntry> list) {
        SyncContactsArgs syncContactsArgs = new SyncContactsArgs();
        syncContactsArgs.reqSeq = i;
        syncContactsArgs.setReqSeqIsSet();
        syncContactsArgs.contacts = list;
        sendBase("syncContacts", syncContactsArgs);
    }

    /**
     * Receive half: returns a Map from String to ContactBatch.
     */
    public final Map<String, ContactBatch> syncContacts() throws TProtocolException, ServiceException, TApplicationException {
        SyncContactsResult syncContactsResult = new SyncContactsResult();
        receiveBase(syncContactsResult, "syncContacts");
        if (syncContactsResult.isSetSuccess()) {
            return syncContactsResult.success;
        }
        if (syncContactsResult.error != null) {
            throw syncContactsResult.error;
        }
        throw new TApplicationException(5, "syncContacts failed: unknown result");
    }

    /**
     * Send half of getAllContactIds with an empty Args struct.
     */
    public final void sendGetAllContactIds() {
        sendBase("getAllContactIds", new GetAllContactIdsArgs());
    }

    /**
     * Receive half: returns a List of String ids.
     */
    public final List<String> getAllContactIds() throws TProtocolException, ServiceException, TApplicationException {
        GetAllContactIdsResult getAllContactIdsResult = new GetAllContactIdsResult();
        receiveBase(getAllContactIdsResult, "getAllContactIds");
        if (getAllContactIdsResult.isSetSuccess()) {
            return getAllContactIdsResult.success;
        }
        if (getAllContactIdsResult.error != null) {
            throw getAllContactIdsResult.error;
        }
        throw new TApplicationException(5, "getAllContactIds failed: unknown result");
    }

    /**
     * Send half of getContacts: the id list is placed in the ids field.
     */
    public final void getContacts(List<String> list) {
        GetContactsArgs getContactsArgs = new GetContactsArgs();
        getContactsArgs.ids = list;
        sendBase("getContacts", getContactsArgs);
    }

    /**
     * Receive half through rethrow, returning a List of Contact3.
     */
    public final List<Contact3> getContacts() {
        try {
            GetContactsResult getContactsResult = new GetContactsResult();
            receiveBase(getContactsResult, "getContacts");
            if (getContactsResult.isSetSuccess()) {
                return getContactsResult.success;
            }
            if (getContactsResult.error != null) {
                throw getContactsResult.error;
            }
            throw new TApplicationException(5, "getContacts failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of getContact: one id.
     */
    public final void getContact(String str) {
        GetContactArgs getContactArgs = new GetContactArgs();
        getContactArgs.id = str;
        sendBase("getContact", getContactArgs);
    }

    /**
     * Receive half through rethrow; the error is read from the field named exception before it is
     * rethrown.
     */
    public final Contact3 getContact() {
        try {
            GetContactResult getContactResult = new GetContactResult();
            receiveBase(getContactResult, "getContact");
            if (getContactResult.isSetSuccess()) {
                return getContactResult.success;
            }
            if (getContactResult.exception != null) {
                throw getContactResult.exception;
            }
            throw new TApplicationException(5, "getContact failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of getContactRegistration: the contact id and its ContactIdType.
     */
    public final void getContactRegistration(String str, ContactIdType contactIdType) {
        GetContactRegistrationArgs getContactRegistrationArgs = new GetContactRegistrationArgs();
        getContactRegistrationArgs.contactId = str;
        getContactRegistrationArgs.idType = contactIdType;
        sendBase("getContactRegistration", getContactRegistrationArgs);
    }

    /**
     * Receive half: returns a single ContactBatch.
     */
    public final ContactBatch getContactRegistration() throws TProtocolException, ServiceException, TApplicationException {
        GetContactRegistrationResult getContactRegistrationResult = new GetContactRegistrationResult();
        receiveBase(getContactRegistrationResult, "getContactRegistration");
        if (getContactRegistrationResult.isSetSuccess()) {
            return getContactRegistrationResult.success;
        }
        if (getContactRegistrationResult.error != null) {
            throw getContactRegistrationResult.error;
        }
        throw new TApplicationException(5, "getContactRegistration failed: unknown result");
    }

    /**
     * Send half of tryFriendRequest: str is the mid, the FriendRequestType goes into the field
     * named method and str2 into friendRequestParams.
     */
    public final void tryFriendRequest(String str, FriendRequestType friendRequestType, String str2) {
        TryFriendRequestArgs tryFriendRequestArgs = new TryFriendRequestArgs();
        tryFriendRequestArgs.mid = str;
        tryFriendRequestArgs.method = friendRequestType;
        tryFriendRequestArgs.friendRequestParams = str2;
        sendBase("tryFriendRequest", tryFriendRequestArgs);
    }

    /**
     * Receive half: void. TryFriendRequestResult keeps its exception in a field named success,
     * which is thrown when set.
     */
    public final void tryFriendRequest() throws TProtocolException, ServiceException, TApplicationException {
        TryFriendRequestResult tryFriendRequestResult = new TryFriendRequestResult();
        receiveBase(tryFriendRequestResult, "tryFriendRequest");
        if (tryFriendRequestResult.success != null) {
            throw tryFriendRequestResult.success;
        }
    }

    /**
     * Send half of blockContact: the request sequence and the contact id.
     */
    public final void blockContact(int i, String str) {
        BlockContactArgs blockContactArgs = new BlockContactArgs();
        blockContactArgs.reqSeq = i;
        blockContactArgs.setReqSeqIsSet();
        blockContactArgs.id = str;
        sendBase("blockContact", blockContactArgs);
    }

    /**
     * Receive half: void; as in tryFriendRequest, the exception field is the one named success.
     */
    public final void blockContact() throws TProtocolException, ServiceException, TApplicationException {
        BlockContactResult blockContactResult = new BlockContactResult();
        receiveBase(blockContactResult, "blockContact");
        if (blockContactResult.success != null) {
            throw blockContactResult.success;
        }
    }

    /**
     * Send half of unblockContact, with the same two fields as blockContact.
     */
    public final void unblockContact(int i, String str) {
        UnblockContactArgs unblockContactArgs = new UnblockContactArgs();
        unblockContactArgs.reqSeq = i;
        unblockContactArgs.setReqSeqIsSet();
        unblockContactArgs.id = str;
        sendBase("unblockContact", unblockContactArgs);
    }

    /**
     * Receive half: void; the field named success holds the exception.
     */
    public final void unblockContact() throws TProtocolException, ServiceException, TApplicationException {
        UnblockContactResult unblockContactResult = new UnblockContactResult();
        receiveBase(unblockContactResult, "unblockContact");
        if (unblockContactResult.success != null) {
            throw unblockContactResult.success;
        }
    }

    /**
     * Send half of getBlockedContactIds with an empty Args struct.
     */
    public final void sendGetBlockedContactIds() {
        sendBase("getBlockedContactIds", new GetBlockedContactIdsArgs());
    }

    /**
     * Receive half: returns the List of blocked ids.
     */
    public final List<String> getBlockedContactIds() throws TProtocolException, ServiceException, TApplicationException {
        GetBlockedContactIdsResult getBlockedContactIdsResult = new GetBlockedContactIdsResult();
        receiveBase(getBlockedContactIdsResult, "getBlockedContactIds");
        if (getBlockedContactIdsResult.isSetSuccess()) {
            return getBlockedContactIdsResult.success;
        }
        if (getBlockedContactIdsResult.error != null) {
            throw getBlockedContactIdsResult.error;
        }
        throw new TApplicationException(5, "getBlockedContactIds failed: unknown result");
    }

    /**
     * Send half of findContactsByPhone: unlike findAndAddContactsByPhone, no request sequence is
     * sent.
     */
    public final void findContactsByPhone(Set<String> set) {
        FindContactsByPhoneArgs findContactsByPhoneArgs = new FindContactsByPhoneArgs();
        findContactsByPhoneArgs.phones = set;
        sendBase("findContactsByPhone", findContactsByPhoneArgs);
    }

    /**
     * Receive half: returns a Map from String to Contact3.
     */
    public final Map<String, Contact3> findContactsByPhone() throws TProtocolException, ServiceException, TApplicationException {
        FindContactsByPhoneResult findContactsByPhoneResult = new FindContactsByPhoneResult();
        receiveBase(findContactsByPhoneResult, "findContactsByPhone");
        if (findContactsByPhoneResult.isSetSuccess()) {
            return findContactsByPhoneResult.success;
        }
        if (findContactsByPhoneResult.error != null) {
            throw findContactsByPhoneResult.error;
        }
        throw new TApplicationException(5, "findContactsByPhone failed: unknown result");
    }

    /**
     * Send half of findContactByUserid: one user id.
     */
    public final void findContactByUserid(String str) {
        FindContactByUseridArgs findContactByUseridArgs = new FindContactByUseridArgs();
        findContactByUseridArgs.userid = str;
        sendBase("findContactByUserid", findContactByUseridArgs);
    }

    /**
     * Receive half: returns a single Contact3.
     */
    public final Contact3 findContactByUserid() throws TProtocolException, ServiceException, TApplicationException {
        FindContactByUseridResult findContactByUseridResult = new FindContactByUseridResult();
        receiveBase(findContactByUseridResult, "findContactByUserid");
        if (findContactByUseridResult.isSetSuccess()) {
            return findContactByUseridResult.success;
        }
        if (findContactByUseridResult.error != null) {
            throw findContactByUseridResult.error;
        }
        throw new TApplicationException(5, "findContactByUserid failed: unknown result");
    }

    /**
     * Send half of updateContactSetting: the sequence, the target mid, which ContactSetting to
     * change and its value as the string str2.
     */
    public final void updateContactSetting(int i, String str, ContactSetting contactSetting, String str2) {
        UpdateContactSettingArgs updateContactSettingArgs = new UpdateContactSettingArgs();
        updateContactSettingArgs.reqSeq = i;
        updateContactSettingArgs.setReqSeqIsSet();
        updateContactSettingArgs.mid = str;
        updateContactSettingArgs.contactSetting = contactSetting;
        updateContactSettingArgs.value = str2;
        sendBase("updateContactSetting", updateContactSettingArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void updateContactSetting() throws TProtocolException, ServiceException, TApplicationException {
        UpdateContactSettingResult updateContactSettingResult = new UpdateContactSettingResult();
        receiveBase(updateContactSettingResult, "updateContactSetting");
        if (updateContactSettingResult.error != null) {
            throw updateContactSettingResult.error;
        }
    }

    /**
     * Send half of syncContactBySnsIds: the list of SnsContact goes into the field named
     * modifications.
     */
    public final void syncContactBySnsIds(int i, List<SnsContact> list) {
        SyncContactBySnsIdsArgs syncContactBySnsIdsArgs = new SyncContactBySnsIdsArgs();
        syncContactBySnsIdsArgs.reqSeq = i;
        syncContactBySnsIdsArgs.setReqSeqIsSet();
        syncContactBySnsIdsArgs.modifications = list;
        sendBase("syncContactBySnsIds", syncContactBySnsIdsArgs);
    }

    /**
     * Receive half: returns a List of SnsContactInfo.
     */
    public final List<SnsContactInfo> syncContactBySnsIds() throws TProtocolException, ServiceException, TApplicationException {
        SyncContactBySnsIdsResult syncContactBySnsIdsResult = new SyncContactBySnsIdsResult();
        receiveBase(syncContactBySnsIdsResult, "syncContactBySnsIds");
        if (syncContactBySnsIdsResult.isSetSuccess()) {
            return syncContactBySnsIdsResult.success;
        }
        if (syncContactBySnsIdsResult.error != null) {
            throw syncContactBySnsIdsResult.error;
        }
        throw new TApplicationException(5, "syncContactBySnsIds failed: unknown result");
    }

    /**
     * Send half of blockRecommendation: the request sequence and an id.
     */
    public final void blockRecommendation(int i, String str) {
        BlockRecommendationArgs blockRecommendationArgs = new BlockRecommendationArgs();
        blockRecommendationArgs.reqSeq = i;
        blockRecommendationArgs.setReqSeqIsSet();
        blockRecommendationArgs.id = str;
        sendBase("blockRecommendation", blockRecommendationArgs);
    }

    /**
     * Receive half: void; the field named success carries the exception.
     */
    public final void blockRecommendation() throws TProtocolException, ServiceException, TApplicationException {
        BlockRecommendationResult blockRecommendationResult = new BlockRecommendationResult();
        receiveBase(blockRecommendationResult, "blockRecommendation");
        if (blockRecommendationResult.success != null) {
            throw blockRecommendationResult.success;
        }
    }

    /**
     * Send half of unblockRecommendation, with the same two fields as blockRecommendation.
     */
    public final void unblockRecommendation(int i, String str) {
        UnblockRecommendationArgs unblockRecommendationArgs = new UnblockRecommendationArgs();
        unblockRecommendationArgs.reqSeq = i;
        unblockRecommendationArgs.setReqSeqIsSet();
        unblockRecommendationArgs.id = str;
        sendBase("unblockRecommendation", unblockRecommendationArgs);
    }

    /**
     * Receive half: void; the field named success is the exception.
     */
    public final void unblockRecommendation() throws TProtocolException, ServiceException, TApplicationException {
        UnblockRecommendationResult unblockRecommendationResult = new UnblockRecommendationResult();
        receiveBase(unblockRecommendationResult, "unblockRecommendation");
        if (unblockRecommendationResult.success != null) {
            throw unblockRecommendationResult.success;
        }
    }

    /**
     * Send half of getRecommendationIds with an empty Args struct.
     */
    public final void sendGetRecommendationIds() {
        sendBase("getRecommendationIds", new GetRecommendationIdsArgs());
    }

    /**
     * Receive half: returns a List of ids; the exception field is named e.
     */
    public final List<String> getRecommendationIds() throws TProtocolException, ServiceException, TApplicationException {
        GetRecommendationIdsResult getRecommendationIdsResult = new GetRecommendationIdsResult();
        receiveBase(getRecommendationIdsResult, "getRecommendationIds");
        if (getRecommendationIdsResult.isSetSuccess()) {
            return getRecommendationIdsResult.success;
        }
        if (getRecommendationIdsResult.e != null) {
            throw getRecommendationIdsResult.e;
        }
        throw new TApplicationException(5, "getRecommendationIds failed: unknown result");
    }

    /**
     * Send half of getBlockedRecommendationIds with an empty Args struct.
     */
    public final void sendGetBlockedRecommendationIds() {
        sendBase("getBlockedRecommendationIds", new GetBlockedRecommendationIdsArgs());
    }

    /**
     * Receive half: returns a List of ids; unlike getRecommendationIds, the exception field here
     * is named error.
     */
    public final List<String> getBlockedRecommendationIds() throws TProtocolException, ServiceException, TApplicationException {
        GetBlockedRecommendationIdsResult getBlockedRecommendationIdsResult = new GetBlockedRecommendationIdsResult();
        receiveBase(getBlockedRecommendationIdsResult, "getBlockedRecommendationIds");
        if (getBlockedRecommendationIdsResult.isSetSuccess()) {
            return getBlockedRecommendationIdsResult.success;
        }
        if (getBlockedRecommendationIdsResult.error != null) {
            throw getBlockedRecommendationIdsResult.error;
        }
        throw new TApplicationException(5, "getBlockedRecommendationIds failed: unknown result");
    }

    /**
     * Send half of createGroup: the sequence, the group name and the list of member ids.
     */
    public final void createGroup(int i, String str, List<String> list) {
        CreateGroupArgs createGroupArgs = new CreateGroupArgs();
        createGroupArgs.reqSeq = i;
        createGroupArgs.setReqSeqIsSet();
        createGroupArgs.name = str;
        createGroupArgs.members = list;
        sendBase("createGroup", createGroupArgs);
    }

    /**
     * Receive half: returns the Group from the reply.
     */
    public final Group createGroup() throws TProtocolException, ServiceException, TApplicationException {
        CreateGroupResult createGroupResult = new CreateGroupResult();
        receiveBase(createGroupResult, "createGroup");
        if (createGroupResult.isSetSuccess()) {
            return createGroupResult.success;
        }
        if (createGroupResult.error != null) {
            throw createGroupResult.error;
        }
        throw new TApplicationException(5, "createGroup failed: unknown result");
    }

    /**
     * Send half of updateGroup: the sequence and a whole Group object.
     */
    public final void updateGroup(int i, Group group) {
        UpdateGroupArgs updateGroupArgs = new UpdateGroupArgs();
        updateGroupArgs.reqSeq = i;
        updateGroupArgs.setReqSeqIsSet();
        updateGroupArgs.group = group;
        sendBase("updateGroup", updateGroupArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void updateGroup() throws TProtocolException, ServiceException, TApplicationException {
        UpdateGroupResult updateGroupResult = new UpdateGroupResult();
        receiveBase(updateGroupResult, "updateGroup");
        if (updateGroupResult.error != null) {
            throw updateGroupResult.error;
        }
    }

    /**
     * Send half of getGroupIdsJoined with an empty Args struct.
     */
    public final void sendGetGroupIdsJoined() {
        sendBase("getGroupIdsJoined", new GetGroupIdsJoinedArgs());
    }

    /**
     * Receive half: returns a List of group ids; the exception field is named exception.
     */
    public final List<String> getGroupIdsJoined() throws TProtocolException, ServiceException, TApplicationException {
        GetGroupIdsJoinedResult getGroupIdsJoinedResult = new GetGroupIdsJoinedResult();
        receiveBase(getGroupIdsJoinedResult, "getGroupIdsJoined");
        if (getGroupIdsJoinedResult.isSetSuccess()) {
            return getGroupIdsJoinedResult.success;
        }
        if (getGroupIdsJoinedResult.exception != null) {
            throw getGroupIdsJoinedResult.exception;
        }
        throw new TApplicationException(5, "getGroupIdsJoined failed: unknown result");
    }

    /**
     * Send half of getGroupIdsInvited with an empty Args struct.
     */
    public final void sendGetGroupIdsInvited() {
        sendBase("getGroupIdsInvited", new GetGroupIdsInvitedArgs());
    }

    /**
     * Receive half: returns a List of group ids, with the same exception field name as
     * getGroupIdsJoined.
     */
    public final List<String> getGroupIdsInvited() throws TProtocolException, ServiceException, TApplicationException {
        GetGroupIdsInvitedResult getGroupIdsInvitedResult = new GetGroupIdsInvitedResult();
        receiveBase(getGroupIdsInvitedResult, "getGroupIdsInvited");
        if (getGroupIdsInvitedResult.isSetSuccess()) {
            return getGroupIdsInvitedResult.success;
        }
        if (getGroupIdsInvitedResult.exception != null) {
            throw getGroupIdsInvitedResult.exception;
        }
        throw new TApplicationException(5, "getGroupIdsInvited failed: unknown result");
    }

    /**
     * Send half of getGroupWithoutMembers: one group id.
     */
    public final void getGroupWithoutMembers(String str) {
        GetGroupWithoutMembersArgs getGroupWithoutMembersArgs = new GetGroupWithoutMembersArgs();
        getGroupWithoutMembersArgs.groupId = str;
        sendBase("getGroupWithoutMembers", getGroupWithoutMembersArgs);
    }

    /**
     * Receive half: returns a Group; the exception field is e. getCompactGroup and getGroup also
     * return Group, each with its own exception field name.
     */
    public final Group getGroupWithoutMembers() throws TProtocolException, ServiceException, TApplicationException {
        GetGroupWithoutMembersResult getGroupWithoutMembersResult = new GetGroupWithoutMembersResult();
        receiveBase(getGroupWithoutMembersResult, "getGroupWithoutMembers");
        if (getGroupWithoutMembersResult.isSetSuccess()) {
            return getGroupWithoutMembersResult.success;
        }
        if (getGroupWithoutMembersResult.e != null) {
            throw getGroupWithoutMembersResult.e;
        }
        throw new TApplicationException(5, "getGroupWithoutMembers failed: unknown result");
    }

    /**
     * Send half of getCompactGroup: one group id.
     */
    public final void getCompactGroup(String str) {
        GetCompactGroupArgs getCompactGroupArgs = new GetCompactGroupArgs();
        getCompactGroupArgs.groupId = str;
        sendBase("getCompactGroup", getCompactGroupArgs);
    }

    /**
     * Receive half: returns a Group or throws error.
     */
    public final Group getCompactGroup() throws TProtocolException, ServiceException, TApplicationException {
        GetCompactGroupResult getCompactGroupResult = new GetCompactGroupResult();
        receiveBase(getCompactGroupResult, "getCompactGroup");
        if (getCompactGroupResult.isSetSuccess()) {
            return getCompactGroupResult.success;
        }
        if (getCompactGroupResult.error != null) {
            throw getCompactGroupResult.error;
        }
        throw new TApplicationException(5, "getCompactGroup failed: unknown result");
    }

    /**
     * Send half of getGroup: one group id.
     */
    public final void getGroup(String str) {
        GetGroupArgs getGroupArgs = new GetGroupArgs();
        getGroupArgs.groupId = str;
        sendBase("getGroup", getGroupArgs);
    }

    /**
     * Receive half: returns a Group; the exception field here is named exception.
     */
    public final Group getGroup() throws TProtocolException, ServiceException, TApplicationException {
        GetGroupResult getGroupResult = new GetGroupResult();
        receiveBase(getGroupResult, "getGroup");
        if (getGroupResult.isSetSuccess()) {
            return getGroupResult.success;
        }
        if (getGroupResult.exception != null) {
            throw getGroupResult.exception;
        }
        throw new TApplicationException(5, "getGroup failed: unknown result");
    }

    /**
     * Send half of inviteIntoGroup: the sequence, the group id and the contact ids to invite.
     */
    public final void inviteIntoGroup(int i, String str, List<String> list) {
        InviteIntoGroupArgs inviteIntoGroupArgs = new InviteIntoGroupArgs();
        inviteIntoGroupArgs.reqSeq = i;
        inviteIntoGroupArgs.setReqSeqIsSet();
        inviteIntoGroupArgs.groupId = str;
        inviteIntoGroupArgs.contactIds = list;
        sendBase("inviteIntoGroup", inviteIntoGroupArgs);
    }

    /**
     * Receive half: void; InviteIntoGroupResult holds its exception in the field named success.
     */
    public final void inviteIntoGroup() throws TProtocolException, ServiceException, TApplicationException {
        InviteIntoGroupResult inviteIntoGroupResult = new InviteIntoGroupResult();
        receiveBase(inviteIntoGroupResult, "inviteIntoGroup");
        if (inviteIntoGroupResult.success != null) {
            throw inviteIntoGroupResult.success;
        }
    }

    /**
     * Send half of cancelGroupInvitation, with the same three fields as inviteIntoGroup.
     */
    public final void cancelGroupInvitation(int i, String str, List<String> list) {
        CancelGroupInvitationArgs cancelGroupInvitationArgs = new CancelGroupInvitationArgs();
        cancelGroupInvitationArgs.reqSeq = i;
        cancelGroupInvitationArgs.setReqSeqIsSet();
        cancelGroupInvitationArgs.groupId = str;
        cancelGroupInvitationArgs.contactIds = list;
        sendBase("cancelGroupInvitation", cancelGroupInvitationArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void cancelGroupInvitation() throws TProtocolException, ServiceException, TApplicationException {
        CancelGroupInvitationResult cancelGroupInvitationResult = new CancelGroupInvitationResult();
        receiveBase(cancelGroupInvitationResult, "cancelGroupInvitation");
        if (cancelGroupInvitationResult.error != null) {
            throw cancelGroupInvitationResult.error;
        }
    }

    /**
     * Send half of kickoutFromGroup: the sequence, the group id and the contact ids.
     */
    public final void kickoutFromGroup(int i, String str, List<String> list) {
        KickoutFromGroupArgs kickoutFromGroupArgs = new KickoutFromGroupArgs();
        kickoutFromGroupArgs.reqSeq = i;
        kickoutFromGroupArgs.setReqSeqIsSet();
        kickoutFromGroupArgs.groupId = str;
        kickoutFromGroupArgs.contactIds = list;
        sendBase("kickoutFromGroup", kickoutFromGroupArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void kickoutFromGroup() throws TProtocolException, ServiceException, TApplicationException {
        KickoutFromGroupResult kickoutFromGroupResult = new KickoutFromGroupResult();
        receiveBase(kickoutFromGroupResult, "kickoutFromGroup");
        if (kickoutFromGroupResult.error != null) {
            throw kickoutFromGroupResult.error;
        }
    }

    /**
     * Send half of leaveGroup: the sequence and the group id.
     */
    public final void leaveGroup(int i, String str) {
        LeaveGroupArgs leaveGroupArgs = new LeaveGroupArgs();
        leaveGroupArgs.reqSeq = i;
        leaveGroupArgs.setReqSeqIsSet();
        leaveGroupArgs.groupId = str;
        sendBase("leaveGroup", leaveGroupArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void leaveGroup() throws TProtocolException, ServiceException, TApplicationException {
        LeaveGroupResult leaveGroupResult = new LeaveGroupResult();
        receiveBase(leaveGroupResult, "leaveGroup");
        if (leaveGroupResult.error != null) {
            throw leaveGroupResult.error;
        }
    }

    /**
     * Send half of acceptGroupInvitation: the sequence and the group id.
     */
    public final void acceptGroupInvitation(int i, String str) {
        AcceptGroupInvitationArgs acceptGroupInvitationArgs = new AcceptGroupInvitationArgs();
        acceptGroupInvitationArgs.reqSeq = i;
        acceptGroupInvitationArgs.setReqSeqIsSet();
        acceptGroupInvitationArgs.groupId = str;
        sendBase("acceptGroupInvitation", acceptGroupInvitationArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void acceptGroupInvitation() throws TProtocolException, ServiceException, TApplicationException {
        AcceptGroupInvitationResult acceptGroupInvitationResult = new AcceptGroupInvitationResult();
        receiveBase(acceptGroupInvitationResult, "acceptGroupInvitation");
        if (acceptGroupInvitationResult.error != null) {
            throw acceptGroupInvitationResult.error;
        }
    }

    /**
     * Send half of rejectGroupInvitation: the sequence and the group id.
     */
    public final void rejectGroupInvitation(int i, String str) {
        RejectGroupInvitationArgs rejectGroupInvitationArgs = new RejectGroupInvitationArgs();
        rejectGroupInvitationArgs.reqSeq = i;
        rejectGroupInvitationArgs.setReqSeqIsSet();
        rejectGroupInvitationArgs.groupId = str;
        sendBase("rejectGroupInvitation", rejectGroupInvitationArgs);
    }

    /**
     * Receive half: void. Unlike acceptGroupInvitation, the exception comes in the field named
     * success.
     */
    public final void rejectGroupInvitation() throws TProtocolException, ServiceException, TApplicationException {
        RejectGroupInvitationResult rejectGroupInvitationResult = new RejectGroupInvitationResult();
        receiveBase(rejectGroupInvitationResult, "rejectGroupInvitation");
        if (rejectGroupInvitationResult.success != null) {
            throw rejectGroupInvitationResult.success;
        }
    }

    /**
     * Send half of updateGroupPreferenceAttribute: the sequence, the group id and a Map from
     * GroupPreferenceKey to string value, assigned without copying.
     */
    public final void updateGroupPreferenceAttribute(int i, String str, Map<GroupPreferenceKey, String> map) {
        UpdateGroupPreferenceAttributeArgs updateGroupPreferenceAttributeArgs = new UpdateGroupPreferenceAttributeArgs();
        updateGroupPreferenceAttributeArgs.reqSeq = i;
        updateGroupPreferenceAttributeArgs.setReqSeqIsSet();
        updateGroupPreferenceAttributeArgs.groupId = str;
        updateGroupPreferenceAttributeArgs.attributes = map;
        sendBase("updateGroupPreferenceAttribute", updateGroupPreferenceAttributeArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void updateGroupPreferenceAttribute() throws TProtocolException, ServiceException, TApplicationException {
        UpdateGroupPreferenceAttributeResult updateGroupPreferenceAttributeResult = new UpdateGroupPreferenceAttributeResult();
        receiveBase(updateGroupPreferenceAttributeResult, "updateGroupPreferenceAttribute");
        if (updateGroupPreferenceAttributeResult.error != null) {
            throw updateGroupPreferenceAttributeResult.error;
        }
    }

    /**
     * Send half of fetchOps: j is the local revision, i the count, j2 the global revision and j3
     * the individual revision. Each of the four primitives is flagged as set right after it is
     * assigned.
     */
    public final void fetchOps(long j, int i, long j2, long j3) {
        FetchOpsArgs fetchOpsArgs = new FetchOpsArgs();
        fetchOpsArgs.localRev = j;
        fetchOpsArgs.setLocalRevIsSet();
        fetchOpsArgs.count = i;
        fetchOpsArgs.setCountIsSet();
        fetchOpsArgs.globalRev = j2;
        fetchOpsArgs.setGlobalRevIsSet();
        fetchOpsArgs.individualRev = j3;
        fetchOpsArgs.setIndividualRevIsSet();
        sendBase("fetchOps", fetchOpsArgs);
    }

    /**
     * Receive half: returns the List of Operation from the reply or throws error.
     */
    public final List<Operation> fetchOps() throws TProtocolException, ServiceException, TApplicationException {
        FetchOpsResult fetchOpsResult = new FetchOpsResult();
        receiveBase(fetchOpsResult, "fetchOps");
        if (fetchOpsResult.isSetSuccess()) {
            return fetchOpsResult.success;
        }
        if (fetchOpsResult.error != null) {
            throw fetchOpsResult.error;
        }
        throw new TApplicationException(5, "fetchOps failed: unknown result");
    }

    /**
     * Send half of getLastOpRevision with an empty Args struct.
     */
    public final void sendGetLastOpRevision() {
        sendBase("getLastOpRevision", new GetLastOpRevisionArgs());
    }

    /**
     * Receive half through rethrow returning a primitive long. isSetSuccess is what separates a
     * real revision of 0 from a reply that carried none.
     */
    public final long getLastOpRevision() {
        try {
            GetLastOpRevisionResult getLastOpRevisionResult = new GetLastOpRevisionResult();
            receiveBase(getLastOpRevisionResult, "getLastOpRevision");
            if (getLastOpRevisionResult.isSetSuccess()) {
                return getLastOpRevisionResult.success;
            }
            if (getLastOpRevisionResult.error != null) {
                throw getLastOpRevisionResult.error;
            }
            throw new TApplicationException(5, "getLastOpRevision failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of sendMessage: the sequence and an IncomingCall object stored as message.
     */
    public final void sendMessage(int i, IncomingCall incomingCall) {
        SendMessageArgs sendMessageArgs = new SendMessageArgs();
        sendMessageArgs.reqSeq = i;
        sendMessageArgs.setReqSeqIsSet();
        sendMessageArgs.message = incomingCall;
        sendBase("sendMessage", sendMessageArgs);
    }

    /**
     * Receive half: returns an IncomingCall from success or throws error.
     */
    public final IncomingCall sendMessage() throws TProtocolException, ServiceException, TApplicationException {
        SendMessageResult sendMessageResult = new SendMessageResult();
        receiveBase(sendMessageResult, "sendMessage");
        if (sendMessageResult.isSetSuccess()) {
            return sendMessageResult.success;
        }
        if (sendMessageResult.error != null) {
            throw sendMessageResult.error;
        }
        throw new TApplicationException(5, "sendMessage failed: unknown result");
    }

    /**
     * Send half of sendMessageToMyHome, with the same two fields as sendMessage.
     */
    public final void sendMessageToMyHome(int i, IncomingCall incomingCall) {
        SendMessageToMyHomeArgs sendMessageToMyHomeArgs = new SendMessageToMyHomeArgs();
        sendMessageToMyHomeArgs.reqSeq = i;
        sendMessageToMyHomeArgs.setReqSeqIsSet();
        sendMessageToMyHomeArgs.message = incomingCall;
        sendBase("sendMessageToMyHome", sendMessageToMyHomeArgs);
    }

    /**
     * Receive half: returns an IncomingCall or throws error.
     */
    public final IncomingCall sendMessageToMyHome() throws TProtocolException, ServiceException, TApplicationException {
        SendMessageToMyHomeResult sendMessageToMyHomeResult = new SendMessageToMyHomeResult();
        receiveBase(sendMessageToMyHomeResult, "sendMessageToMyHome");
        if (sendMessageToMyHomeResult.isSetSuccess()) {
            return sendMessageToMyHomeResult.success;
        }
        if (sendMessageToMyHomeResult.error != null) {
            throw sendMessageToMyHomeResult.error;
        }
        throw new TApplicationException(5, "sendMessageToMyHome failed: unknown result");
    }

    /**
     * Send half of sendChatChecked: str is the chat mid and str2 the last message id; the byte b
     * is stored in status and flagged.
     */
    public final void sendChatChecked(int i, String str, String str2, byte b) {
        SendChatCheckedArgs sendChatCheckedArgs = new SendChatCheckedArgs();
        sendChatCheckedArgs.reqSeq = i;
        sendChatCheckedArgs.setReqSeqIsSet();
        sendChatCheckedArgs.chatMid = str;
        sendChatCheckedArgs.lastMessageId = str2;
        sendChatCheckedArgs.status = b;
        sendChatCheckedArgs.setStatusIsSet();
        sendBase("sendChatChecked", sendChatCheckedArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void sendChatChecked() throws TProtocolException, ServiceException, TApplicationException {
        SendChatCheckedResult sendChatCheckedResult = new SendChatCheckedResult();
        receiveBase(sendChatCheckedResult, "sendChatChecked");
        if (sendChatCheckedResult.error != null) {
            throw sendChatCheckedResult.error;
        }
    }

    /**
     * Send half of sendChatRemoved, with the same four fields as sendChatChecked.
     */
    public final void sendChatRemoved(int i, String str, String str2, byte b) {
        SendChatRemovedArgs sendChatRemovedArgs = new SendChatRemovedArgs();
        sendChatRemovedArgs.reqSeq = i;
        sendChatRemovedArgs.setReqSeqIsSet();
        sendChatRemovedArgs.chatMid = str;
        sendChatRemovedArgs.lastMessageId = str2;
        sendChatRemovedArgs.status = b;
        sendChatRemovedArgs.setStatusIsSet();
        sendBase("sendChatRemoved", sendChatRemovedArgs);
    }

    /**
     * Receive half: void; the exception is read from the field named response.
     */
    public final void sendChatRemoved() throws TProtocolException, ServiceException, TApplicationException {
        SendChatRemovedResult sendChatRemovedResult = new SendChatRemovedResult();
        receiveBase(sendChatRemovedResult, "sendChatRemoved");
        if (sendChatRemovedResult.response != null) {
            throw sendChatRemovedResult.response;
        }
    }

    /**
     * Receive half for the sendContentReceipt operation: void, with the exception in the field
     * named response.
     */
    public final void sendContentReceipt() throws TProtocolException, ServiceException, TApplicationException {
        SendContentReceiptResult sendContentReceiptResult = new SendContentReceiptResult();
        receiveBase(sendContentReceiptResult, "sendContentReceipt");
        if (sendContentReceiptResult.response != null) {
            throw sendContentReceiptResult.response;
        }
    }

    /**
     * Send half of removeAllMessages: the int goes into a field named seq, not reqSeq, and str
     * into lastMessageId.
     */
    public final void removeAllMessages(int i, String str) {
        RemoveAllMessagesArgs removeAllMessagesArgs = new RemoveAllMessagesArgs();
        removeAllMessagesArgs.seq = i;
        removeAllMessagesArgs.setSeqIsSet();
        removeAllMessagesArgs.lastMessageId = str;
        sendBase("removeAllMessages", removeAllMessagesArgs);
    }

    /**
     * Receive half: void; the field named success carries the exception.
     */
    public final void removeAllMessages() throws TProtocolException, ServiceException, TApplicationException {
        RemoveAllMessagesResult removeAllMessagesResult = new RemoveAllMessagesResult();
        receiveBase(removeAllMessagesResult, "removeAllMessages");
        if (removeAllMessagesResult.success != null) {
            throw removeAllMessagesResult.success;
        }
    }

    /**
     * Send half of destroyMessage: seq, the chat mid and the message id.
     */
    public final void destroyMessage(int i, String str, String str2) {
        DestroyMessageArgs destroyMessageArgs = new DestroyMessageArgs();
        destroyMessageArgs.seq = i;
        destroyMessageArgs.setSeqIsSet();
        destroyMessageArgs.chatMid = str;
        destroyMessageArgs.messageId = str2;
        // type is fixed at 1 and flagged, so callers of this method cannot send any other value.
        destroyMessageArgs.type = 1;
        destroyMessageArgs.setTypeIsSet();
        sendBase("destroyMessage", destroyMessageArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void destroyMessage() throws TProtocolException, ServiceException, TApplicationException {
        DestroyMessageResult destroyMessageResult = new DestroyMessageResult();
        receiveBase(destroyMessageResult, "destroyMessage");
        if (destroyMessageResult.error != null) {
            throw destroyMessageResult.error;
        }
    }

    /**
     * Send half of createRoom: the sequence and the contact ids.
     */
    public final void createRoom(int i, List<String> list) {
        CreateRoomArgs createRoomArgs = new CreateRoomArgs();
        createRoomArgs.reqSeq = i;
        createRoomArgs.setReqSeqIsSet();
        createRoomArgs.contactIds = list;
        sendBase("createRoom", createRoomArgs);
    }

    /**
     * Receive half: returns the ChatRoom2 from the reply.
     */
    public final ChatRoom2 createRoom() throws TProtocolException, ServiceException, TApplicationException {
        CreateRoomResult createRoomResult = new CreateRoomResult();
        receiveBase(createRoomResult, "createRoom");
        if (createRoomResult.isSetSuccess()) {
            return createRoomResult.success;
        }
        if (createRoomResult.error != null) {
            throw createRoomResult.error;
        }
        throw new TApplicationException(5, "createRoom failed: unknown result");
    }

    /**
     * Send half of getRoom: one room id.
     */
    public final void getRoom(String str) {
        GetRoomArgs getRoomArgs = new GetRoomArgs();
        getRoomArgs.roomId = str;
        sendBase("getRoom", getRoomArgs);
    }

    /**
     * Receive half through rethrow, returning ChatRoom2.
     */
    public final ChatRoom2 getRoom() {
        try {
            GetRoomResult getRoomResult = new GetRoomResult();
            receiveBase(getRoomResult, "getRoom");
            if (getRoomResult.isSetSuccess()) {
                return getRoomResult.success;
            }
            if (getRoomResult.error != null) {
                throw getRoomResult.error;
            }
            throw new TApplicationException(5, "getRoom failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of inviteIntoRoom: the sequence, the room id and the contact ids.
     */
    public final void inviteIntoRoom(int i, String str, List<String> list) {
        InviteIntoRoomArgs inviteIntoRoomArgs = new InviteIntoRoomArgs();
        inviteIntoRoomArgs.reqSeq = i;
        inviteIntoRoomArgs.setReqSeqIsSet();
        inviteIntoRoomArgs.roomId = str;
        inviteIntoRoomArgs.contactIds = list;
        sendBase("inviteIntoRoom", inviteIntoRoomArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void inviteIntoRoom() throws TProtocolException, ServiceException, TApplicationException {
        InviteIntoRoomResult inviteIntoRoomResult = new InviteIntoRoomResult();
        receiveBase(inviteIntoRoomResult, "inviteIntoRoom");
        if (inviteIntoRoomResult.error != null) {
            throw inviteIntoRoomResult.error;
        }
    }

    /**
     * Send half of leaveRoom: the sequence and the room id.
     */
    public final void leaveRoom(int i, String str) {
        LeaveRoomArgs leaveRoomArgs = new LeaveRoomArgs();
        leaveRoomArgs.reqSeq = i;
        leaveRoomArgs.setReqSeqIsSet();
        leaveRoomArgs.roomId = str;
        sendBase("leaveRoom", leaveRoomArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void leaveRoom() throws TProtocolException, ServiceException, TApplicationException {
        LeaveRoomResult leaveRoomResult = new LeaveRoomResult();
        receiveBase(leaveRoomResult, "leaveRoom");
        if (leaveRoomResult.error != null) {
            throw leaveRoomResult.error;
        }
    }

    /**
     * Send half of sendEchoPush: one text string.
     */
    public final void sendEchoPush(String str) {
        SendEchoPushArgs sendEchoPushArgs = new SendEchoPushArgs();
        sendEchoPushArgs.text = str;
        sendBase("sendEchoPush", sendEchoPushArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void sendEchoPush() throws TProtocolException, ServiceException, TApplicationException {
        SendEchoPushResult sendEchoPushResult = new SendEchoPushResult();
        receiveBase(sendEchoPushResult, "sendEchoPush");
        if (sendEchoPushResult.error != null) {
            throw sendEchoPushResult.error;
        }
    }

    /**
     * Send half of updateNotificationToken: the token object and the device hash.
     */
    public final void updateNotificationToken(NotificationToken notificationToken, String str) {
        UpdateNotificationTokenArgs updateNotificationTokenArgs = new UpdateNotificationTokenArgs();
        updateNotificationTokenArgs.notificationToken = notificationToken;
        updateNotificationTokenArgs.udidHash = str;
        sendBase("updateNotificationToken", updateNotificationTokenArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void updateNotificationToken() throws TProtocolException, ServiceException, TApplicationException {
        UpdateNotificationTokenResult updateNotificationTokenResult = new UpdateNotificationTokenResult();
        receiveBase(updateNotificationTokenResult, "updateNotificationToken");
        if (updateNotificationTokenResult.error != null) {
            throw updateNotificationTokenResult.error;
        }
    }

    /**
     * Send half of openProximityMatch: one Location2.
     */
    public final void openProximityMatch(Location2 location2) {
        OpenProximityMatchArgs openProximityMatchArgs = new OpenProximityMatchArgs();
        openProximityMatchArgs.location = location2;
        sendBase("openProximityMatch", openProximityMatchArgs);
    }

    /**
     * Receive half: returns a String from success.
     */
    public final String openProximityMatch() throws TProtocolException, ServiceException, TApplicationException {
        OpenProximityMatchResult openProximityMatchResult = new OpenProximityMatchResult();
        receiveBase(openProximityMatchResult, "openProximityMatch");
        if (openProximityMatchResult.isSetSuccess()) {
            return openProximityMatchResult.success;
        }
        if (openProximityMatchResult.error != null) {
            throw openProximityMatchResult.error;
        }
        throw new TApplicationException(5, "openProximityMatch failed: unknown result");
    }

    /**
     * Send half of getProximityMatchCandidateList: the session id string.
     */
    public final void getProximityMatchCandidateList(String str) {
        GetProximityMatchCandidateListArgs getProximityMatchCandidateListArgs = new GetProximityMatchCandidateListArgs();
        getProximityMatchCandidateListArgs.sessionId = str;
        sendBase("getProximityMatchCandidateList", getProximityMatchCandidateListArgs);
    }

    /**
     * Receive half: returns ProximityMatchCandidates or throws error.
     */
    public final ProximityMatchCandidates getProximityMatchCandidateList() throws TProtocolException, ServiceException, TApplicationException {
        GetProximityMatchCandidateListResult getProximityMatchCandidateListResult = new GetProximityMatchCandidateListResult();
        receiveBase(getProximityMatchCandidateListResult, "getProximityMatchCandidateList");
        if (getProximityMatchCandidateListResult.isSetSuccess()) {
            return getProximityMatchCandidateListResult.success;
        }
        if (getProximityMatchCandidateListResult.error != null) {
            throw getProximityMatchCandidateListResult.error;
        }
        throw new TApplicationException(5, "getProximityMatchCandidateList failed: unknown result");
    }

    /**
     * Send half of acceptProximityMatches: the session id and a set of ids, assigned as given.
     */
    public final void acceptProximityMatches(String str, Set<String> set) {
        AcceptProximityMatchesArgs acceptProximityMatchesArgs = new AcceptProximityMatchesArgs();
        acceptProximityMatchesArgs.sessionId = str;
        acceptProximityMatchesArgs.ids = set;
        sendBase("acceptProximityMatches", acceptProximityMatchesArgs);
    }

    /**
     * Receive half: void; the exception field is named e.
     */
    public final void acceptProximityMatches() throws TProtocolException, ServiceException, TApplicationException {
        AcceptProximityMatchesResult acceptProximityMatchesResult = new AcceptProximityMatchesResult();
        receiveBase(acceptProximityMatchesResult, "acceptProximityMatches");
        if (acceptProximityMatchesResult.e != null) {
            throw acceptProximityMatchesResult.e;
        }
    }

    /**
     * Send half of getAcceptedProximityMatches: the session id.
     */
    public final void getAcceptedProximityMatches(String str) {
        GetAcceptedProximityMatchesArgs getAcceptedProximityMatchesArgs = new GetAcceptedProximityMatchesArgs();
        getAcceptedProximityMatchesArgs.sessionId = str;
        sendBase("getAcceptedProximityMatches", getAcceptedProximityMatchesArgs);
    }

    /**
     * Receive half: returns a Set of String; the exception field is named exception.
     */
    public final Set<String> getAcceptedProximityMatches() throws TProtocolException, ServiceException, TApplicationException {
        GetAcceptedProximityMatchesResult getAcceptedProximityMatchesResult = new GetAcceptedProximityMatchesResult();
        receiveBase(getAcceptedProximityMatchesResult, "getAcceptedProximityMatches");
        if (getAcceptedProximityMatchesResult.isSetSuccess()) {
            return getAcceptedProximityMatchesResult.success;
        }
        if (getAcceptedProximityMatchesResult.exception != null) {
            throw getAcceptedProximityMatchesResult.exception;
        }
        throw new TApplicationException(5, "getAcceptedProximityMatches failed: unknown result");
    }

    /**
     * Send half of closeProximityMatch: the session id.
     */
    public final void closeProximityMatch(String str) {
        CloseProximityMatchArgs closeProximityMatchArgs = new CloseProximityMatchArgs();
        closeProximityMatchArgs.sessionId = str;
        sendBase("closeProximityMatch", closeProximityMatchArgs);
    }

    /**
     * Receive half: void; the exception is in the field named result.
     */
    public final void closeProximityMatch() throws TProtocolException, ServiceException, TApplicationException {
        CloseProximityMatchResult closeProximityMatchResult = new CloseProximityMatchResult();
        receiveBase(closeProximityMatchResult, "closeProximityMatch");
        if (closeProximityMatchResult.result != null) {
            throw closeProximityMatchResult.result;
        }
    }

    /**
     * Send half of generateUserTicket: it takes no parameters, so both limits are fixed in this
     * method.
     */
    public final void sendGenerateUserTicket() {
        GenerateUserTicketArgs generateUserTicketArgs = new GenerateUserTicketArgs();
        // expirationTime is set to Long.MAX_VALUE and maxUseCount to Integer.MAX_VALUE
        // (2147483647), the largest values those types hold, each flagged as set.
        generateUserTicketArgs.expirationTime = Long.MAX_VALUE;
        generateUserTicketArgs.setExpirationTimeIsSet();
        generateUserTicketArgs.maxUseCount = Integer.MAX_VALUE;
        generateUserTicketArgs.setMaxUseCountIsSet();
        sendBase("generateUserTicket", generateUserTicketArgs);
    }

    /**
     * Receive half through rethrow, returning the UserTicket.
     */
    public final UserTicket generateUserTicket() {
        try {
            GenerateUserTicketResult generateUserTicketResult = new GenerateUserTicketResult();
            receiveBase(generateUserTicketResult, "generateUserTicket");
            if (generateUserTicketResult.isSetSuccess()) {
                return generateUserTicketResult.success;
            }
            if (generateUserTicketResult.error != null) {
                throw generateUserTicketResult.error;
            }
            throw new TApplicationException(5, "generateUserTicket failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of findContactByUserTicket: the string goes into ticketIdWithTag.
     */
    public final void findContactByUserTicket(String str) {
        FindContactByUserTicketArgs findContactByUserTicketArgs = new FindContactByUserTicketArgs();
        findContactByUserTicketArgs.ticketIdWithTag = str;
        sendBase("findContactByUserTicket", findContactByUserTicketArgs);
    }

    /**
     * Receive half: returns a Contact3 or throws error.
     */
    public final Contact3 findContactByUserTicket() throws TProtocolException, ServiceException, TApplicationException {
        FindContactByUserTicketResult findContactByUserTicketResult = new FindContactByUserTicketResult();
        receiveBase(findContactByUserTicketResult, "findContactByUserTicket");
        if (findContactByUserTicketResult.isSetSuccess()) {
            return findContactByUserTicketResult.success;
        }
        if (findContactByUserTicketResult.error != null) {
            throw findContactByUserTicketResult.error;
        }
        throw new TApplicationException(5, "findContactByUserTicket failed: unknown result");
    }

    /**
     * Send half of reissueGroupTicket: the group mid.
     */
    public final void reissueGroupTicket(String str) {
        ReissueGroupTicketArgs reissueGroupTicketArgs = new ReissueGroupTicketArgs();
        reissueGroupTicketArgs.groupMid = str;
        sendBase("reissueGroupTicket", reissueGroupTicketArgs);
    }

    /**
     * Receive half: returns a String from success.
     */
    public final String reissueGroupTicket() throws TProtocolException, ServiceException, TApplicationException {
        ReissueGroupTicketResult reissueGroupTicketResult = new ReissueGroupTicketResult();
        receiveBase(reissueGroupTicketResult, "reissueGroupTicket");
        if (reissueGroupTicketResult.isSetSuccess()) {
            return reissueGroupTicketResult.success;
        }
        if (reissueGroupTicketResult.error != null) {
            throw reissueGroupTicketResult.error;
        }
        throw new TApplicationException(5, "reissueGroupTicket failed: unknown result");
    }

    /**
     * Send half of findGroupByTicket: the ticket id.
     */
    public final void findGroupByTicket(String str) {
        FindGroupByTicketArgs findGroupByTicketArgs = new FindGroupByTicketArgs();
        findGroupByTicketArgs.ticketId = str;
        sendBase("findGroupByTicket", findGroupByTicketArgs);
    }

    /**
     * Receive half: returns a Group or throws error.
     */
    public final Group findGroupByTicket() throws TProtocolException, ServiceException, TApplicationException {
        FindGroupByTicketResult findGroupByTicketResult = new FindGroupByTicketResult();
        receiveBase(findGroupByTicketResult, "findGroupByTicket");
        if (findGroupByTicketResult.isSetSuccess()) {
            return findGroupByTicketResult.success;
        }
        if (findGroupByTicketResult.error != null) {
            throw findGroupByTicketResult.error;
        }
        throw new TApplicationException(5, "findGroupByTicket failed: unknown result");
    }

    /**
     * Send half of acceptGroupInvitationByTicket: the sequence, the group mid and the ticket id.
     */
    public final void acceptGroupInvitationByTicket(int i, String str, String str2) {
        AcceptGroupInvitationByTicketArgs acceptGroupInvitationByTicketArgs = new AcceptGroupInvitationByTicketArgs();
        acceptGroupInvitationByTicketArgs.reqSeq = i;
        acceptGroupInvitationByTicketArgs.setReqSeqIsSet();
        acceptGroupInvitationByTicketArgs.groupMid = str;
        acceptGroupInvitationByTicketArgs.ticketId = str2;
        sendBase("acceptGroupInvitationByTicket", acceptGroupInvitationByTicketArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void acceptGroupInvitationByTicket() throws TProtocolException, ServiceException, TApplicationException {
        AcceptGroupInvitationByTicketResult acceptGroupInvitationByTicketResult = new AcceptGroupInvitationByTicketResult();
        receiveBase(acceptGroupInvitationByTicketResult, "acceptGroupInvitationByTicket");
        if (acceptGroupInvitationByTicketResult.error != null) {
            throw acceptGroupInvitationByTicketResult.error;
        }
    }

    /**
     * Send half of acquireCallRoute: the string goes into the field named to.
     */
    public final void acquireCallRoute(String str) {
        AcquireCallRouteArgs acquireCallRouteArgs = new AcquireCallRouteArgs();
        acquireCallRouteArgs.to = str;
        sendBase("acquireCallRoute", acquireCallRouteArgs);
    }

    /**
     * Receive half: returns a List of String.
     */
    public final List<String> acquireCallRoute() throws TProtocolException, ServiceException, TApplicationException {
        AcquireCallRouteResult acquireCallRouteResult = new AcquireCallRouteResult();
        receiveBase(acquireCallRouteResult, "acquireCallRoute");
        if (acquireCallRouteResult.isSetSuccess()) {
            return acquireCallRouteResult.success;
        }
        if (acquireCallRouteResult.error != null) {
            throw acquireCallRouteResult.error;
        }
        throw new TApplicationException(5, "acquireCallRoute failed: unknown result");
    }

    /**
     * Send half of getIdentityIdentifier with an empty Args struct.
     */
    public final void sendGetIdentityIdentifier() {
        sendBase("getIdentityIdentifier", new GetIdentityIdentifierArgs());
    }

    /**
     * Receive half: returns a String; the exception field is named exception.
     */
    public final String getIdentityIdentifier() throws TProtocolException, ServiceException, TApplicationException {
        GetIdentityIdentifierResult getIdentityIdentifierResult = new GetIdentityIdentifierResult();
        receiveBase(getIdentityIdentifierResult, "getIdentityIdentifier");
        if (getIdentityIdentifierResult.isSetSuccess()) {
            return getIdentityIdentifierResult.success;
        }
        if (getIdentityIdentifierResult.exception != null) {
            throw getIdentityIdentifierResult.exception;
        }
        throw new TApplicationException(5, "getIdentityIdentifier failed: unknown result");
    }

    /**
     * Send half of setIdentityCredential: the CredentialInfo, the identifier str and the password
     * str2.
     */
    public final void setIdentityCredential(CredentialInfo credentialInfo, String str, String str2) {
        SetIdentityCredentialArgs setIdentityCredentialArgs = new SetIdentityCredentialArgs();
        setIdentityCredentialArgs.credentialInfo = credentialInfo;
        setIdentityCredentialArgs.identifier = str;
        setIdentityCredentialArgs.password = str2;
        sendBase("setIdentityCredential", setIdentityCredentialArgs);
    }

    /**
     * Receive half through rethrow, void; its checked exceptions leave undeclared.
     */
    public final void setIdentityCredential() {
        try {
            SetIdentityCredentialResult setIdentityCredentialResult = new SetIdentityCredentialResult();
            receiveBase(setIdentityCredentialResult, "setIdentityCredential");
            if (setIdentityCredentialResult.error != null) {
                throw setIdentityCredentialResult.error;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of clearIdentityCredential with an empty Args struct.
     */
    public final void sendClearIdentityCredential() {
        sendBase("clearIdentityCredential", new ClearIdentityCredentialArgs());
    }

    /**
     * Receive half: void; throws error.
     */
    public final void clearIdentityCredential() throws TProtocolException, ServiceException, TApplicationException {
        ClearIdentityCredentialResult clearIdentityCredentialResult = new ClearIdentityCredentialResult();
        receiveBase(clearIdentityCredentialResult, "clearIdentityCredential");
        if (clearIdentityCredentialResult.error != null) {
            throw clearIdentityCredentialResult.error;
        }
    }

    /**
     * Send half of requestAccountPasswordReset: the CredentialInfo is stored in a field named
     * provider, str is the identifier and str2 the locale.
     */
    public final void requestAccountPasswordReset(CredentialInfo credentialInfo, String str, String str2) {
        RequestAccountPasswordResetArgs requestAccountPasswordResetArgs = new RequestAccountPasswordResetArgs();
        requestAccountPasswordResetArgs.provider = credentialInfo;
        requestAccountPasswordResetArgs.identifier = str;
        requestAccountPasswordResetArgs.locale = str2;
        sendBase("requestAccountPasswordReset", requestAccountPasswordResetArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void requestAccountPasswordReset() throws TProtocolException, ServiceException, TApplicationException {
        RequestAccountPasswordResetResult requestAccountPasswordResetResult = new RequestAccountPasswordResetResult();
        receiveBase(requestAccountPasswordResetResult, "requestAccountPasswordReset");
        if (requestAccountPasswordResetResult.error != null) {
            throw requestAccountPasswordResetResult.error;
        }
    }

    /**
     * Send half of verifyIdentityCredential: here the CredentialInfo goes into a field named
     * identityProvider, with str as identifier and str2 as password.
     */
    public final void verifyIdentityCredential(CredentialInfo credentialInfo, String str, String str2) {
        VerifyIdentityCredentialArgs verifyIdentityCredentialArgs = new VerifyIdentityCredentialArgs();
        verifyIdentityCredentialArgs.identityProvider = credentialInfo;
        verifyIdentityCredentialArgs.identifier = str;
        verifyIdentityCredentialArgs.password = str2;
        sendBase("verifyIdentityCredential", verifyIdentityCredentialArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void verifyIdentityCredential() throws TProtocolException, ServiceException, TApplicationException {
        VerifyIdentityCredentialResult verifyIdentityCredentialResult = new VerifyIdentityCredentialResult();
        receiveBase(verifyIdentityCredentialResult, "verifyIdentityCredential");
        if (verifyIdentityCredentialResult.error != null) {
            throw verifyIdentityCredentialResult.error;
        }
    }

    /**
     * Send half of logoutSession: the session id.
     */
    public final void logoutSession(String str) {
        LogoutSessionArgs logoutSessionArgs = new LogoutSessionArgs();
        logoutSessionArgs.sessionId = str;
        sendBase("logoutSession", logoutSessionArgs);
    }

    /**
     * Receive half: void; the exception field is named exception.
     */
    public final void logoutSession() throws TProtocolException, ServiceException, TApplicationException {
        LogoutSessionResult logoutSessionResult = new LogoutSessionResult();
        receiveBase(logoutSessionResult, "logoutSession");
        if (logoutSessionResult.exception != null) {
            throw logoutSessionResult.exception;
        }
    }

    /**
     * Send half of getSessions with an empty Args struct.
     */
    public final void sendGetSessions() {
        sendBase("getSessions", new GetSessionsArgs());
    }

    /**
     * Receive half: returns a List of DeviceInfo.
     */
    public final List<DeviceInfo> getSessions() throws TProtocolException, ServiceException, TApplicationException {
        GetSessionsResult getSessionsResult = new GetSessionsResult();
        receiveBase(getSessionsResult, "getSessions");
        if (getSessionsResult.isSetSuccess()) {
            return getSessionsResult.success;
        }
        if (getSessionsResult.error != null) {
            throw getSessionsResult.error;
        }
        throw new TApplicationException(5, "getSessions failed: unknown result");
    }

    /**
     * Send half of getServerTime with an empty Args struct.
     */
    public final void sendGetServerTime() {
        sendBase("getServerTime", new GetServerTimeArgs());
    }

    /**
     * Receive half returning a primitive long; the set flag separates a real 0 from a reply with
     * no value.
     */
    public final long getServerTime() throws TProtocolException, ServiceException, TApplicationException {
        GetServerTimeResult getServerTimeResult = new GetServerTimeResult();
        receiveBase(getServerTimeResult, "getServerTime");
        if (getServerTimeResult.isSetSuccess()) {
            return getServerTimeResult.success;
        }
        if (getServerTimeResult.error != null) {
            throw getServerTimeResult.error;
        }
        throw new TApplicationException(5, "getServerTime failed: unknown result");
    }

    /**
     * Send half of verifyQrcode: the verifier, then the pin code.
     */
    public final void verifyQrcode(String str, String str2) {
        VerifyQrcodeArgs verifyQrcodeArgs = new VerifyQrcodeArgs();
        verifyQrcodeArgs.verifier = str;
        verifyQrcodeArgs.pinCode = str2;
        sendBase("verifyQrcode", verifyQrcodeArgs);
    }

    /**
     * Receive half: returns a String or throws error.
     */
    public final String verifyQrcode() throws TProtocolException, ServiceException, TApplicationException {
        VerifyQrcodeResult verifyQrcodeResult = new VerifyQrcodeResult();
        receiveBase(verifyQrcodeResult, "verifyQrcode");
        if (verifyQrcodeResult.isSetSuccess()) {
            return verifyQrcodeResult.success;
        }
        if (verifyQrcodeResult.error != null) {
            throw verifyQrcodeResult.error;
        }
        throw new TApplicationException(5, "verifyQrcode failed: unknown result");
    }

    /**
     * Send half of acquireEncryptedAccessToken: one AccessTokenRequest.
     */
    public final void acquireEncryptedAccessToken(AccessTokenRequest accessTokenRequest) {
        AcquireEncryptedAccessTokenArgs acquireEncryptedAccessTokenArgs = new AcquireEncryptedAccessTokenArgs();
        acquireEncryptedAccessTokenArgs.accessTokenRequest = accessTokenRequest;
        sendBase("acquireEncryptedAccessToken", acquireEncryptedAccessTokenArgs);
    }

    /**
     * Receive half through rethrow, returning the String from success.
     */
    public final String acquireEncryptedAccessToken() {
        try {
            AcquireEncryptedAccessTokenResult acquireEncryptedAccessTokenResult = new AcquireEncryptedAccessTokenResult();
            receiveBase(acquireEncryptedAccessTokenResult, "acquireEncryptedAccessToken");
            if (acquireEncryptedAccessTokenResult.isSetSuccess()) {
                return acquireEncryptedAccessTokenResult.success;
            }
            if (acquireEncryptedAccessTokenResult.error != null) {
                throw acquireEncryptedAccessTokenResult.error;
            }
            throw new TApplicationException(5, "acquireEncryptedAccessToken failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of report: j is the sync op revision, flagged as set; the ReportType goes into
     * category and str into report.
     */
    public final void report(long j, ReportType reportType, String str) {
        ReportArgs reportArgs = new ReportArgs();
        reportArgs.syncOpRevision = j;
        reportArgs.setSyncOpRevisionIsSet();
        reportArgs.category = reportType;
        reportArgs.report = str;
        sendBase("report", reportArgs);
    }

    /**
     * Receive half: void; the field named success holds the exception.
     */
    public final void report() throws TProtocolException, ServiceException, TApplicationException {
        ReportResult reportResult = new ReportResult();
        receiveBase(reportResult, "report");
        if (reportResult.success != null) {
            throw reportResult.success;
        }
    }

    /**
     * Send half of reportProfile: the sync op revision, flagged, and a Profile2.
     */
    public final void reportProfile(long j, Profile2 profile2) {
        ReportProfileArgs reportProfileArgs = new ReportProfileArgs();
        reportProfileArgs.syncOpRevision = j;
        reportProfileArgs.setSyncOpRevisionIsSet();
        reportProfileArgs.profile = profile2;
        sendBase("reportProfile", reportProfileArgs);
    }

    /**
     * Receive half through rethrow, void; the exception field is named exception.
     */
    public final void reportProfile() {
        try {
            ReportProfileResult reportProfileResult = new ReportProfileResult();
            receiveBase(reportProfileResult, "reportProfile");
            if (reportProfileResult.exception != null) {
                throw reportProfileResult.exception;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of reportSettings: the long goes into a field named revision, not syncOpRevision,
     * next to the Settings2.
     */
    public final void reportSettings(long j, Settings2 settings2) {
        ReportSettingsArgs reportSettingsArgs = new ReportSettingsArgs();
        reportSettingsArgs.revision = j;
        reportSettingsArgs.setRevisionIsSet();
        reportSettingsArgs.settings = settings2;
        sendBase("reportSettings", reportSettingsArgs);
    }

    /**
     * Receive half through rethrow, void; throws error.
     */
    public final void reportSettings() {
        try {
            ReportSettingsResult reportSettingsResult = new ReportSettingsResult();
            receiveBase(reportSettingsResult, "reportSettings");
            if (reportSettingsResult.error != null) {
                throw reportSettingsResult.error;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of reportSpammer: the spammer mid, a list of SpammerInfo reasons and a list of
     * message ids.
     */
    public final void reportSpammer(String str, List<SpammerInfo> list, List<String> list2) {
        ReportSpammerArgs reportSpammerArgs = new ReportSpammerArgs();
        reportSpammerArgs.spammerMid = str;
        reportSpammerArgs.reasons = list;
        reportSpammerArgs.messageIds = list2;
        sendBase("reportSpammer", reportSpammerArgs);
    }

    /**
     * Receive half: void; the field named success is the exception.
     */
    public final void reportSpammer() throws TProtocolException, ServiceException, TApplicationException {
        ReportSpammerResult reportSpammerResult = new ReportSpammerResult();
        receiveBase(reportSpammerResult, "reportSpammer");
        if (reportSpammerResult.success != null) {
            throw reportSpammerResult.success;
        }
    }

    /**
     * Send half of reportSpam: str is the chat mid, then member mids, reasons, message ids and
     * message strings, one parameter per field.
     */
    public final void reportSpam(String str, List<String> list, List<SpammerInfo> list2, List<String> list3, List<String> list4) {
        ReportSpamArgs reportSpamArgs = new ReportSpamArgs();
        reportSpamArgs.chatMid = str;
        reportSpamArgs.memberMids = list;
        reportSpamArgs.reasons = list2;
        reportSpamArgs.messageIds = list3;
        reportSpamArgs.messages = list4;
        sendBase("reportSpam", reportSpamArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void reportSpam() throws TProtocolException, ServiceException, TApplicationException {
        ReportSpamResult reportSpamResult = new ReportSpamResult();
        receiveBase(reportSpamResult, "reportSpam");
        if (reportSpamResult.error != null) {
            throw reportSpamResult.error;
        }
    }

    /**
     * Send half of getCountryWithRequestIp with an empty Args struct.
     */
    public final void sendGetCountryWithRequestIp() {
        sendBase("getCountryWithRequestIp", new GetCountryWithRequestIpArgs());
    }

    /**
     * Receive half: returns a String.
     */
    public final String getCountryWithRequestIp() throws TProtocolException, ServiceException, TApplicationException {
        GetCountryWithRequestIpResult getCountryWithRequestIpResult = new GetCountryWithRequestIpResult();
        receiveBase(getCountryWithRequestIpResult, "getCountryWithRequestIp");
        if (getCountryWithRequestIpResult.isSetSuccess()) {
            return getCountryWithRequestIpResult.success;
        }
        if (getCountryWithRequestIpResult.error != null) {
            throw getCountryWithRequestIpResult.error;
        }
        throw new TApplicationException(5, "getCountryWithRequestIp failed: unknown result");
    }

    /**
     * Send half of getConfigurations: j is the revision, flagged; str is the region, str2 the
     * network region, str3 the locale region and str4 the carrier. Here region is a String, not
     * the Region type used elsewhere.
     */
    public final void getConfigurations(long j, String str, String str2, String str3, String str4) {
        GetConfigurationsArgs getConfigurationsArgs = new GetConfigurationsArgs();
        getConfigurationsArgs.revision = j;
        getConfigurationsArgs.setRevisionIsSet();
        getConfigurationsArgs.region = str;
        getConfigurationsArgs.networkRegion = str2;
        getConfigurationsArgs.localeRegion = str3;
        getConfigurationsArgs.carrier = str4;
        sendBase("getConfigurations", getConfigurationsArgs);
    }

    /**
     * Receive half through rethrow, returning AppConfig.
     */
    public final AppConfig getConfigurations() {
        try {
            GetConfigurationsResult getConfigurationsResult = new GetConfigurationsResult();
            receiveBase(getConfigurationsResult, "getConfigurations");
            if (getConfigurationsResult.isSetSuccess()) {
                return getConfigurationsResult.success;
            }
            if (getConfigurationsResult.error != null) {
                throw getConfigurationsResult.error;
            }
            throw new TApplicationException(5, "getConfigurations failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of updatePublicKeychain: one PublicKeychain.
     */
    public final void updatePublicKeychain(PublicKeychain publicKeychain) {
        UpdatePublicKeychainArgs updatePublicKeychainArgs = new UpdatePublicKeychainArgs();
        updatePublicKeychainArgs.publicKeychain = publicKeychain;
        sendBase("updatePublicKeychain", updatePublicKeychainArgs);
    }

    /**
     * Receive half: returns a PublicKeychain from the reply.
     */
    public final PublicKeychain updatePublicKeychain() throws TProtocolException, ServiceException, TApplicationException {
        UpdatePublicKeychainResult updatePublicKeychainResult = new UpdatePublicKeychainResult();
        receiveBase(updatePublicKeychainResult, "updatePublicKeychain");
        if (updatePublicKeychainResult.isSetSuccess()) {
            return updatePublicKeychainResult.success;
        }
        if (updatePublicKeychainResult.error != null) {
            throw updatePublicKeychainResult.error;
        }
        throw new TApplicationException(5, "updatePublicKeychain failed: unknown result");
    }

    /**
     * Send half of getPublicKeychain: the mid.
     */
    public final void getPublicKeychain(String str) {
        GetPublicKeychainArgs getPublicKeychainArgs = new GetPublicKeychainArgs();
        getPublicKeychainArgs.mid = str;
        sendBase("getPublicKeychain", getPublicKeychainArgs);
    }

    /**
     * Receive half through rethrow, returning a PublicKeychain.
     */
    public final PublicKeychain getPublicKeychain() {
        try {
            GetPublicKeychainResult getPublicKeychainResult = new GetPublicKeychainResult();
            receiveBase(getPublicKeychainResult, "getPublicKeychain");
            if (getPublicKeychainResult.isSetSuccess()) {
                return getPublicKeychainResult.success;
            }
            if (getPublicKeychainResult.error != null) {
                throw getPublicKeychainResult.error;
            }
            throw new TApplicationException(5, "getPublicKeychain failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of notifyUpdatePublicKeychain: the mid.
     */
    public final void notifyUpdatePublicKeychain(String str) {
        NotifyUpdatePublicKeychainArgs notifyUpdatePublicKeychainArgs = new NotifyUpdatePublicKeychainArgs();
        notifyUpdatePublicKeychainArgs.mid = str;
        sendBase("notifyUpdatePublicKeychain", notifyUpdatePublicKeychainArgs);
    }

    /**
     * Receive half: void; throws error.
     */
    public final void notifyUpdatePublicKeychain() throws TProtocolException, ServiceException, TApplicationException {
        NotifyUpdatePublicKeychainResult notifyUpdatePublicKeychainResult = new NotifyUpdatePublicKeychainResult();
        receiveBase(notifyUpdatePublicKeychainResult, "notifyUpdatePublicKeychain");
        if (notifyUpdatePublicKeychainResult.error != null) {
            throw notifyUpdatePublicKeychainResult.error;
        }
    }

    /**
     * Send half of getSuggestSettings: the locale.
     */
    public final void getSuggestSettings(String str) {
        GetSuggestSettingsArgs getSuggestSettingsArgs = new GetSuggestSettingsArgs();
        getSuggestSettingsArgs.locale = str;
        sendBase("getSuggestSettings", getSuggestSettingsArgs);
    }

    /**
     * Receive half: returns SuggestSettings; the exception field is named exception.
     */
    public final SuggestSettings getSuggestSettings() throws TProtocolException, ServiceException, TApplicationException {
        GetSuggestSettingsResult getSuggestSettingsResult = new GetSuggestSettingsResult();
        receiveBase(getSuggestSettingsResult, "getSuggestSettings");
        if (getSuggestSettingsResult.isSetSuccess()) {
            return getSuggestSettingsResult.success;
        }
        if (getSuggestSettingsResult.exception != null) {
            throw getSuggestSettingsResult.exception;
        }
        throw new TApplicationException(5, "getSuggestSettings failed: unknown result");
    }

    /**
     * Send half of getSuggestRevisions with an empty Args struct.
     */
    public final void sendGetSuggestRevisions() {
        sendBase("getSuggestRevisions", new GetSuggestRevisionsArgs());
    }

    /**
     * Receive half through rethrow, returning a SuggestRevision; the exception field is e.
     */
    public final SuggestRevision getSuggestRevisions() {
        try {
            GetSuggestRevisionsResult getSuggestRevisionsResult = new GetSuggestRevisionsResult();
            receiveBase(getSuggestRevisionsResult, "getSuggestRevisions");
            if (getSuggestRevisionsResult.isSetSuccess()) {
                return getSuggestRevisionsResult.success;
            }
            if (getSuggestRevisionsResult.e != null) {
                throw getSuggestRevisionsResult.e;
            }
            throw new TApplicationException(5, "getSuggestRevisions failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of getSuggestIncrements: a SuggestRevision, such as one returned by
     * getSuggestRevisions, goes into the field named revisions.
     */
    public final void getSuggestIncrements(SuggestRevision suggestRevision) {
        GetSuggestIncrementsArgs getSuggestIncrementsArgs = new GetSuggestIncrementsArgs();
        getSuggestIncrementsArgs.revisions = suggestRevision;
        sendBase("getSuggestIncrements", getSuggestIncrementsArgs);
    }

    /**
     * Receive half through rethrow, returning a SuggestIncrement.
     */
    public final SuggestIncrement getSuggestIncrements() {
        try {
            GetSuggestIncrementsResult getSuggestIncrementsResult = new GetSuggestIncrementsResult();
            receiveBase(getSuggestIncrementsResult, "getSuggestIncrements");
            if (getSuggestIncrementsResult.isSetSuccess()) {
                return getSuggestIncrementsResult.success;
            }
            if (getSuggestIncrementsResult.e != null) {
                throw getSuggestIncrementsResult.e;
            }
            throw new TApplicationException(5, "getSuggestIncrements failed: unknown result");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Send half of getAnalyticsInfo with an empty Args struct.
     */
    public final void sendGetAnalyticsInfo() {
        sendBase("getAnalyticsInfo", new GetAnalyticsInfoArgs());
    }

    /**
     * Receive half: returns AnalyticsInfo or throws error.
     */
    public final AnalyticsInfo getAnalyticsInfo() throws TProtocolException, ServiceException, TApplicationException {
        GetAnalyticsInfoResult getAnalyticsInfoResult = new GetAnalyticsInfoResult();
        receiveBase(getAnalyticsInfoResult, "getAnalyticsInfo");
        if (getAnalyticsInfoResult.isSetSuccess()) {
            return getAnalyticsInfoResult.success;
        }
        if (getAnalyticsInfoResult.error != null) {
            throw getAnalyticsInfoResult.error;
        }
        throw new TApplicationException(5, "getAnalyticsInfo failed: unknown result");
    }

    /**
     * From here on some receivers are declared before their senders. Declaration order has no
     * effect; only the call order, send then receive, matters.
     */
    public final E2EEPublicKey registerE2EEPublicKey() throws TProtocolException, ServiceException, TApplicationException {
        RegisterE2EEPublicKeyResult registerE2EEPublicKeyResult = new RegisterE2EEPublicKeyResult();
        receiveBase(registerE2EEPublicKeyResult, "registerE2EEPublicKey");
        if (registerE2EEPublicKeyResult.isSetSuccess()) {
            return registerE2EEPublicKeyResult.success;
        }
        if (registerE2EEPublicKeyResult.error != null) {
            throw registerE2EEPublicKeyResult.error;
        }
        throw new TApplicationException(5, "registerE2EEPublicKey failed: unknown result");
    }

    /**
     * Send half of registerE2EEPublicKey: i goes into the field named version and is flagged,
     * followed by the E2EEPublicKey.
     */
    public final void registerE2EEPublicKey(int i, E2EEPublicKey e2EEPublicKey) {
        RegisterE2EEPublicKeyArgs registerE2EEPublicKeyArgs = new RegisterE2EEPublicKeyArgs();
        registerE2EEPublicKeyArgs.version = i;
        registerE2EEPublicKeyArgs.setVersionIsSet();
        registerE2EEPublicKeyArgs.publicKey = e2EEPublicKey;
        sendBase("registerE2EEPublicKey", registerE2EEPublicKeyArgs);
    }

    /**
     * Receive half: returns an E2EEPublicKey; the exception field is named exception.
     */
    public final E2EEPublicKey getE2EEPublicKey() throws TProtocolException, ServiceException, TApplicationException {
        GetE2EEPublicKeyResult getE2EEPublicKeyResult = new GetE2EEPublicKeyResult();
        receiveBase(getE2EEPublicKeyResult, "getE2EEPublicKey");
        if (getE2EEPublicKeyResult.isSetSuccess()) {
            return getE2EEPublicKeyResult.success;
        }
        if (getE2EEPublicKeyResult.exception != null) {
            throw getE2EEPublicKeyResult.exception;
        }
        throw new TApplicationException(5, "getE2EEPublicKey failed: unknown result");
    }

    /**
     * Send half of getE2EEPublicKey: str is the mid and i the key id. For example,
     * getE2EEPublicKey("m", 7) sends version 1 and keyId 7.
     */
    public final void getE2EEPublicKey(String str, int i) {
        GetE2EEPublicKeyArgs getE2EEPublicKeyArgs = new GetE2EEPublicKeyArgs();
        getE2EEPublicKeyArgs.mid = str;
        // version is fixed at 1 rather than taken from a parameter, so every request sent through
        // this method carries the same version.
        getE2EEPublicKeyArgs.version = 1;
        getE2EEPublicKeyArgs.setVersionIsSet();
        getE2EEPublicKeyArgs.keyId = i;
        getE2EEPublicKeyArgs.setKeyIdIsSet();
        sendBase("getE2EEPublicKey", getE2EEPublicKeyArgs);
    }

    /**
     * Receive half of negotiateE2EEPublicKey: returns E2EENegotiationResult, with the exception in
     * the field named exception.
     */
    public final E2EENegotiationResult negotiateE2EEPublicKey() throws TProtocolException, ServiceException, TApplicationException {
        NegotiateE2EEPublicKeyResult negotiateE2EEPublicKeyResult = new NegotiateE2EEPublicKeyResult();
        receiveBase(negotiateE2EEPublicKeyResult, "negotiateE2EEPublicKey");
        if (negotiateE2EEPublicKeyResult.isSetSuccess()) {
            return negotiateE2EEPublicKeyResult.success;
        }
        if (negotiateE2EEPublicKeyResult.exception != null) {
            throw negotiateE2EEPublicKeyResult.exception;
        }
        throw new TApplicationException(5, "negotiateE2EEPublicKey failed: unknown result");
    }

    /**
     * Send half of negotiateE2EEPublicKey: the mid only.
     */
    public final void negotiateE2EEPublicKey(String str) {
        NegotiateE2EEPublicKeyArgs negotiateE2EEPublicKeyArgs = new NegotiateE2EEPublicKeyArgs();
        negotiateE2EEPublicKeyArgs.mid = str;
        sendBase("negotiateE2EEPublicKey", negotiateE2EEPublicKeyArgs);
    }

    /**
     * Receive half for getE2EEPublicKeys: returns a List of E2EEPublicKey or throws the field
     * named exception.
     */
    public final List<E2EEPublicKey> getE2EEPublicKeys() throws TProtocolException, ServiceException, TApplicationException {
        GetE2EEPublicKeysResult getE2EEPublicKeysResult = new GetE2EEPublicKeysResult();
        receiveBase(getE2EEPublicKeysResult, "getE2EEPublicKeys");
        if (getE2EEPublicKeysResult.isSetSuccess()) {
            return getE2EEPublicKeysResult.success;
        }
        if (getE2EEPublicKeysResult.exception != null) {
            throw getE2EEPublicKeysResult.exception;
        }
        throw new TApplicationException(5, "getE2EEPublicKeys failed: unknown result");
    }

    /**
     * Receive half of respondE2EEKeyExchange: void, with the exception in the field named
     * response.
     */
    public final void respondE2EEKeyExchange() throws TProtocolException, ServiceException, TApplicationException {
        RespondE2EEKeyExchangeResult respondE2EEKeyExchangeResult = new RespondE2EEKeyExchangeResult();
        receiveBase(respondE2EEKeyExchangeResult, "respondE2EEKeyExchange");
        if (respondE2EEKeyExchangeResult.response != null) {
            throw respondE2EEKeyExchangeResult.response;
        }
    }

    /**
     * Send half of respondE2EEKeyExchange: the sequence, flagged, and two ByteBuffers. Both
     * buffers are placed in the struct as given, without copying or rewinding.
     */
    public final void respondE2EEKeyExchange(int i, ByteBuffer byteBuffer, ByteBuffer byteBuffer2) {
        RespondE2EEKeyExchangeArgs respondE2EEKeyExchangeArgs = new RespondE2EEKeyExchangeArgs();
        respondE2EEKeyExchangeArgs.reqSeq = i;
        respondE2EEKeyExchangeArgs.setReqSeqIsSet();
        respondE2EEKeyExchangeArgs.encryptedKeyChain = byteBuffer;
        respondE2EEKeyExchangeArgs.hashKeyChain = byteBuffer2;
        sendBase("respondE2EEKeyExchange", respondE2EEKeyExchangeArgs);
    }

    /**
     * Receive half of requestResendMessage: void; throws error.
     */
    public final void requestResendMessage() throws TProtocolException, ServiceException, TApplicationException {
        RequestResendMessageResult requestResendMessageResult = new RequestResendMessageResult();
        receiveBase(requestResendMessageResult, "requestResendMessage");
        if (requestResendMessageResult.error != null) {
            throw requestResendMessageResult.error;
        }
    }

    /**
     * Send half of requestResendMessage: the sequence, the sender mid and the message id.
     */
    public final void requestResendMessage(int i, String str, String str2) {
        RequestResendMessageArgs requestResendMessageArgs = new RequestResendMessageArgs();
        requestResendMessageArgs.reqSeq = i;
        requestResendMessageArgs.setReqSeqIsSet();
        requestResendMessageArgs.senderMid = str;
        requestResendMessageArgs.messageId = str2;
        sendBase("requestResendMessage", requestResendMessageArgs);
    }

    /**
     * Receive half of respondResendMessage: void; throws error.
     */
    public final void respondResendMessage() throws TProtocolException, ServiceException, TApplicationException {
        RespondResendMessageResult respondResendMessageResult = new RespondResendMessageResult();
        receiveBase(respondResendMessageResult, "respondResendMessage");
        if (respondResendMessageResult.error != null) {
            throw respondResendMessageResult.error;
        }
    }

    /**
     * i is the request sequence; str is the sender mid and str2 the message id. The IncomingCall
     * and ErrorCode are sent as given.
     */
    public final void respondResendMessage(int i, String str, String str2, IncomingCall incomingCall, ErrorCode errorCode5) {
        // Among the five fields, only the primitive reqSeq needs a set flag; the other four are
        // references.
        RespondResendMessageArgs respondResendMessageArgs = new RespondResendMessageArgs();
        respondResendMessageArgs.reqSeq = i;
        respondResendMessageArgs.setReqSeqIsSet();
        respondResendMessageArgs.senderMid = str;
        respondResendMessageArgs.messageId = str2;
        respondResendMessageArgs.message = incomingCall;
        respondResendMessageArgs.errorCode = errorCode5;
        sendBase("respondResendMessage", respondResendMessageArgs);
    }

    /**
     * Receive half of registerE2EEGroupKey: returns an E2EEGroupKey or throws error.
     */
    public final E2EEGroupKey registerE2EEGroupKey() throws TProtocolException, ServiceException, TApplicationException {
        RegisterE2EEGroupKeyResult registerE2EEGroupKeyResult = new RegisterE2EEGroupKeyResult();
        receiveBase(registerE2EEGroupKeyResult, "registerE2EEGroupKey");
        if (registerE2EEGroupKeyResult.isSetSuccess()) {
            return registerE2EEGroupKeyResult.success;
        }
        if (registerE2EEGroupKeyResult.error != null) {
            throw registerE2EEGroupKeyResult.error;
        }
        throw new TApplicationException(5, "registerE2EEGroupKey failed: unknown result");
    }

    /**
     * Send half of registerE2EEGroupKey: version is fixed at 1, and the chat mid and three
     * parallel lists follow. Nothing here checks that memberMids, keyIds and encryptedKeys have
     * equal lengths.
     */
    public final void registerE2EEGroupKey(String str, List<String> list, List<Integer> list2, List<ByteBuffer> list3) {
        RegisterE2EEGroupKeyArgs registerE2EEGroupKeyArgs = new RegisterE2EEGroupKeyArgs();
        registerE2EEGroupKeyArgs.version = 1;
        registerE2EEGroupKeyArgs.setVersionIsSet();
        registerE2EEGroupKeyArgs.chatMid = str;
        registerE2EEGroupKeyArgs.memberMids = list;
        registerE2EEGroupKeyArgs.keyIds = list2;
        registerE2EEGroupKeyArgs.encryptedKeys = list3;
        sendBase("registerE2EEGroupKey", registerE2EEGroupKeyArgs);
    }

    /**
     * Receive half of getE2EEGroupSharedKey: the holder is an E2EEPublicKeyOutcome, yet the value
     * returned from it is an E2EEGroupKey.
     */
    public final E2EEGroupKey getE2EEGroupSharedKey() throws TProtocolException, ServiceException, TApplicationException {
        E2EEPublicKeyOutcome e2EEPublicKeyOutcome = new E2EEPublicKeyOutcome();
        receiveBase(e2EEPublicKeyOutcome, "getE2EEGroupSharedKey");
        if (e2EEPublicKeyOutcome.isSetSuccess()) {
            return e2EEPublicKeyOutcome.success;
        }
        if (e2EEPublicKeyOutcome.error != null) {
            throw e2EEPublicKeyOutcome.error;
        }
        throw new TApplicationException(5, "getE2EEGroupSharedKey failed: unknown result");
    }

    /**
     * Send half of getE2EEGroupSharedKey: version fixed at 1, the chat mid and i as the flagged
     * key id.
     */
    public final void getE2EEGroupSharedKey(String str, int i) {
        GetE2EEGroupSharedKeyArgs getE2EEGroupSharedKeyArgs = new GetE2EEGroupSharedKeyArgs();
        getE2EEGroupSharedKeyArgs.version = 1;
        getE2EEGroupSharedKeyArgs.setVersionIsSet();
        getE2EEGroupSharedKeyArgs.chatMid = str;
        getE2EEGroupSharedKeyArgs.keyId = i;
        getE2EEGroupSharedKeyArgs.setKeyIdIsSet();
        sendBase("getE2EEGroupSharedKey", getE2EEGroupSharedKeyArgs);
    }

    /**
     * Receive half of getLastE2EEGroupSharedKey: returns an E2EEGroupKey; the exception field is
     * named exception.
     */
    public final E2EEGroupKey getLastE2EEGroupSharedKey() throws TProtocolException, ServiceException, TApplicationException {
        GetLastE2EEGroupSharedKeyResult getLastE2EEGroupSharedKeyResult = new GetLastE2EEGroupSharedKeyResult();
        receiveBase(getLastE2EEGroupSharedKeyResult, "getLastE2EEGroupSharedKey");
        if (getLastE2EEGroupSharedKeyResult.isSetSuccess()) {
            return getLastE2EEGroupSharedKeyResult.success;
        }
        if (getLastE2EEGroupSharedKeyResult.exception != null) {
            throw getLastE2EEGroupSharedKeyResult.exception;
        }
        throw new TApplicationException(5, "getLastE2EEGroupSharedKey failed: unknown result");
    }

    /**
     * Send half of getLastE2EEGroupSharedKey: version fixed at 1 and the chat mid, with no key id.
     */
    public final void getLastE2EEGroupSharedKey(String str) {
        GetLastE2EEGroupSharedKeyArgs getLastE2EEGroupSharedKeyArgs = new GetLastE2EEGroupSharedKeyArgs();
        getLastE2EEGroupSharedKeyArgs.version = 1;
        getLastE2EEGroupSharedKeyArgs.setVersionIsSet();
        getLastE2EEGroupSharedKeyArgs.chatMid = str;
        sendBase("getLastE2EEGroupSharedKey", getLastE2EEGroupSharedKeyArgs);
    }

    /**
     * Receive half of getLastE2EEPublicKeys: returns a Map from String to E2EEPublicKey.
     */
    public final Map<String, E2EEPublicKey> getLastE2EEPublicKeys() throws TProtocolException, ServiceException, TApplicationException {
        GetLastE2EEPublicKeysResult getLastE2EEPublicKeysResult = new GetLastE2EEPublicKeysResult();
        receiveBase(getLastE2EEPublicKeysResult, "getLastE2EEPublicKeys");
        if (getLastE2EEPublicKeysResult.isSetSuccess()) {
            return getLastE2EEPublicKeysResult.success;
        }
        if (getLastE2EEPublicKeysResult.exception != null) {
            throw getLastE2EEPublicKeysResult.exception;
        }
        throw new TApplicationException(5, "getLastE2EEPublicKeys failed: unknown result");
    }

    /**
     * Send half of getLastE2EEPublicKeys: only the chat mid.
     */
    public final void getLastE2EEPublicKeys(String str) {
        GetLastE2EEPublicKeysArgs getLastE2EEPublicKeysArgs = new GetLastE2EEPublicKeysArgs();
        getLastE2EEPublicKeysArgs.chatMid = str;
        sendBase("getLastE2EEPublicKeys", getLastE2EEPublicKeysArgs);
    }

    /** Send half of changeRequestType: the target id and the new request type. */
    public final void sendChangeRequestType(String mid, RequestType3 requestType) {
        // From here on both halves carry send and recv prefixes, so the two halves of an operation
        // no longer share a name.
        ChangeRequestTypeArgs args = new ChangeRequestTypeArgs();
        args.mid = mid;
        args.requestType = requestType;
        sendBase("changeRequestType", args);
    }

    /**
     * Receive half of changeRequestType: returns a RequestContext2; the exception field is e.
     */
    public final RequestContext2 recvChangeRequestType() throws TProtocolException, ServiceException, TApplicationException {
        ChangeRequestTypeResult result = new ChangeRequestTypeResult();
        receiveBase(result, "changeRequestType");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.e != null) {
            throw result.e;
        }
        throw new TApplicationException(5, "changeRequestType failed: unknown result");
    }

    /**
     * Send half of clearCredential with an empty Args struct.
     */
    public final void sendClearCredential() {
        sendBase("clearCredential", new ClearCredentialArgs());
    }

    /**
     * Receive half: void; throws the field named e.
     */
    public final void recvClearCredential() throws TProtocolException, ServiceException, TApplicationException {
        ClearCredentialResult result = new ClearCredentialResult();
        receiveBase(result, "clearCredential");
        if (result.e != null) {
            throw result.e;
        }
    }

    /** Send half of verify: the session, the typed code and the device ids. */
    public final void sendVerify(String sessionId, String pinCode, String udidHash, String migrationPincodeSessionId, String appId) {
        // Compared with verifyPhoneNumber, the fifth field here is appId rather than an old device
        // hash.
        VerifyArgs args = new VerifyArgs();
        args.sessionId = sessionId;
        args.pinCode = pinCode;
        args.udidHash = udidHash;
        args.migrationPincodeSessionId = migrationPincodeSessionId;
        args.appId = appId;
        sendBase("verify", args);
    }

    /**
     * Receive half of verify: returns a VerificationResult2, a different type from the
     * VerificationResult of the start and change methods.
     */
    public final VerificationResult2 recvVerify() throws TProtocolException, ServiceException, TApplicationException {
        VerifyResult result = new VerifyResult();
        receiveBase(result, "verify");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.e != null) {
            throw result.e;
        }
        throw new TApplicationException(5, "verify failed: unknown result");
    }

    /**
     * Send half of verifySnsIdentity: the type, access token, device hash, network code, Region
     * and locale, one parameter per field.
     */
    public final void sendVerifySnsIdentity(SnsIdType snsIdType, String snsAccessToken, String udidHash, String networkCode, Region region, String locale) {
        VerifySnsIdentityArgs args = new VerifySnsIdentityArgs();
        args.snsIdType = snsIdType;
        args.snsAccessToken = snsAccessToken;
        args.udidHash = udidHash;
        args.networkCode = networkCode;
        args.region = region;
        args.locale = locale;
        sendBase("verifySnsIdentity", args);
    }

    /**
     * Receive half: returns an IdentityVerificationResult2; the exception field is e.
     */
    public final IdentityVerificationResult2 recvVerifySnsIdentity() throws TProtocolException, ServiceException, TApplicationException {
        VerifySnsIdentityResult result = new VerifySnsIdentityResult();
        receiveBase(result, "verifySnsIdentity");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.e != null) {
            throw result.e;
        }
        throw new TApplicationException(5, "verifySnsIdentity failed: unknown result");
    }

    /** Send half of requestE2EEKeyExchange: the request sequence, temporary public key and verifier. */
    public final void sendRequestE2EEKeyExchange(int reqSeq, String temporalPublicKey, String verifier) {
        // reqSeq is flagged right after it is set; the two strings are reference fields and need
        // no flag.
        RequestE2EEKeyExchangeArgs args = new RequestE2EEKeyExchangeArgs();
        args.reqSeq = reqSeq;
        args.setReqSeqIsSet();
        args.temporalPublicKey = temporalPublicKey;
        args.verifier = verifier;
        sendBase("requestE2EEKeyExchange", args);
    }

    /**
     * Receive half of requestE2EEKeyExchange: void; throws the field named e.
     */
    public final void recvRequestE2EEKeyExchange() throws TProtocolException, ServiceException, TApplicationException {
        RequestE2EEKeyExchangeResult result = new RequestE2EEKeyExchangeResult();
        receiveBase(result, "requestE2EEKeyExchange");
        if (result.e != null) {
            throw result.e;
        }
    }

    /**
     * Send half of getSticon with an empty Args struct.
     */
    public final void sendGetSticon() {
        sendBase("getSticon", new GetSticonArgs());
    }

    /**
     * Receive half: returns SticonDictionarySettings or throws e.
     */
    public final SticonDictionarySettings recvGetSticon() throws TProtocolException, ServiceException, TApplicationException {
        GetSticonResult result = new GetSticonResult();
        receiveBase(result, "getSticon");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.e != null) {
            throw result.e;
        }
        throw new TApplicationException(5, "getSticon failed: unknown result");
    }

    /**
     * Send half of verifySession: the session id only.
     */
    public final void sendVerifySession(String sessionId) {
        VerifySessionArgs args = new VerifySessionArgs();
        args.sessionId = sessionId;
        sendBase("verifySession", args);
    }

    /**
     * Receive half: void; throws the field named e.
     */
    public final void recvVerifySession() throws TProtocolException, ServiceException, TApplicationException {
        VerifySessionResult result = new VerifySessionResult();
        receiveBase(result, "verifySession");
        if (result.e != null) {
            throw result.e;
        }
    }

    /**
     * Send half of registerWithSecurityCenter: the type parameter is an SnsIdType stored as
     * securityCenterType, followed by the code, country code, device hash, Region and pin.
     */
    public final void sendRegisterWithSecurityCenter(SnsIdType securityCenterType, String securityCenterCode, String countryCode, String udidHash, Region region, String pin) {
        RegisterWithSecurityCenterArgs args = new RegisterWithSecurityCenterArgs();
        args.securityCenterType = securityCenterType;
        args.securityCenterCode = securityCenterCode;
        args.countryCode = countryCode;
        args.udidHash = udidHash;
        args.region = region;
        args.pin = pin;
        sendBase("registerWithSecurityCenter", args);
    }

    /**
     * Receive half: returns an Account2 or throws e, and an empty reply ends in the unknown-result
     * exception like every other value receiver here.
     */
    public final Account2 recvRegisterWithSecurityCenter() throws TProtocolException, ServiceException, TApplicationException {
        RegisterWithSecurityCenterResult result = new RegisterWithSecurityCenterResult();
        receiveBase(result, "registerWithSecurityCenter");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.e != null) {
            throw result.e;
        }
        throw new TApplicationException(5, "registerWithSecurityCenter failed: unknown result");
    }
}
