/*
 * Shows a popup for a group the user has not joined, with a header, up to four member thumbnails,
 * a member count, and decline and join buttons. One constructor reads the group from ChatInfoCache
 * by id; the other takes a Group plus an optional invite ticket. bindGroupInfo then fills the
 * views from whichever source was set. Decline and join either send an operation through
 * OperationExecutor with a JoinGroupCallback or, when a ticket is present, dismiss the dialog or
 * run JoinGroupTask. While the dialog is started, GroupEventListener forwards invitation events
 * for this group to GroupJoinHandler, which shows the outcome and closes the dialog.
 */
package jp.quatenex.line.androig.activity.group;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.ListenedDialog;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AccountSession;
import unnamed.AcceptGroupInvitationOperation;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.BlockStatus;
import unnamed.ChatInfo;
import unnamed.ChatInfoCache;
import unnamed.ChatRoom;
import unnamed.Contact2;
import unnamed.Contact3;
import unnamed.ContactCache;
import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.CoverImageLoader;
import unnamed.DisplayUtils;
import unnamed.Group;
import unnamed.ImageManager;
import unnamed.InvitationUtils;
import unnamed.JoinResult;
import unnamed.MyHomeHelper;
import unnamed.OperationExecutor;
import unnamed.ProfileLoader;
import unnamed.RejectGroupInvitationRequest;
import unnamed.RequestType3;
import unnamed.ResultBus;
import unnamed.ResultEvent;
import unnamed.ResultListener;
import unnamed.StringUtils;

/**
 * The screen name here matches the POPUP_NAME value that trackPopupEvent sends.
 */
@GAScreenTracking("friends_grouppopup_notjoined")
public final class GroupJoinDialog extends ListenedDialog implements View.OnClickListener {

    /**
     * These are the four operation types that GroupEventListener acts on; the bus registration in
     * onStart is limited to them.
     */
    private static final RequestType3[] WATCHED_OPERATION_TYPES = { RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP, RequestType3.ACCEPT_GROUP_INVITATION, RequestType3.CANCEL_INVITATION_GROUP, RequestType3.REJECT_GROUP_INVITATION };

    Context context;
    TextView statusText;
    DImageView profileImage;
    TextView nameText;
    ViewGroup thumbnailContainer;
    TextView memberCountText;

    // 表示するグループ(Groupを渡された場合)
    Group groupData;
    // 表示するグループ(グループIDから取得した場合)
    ChatRoom group;
    // 参加対象のグループ
    String groupId;
    // 招待チケットがあればこっちに設定される
    String inviteTicket;

    /**
     * Holds at most one live progress dialog; showProgress creates it and hideProgress always
     * resets it to null.
     */
    private ProgressDialog progressDialog;

    /**
     * A GroupJoinHandler; GroupEventListener posts message 1 to it, and each JoinGroupCallback is
     * built with it.
     */
    Handler handler;

    /**
     * Optional; when it is null, reportResult sends nothing.
     */
    private ResultListener listener;

    /**
     * Passed to JoinGroupTask's error dialog so that its button closes this dialog.
     */
    final DialogInterface.OnClickListener dismissListener = new DialogDismissListener(this);

    /**
     * Builds the dialog from the locally cached room for groupId; if there is no room, it
     * dismisses right away and leaves groupData and inviteTicket null.
     */
    public GroupJoinDialog(Context context, String groupId) {
        super(context);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.group_join_dialog);
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.groupId = groupId;
        // The handler exists before any view or listener can post to it.
        this.handler = new GroupJoinHandler(this, context);

        initViews();

        final ChatInfo groupInfo = ChatInfoCache.getInstance().getOrLoadLocal(groupId);
        this.group = groupInfo != null ? groupInfo.chatData : null;

        // グループが存在しない
        if (group != null) {
            bindGroupInfo();
        } else {
            // No room was found, so the dialog closes before it is ever shown.
            dismiss();
        }
    }

    /**
     * Builds the dialog from a Group object and sorts its member and invitee lists in place, so
     * the caller's Group is changed too.
     */
    public GroupJoinDialog(Context context, Group groupData, String inviteTicket) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.group_join_dialog);
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.groupId = groupData.groupId;
        this.handler = new GroupJoinHandler(this, context);

        initViews();

        /*
         * 名前の辞書順にソートを行う
         */
        final MemberNameComparator sortLogic = new MemberNameComparator(this);
        // Lists of zero or one entry need no sort.
        if (groupData.members != null && groupData.members.size() > 1) {
            Collections.sort(groupData.members, sortLogic);
        }
        if (groupData.invitees != null && groupData.invitees.size() > 1) {
            Collections.sort(groupData.invitees, sortLogic);

            // 自分を招待者リストの先頭に移動する
            final String currentUserId = AccountSession.getSession().getMyMid();
            // The loop breaks right after moving the user to index 0, so the iterator is not
            // advanced after the list changes.
            for (Contact3 contact : groupData.invitees) {
                if (currentUserId.equals(contact.mid)) {
                    groupData.invitees.remove(contact);
                    groupData.invitees.add(0, contact);
                    break;
                }
            }
        }

        // group stays null in this constructor, so bindGroupInfo takes the groupData branch.
        this.groupData = groupData;
        this.inviteTicket = inviteTicket;

        bindGroupInfo();
    }

    /**
     * Registration is tied to onStart and onStop, so events reach GroupEventListener only while
     * the dialog is started.
     */
    @Override
    protected final void onStart() {
        ContactEventBus.getInstance().register(eventListener, WATCHED_OPERATION_TYPES);
    }

    @Override
    protected final void onStop() {
        ContactEventBus.getInstance().unregister(eventListener);
        // Stopping also drops any progress dialog and cancels pending avatar loads in
        // ProfileLoader.
        hideProgress();
        // アバターの読み込みをキャンセル
        ProfileLoader.getInstance().cancelTask();
    }

    /**
     * Returns this so the call can be chained after a constructor.
     */
    public final GroupJoinDialog setListener(ResultListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Finds the header views and adds two equal-width buttons to the buttons layout, tagged 1 for
     * decline and 2 for join; onClick dispatches on those tags.
     */
    private void initViews() {
        profileImage = (DImageView) findViewById(R.id.group_header_icon);
        nameText = (TextView) findViewById(R.id.group_header_name);
        statusText = (TextView) findViewById(R.id.group_header_status);
        thumbnailContainer = (ViewGroup) findViewById(R.id.member_thumbnail_area);
        memberCountText = (TextView) findViewById(R.id.member_count);

        // メンバー表示
        findViewById(R.id.group_header_btn).setOnClickListener(this);

        // 拒否・参加ボタンレイアウト
        LinearLayout btnLayout = (LinearLayout) findViewById(R.id.buttons);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 拒否ボタン生成
        View cancel = inflater.inflate(R.layout.group_join_dialog_button, null);
        ImageView cameraICon = (ImageView) cancel.findViewById(R.id.group_join_dialog_button_icon);
        TextView cameraLabel = (TextView) cancel.findViewById(R.id.group_join_dialog_button_text);

        cancel.setBackgroundResource(R.drawable.reco_select_tile_left);
        cameraICon.setImageResource(R.drawable.btn_eraser_item);
        cameraLabel.setText(R.string.group_talk_reject);

        // Both buttons get weight 1, so they split the row evenly.
        LayoutParams btnLp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        btnLp.weight = 1.0f;
        cancel.setLayoutParams(btnLp);

        btnLayout.addView(cancel);

        // キャンセルイベントの設定
        cancel.setTag(Integer.valueOf(1));
        // Tag 1 routes a click to the decline branch of onClick.
        cancel.setOnClickListener(this);

        // 参加ボタン生成
        View join = inflater.inflate(R.layout.group_join_dialog_button, null);
        ImageView galleryIcon = (ImageView) join.findViewById(R.id.group_join_dialog_button_icon);
        TextView galleryLabel = (TextView) join.findViewById(R.id.group_join_dialog_button_text);

        join.setBackgroundResource(R.drawable.reco_select_tile_right);
        galleryIcon.setImageResource(R.drawable.btn_chat_join);
        galleryLabel.setText(R.string.group_talk_join_title);
        galleryLabel.setTextColor(0xFF07BF3F);
        LayoutParams joinLp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        joinLp.weight = 1.0f;
        join.setLayoutParams(joinLp);

        btnLayout.addView(join);

        // 参加イベントの設定
        join.setTag(Integer.valueOf(2));
        // Tag 2 routes a click to the join branch.
        join.setOnClickListener(this);
    }

    /**
     * 所属メンバー数、招待メンバー数などの更新をかける
     */
    private void bindGroupInfo() {
        // group is set only by the id constructor and groupData only by the Group constructor, so
        // at most one branch applies.
        if (group != null) {
            final CoverImageLoader cache = CoverImageLoader.ofCached(group.getName());
            ImageManager.setImage(profileImage, cache, null);
            nameText.setText(group.getNotes());

            // The room's subtitle is looked up as a contact id; an empty value skips the lookup
            // and hides the status line.
            String memberMid = group.getSubtitle();
            
            Contact2 invitedContact = null;
            if (StringUtils.isNotEmpty(memberMid)) {
                invitedContact = getContactFromId(memberMid);
            }

            // 招待メンバー情報
            if (memberMid != null && invitedContact != null) {
                statusText.setVisibility(View.VISIBLE);
                String memberName = invitedContact.getDisplayName();

                final Resources res = context.getResources();
                // The contact's display name is formatted into the status string and then made
                // bold where it first occurs.
                final String displayStatus = res.getString(R.string.group_join_invited, memberName);
                try {
                    final int i = displayStatus.indexOf(memberName);
                    final SpannableStringBuilder str = new SpannableStringBuilder();
                    str.append(displayStatus);
                    str.setSpan(new StyleSpan(Typeface.BOLD), i, i + memberName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    statusText.setText(str);
                } catch (Exception e) {
                    // If the span cannot be set, for instance when indexOf returns -1, the status
                    // falls back to the unstyled text.
                    statusText.setText(displayStatus);
                }
            } else {
                statusText.setVisibility(View.GONE);
            }

            // メンバーサムネのセット
            List<String> invitationCandidates = InvitationUtils.parseInvitationCandidates(groupId);
            // A null candidate list leaves the thumbnails and the count untouched.
            if (invitationCandidates != null) {
                final int size = invitationCandidates.size();
                int dispMemberCnt = 0; // 表示されるメンバーの数
                // Candidates missing from ContactCache take no slot, so later candidates fill up
                // the four thumbnails.
                for (int i = 0; (i < size) && (dispMemberCnt < 4); i++) { // サムネ表示ができるのは最大4人まで
                    String mid = invitationCandidates.get(i);

                    Contact2 member = ContactCache.getInstance().getContact(mid);
                    if (member != null) { // データがない場合は登場すらしない
                        // サムネビューの追加
                        addMemberThumbnail(dispMemberCnt, member.getMid(), member.getKanaName(), member.getPhoneticName());

                        dispMemberCnt++;
                    }

                }

                // The count covers every candidate, shown or not: six candidates with two missing
                // from the cache give four thumbnails and a count of 6.
                memberCountText.setText(String.valueOf(invitationCandidates.size()));
                // With no candidates, the thumbnail area is hidden but keeps its space.
                if (invitationCandidates.size() == 0) {
                    thumbnailContainer.setVisibility(View.INVISIBLE);
                }
            }
        } else if (groupData != null) {
            final CoverImageLoader cache = CoverImageLoader.ofCached(groupData.groupId);
            ImageManager.setImage(profileImage, cache, null);
            nameText.setText(groupData.name);
            // No invitation status is shown for a Group object.
            statusText.setVisibility(View.GONE);

            final List<Contact3> members = groupData.members;
            if (members != null) {
                final int memberCount = members.size();
                // Shows the first four members in the name order sorted by the constructor.
                for (int i = 0; i < 4 && i < memberCount; i++) {
                    final Contact3 member = members.get(i);
                    addMemberThumbnail(i, member.mid, member.pictureUrl, member.pictureStatus);
                }

                memberCountText.setText(String.valueOf(members.size()));
                // An empty member list hides the thumbnail area in the same way.
                if (members.size() == 0) {
                    thumbnailContainer.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Inflates one 33dp square thumbnail with a 5dp right margin and inserts it at index in the
     * thumbnail area; an index of 4 or more adds nothing.
     */
    private void addMemberThumbnail(final int index, final String mid, String pictureUrl, String pictureStatus) {
        if (index < 4) {
            LayoutInflater layout_inflater = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

            final int capacity = DisplayUtils.dipToPx(33f);
            final int marginSize = DisplayUtils.dipToPx(5f);

            View layout = layout_inflater.inflate(R.layout.reco_member_thumbnail, null);
            LayoutParams lp = new LayoutParams(capacity, capacity);
            lp.rightMargin = marginSize;
            layout.setLayoutParams(lp);
            // Giving the thumbnail the area's id makes onClick treat a tap on it like a tap on the
            // member area.
            layout.setId(R.id.member_thumbnail_area);
            layout.setOnClickListener(this);

            ThumbImageView thumbnail = (ThumbImageView) layout.findViewById(R.id.reco_member_thumbnail_icon);
            // The user's own thumbnail loads their own profile image; other thumbnails use the
            // given mid, picture and status values.
            if (mid.equals(MyHomeHelper.getMyUserId())) {
                thumbnail.setMyProfileImage(ThumbType.FRIEND_LIST);
            } else {
                thumbnail.setProfileImage(mid, pictureUrl, pictureStatus, ThumbType.FRIEND_LIST);
            }
            // Inserting at index keeps the thumbnails in call order, since both callers pass 0, 1,
            // 2 and 3 in turn.
            thumbnailContainer.addView(layout, index);
        }
    }

    /**
     * The member area, the thumbnails and the header button open the member list; other views act
     * only when they are tagged with an Integer.
     */
    @Override
    public final void onClick(View v) {
        if ((v.getId() == R.id.member_thumbnail_area) || (v.getId() == R.id.group_header_btn)) {
            trackPopupEvent(GaEvent.POPUP_BUTTON_MEMBERLIST);
            // With a Group object, the member list gets that data and the ticket; otherwise it is
            // opened by group id.
            if (groupData != null) {
                // 表示するグループメンバー情報のセット
                context.startActivity(GroupMembersActivity.createIntent(context, groupData, inviteTicket));
            } else {
                context.startActivity(GroupMembersActivity.createIntentForGroupId(context, groupId));
            }

        } else if (v.getTag() instanceof Integer) {
            final int tag = (Integer) v.getTag();
            if (tag == 1) { // 拒否
                trackPopupEvent(GaEvent.POPUP_BUTTON_DECLINE);
                // Without a group id, decline does nothing and reports nothing.
                if (!TextUtils.isEmpty(groupId)) {
                    if (inviteTicket != null) {
                        // 招待チケットがある場合は、APIを呼ばない
                        dismiss();
                    } else {
                        // The progress dialog stays until JoinGroupCallback hides it or onStop
                        // runs.
                        showProgress();
                        OperationExecutor.getInstance().execute(new RejectGroupInvitationRequest(groupId, new JoinGroupCallback(handler, this, false)));
                    }

                    // The REJECT result is reported right away, not after the request finishes.
                    reportResult(JoinResult.REJECT);
                }
            } else if (tag == 2) { // 参加
                trackPopupEvent(GaEvent.POPUP_BUTTON_JOIN);
                AnalyticsTracker2.getInstance().track("line.group.invite.join");
                // 参加の場合
                showProgress();

                // With a ticket, the join goes through JoinGroupTask. Otherwise an accept
                // operation is sent, and JoinGroupCallback reports a ServiceException from it with
                // the invitation-canceled message.
                if (inviteTicket != null) {
                    // 招待チケットがある場合はチケットで参加するAPIを実行
                    new JoinGroupTask(this).executeOnExecutor(ThreadPools.getExecutor(), new Void[] { null });
                } else {
                    OperationExecutor.getInstance().execute(new AcceptGroupInvitationOperation(groupId, new JoinGroupCallback(handler, this, true)));
                }
                // JOIN is reported before the join result is known, and without any groupId check.
                reportResult(JoinResult.JOIN);
            }
        }
    }

    private void reportResult(JoinResult result) {
        if (listener != null) {
            // The event is handed to ResultBus rather than calling the listener directly.
            ResultBus.dispatch(new ResultEvent(false, listener, result));
        }
    }

    private final void showProgress() {
        // A new progress dialog is made only when none is showing, so repeated taps do not stack
        // them.
        if ((progressDialog == null) || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.common_process_pleasewait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Package-visible so that JoinGroupCallback and JoinGroupTask can close the progress dialog.
     */
    final void hideProgress() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // A dismiss that throws IllegalArgumentException ends the method, but the finally
                // block still clears the field.
                return;
            } finally {
                progressDialog = null;
            }
        }
    }

    /*
     * midをもとにContactを返却(未登録ユーザーの場合はnull)
     */
    private Contact2 getContactFromId(String destinationId) {
        Contact2 contact = ContactCache.getInstance().getContact(destinationId);

        // Unregistered contacts count as absent, so no invitation status is shown for them.
        if ((contact != null) && (contact.getStatus() == BlockStatus.UNREGISTERED)) {
            contact = null;
        }
        return contact;
    }

    /**
     * Created together with the dialog and registered only between onStart and onStop.
     */
    private final ContactChangeListener eventListener = new GroupEventListener(this);

    /**
     * Sends a popup analytics event with the list of buttons offered.
     */
    private void trackPopupEvent(GaEvent event) {
        final List<String> buttons = new ArrayList<String>();
        buttons.add(GaEvent.POPUP_BUTTON_DECLINE.getLabel());
        buttons.add(GaEvent.POPUP_BUTTON_JOIN.getLabel());
        // The member-list label is added only while the thumbnail area is visible on screen.
        if (thumbnailContainer.isShown()) {
            buttons.add(GaEvent.POPUP_BUTTON_MEMBERLIST.getLabel());
        }

        GACustomDimensions dimensions = new GACustomDimensions();
        // Example: with thumbnails shown, the button value is the decline, join and member-list
        // labels joined by commas; with the area hidden, it holds only the first two.
        dimensions.put(GACustomKey.POPUP_BUTTON.getKey(), TextUtils.join(",", buttons));
        dimensions.put(GACustomKey.POPUP_NAME.getKey(), "friends_grouppopup_notjoined");

        AnalyticsTracker.getInstance().sendEvent(event, dimensions);
    }
}
