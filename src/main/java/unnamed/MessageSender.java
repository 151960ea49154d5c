/*
 * Sends chat messages with end-to-end encryption, recovers from E2EE server errors, and decrypts
 * encrypted messages in place. sendMessage builds E2eeParams from the key manager for one-to-one
 * or group chats. It hands a SendMessageOperation to the auto-resend manager or the executor.
 * handleE2eeAction maps an error code to a key or settings change and re-queues the message
 * through SendTask, which calls sendMessage again; paths that must first reinitialise keys go
 * through SendCallback instead. prepareEncryption and sendEncrypted decrypt an IncomingCall using
 * keys found by its part key ids.
 */
package unnamed;

import android.text.TextUtils;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.model.Message2;

public final class MessageSender
{
    static ChatBo statusLogger = ChatHistoryActivity.screenState;

    /**
     * Runs sendMessage later on OperationSender, with the flag becoming sendMessage's retryKey;
     * always returns true.
     */
    static boolean enqueueSendTask(boolean e2ee, Message2 message)
    {
        OperationSender.getInstance().send(new SendTask(e2ee, message));
        return true;
    }

    /**
     * retryKey forces a fresh lookup: a refreshed device key for one-to-one chats, or group key id
     * 0 for groups. If any needed key is missing, e2eeParams stays null and the operation is built
     * without it.
     */
    public static void sendMessage(boolean retryKey, Message2 message, OperationCallback operationCallback)
    {
        try {
            if (TextUtils.isEmpty(message.getText()))
                message.setText("");
            final String chatId = message.getSubject();
            E2eeParams e2eeParams = null;
            if (E2eeErrorChecks.isE2eeEnabled())
            {
                // One-to-one chats pair this user's private key with the peer device's public key.
                // Other chats pair the group's shared key with this user's public key. Both
                // pairings carry the matching key ids.
                boolean isClientE2eeChat = MessageHelper.chatTypeFromId(chatId) == ChatKind.USER;
                if (isClientE2eeChat)
                {
                    E2EEPublicKey publicKey = null;
                    if (retryKey) {
                        publicKey = E2eeKeyManager.getInstance().refreshDeviceKey(chatId);
                    } else {
                        publicKey = E2eeKeyManager.getInstance().getActiveDeviceKey(chatId);
                    }
                    E2EEKey e2eeKey = publicKey == null ? null : E2eeKeyManager.getInstance().getCurrentKey();
                    if (e2eeKey != null && publicKey != null)
                        e2eeParams = new E2eeParams(e2eeKey.keyId, e2eeKey.getPrivateKey(), publicKey.keyId, publicKey.getPublicKey());
                } else
                {
                    E2EEKey current = E2eeKeyManager.getInstance().getCurrentKey();
                    E2eeGroupKey groupKey;
                    if (retryKey) {
                        groupKey = E2eeKeyManager.getInstance().getGroupKey(chatId, 0);
                    } else {
                        groupKey = E2eeKeyManager.getInstance().getActiveGroupKey(chatId);
                    }

                    if (current != null && groupKey != null)
                    {
                        int keyId = groupKey.getKeyId();
                        byte shared[] = groupKey.getSharedKey();
                        e2eeParams = new E2eeParams(keyId, shared, current.keyId, current.getPublicKey());
                    }
                }
            }
            final SendMessageOperation sendOperation = new SendMessageOperation(message, null, e2eeParams, operationCallback);
            if (AutoResendManager.isEnabled()) {
                AutoResendManager.getInstance().submit(sendOperation);
            } else {
                OperationExecutor.getInstance().execute(sendOperation);
            }
        }
        catch (Exception e)
        {
            // Any failure while preparing, including key-manager errors, marks the message FAILED
            // instead of propagating.
            ChatBo.updateMessageStatusInternal(message.getId(), null, SendStatus.FAILED, ChatBo.FAR_FUTURE_DATE_END, false);
        }
    }

    /**
     * Returns true only when the message is re-queued at once. False covers giving up, codes that
     * fail the loop test, and the asynchronous postSendTask path.
     */
    public static boolean handleE2eeAction(ErrorCode errorcode, Message2 message, int e2eeExceptionState)
    {
        boolean result = false;
        // Loops only to retry when fetching the group key fails with a new error code.
        while (E2eeErrorChecks.isRetryableError(errorcode) &&
                (E2eeErrorChecks.needsReceiverKeyUpdate(errorcode) ||
                        E2eeErrorChecks.isRetryEncrypt(errorcode) ||
                        E2eeErrorChecks.isSenderDisabled(errorcode) ||
                        E2eeErrorChecks.isSenderNotAllowed(errorcode) ||
                        E2eeErrorChecks.isUpdateSenderKey(errorcode) ||
                        E2eeErrorChecks.isRetryPlainOrGroupFull(errorcode) ||
                        E2eeErrorChecks.isRecreateGroupKey(errorcode))) {
            boolean canRetry;
            // Past three recorded retries the flag handed to postSendTask turns false, so that
            // SendCallback does nothing on completion; direct re-queues are not affected.
            if (E2eeKeyManager.getInstance().getRetryCount(message.getId().longValue()) > 3) {
                canRetry = false;
            } else {
                canRetry = true;
            }
            // e2eeExceptionState counts failed group-key fetches. Starting from 0, four
            // ServiceExceptions in a row raise it to 4, and the fifth pass breaks out with false.
            if (e2eeExceptionState > 3) {
                break;
            }
            boolean e2ee;
            // A receiver-key update resends with retryKey true so sendMessage refreshes the device
            // or group key. If the code also asks for re-encryption, E2EE is first switched on in
            // both settings.
            if (E2eeErrorChecks.needsReceiverKeyUpdate(errorcode)) {
                if (E2eeErrorChecks.isRetryEncrypt(errorcode)) {
                    if (!E2eeErrorChecks.isE2eeEnabled()) {
                        if (!GeneralKeyValueCache.getBoolean(GeneralKey.E2EE_ENABLE, Boolean.valueOf(false)))
                            GeneralKeyValueCache.setBoolean(GeneralKey.E2EE_ENABLE, true);

                        if (!Localization.getInstance().settings.e2ee)
                            Localization.getInstance().setE2eeEnabled(true);
                    }

                    // Without a current key, keys are initialised asynchronously and SendCallback
                    // resends later; this call returns false.
                    if (E2eeKeyManager.getInstance().getCurrentKey() == null) {
                        postSendTask(message, canRetry);
                        return result;
                    }
                }
                e2ee = true;
            } else if (E2eeErrorChecks.isSenderDisabled(errorcode)) {
                // A disabled sender turns off the cached E2EE flag, while a not-allowed sender
                // turns off the localization setting; both then resend without a key refresh.
                GeneralKeyValueCache.setBoolean(GeneralKey.E2EE_ENABLE, false);
                e2ee = false;
            } else if (E2eeErrorChecks.isSenderNotAllowed(errorcode)) {
                Localization.getInstance().setE2eeEnabled(false);
                e2ee = false;
            } else if (E2eeErrorChecks.isRetryPlainOrGroupFull(errorcode)) {
                // E2EE is disabled for the message's chat, its subject, before the resend.
                E2eeKeyManager.getInstance().disable(message.getSubject());
                e2ee = false;
            } else if (E2eeErrorChecks.isRecreateGroupKey(errorcode)) {
                try {
                    E2eeKeyManager.getInstance().fetchKeyFromServer(message.getSubject());
                    e2ee = false;
                } catch (Exception e) {
                    // A ServiceException restarts the loop with its own code, which must pass the
                    // loop test again. A MissingKeyException clears and reinitialises the keys,
                    // and like any other failure it ends with false.
                    if (e instanceof ServiceException) {
                        errorcode = ((ServiceException) e).code;
                        e2eeExceptionState++;
                        continue;
                    }
                    if (e instanceof MissingKeyException) {
                        E2eeKeyManager.getInstance().clearKey();
                        E2eeKeyManager.getInstance().init();
                    }
                    return result;
                }
            } else {
                // Any other code that passed the loop test lands here. An update-sender-key code
                // clears this user's key and resends after reinitialisation; the rest resend with
                // retryKey false.
                if (E2eeErrorChecks.isUpdateSenderKey(errorcode)) {
                    E2eeKeyManager.getInstance().clearKey();
                    postSendTask(message, canRetry);
                    return result;
                }
                e2ee = false;
            }
            // At most one resend per call; the loop exits right after.
            result = enqueueSendTask(e2ee, message);
            break;
        }
        return result;
    }

    /**
     * Reinitialises keys asynchronously; SendCallback resends only when the flag is true.
     */
    private static void postSendTask(Message2 message, boolean e2ee)
    {
        E2eeKeyManager.getInstance().initAsync().subscribe(new SendCallback(e2ee, message));
    }

    /**
     * Decrypts a received IncomingCall in place. Returns false on a MAC mismatch or on any other
     * failure, including too few parts making the key-id getters throw. MissingKeyException, from
     * a failed key lookup or from decryptMessage's id check, is rethrown.
     */
    public static boolean prepareEncryption(IncomingCall incomingCall)
            throws MissingKeyException
    {
        boolean resultState = true;
        try {
            try {
                int senderKeyId = E2eeMessageCodec.getSenderKeyId(incomingCall);
                String chatId = incomingCall.chatId;
                boolean isPrivateChat = MessageHelper.chatTypeFromId(chatId) == ChatKind.USER;

                if (isPrivateChat) {
                    // In one-to-one chats part 4 names this device's key, and the same id is the
                    // expected id passed to decryptMessage.
                    E2EEKey e2eeKey = E2eeKeyManager.getInstance().getKey(E2eeMessageCodec.getReceiverKeyId(incomingCall));
                    if (e2eeKey == null) {
                        throw new MissingKeyException();
                    }
                    int receiverKeyId = E2eeMessageCodec.getReceiverKeyId(incomingCall);
                    // The sender's device public key is found by sender id and the part-3 key id.
                    E2EEPublicKey e2eePublicKey2 = E2eeKeyManager.getInstance().getDeviceKey(incomingCall.senderId, senderKeyId);
                    E2eeMessageCodec.decryptMessage(incomingCall, new E2eeParams(e2eeKey.keyId, e2eeKey.getPrivateKey(), e2eePublicKey2.keyId, e2eePublicKey2.getPublicKey()), receiverKeyId);
                } else {
                    int receiverKeyId = E2eeMessageCodec.getReceiverKeyId(incomingCall);
                    String senderId = incomingCall.senderId;
                    E2EEPublicKey e2eePublicKey2 = E2eeKeyManager.getInstance().getDeviceKey(senderId, senderKeyId);
                    // In groups part 4 names the group key, which supplies both the key id and the
                    // shared key.
                    E2eeGroupKey groupKey2 = E2eeKeyManager.getInstance().getGroupKey(chatId, receiverKeyId);
                    E2eeMessageCodec.decryptMessage(incomingCall, new E2eeParams(groupKey2.getKeyId(), groupKey2.getSharedKey(), e2eePublicKey2.keyId, e2eePublicKey2.getPublicKey()), receiverKeyId);
                }
            } catch (MacMismatchException e) {
                resultState = false;
            }
        } catch (Exception e) {
            if (e instanceof MissingKeyException) {
                throw (MissingKeyException) e;
            }
            resultState = false;
        }
        return resultState;
    }

    /**
     * Decrypts in place a message this user sent: part 3 names this user's own key, and part 4
     * names the recipient's device key or the group key. Any failure, including a missing key,
     * returns false.
     */
    public static boolean sendEncrypted(IncomingCall incomingCall)
    {
        boolean result = false;
        try {
            result = true;
            // result is set before the lookups, so it stays true only if nothing below throws.
            E2EEKey e2eeKey = E2eeKeyManager.getInstance().getKey(E2eeMessageCodec.getSenderKeyId(incomingCall));
            if (e2eeKey == null) {
                throw new MissingKeyException();
            }
            String chatId = incomingCall.chatId;
            E2eeParams e2eeParams;
            if (MessageHelper.chatTypeFromId(chatId) == ChatKind.USER) {
                int receiverKeyId = E2eeMessageCodec.getReceiverKeyId(incomingCall);
                int senderKeyId = E2eeMessageCodec.getSenderKeyId(incomingCall);
                // The peer device key is found by chat id and the part-4 id; the expected id is
                // the sender key id, which matches this user's key in the params.
                E2EEPublicKey e2eePublicKey = E2eeKeyManager.getInstance().getDeviceKey(chatId, receiverKeyId);
                e2eeParams = new E2eeParams(e2eeKey.keyId, e2eeKey.getPrivateKey(), e2eePublicKey.keyId, e2eePublicKey.getPublicKey());
                E2eeMessageCodec.decryptMessage(incomingCall, e2eeParams, senderKeyId);
            } else {
                int e2eeKeyId = E2eeMessageCodec.getReceiverKeyId(incomingCall);
                E2eeGroupKey groupKey = E2eeKeyManager.getInstance().getGroupKey(chatId, e2eeKeyId);
                // For groups the params pair the group's shared key with this user's public key,
                // as sendMessage does, and the group key id is the expected id.
                e2eeParams = new E2eeParams(groupKey.getKeyId(), groupKey.getSharedKey(), e2eeKey.keyId, e2eeKey.getPublicKey());
                E2eeMessageCodec.decryptMessage(incomingCall, e2eeParams, e2eeKeyId);
            }
        } catch (MissingKeyException | MacMismatchException e) {
            result = false;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }
}
