/*
 * Rejects a group invitation: doRequest sends the id to the server, and either the callback or
 * process removes it locally through removeInvitation. The store constructor takes both stores
 * from the caller and leaves invitationId empty. The callback constructor builds its own stores,
 * with a GroupRepository keyed by the current profile's getMid().
 */
package unnamed;

import android.text.TextUtils;

/**
 * RejectGroupのクライアントリクエスト
 */
public final class RejectGroupInvitationRequest
    extends RequestOperation {

    final String invitationId;
    private final ChatBo store;
    private final GroupRepository groupStore;

    public RejectGroupInvitationRequest(ChatBo chatlogStore, GroupRepository groupStore)
    {
        super(RequestType3.REJECT_GROUP_INVITATION, false);
        invitationId = "";
        this.store = chatlogStore;
        this.groupStore = groupStore;
    }

    /**
     * インスタンス生成
     */
    public RejectGroupInvitationRequest(String invitationId, OperationCallback callback)
    {
        super(RequestType3.REJECT_GROUP_INVITATION, callback);
        this.invitationId = invitationId;
        store = new ChatBo();
        groupStore = new GroupRepository(MyProfileCache.getMyProfile().getMid());
    }

    /**
     * Returns param1, the same field that process treats as the invitation id.
     */
    public static String extractPayload(Operation registerContact2Request)
    {
        return registerContact2Request.param1;
    }


    @Override
    protected final void doRequest(int attempt)
    {
        ServiceLocator.getNormal().rejectGroupInvitation(getReqSeq(),
                this.invitationId,
                new RejectGroupInvitationCallback(this));
    }
    // end doRequest(int)

    @Override
    protected final boolean process(Operation operation)
    {
        /* グループの招待状の削除 */
        String invitation = operation.param1;

        // TextUtils.isEmpty also covers null, so a missing id removes nothing but still returns
        // true.
        if (!TextUtils.isEmpty(invitation)) {
            removeInvitation(invitation);
            NewMarkStore.removeNewMark(invitation);
        }
        return true;
    }
    // end process(Operation)

    /**
     * グループ招待状を削除します。
     *
     * @param invitation 招待状を示す文字列
     */
    final void removeInvitation(String invitation) {
        // The same id keys both the group repository entry and the chat room deleted next.
        groupStore.remove(invitation);
        ChatBo.deleteChatRoom2(invitation);
    }
    //end removeInvitation(invitation)

}
