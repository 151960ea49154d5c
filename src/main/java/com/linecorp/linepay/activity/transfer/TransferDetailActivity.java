/*
 * Shows the detail of one pay transfer or transfer request, picked by the mode and id in the
 * starting intent. onCreate builds the views, then loadTransferData checks that the shared pay
 * state and cached settings are present, loading the missing parts on a background task if needed,
 * before refreshTransfer asks the service for a send detail or a request detail. showSendDetail
 * and showReceiveDetail each clear the screen, apply the message template look, and fill the date,
 * amount, memo, members, status badge and action button. The session data kept in transfer
 * supplies the currency for every amount. needsRefresh records a change made on a child screen,
 * and finishWithResult hands it back to the caller.
 */
package com.linecorp.linepay.activity.transfer;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.customview.MoneyTextView;
import com.linecorp.linepay.activity.transfer.memberlist.MemberListCache;
import com.linecorp.linepay.util.NumberFormatUtil;
import com.linecorp.linepay.util.ResourceIds;
import com.linecorp.linepay.util.UserProfileBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.access.remote.MyProfileForRemote;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AuthConfig;
import unnamed.AsyncServiceApi;
import unnamed.CacheableSettingsManager;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.LineAppBridge;
import unnamed.MoneyAmount;
import unnamed.MyProfileCache;
import unnamed.PayFlowState;
import unnamed.PaySessionData;
import unnamed.PaymentInfoType;
import unnamed.StringUtils;
import unnamed.SymbolPosition;
import unnamed.TransferDetail;
import unnamed.TransferDirection;
import unnamed.TransferRequestDetail;
import unnamed.TransferRequestMember;
import unnamed.TransferRequestType;
import unnamed.PayTransferStatus;

/**
 * The share icon, the action button and the member list container can all use this activity as
 * their click listener; onClick tells them apart by view id.
 */
public class TransferDetailActivity extends PayBaseFragmentActivity implements View.OnClickListener {

    private final int MODE_TRANSFER = 0;
    private final int MODE_REQUEST_TRANSFER = 1;
    private final int MODE_GO_DUTCH = 2;
    private final int MODE_THIRD = 3;
    private final int MODE_FOURTH = 4;

    /**
     * Number of members of a group request; showReceiveDetail sets it to 1 for a one-to-one
     * request.
     */
    int memberCount = 1;

    /**
     * True when the current user sent the money or made the request. Both show methods set it, and
     * it is read by setStatusBadge for the status 2 label and by the member list intent.
     */
    boolean isFromMe = false;

    String transferId;
    String fromChatId;
    TransferMode transferMode;
    /**
     * Session data re-read from PayFlowState on each refreshTransfer. Its currency gives the
     * symbol, fraction digits and symbol position for every amount, so nothing that shows an
     * amount may run before refreshTransfer.
     */
    PaySessionData transfer;

    MoneyTextView amountView;
    TextView dateView;
    TextView memoView;
    Button actionButton;
    LinearLayout memberListLayout;
    ImageView iconView;
    RelativeLayout statusLayout;
    TextView statusText;
    TextView statusButtonText;

    ImageView shareButton;
    ImageView avatarView;

    AuthConfig myProfileInfo;
    /**
     * Avatar image views keyed by mid and filled by loadAvatar; a second call for the same mid
     * replaces the view stored earlier.
     */
    Map<String, ImageView> avatarViews = new HashMap<String, ImageView>();
    /**
     * Set when a child screen reports a change; onBackPressed and finishWithResult pass it back so
     * the caller knows to reload.
     */
    boolean needsRefresh = false;
    /**
     * Set by applyMessageTemplate when a thumbnail is used instead of a template icon. It picks
     * the light color set and the icon variants in getProfileIconRes, the member avatars and
     * setStatusBadge. Nothing in this class sets it back to false, so it stays true for later
     * reloads of this screen.
     */
    boolean hasCustomImage = false;

    final void showRequestAgainConfirm(int messageId, String requestId, ArrayList<String> mids, String name) {
        // The listener is given the request id, the target mids and the name, so it can act on the
        // request the user confirms.
        DialogUtils.showConfirmDialog(this, getString(messageId), new ConfirmDialogListener(this, requestId, mids, name));
    }

    final void prepareSendMoney(String requestId, String amount, String targetMid) {
        // The blocking progress dialog stays up while the balance is fetched; the callback carries
        // the amount, the target mid and the request id onward.
        showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        AsyncServiceApi.fetchBalance(new BalanceCheckCallback(this, handler, amount, targetMid, requestId));
    }

    final void requestAgain(String requestId, List<String> mids) {
        // Blocks the screen while the request is sent again to the given mids;
        // RequestAgainCallback handles the reply.
        showBlockingDialog(DialogId.DIALOG_BLOCK_WATING);
        AsyncServiceApi.requestTransferAgain(requestId, mids, new RequestAgainCallback(this, handler));
    }

    final void reloadTransfer() {
        // The loading view covers the old content while refreshTransfer fetches the detail again.
        showLoadingView();
        refreshTransfer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // Views must exist before showLoadingView and before any detail can be drawn into them.
        initViews();
        showLoadingView();

        Intent intent = getIntent();
        // The mode decides which fetch refreshTransfer makes, and the id is the transfer or
        // request it fetches.
        transferMode = (TransferMode) intent.getSerializableExtra("intent_key_transfer_mode");
        transferId = intent.getStringExtra("intent_key_transfer_id");
        fromChatId = intent.getStringExtra("intent_key_from_chatId");

        loadTransferData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
        // Request 100 ends this screen on success, with the refresh flag set so the caller reloads
        // too.
        case 100:
            if (resultCode == RESULT_OK) {
                needsRefresh = true;
                finishWithResult();
            }
            break;
        case 101:
            if (resultCode == RESULT_OK) {
                // This key must match, letter for letter, the one finishWithResult writes.
                boolean needToUpdate = data.getBooleanExtra("intent_key_need_to_upate", false);
                if (needToUpdate) {
                    needsRefresh = true;
                    refreshTransfer();
                }
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // showReceiveDetail seeds the member cache only while it is empty, so clearing it here
        // keeps the next detail screen from showing this request's members.
        MemberListCache.getInstance().clear();
    }

    private void loadTransferData() {
        // Builds a bit flag of the shared pay data that is still missing. For example, with no
        // card info and no session data the flag is USER_INFO_EX | TRANSACTION_SETUP. Only when
        // nothing is missing and settings are cached does it go straight to refreshTransfer;
        // otherwise LoadSettingsTask loads the flagged parts off the main thread.
        int flag = 0;
        PayFlowState state = PayFlowState.getInstance();
        if (!(state.getCardInfo() != null))
            flag |= PaymentInfoType.USER_INFO_EX.getValue();
        if (state.getPaymentInfo() == null)
            flag |= PaymentInfoType.COUNTRY_SETTING_V4.getValue();
        if (state.getSessionData() == null)
            flag |= PaymentInfoType.TRANSACTION_SETUP.getValue();
        myProfileInfo = CacheableSettingsManager.getInstance().getSettings();
        if (flag == 0 && myProfileInfo != null) {
            refreshTransfer();
        } else {
            ThreadPools.getExecutor().execute(new LoadSettingsTask(this, flag));
        }
    }

    final void refreshTransfer() {
        // Session data is read again on each call, so a refresh also picks up currency changes.
        transfer = PayFlowState.getInstance().getSessionData();
        // A plain transfer fetches its transfer detail. Request and go-dutch modes both fetch
        // through fetchSettingsByIndex with index 1. Any other mode fetches nothing.
        switch (transferMode) {
        case TRANSFER:
            AsyncServiceApi.fetchTransferDetail(transferId, new AcceptableListener(this, handler));
            break;
        case REQUEST_TRANSFER:
        case GO_DUTCH:
            AsyncServiceApi.fetchSettingsByIndex(transferId, 1, new InflateListener(this, handler));
            break;
        }
    }

    @Override
    public void performOnErrorButtonClick(View v) {
        // A retry runs the whole load again, including the check for missing pay data, and not
        // only the detail fetch.
        loadTransferData();
    }

    @Override
    public final View createContentView() {
        return inflateContentView(R.layout.com_linepay_activity_transfer_detail);
    }

    /**
     * Clears what an earlier detail put on the screen: texts emptied, the member list and the
     * status area removed. The action button stays: both show methods set it for the new detail.
     */
    final void resetViews() {
        dateView.setText("");
        memoView.setText("");
        memoView.setVisibility(View.GONE);
        amountView.setAmountText("");
        memberListLayout.removeAllViews();
        memberListLayout.setVisibility(View.GONE);
        statusLayout.setVisibility(View.GONE);
        statusText.setText("");
        statusButtonText.setText("");
    }

    @Override
    protected final void initViews() {
        // This screen shows no header; the detail layout fills the window.
        super.initBaseViews(false);
        getHeaderView().setVisibility(View.GONE);

        dateView = (TextView) findViewById(R.id.transfer_detail_date);
        amountView = (MoneyTextView) findViewById(R.id.transfer_detail_amount);
        amountView.setAllBold();
        memoView = (TextView) findViewById(R.id.transfer_detail_memo);
        iconView = (ImageView) findViewById(R.id.transfer_detail_icon);
        memberListLayout = (LinearLayout) findViewById(R.id.transfer_detail_memberlist_layout);
        statusLayout = (RelativeLayout) findViewById(R.id.pay_transfer_send_agreed_status_layout);
        statusText = (TextView) findViewById(R.id.pay_transfer_send_agreed_status_content);
        statusButtonText = (TextView) findViewById(R.id.pay_transfer_send_agreed_status_button);
        // This button's id is the btn_failed_back case in onClick, which either opens the pay main
        // screen or closes this one.
        actionButton = (Button) findViewById(R.id.btn_failed_back);
        shareButton = (ImageView) findViewById(R.id.transfer_detail_share_iv);
        avatarView = (ImageView) findViewById(R.id.transfer_detail_avatar_);

        // Only the share icon gets its listener here. The action button and the member list
        // container get theirs when a detail is shown, because these depend on the detail's type
        // and status.
        shareButton.setOnClickListener(this);
    }

    final void showSendDetail(TransferDetail send) {
        // A null detail leaves the screen cleared.
        resetViews();
        if (send == null) {
            return;
        }

        String mid = send.mid;
        isFromMe = (send.direction == TransferDirection.SEND);

        // This runs first so hasCustomImage is already set when getProfileIconRes picks the avatar
        // icon further down.
        applyMessageTemplate(send.metaData, send.imageId);
        memberListLayout.setVisibility(View.GONE);

        setDate(send.createdTime);
        setAmountText(send.money.amount);

        ImageView friendAvatarView = (ImageView) findViewById(R.id.transfer_detail_avatar);
        loadAvatar(friendAvatarView, mid, getProfileIconRes());

        // The other party's display name fills the badge. The status badge always uses type 1
        // here; only the message string depends on the direction.
        String viewMid = send.displayName;

        if (isFromMe) {
            setStatusBadge(this.getString(R.string.pay_transfer_send_wait_to_agree, viewMid), 1);
        } else {
            setStatusBadge(this.getString(R.string.pay_transfer_send_wait_to_agree_for_youar, viewMid), 1);
        }

        setMemo(send.memo);

        // The button text is always the go-to-pay label, and onClick handles it as
        // btn_failed_back.
        actionButton.setText(R.string.pay_go_line_pay);
        actionButton.setOnClickListener(this);
    }

    private int getProfileIconRes() {
        return hasCustomImage ? R.drawable.pay_profile_image_small_blue : R.drawable.pay_profile_image_small;
    }

    private void setDate(long time) {
        // Uses the device's default time zone and locale; for example, with a UTC time zone, time
        // 0 shows as 1970.01.01 00:00.
        String dateFormat = "yyyy.MM.dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        dateView.setText(sdf.format(new Date(time)));
    }

    private void setAmountText(String str) {
        // Sets the symbol, fraction digits and prefix or suffix position from the session
        // currency, then the text. transfer must have been loaded first.
        amountView.setAmount(transfer.currency.symbol, transfer.currency.fractionDigits,
                (transfer.currency.position == SymbolPosition.PREFIX)).setAmountText(str);
    }

    final void showReceiveDetail(TransferRequestDetail receive) {
        // The status decides the action button: open pay or go back when complete or failed, a
        // disabled label when canceled, and otherwise a cancel button for the requester or a pay
        // button for the receiver. A group request draws up to five member avatars and a summary
        // line; a one-to-one request draws the other party's avatar and name.
        resetViews();
        if (receive == null) {
            return;
        }

        TransferRequestType type = receive.type;
        // The user is the requester for FROM, DUTCH_FROM and MULTI_FROM; DUTCH_TO and any other
        // type count as received.
        isFromMe = (type == TransferRequestType.FROM || type == TransferRequestType.DUTCH_FROM
                || type == TransferRequestType.MULTI_FROM);
        applyMessageTemplate(receive.metaData, receive.imageId);

        // DUTCH_FROM, DUTCH_TO and MULTI_FROM all take the group path below.
        boolean isDutch = (type == TransferRequestType.DUTCH_FROM || type == TransferRequestType.DUTCH_TO);
        if (isDutch || type == TransferRequestType.MULTI_FROM) {
            isDutch = true;
        }

        setDate(receive.createdTime);

        MoneyAmount info = receive.money;
        // Shows the request total first; a group request with members replaces it with the first
        // member's amount.
        setAmountText(info.amount);
        setMemo(receive.memo);

        MyProfileForRemote myProfile = MyProfileCache.getMyProfile();
        LinearLayout memberListContainer = (LinearLayout) findViewById(R.id.pay_transfer_memberlist_container);
        LinearLayout avatarListView = (LinearLayout) findViewById(R.id.ll_pay_memberlist_avatar_layout);
        ImageView avatarView = (ImageView) findViewById(R.id.transfer_detail_avatar);
        TextView statusTextView = (TextView) findViewById(R.id.tv_pay_memberlist_agreed);

        String memberFound = null;

        String message = null;
        List<TransferRequestMember> members = receive.members;
        // A group request with a null or empty member list falls through to the one-to-one path.
        if (isDutch && members != null && !members.isEmpty()) {
            memberListContainer.setOrientation(LinearLayout.VERTICAL);
            // From here on, info holds the first member's money. It is used for the shown amount,
            // the summary message and, in the receiver case, the amount passed to the pay button.
            info = members.get(0).money;
            setAmountText(info.amount);
            memberListContainer.setOnClickListener(this);

            memberCount = receive.memberCount;

            list_member: {

                // The requester of a MULTI_FROM gets the per-member amount, the member count and
                // their product. For example, a member amount of "1000" with memberCount 3 gives
                // formatAmount("1000", 3), which is 3000 formatted in the currency. Every other
                // group case shows the request total, the member count and the member amount.
                if (isFromMe && type == TransferRequestType.MULTI_FROM) {
                    String perAmount = formatAmount(info.amount, receive.memberCount);
                    message = getString(R.string.pay_transfer_members_personal_request, info.displayAmount, memberCount, perAmount);
                    break list_member;
                }
                message = this.getString(R.string.pay_transfer_members_info, receive.money.displayAmount, memberCount, info.displayAmount);
            }

            memberListLayout.setVisibility(View.VISIBLE);
            statusTextView.setText(message);
            // A group request shows its status in the member list text, so the badge is hidden.
            setStatusBadge(null, 0);

            avatarListView.removeAllViews();
            String mymid = myProfile.getMid();
            LayoutInflater inflater = LayoutInflater.from(this);

            int count = 0;
            boolean done = false;

            for (TransferRequestMember member : members) {
                if (member.mid.equals(mymid)) {
                    done = true; // need to show this member's avatar
                    if (count >= 5) { // remove 5th avatar
                        if (count > 0) {
                            // remove last avatar
                            avatarListView.removeViewAt(count - 1);
                        }
                        count--;
                    }
                }

                if (count < 5) {
                    View view = inflater.inflate(R.layout.com_linepay_activity_transfer_memberlist_avatar_item, null);
                    if (view != null) {
                        ImageView img = (ImageView) view.findViewById(R.id.transfer_detail_avatar);
                        loadAvatar(img, member.mid, hasCustomImage ? R.drawable.pay_member_image_small_green
                                : R.drawable.pay_member_image_small_white);
                        avatarListView.addView(view);
                        count++;
                    }
                } else {
                    // 5 avatars included (not including this member's avatar)
                    if (done) {
                        break;
                    }
                }
            }
            MemberListCache cache = MemberListCache.getInstance();
            // Only an empty cache is seeded with these members and the total count, so members the
            // cache already holds are kept.
            if (cache.getTotalCount() == 0) {
                cache.appendPage(TransferRequestMember.toMembers(members), memberCount);
            }
            memberFound = null;
        } else {
            memberCount = 1;
            memberListContainer.setOnClickListener(null);
            memberListContainer.setOrientation(LinearLayout.HORIZONTAL);
            if (isFromMe) {
                loadAvatar(avatarView, receive.toMid, getProfileIconRes());
                memberFound = receive.toName;
            } else {
                loadAvatar(avatarView, receive.fromMid, getProfileIconRes());
                memberFound = receive.fromName;
            }
            memberListLayout.setVisibility(View.GONE);
        }

        PayTransferStatus status = null;
        // A receiver of a group request sees the first member's status; every other case uses the
        // request's own status.
        if (!isFromMe && isDutch && members != null && !members.isEmpty()) {
            status = members.get(0).status;
        } else {
            status = receive.status;
        }

        // coupon holds the request id given to the button listeners in the pending case.
        String coupon = receive.requestId;
        switch (status) {
        case COMPLETE:
            // Opened without a chat id, the button leads to pay; opened from a chat, it goes back.
            // This matches the btn_failed_back case in onClick.
            if (StringUtils.isEmpty(fromChatId)) {
                actionButton.setText(R.string.pay_go_line_pay);
            } else {
                actionButton.setText(R.string.back);
            }
            // The badge is shown only for a one-to-one request with a known name; complete uses
            // badge type 1.
            if (isDutch || !StringUtils.isNotEmpty(memberFound)) {
                setStatusBadge(null, 0);
            } else {
                message = getString(
                        isFromMe ? R.string.pay_transfer_send_agreed : R.string.pay_transfer_receive_agreed,
                        memberFound);
                setStatusBadge(message, 1);
            }
            actionButton.setBackgroundResource(R.drawable.pay_button_green_selector);
            actionButton.setOnClickListener(this);
            break;
        case FAIL:
            if (StringUtils.isEmpty(fromChatId)) {
                actionButton.setText(R.string.pay_go_line_pay);
            } else {
                actionButton.setText(R.string.back);
            }

            if (isDutch || !StringUtils.isNotEmpty(memberFound)) {
                setStatusBadge(null, 0);
            } else {
                message = getString(
                        isFromMe ? R.string.pay_transfer_send_agreed : R.string.pay_transfer_receive_agreed,
                        memberFound);
                // Type 4 gives the failed label with an arrow.
                setStatusBadge(message, 4);
            }
            actionButton.setBackgroundResource(R.drawable.pay_button_green_selector);
            actionButton.setOnClickListener(this);

            break;
        case CANCEL:
            // resetViews leaves the button alone, so this disable lasts until a pending render
            // calls setEnabled(true).
            actionButton.setEnabled(false);

            actionButton.setText(R.string.pay_canceled);
            if (isDutch || !StringUtils.isNotEmpty(memberFound)) {
                setStatusBadge(null, 0);
            } else {
                message = this.getString(
                        isFromMe ? R.string.pay_transfer_send_agreed : R.string.pay_transfer_receive_agreed,
                        memberFound);
                // Type 3 gives the canceled label with no icon.
                setStatusBadge(message, 3);
            }
            actionButton.setBackgroundResource(R.drawable.pay_button_green_selector);

            break;
        default:
            // Re-enables the button in case an earlier canceled render disabled it.
            actionButton.setEnabled(true);
            if (isFromMe) {
                List<String> extra = new ArrayList<String>();
                int id;
                // A group request re-sends to everyone, so the mid list is null. A one-to-one
                // request re-sends to toMid only, with the personal message.
                if (isDutch || !StringUtils.isNotEmpty(memberFound)) {
                    setStatusBadge(null, 0);
                    id = R.string.pay_request_again;
                    extra = null;
                } else {
                    message = this.getString(R.string.pay_transfer_send_agreed, memberFound);
                    setStatusBadge(message, 2);
                    id = R.string.pay_request_again_personal;
                    extra.add(receive.toMid);
                }

                actionButton.setText(R.string.pay_cancel);
                actionButton.setBackgroundResource(R.drawable.pay_btn_green_selector);
                actionButton.setOnClickListener(new KeyboardListener(this, coupon, memberFound));

                // The tag carries the confirm message id and the target mids, in the same shape as
                // the message id and mids that showRequestAgainConfirm takes.
                actionButton.setTag(new Pair<Integer, List<String>>(id, extra));
                break;
            }
            if (isDutch || !StringUtils.isNotEmpty(memberFound)) {
                setStatusBadge(null, 0);
            } else {
                message = this.getString(R.string.pay_transfer_receive_agreed, memberFound);
                setStatusBadge(message, 2);
            }

            // In a group request this is the first member's share, not the total; the request is
            // paid to fromMid.
            String amount = info.amount;
            String initiator = receive.fromMid;
            actionButton.setText(R.string.pay_transfer);
            actionButton.setOnClickListener(new DetailInfoAdapter(this, coupon, amount, initiator));

            break;
        }
    }

    private String formatAmount(String willFormat, int applyNumber) {
        // An amount that cannot be parsed counts as 0. For example, "1500" with 2 gives
        // String.valueOf(3000.0), so "3000.0" is passed to the currency formatter.
        double amount = 0;
        try {
            amount = Double.parseDouble(willFormat);
        } catch (Exception e) {

        }

        return NumberFormatUtil.formatWithUnit(transfer.currency, String.valueOf(amount * applyNumber));
    }

    private void setMemo(String memo) {
        // An empty memo hides the memo view and moves the icon down 27.5dp. This runs after
        // applyMessageTemplate, so it overrides the zero top margin set there.
        if (!TextUtils.isEmpty(memo)) {
            memoView.setText(memo);
            memoView.setVisibility(View.VISIBLE);
        } else {
            memoView.setVisibility(View.GONE);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            param.setMargins(0, DisplayUtils.dpToPx(27.5f), 0, 0);
        }
    }

    private void setStatusBadge(String text, int status) {
        // Empty text hides the whole status area. Type 1 and type 4 add an arrow and leave the
        // label unselected. Type 2 picks the send or receive label by isFromMe and selects it.
        // Type 3 shows the canceled label with no icon, selected. Any other type shows only the
        // text. The selected state chooses between the two label colors that applyMessageTemplate
        // sets for thumbnail mode.
        if (!TextUtils.isEmpty(text)) {
            statusLayout.setVisibility(View.VISIBLE);
            statusText.setText(text);
            switch (status) {
            case 1:
                statusButtonText.setVisibility(View.VISIBLE);
                statusButtonText.setText(R.string.pay_transfer_additional_complete_receive_btn);
                int arrowRight = hasCustomImage ? R.drawable.pay_text_arrow_right
                        : R.drawable.pay_text_arrow_right2;
                statusButtonText.setCompoundDrawablesWithIntrinsicBounds(arrowRight, 0, 0, 0);
                statusButtonText.setCompoundDrawablePadding(DisplayUtils.dpToPx(4f));
                statusButtonText.setSelected(false);
                break;
            case 2:
                statusButtonText.setVisibility(View.VISIBLE);
                statusButtonText.setText(isFromMe ? R.string.pay_transfer_additional_wait_send_btn
                        : R.string.pay_transfer_additional_wait_receive_btn);
                int arrowRight2 = hasCustomImage ? R.drawable.pay_text_arrow2 : R.drawable.pay_text_arrow2_pink;
                statusButtonText.setCompoundDrawablesWithIntrinsicBounds(arrowRight2, 0, 0, 0);
                statusButtonText.setCompoundDrawablePadding(DisplayUtils.dpToPx(4f));
                statusButtonText.setSelected(true);
                break;
            case 4:
                statusButtonText.setVisibility(View.VISIBLE);
                statusButtonText.setText(R.string.pay_transfer_additional_canceled_btn);
                int arrowRight3 = hasCustomImage ? R.drawable.pay_text_arrow_right
                        : R.drawable.pay_text_arrow_right2;
                statusButtonText.setCompoundDrawablesWithIntrinsicBounds(arrowRight3, 0, 0, 0);
                statusButtonText.setCompoundDrawablePadding(DisplayUtils.dpToPx(4f));
                statusButtonText.setSelected(false);
                break;
            case 3:
                statusButtonText.setVisibility(View.VISIBLE);
                statusButtonText.setText(R.string.pay_canceled);
                statusButtonText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                statusButtonText.setCompoundDrawablePadding(DisplayUtils.dpToPx(0f));
                statusButtonText.setSelected(true);
                break;
            default:
                statusButtonText.setVisibility(View.GONE);
                break;
            }
        } else {
            statusLayout.setVisibility(View.GONE);
        }
    }

    private void applyMessageTemplate(Map<String, String> metaData, String mid) {
        // A missing "MSGTPL" entry, a value that is not an integer (Integer.valueOf throws on null
        // or on text such as "abc"), or a value of zero or less keeps -1 and selects thumbnail
        // mode. "3", for example, selects template 3's large icon.
        int templateId = -1;
        if (metaData != null) {
            String idStr = metaData.get("MSGTPL");
            try {
                templateId = Integer.valueOf(idStr);
            } catch (Exception e) {
            }
        }

        if (templateId <= 0) {
            // Thumbnail mode makes the icon a 135dp center-cropped square with no top margin. The
            // image is loaded asynchronously by image id, or a placeholder is shown when there is
            // none.
            int backgroundSize = DisplayUtils.dpToPx(135f);
            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            iconParams.width = backgroundSize;
            iconParams.height = backgroundSize;
            iconParams.topMargin = DisplayUtils.dpToPx(0f);
            iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            if (mid != null) {
                LineAppBridge.getInstance().loadThumbnail(mid, true, new TaskCallback(this, mid));
            } else {
                iconView.setImageResource(R.drawable.chat_skin_image_place_holder_s);
            }

            hasCustomImage = true;
        } else {
            iconView.setImageResource(ResourceIds.getLargeIconRes(templateId));
        }

        boolean hasImage = hasCustomImage;
        int backgroundColor;
        int messageBackgroundColor;
        int memoTextColor;
        int dateTextColor;
        int expireColor;
        int buttonTextColor;
        int standardMoneyTextColor;
        int snsIconRes;
        int bottomBgRes;
        int friendAvatarIconRes;
        LinearLayout notParticipatingMemberLayout = (LinearLayout) findViewById(R.id.pay_transfer_not_participating_member_layout);

        // The color set follows hasCustomImage, so a template can still get the light colors if an
        // earlier render of this screen used a thumbnail.
        if (hasImage) {
            backgroundColor = Color.parseColor("#FCFCFC");
            messageBackgroundColor = Color.parseColor("#FCFCFC");
            dateTextColor = Color.parseColor("#9c9c9c");
            memoTextColor = Color.parseColor("#797979");
            expireColor = Color.parseColor("#757575");
            standardMoneyTextColor = Color.parseColor("#666666");
            // The first state that matches wins: a selected label takes the first color and an
            // unselected one the second, following setSelected in setStatusBadge.
            int[][] states = new int[][] { new int[] { android.R.attr.state_selected }, new int[] { -android.R.attr.state_selected } };
            int[] colors = new int[] { Color.parseColor("#f23938"), Color.parseColor("#23b91b") };
            ColorStateList statusColors = new ColorStateList(states, colors);
            statusButtonText.setTextColor(statusColors);
            buttonTextColor = Color.parseColor("#868686");
            snsIconRes = R.drawable.com_line_pay_background_button_sns_send;
            notParticipatingMemberLayout.setVisibility(View.VISIBLE);
            bottomBgRes = R.drawable.pay_bg_detail_bottom_text_blue;
            friendAvatarIconRes = R.drawable.pay_profile_image_large_light;
        } else {
            // Template mode takes its icon background color from a resource chosen by the template
            // id.
            backgroundColor = getResources().getColor(ResourceIds.getHintRes(templateId));
            messageBackgroundColor = Color.parseColor("#05000000");
            dateTextColor = getResources().getColor(R.color.pay_strong_dark_gray);
            memoTextColor = getResources().getColor(R.color.com_linepay_color_333333_red);
            expireColor = getResources().getColor(R.color.com_linepay_color_333333_red);
            standardMoneyTextColor = Color.WHITE;
            statusButtonText.setTextColor(getResources().getColor(R.color.black));
            buttonTextColor = getResources().getColor(R.color.com_linepay_color_333333_red);
            snsIconRes = R.drawable.com_line_pay_background_button_sns;
            notParticipatingMemberLayout.setVisibility(View.GONE);
            bottomBgRes = R.drawable.pay_bg_detail_bottom_text;
            friendAvatarIconRes = R.drawable.pay_profile_image_large;
        }

        View iconBackground = findViewById(R.id.transfer_detail_icon_background);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DisplayUtils.dpToPx(1.5f));
        gradientDrawable.setColor(backgroundColor);
        iconBackground.setBackgroundDrawable(gradientDrawable);

        dateView.setTextColor(dateTextColor);
        memoView.setTextColor(memoTextColor);
        statusText.setTextColor(expireColor);

        shareButton.setImageResource(snsIconRes);
        avatarView.setImageResource(friendAvatarIconRes);

        LinearLayout memberListContainer = (LinearLayout) findViewById(R.id.pay_transfer_memberlist_container);
        memberListContainer.setBackgroundColor(messageBackgroundColor);

        TextView tvMembers = (TextView) findViewById(R.id.tv_pay_memberlist_agreed);
        tvMembers.setTextColor(buttonTextColor);

        ImageView additional = (ImageView) findViewById(R.id.transfer_detail_additional);
        additional.setImageResource(bottomBgRes);

        // Amount digits are 44 in size. A prefix symbol is 42 with an 8 margin; a suffix symbol is
        // 34 with a 5 margin. This reads transfer, so it needs the session data from
        // refreshTransfer.
        boolean hasSymbolPrefix = transfer.currency.position == SymbolPosition.PREFIX;
        float amountTextSize = 44.0f;
        float symbolTextSize = hasSymbolPrefix ? 42.0f : 34.0f;
        float symbolMargin = hasSymbolPrefix ? 8.0f : 5.0f;
        amountView.setAmountSize(amountTextSize).setAmountColor(standardMoneyTextColor).setSymbolSize(symbolTextSize)
                .setSymbolColor(standardMoneyTextColor).setSymbolMargin(symbolMargin);
    }

    private void loadAvatar(ImageView imageView, String mid, int defIconRes) {
        // Any exception from the profile request is swallowed, so the default icon bound below
        // stays in place.
        try {
            LineAppBridge.getInstance().fetchProfile(mid, new ProfileLoadCallback(this, defIconRes));
        } catch (Exception e) {

        }

        // The callback is given only this activity and the default icon, not the view; the view is
        // recorded here under its mid. The default icon is bound right away, before any profile
        // arrives.
        avatarViews.put(mid, imageView);
        UserProfileBinder.bindUserProfile(null, imageView, null, defIconRes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // The share icon closes the screen with RESULT_OK and the current refresh flag.
        case R.id.transfer_detail_share_iv:
            finishWithResult();
            break;
        case R.id.btn_failed_back:
            if (StringUtils.isEmpty(fromChatId)) {
                Intent linePayMainIntent = IntentFactory.createLinePayMainIntent(this);
                startActivity(linePayMainIntent);
            } else {
                finish();
            }
            break;
        case R.id.pay_transfer_memberlist_container:
            // Only the group path makes the container clickable; the member list returns through
            // request 101, which may trigger a refresh.
            Intent intent = IntentFactory.createTransferMemberListIntent(this, transferMode, transferId, isFromMe);
            startActivityForResult(intent, 101);
            break;
        default:
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Without pending changes the default back handling applies; otherwise the caller is told
        // to reload.
        if (needsRefresh) {
            finishWithResult();
        } else {
            super.onBackPressed();
        }
    }

    private void finishWithResult() {
        // Always returns RESULT_OK; the extra tells the caller whether anything changed.
        Intent result = new Intent();
        result.putExtra("intent_key_need_to_upate", needsRefresh);
        setResult(RESULT_OK, result);
        finish();
    }
}
