package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * Finds the handler of a received operation: first the request this client sent and still waits
 * for (by request sequence number, the same map RequestOperation registers into), otherwise the
 * handler bound to the operation's type.
 */
public final class OperationRegistry {

    private static final OperationRegistry INSTANCE = new OperationRegistry();

    /** Requests waiting for their operation, keyed by request sequence number. */
    final Map<Integer, RequestOperation> requestMap = RequestRegistry.getInstance().requests;

    private Map<RequestType3, AbstractReceiveOperation> handlers;

    private OperationRegistry() {
    }

    public static OperationRegistry getInstance() {
        return INSTANCE;
    }

    /** The handler for operations of this type, or null when the type is not handled. */
    public final synchronized AbstractReceiveOperation getOperationFor(RequestType3 type) {
        if (handlers == null) {
            handlers = createHandlers();
        }
        return type != null ? handlers.get(type) : null;
    }

    private static Map<RequestType3, AbstractReceiveOperation> createHandlers() {
        ChatBo chatBo = ChatBo.INSTANCE;
        GroupRepository groups = new GroupRepository(AccountSession.getInstance().getMid());
        AbstractReceiveOperation[] all = {
                new ReceiveMessageHandler(), new ReceiveReceiptHandler(), new ReadMessageHandler(),
                new UpdateContentPreviewHandler(), new E2eeMessageResendHandler(),
                new RoomInviteHandler(), new RoomLeaveHandler(), new RoomNotificationUpdate(),
                new JoinChatHandler(), new LeaveChatHandler(),
                new GroupInviteHandler(chatBo, groups), new GroupUpdateHandler(chatBo, groups),
                new LeaveGroupHandler(chatBo, groups), new GroupKickoutHandler(groups),
                new CreateGroupOperation(), new AcceptGroupInvitationOperation(), new GroupAcceptNotifiedHandler(),
                new LeaveGroupTask(groups), new InviteIntoGroupTask(), new KickoutFromGroupTask(), new GroupCancelNotifiedHandler(chatBo, groups),
                new CancelGroupInvitationOperation(chatBo, groups),
                new RegisterUserNotifiedHandler(), new UnregisterUserHandler(new ChatLoader(), chatBo, groups),
                new ProfileUpdateHandler(), new ExtendedProfileUpdate(), new RecommendContactNotifiedHandler(),
                new PublicKeyChainUpdateHandler(), new RequestRecoveryHandler(), new PurchasesUpdateHandler(),
                new PaymentEventHandler(), new PushNoticenterHandler(), new ForceSyncHandler(),
                new SentCallMessageHandler(), new ProfileUpdate(), new ReceivedCallHandler(), new CancelCallOperation(),
                new AddContactOperation(), new BlockContactOperation(), new ContactSettingUpdate(),
                new SendChatCheckedRequest(), new SendChatRemovedRequest(), new RemoveAllMessagesRequest(),
                new RegisterUserIdRequest(), new GroupPreferenceUpdate(), new PublicKeyChainUpdate(),
                new RedirectNotifiedHandler(), new LeaveRoomTask(), new SyncTargetUtil(),
                new EndOfOperationHandler()};
        Map<RequestType3, AbstractReceiveOperation> map = new EnumMap<RequestType3, AbstractReceiveOperation>(RequestType3.class);
        for (AbstractReceiveOperation handler : all) {
            map.put(handler.getOpType(), handler);
        }
        // A block and an unblock are both answered to BlockContactOperation's request; received, both refetch the contact.
        map.put(RequestType3.UNBLOCK_CONTACT, map.get(RequestType3.BLOCK_CONTACT));
        // A failed e-mail confirmation changes nothing here; taken, it reaches the confirmation screen's listener.
        map.put(RequestType3.FAILED_EMAIL_CONFIRMATION, new AbstractReceiveOperation(RequestType3.FAILED_EMAIL_CONFIRMATION) {
            @Override
            protected boolean process(Operation operation) {
                return true;
            }
        });
        return map;
    }
}
