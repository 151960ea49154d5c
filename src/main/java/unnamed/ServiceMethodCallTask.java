/*
 * Reply task built with one ServiceMethod opcode. On transport success, compute switches on that
 * opcode to the ServiceClient call for it. Error routing, callback delivery and id release come
 * from ServiceCallTask, so an exception thrown in any case reaches the callback through
 * handleException. One opcode reads the client's TProtocol directly instead of calling a
 * ServiceClient method.
 */
package unnamed;

/**
 * Receives the result of the given {@link ServiceMethod} from the {@link ServiceClient}.
 */
public final class ServiceMethodCallTask extends ServiceCallTask {
    /**
     * opcode picks the compute branch. caller becomes the owner whose onFinished releases
     * requestId once the reply is handled.
     */
    public ServiceMethodCallTask(ServiceMethod op, ServiceErrorHandler caller, int requestId, Callback2 callback, ServiceClient service) {
        super(caller, requestId, callback);
        this.opcode = op;
        this.service = service;
    }

    @Override
    protected final Object compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        // Starts as null and stays null in every case that does not assign it, so
        // callback.onSuccess receives null for those opcodes, for example recv_noop.
        Object result = null;
        // A null opcode makes this switch throw NullPointerException. onSuccess catches it, and
        // since it is neither a ServiceException nor a TException, handleException passes it
        // unchanged to callback.onError.
        switch (opcode) {
            // From here through recv_verifyAccountMigration, no case keeps the call's return
            // value; only its exceptions matter. A ServiceException thrown by one of these calls
            // goes through ServiceErrorHandler.handleServiceException before the callback sees it.
            case recv_acceptGroupInvitation:
                this.service.acceptGroupInvitation();
                break;

            case recv_acceptProximityMatches:
                this.service.acceptProximityMatches();
                break;

            case recv_blockContact:
                this.service.blockContact();
                break;

            case recv_blockRecommendation:
                this.service.blockRecommendation();
                break;

            case recv_cancelGroupInvitation:
                this.service.cancelGroupInvitation();
                break;

            case recv_closeProximityMatch:
                this.service.closeProximityMatch();
                break;

            case recv_confirmEmail:
                this.service.confirmEmail();
                break;

            case recv_destroyMessage:
                this.service.destroyMessage();
                break;

            case recv_inviteFriendsBySms:
                this.service.inviteFriendsBySms();
                break;

            case recv_inviteIntoGroup:
                this.service.inviteIntoGroup();
                break;

            case recv_inviteIntoRoom:
                this.service.inviteIntoRoom();
                break;

            case recv_kickoutFromGroup:
                this.service.kickoutFromGroup();
                break;

            case recv_leaveGroup:
                this.service.leaveGroup();
                break;

            case recv_leaveRoom:
                this.service.leaveRoom();
                break;

            case recv_noop:
                this.service.noop();
                break;

            case recv_notifyInstalled:
                this.service.notifyInstalled();
                break;

            case recv_notifyRegistrationComplete:
                this.service.notifyRegistrationComplete();
                break;

            case recv_notifySleep:
                this.service.notifySleep();
                break;

            case recv_notifyUpdated:
                this.service.notifyUpdated();
                break;

            case recv_notifyUpdatePublicKeychain:
                this.service.notifyUpdatePublicKeychain();
                break;

            case recv_rejectGroupInvitation:
                this.service.rejectGroupInvitation();
                break;

            case recv_removeAllMessages:
                this.service.removeAllMessages();
                break;

            case recv_removeSnsId:
                this.service.removeSnsId();
                break;

            case recv_reportSpammer:
                this.service.reportSpammer();
                break;

            case recv_sendChatChecked:
                this.service.sendChatChecked();
                break;

            case recv_sendChatRemoved:
                this.service.sendChatRemoved();
                break;

            case recv_sendContentReceipt:
                this.service.sendContentReceipt();
                break;

            case recv_setNotificationsEnabled:
                this.service.setNotificationsEnabled();
                break;

            case recv_unblockContact:
                this.service.unblockContact();
                break;

            case recv_unblockRecommendation:
                this.service.unblockRecommendation();
                break;

            case recv_updateAccountMigrationPincode:
                this.service.updateAccountMigrationPincode();
                break;

            case recv_updateContactSetting:
                this.service.updateContactSetting();
                break;

            case recv_updateGroup:
                this.service.updateGroup();
                break;

            case recv_updateProfileAttribute:
                this.service.updateProfileAttribute();
                break;

            case recv_updateSettingsAttribute:
                this.service.updateSettingsAttribute();
                break;

            case recv_verifyAccountMigrationPincode:
                this.service.verifyAccountMigrationPincode();
                break;

            case recv_verifyAccountMigration:
                this.service.verifyAccountMigration();
                break;

            // From recv_acquireEncryptedAccessToken through recv_getPublicKeychain, each case
            // stores a value in result, which onSuccess then passes to the callback. Within that
            // range, recv_sendMessageForLineCompactProtocol builds its value by hand instead of
            // taking a ServiceClient return value.
            case recv_acquireEncryptedAccessToken:
                result = this.service.acquireEncryptedAccessToken();
                break;

            case recv_createGroup:
                result = this.service.createGroup();
                break;

            case recv_createRoom:
                result = this.service.createRoom();
                break;

            // Each findAndAddContacts opcode maps to its own ServiceClient method, and the value
            // it returns is passed on without further checks.
            case recv_findAndAddContactsByMid:
                result = this.service.findAndAddContactsByMid();
                break;

            case recv_findAndAddContactsByUserid:
                result = this.service.findAndAddContactsByUserid();
                break;

            case recv_findAndAddContactsByPhone:
                result = this.service.findAndAddContactsByPhone();
                break;

            // List-style replies such as getAllContactIds reach the callback exactly as the
            // ServiceClient returns them; compute does no copying or filtering.
            case recv_getAllContactIds:
                result = this.service.getAllContactIds();
                break;

            case recv_getBlockedContactIds:
                result = this.service.getBlockedContactIds();
                break;

            case recv_getBlockedRecommendationIds:
                result = this.service.getBlockedRecommendationIds();
                break;

            case recv_getContact:
                result = this.service.getContact();
                break;

            case recv_getContacts:
                result = this.service.getContacts();
                break;

            case recv_getGroup:
                result = this.service.getGroup();
                break;

            case recv_getGroupWithoutMembers:
                result = this.service.getGroupWithoutMembers();
                break;

            case recv_getGroupIdsInvited:
                result = this.service.getGroupIdsInvited();
                break;

            case recv_getGroupIdsJoined:
                result = this.service.getGroupIdsJoined();
                break;

            // The same call as GetProfileTask2.compute, but failures here take the default
            // handleException routing instead of going to the callback as they are.
            case recv_getProfile:
                result = this.service.getProfile();
                break;

            case recv_sendMessageForLineCompactProtocol:
                // A leading flag tells whether the result fields or an error code follow.
                final org.apache.thrift.protocol.TProtocol prot = this.service.getProtocol();
                // Which branch runs depends only on prot.l(). The true branch builds an
                // IncomingCall and the false branch throws on both of its paths, so this case
                // never returns null.
                if (prot.l()) {
                    prot.o();
                    // Both longs come from p(). The first fills only from; the second goes to
                    // createdTime unchanged.
                    final long sentTime = prot.p();
                    final long createdTime = prot.p();
                    final IncomingCall message = new IncomingCall();
                    result = message;
                    // sentTime is stored as decimal text: a p() value of 1234 becomes from =
                    // "1234".
                    message.from = String.valueOf(sentTime);
                    message.createdTime = createdTime;
                    // If validate throws, compute exits with that exception and the callback gets
                    // onError instead of the IncomingCall.
                    message.validate();
                } else {
                    // An error code with no matching ErrorCode yields null and is reported as
                    // TApplicationException rather than ServiceException.
                    final ErrorCode code = ErrorCode.findByValue(prot.o());
                    if (code != null) {
                        // A ServiceException thrown here goes through the owner's
                        // handleServiceException in handleException.
                        throw new ServiceException(code, "sendMessage(compact protocol) failed.", null);
                    } else {
                        // Both throws carry the same message text, so only the exception type
                        // tells the two failures apart.
                        throw new TApplicationException(5, "sendMessage(compact protocol) failed.");
                    }
                }
                break;

            case recv_getRecommendationIds:
                result = this.service.getRecommendationIds();
                break;

            case recv_getSettings:
                result = this.service.getSettings();
                break;

            case recv_getSettingsAttributes:
                result = this.service.getSettingsAttributes();
                break;

            case recv_getSettingsAttributes2:
                result = this.service.getSettingsAttributes2();
                break;

            case recv_openProximityMatch:
                result = this.service.openProximityMatch();
                break;

            case recv_registerUserid:
                result = this.service.registerUserid();
                break;

            // Unlike the compact-protocol opcode, this one leaves the reading to
            // ServiceClient.sendMessage and passes on whatever it returns.
            case recv_sendMessage:
                result = this.service.sendMessage();
                break;

            case recv_sendMessageToMyHome:
                result = this.service.sendMessageToMyHome();
                break;

            case recv_syncContacts:
                result = this.service.syncContacts();
                break;

            case recv_unregisterUserAndDevice:
                result = this.service.unregisterUserAndDevice();
                break;

            case recv_syncContactBySnsIds:
                result = this.service.syncContactBySnsIds();
                break;

            case recv_registerWithSnsId:
                result = this.service.registerWithSnsId();
                break;

            case recv_findSnsIdUserStatus:
                result = this.service.findSnsIdUserStatus();
                break;

            case recv_addSnsId:
                result = this.service.addSnsId();
                break;

            // As with the other assigning cases, the returned value goes to the callback as it is;
            // compute adds no checks of its own.
            case recv_verifyIdentityCredentialWithResult:
                result = this.service.verifyIdentityCredentialWithResult();
                break;

            case recv_requestEmailConfirmation:
                result = this.service.requestEmailConfirmation();
                break;

            case recv_resendEmailConfirmation:
                result = this.service.resendEmailConfirmation();
                break;

            case recv_getRSAKeyInfo:
                result = this.service.getRSAKeyInfo();
                break;

            case recv_getConfigurations:
                result = this.service.getConfigurations();
                break;

            case recv_createAccountMigrationPincodeSession:
                result = this.service.createAccountMigrationPincodeSession();
                break;

            case recv_getCountryWithRequestIp:
                result = this.service.getCountryWithRequestIp();
                break;

            case recv_updatePublicKeychain:
                result = this.service.updatePublicKeychain();
                break;

            case recv_getPublicKeychain:
                result = this.service.getPublicKeychain();
                break;

            // The opcode name and the ServiceClient method differ here: recv_updateGroupPreference
            // calls updateGroupPreferenceAttribute. Any return value is dropped, so the callback
            // receives null.
            case recv_updateGroupPreference:
                this.service.updateGroupPreferenceAttribute();
                break;

            // recv_getAnalyticsInfo through recv_negotiateE2EEPublicKey store their return values,
            // like the earlier assigning cases.
            case recv_getAnalyticsInfo:
                result = this.service.getAnalyticsInfo();
                break;

            case recv_registerE2EEPublicKey:
                result = this.service.registerE2EEPublicKey();
                break;

            case recv_getE2EEPublicKey:
                result = this.service.getE2EEPublicKey();
                break;

            case recv_getE2EEPublicKeys:
                result = this.service.getE2EEPublicKeys();
                break;

            case recv_negotiateE2EEPublicKey:
                result = this.service.negotiateE2EEPublicKey();
                break;

            // The last three cases discard any return value, so onSuccess delivers null for them.
            case recv_respondE2EEKeyExchange:
                this.service.respondE2EEKeyExchange();
                break;

            case recv_requestResendMessage:
                this.service.requestResendMessage();
                break;

            case recv_respondResendMessage:
                this.service.respondResendMessage();
                break;

        }
        // There is no default case. An opcode without a branch here skips every service call and
        // returns null, which onSuccess reports as a success with a null value.
        return result;
    }

    /**
     * Fixed at construction, so one task handles exactly one opcode.
     */
    private final ServiceMethod opcode;

    /**
     * The client that compute calls; its TProtocol is also read directly for the compact
     * sendMessage case.
     */
    private final ServiceClient service;
}
