/*
 * Runs the screen where a user sends money to one target, or asks one or more targets to pay them
 * (plain request or split bill), depending on the TransferMode passed in the intent. The static
 * factory methods build the intent, and onCreate loads balance and session settings in the
 * background when they are missing before the amount is shown. A confirm tap leads to
 * startTransfer, or to sendRequest (after an optional photo upload). Replies come back through
 * listener and callback objects that hold this activity and call back into it.
 * onTransactionResult, onActivityResult and the dialogs then end the flow. The request token, the
 * message draft and the photo path are kept across restarts through the saved-state bundle, and go
 * back to the caller on back press.
 */
package com.linecorp.linepay.activity.transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.PayIntents;
import com.linecorp.linepay.customview.MoneyTextView;
import com.linecorp.linepay.util.NumberFormatUtil;
import com.linecorp.linepay.util.UserProfileBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.access.remote.UserProfileForRemote;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.DialogUtils;
import unnamed.DuplicateClickFilter;
import unnamed.AsyncServiceApi;
import unnamed.CacheableSettingsManager;
import unnamed.LineAppBridge;
import unnamed.OtpInfo;
import unnamed.PayException;
import unnamed.PayFlowState;
import unnamed.PayFlowType;
import unnamed.PaySessionData;
import unnamed.PaymentAccountInfo;
import unnamed.PaymentKey;
import unnamed.PaymentRequestParams;
import unnamed.PaymentSettingsCacheUtil;
import unnamed.PayResultType;
import unnamed.PermissionKind;
import unnamed.StringUtils;
import unnamed.BalanceInfo;
import unnamed.SymbolPosition;
import unnamed.PaymentInfoType;
import unnamed.RequestTarget;

public class TransferActivity extends PayBaseFragmentActivity implements View.OnClickListener
{
    /**
     * Confirmation dialog built in showTransferConfirmDialog; onSettingsUpdated dismisses it when
     * the session permission arrives.
     */
    AlertDialog2 alertDialog;
    String cachedPhotoPath;
    Button confirmButton;
    String[] mids;
    /**
     * Chosen once in onCreate from EXTRA_MODE; it drives the labels, the onClick branch and which
     * server call sendRequest makes.
     */
    TransferMode mode;
    String photoPath;
    double amount;
    ProgressDialog progressDialog;
    String message;
    int stickerIndex;
    String targetChatId;
    MessageAndStickerFragment messageFragment;
    boolean singleRoom;
    String requestId;
    BalanceInfo balanceInfo;
    String requestToken;
    /**
     * Cleared by each startTransfer; onActivityResult restarts the transfer for request code 3298
     * only while this is true.
     */
    boolean retryPending;

    /**
     * Any exception while building or showing the dialog is caught and printed, so the dialog
     * simply does not appear. Without a cached profile for mid, the name passed to the view is
     * null and no avatar is bound.
     */
    void showTransferConfirmDialog(String mid, String targetName, String targetDetail) {
        try {
            String displayName = null;
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setPositiveButton(2131166507, new TransferConfirmClickListener(this));
            builder.setNegativeButton(2131166189, null);
            alertDialog = builder.create();
            TransferTargetCheckView view = new TransferTargetCheckView(this);
            String amountText = getString(2131167731,
                    NumberFormatUtil.formatWithUnit(PayFlowState.getInstance().getSessionData().currency, String.valueOf(amount)));
            // Puts the target name in front of the detail line: name "A" with detail "B" gives "A
            // B", and an empty detail gives just "A". An empty name leaves the detail unchanged.
            if (!TextUtils.isEmpty(targetName)) {
                if (TextUtils.isEmpty(targetDetail)) {
                    targetDetail = targetName;
                } else {
                    targetDetail = targetName + " " + targetDetail;
                }
            }
            UserProfileForRemote profile = LineAppBridge.getInstance().getUserProfile(mid);
            if (profile != null) {
                displayName = profile.getName();
                UserProfileBinder.bindUserProfile(profile, (ImageView) view.findViewById(2131691085), null, 2130839831);
            }
            view.setInfo(displayName, targetDetail, amountText);
            alertDialog.setCustomView(view);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT. It is set after setCustomView, so the
            // view already has layout params from its new parent.
            view.getLayoutParams().width = -1;
            alertDialog.setOnDismissListener(new TransferConfirmDismissListener(this));
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void startTransferConfirm() {
        PaymentRequestParams params = new PaymentRequestParams();
        params.setFlowType(PayFlowType.TRANSFER);
        // A photo is attached only when the message fragment is in mode 0 and holds an image path.
        if (messageFragment.mode == 0 && StringUtils.isNotEmpty(messageFragment.getImagePath())) {
            params.setPhotoPath(messageFragment.getImagePath());
        }
        params.setTargetMid(mids[0]);
        int intAmount = (int) amount;
        // whole amounts are sent without a fraction part
        params.setAmount(amount % intAmount != 0.0 ? String.valueOf(amount) : String.valueOf(intAmount));
        params.setCurrencyCode(PayFlowState.getInstance().getSessionData().currency.code);
        params.setRequestId(requestId);
        Map<String, String> messageParams = PaymentSettingsCacheUtil.createMessageParams(String.valueOf(messageFragment.mode));
        params.setMessage(messageFragment.getMessage());
        params.setExtras(messageParams);
        params.setChatId(targetChatId);
        // Request code 1 is handled in onActivityResult, which finishes this activity with
        // RESULT_OK when the payment screen returns OK.
        startActivityForResult(PayIntents.createPaymentIntent(this,
                CacheableSettingsManager.getInstance().querySettings(getPaymentKey()).getSettings(), params,
                payContext, false), 1);
    }

    /**
     * Wraps the single target in a one-element array, so onCreate can read EXTRA_TRANSFER_MID the
     * same way for every mode.
     */
    public static final Intent newTransferIntent(Context context, String merchantId, String chatRoomId, double amount, String requestId, Intent paramIntent)
    {
        Intent localIntent = new Intent(context, TransferActivity.class).putExtra("EXTRA_TRANSFER_MID", new String[] { merchantId }).putExtra("EXTRA_TARGET_CHAT_ID", chatRoomId).putExtra("EXTRA_AMOUNT", amount).putExtra("EXTRA_MODE", TransferMode.TRANSFER).putExtra("EXTRA_REQUEST_ID", requestId);
        if (paramIntent != null)
        {
            // With FILL_IN_DATA, Intent.fillIn may copy paramIntent's data URI into the new intent
            // even when one is already set.
            localIntent.fillIn(paramIntent, Intent.FILL_IN_DATA);
            return localIntent;
        }
        return localIntent;
    }

    public static final Intent newTransferIntentFromString(Context context, String merchantId, String strAmount, String chatRoomId, String requestId)
    {
        // Double.valueOf throws NumberFormatException for a non-numeric string and
        // NullPointerException for null, before any intent is built.
        return newTransferIntent(context, merchantId, chatRoomId, Double.valueOf(strAmount).doubleValue(), requestId, null);
    }

    /**
     * Sets no request id; in this mode sendRequest submits using requestToken instead.
     */
    public static final Intent newRequestTransferIntent(Context context, String[] merchantIds, double amount, String chatRoomId, boolean singleRoom, Intent paramIntent)
    {
        Intent localIntent = new Intent(context, TransferActivity.class).putExtra("EXTRA_TRANSFER_MID", merchantIds).putExtra("EXTRA_AMOUNT", amount).putExtra("EXTRA_MODE", TransferMode.REQUEST_TRANSFER).putExtra("EXTRA_TARGET_CHAT_ID", chatRoomId).putExtra("EXTRA_SINGLE_ROOM", singleRoom);
        if (paramIntent != null)
        {
            localIntent.fillIn(paramIntent, Intent.FILL_IN_DATA);
            return localIntent;
        }
        return localIntent;
    }

    public static final Intent newGoDutchIntent(Context context, String[] merchantIds, double amount, String chatRoomId, boolean singleRoom, Intent paramIntent)
    {
        Intent localIntent = new Intent(context, TransferActivity.class).putExtra("EXTRA_TRANSFER_MID", merchantIds).putExtra("EXTRA_AMOUNT", amount).putExtra("EXTRA_MODE", TransferMode.GO_DUTCH).putExtra("EXTRA_TARGET_CHAT_ID", chatRoomId).putExtra("EXTRA_SINGLE_ROOM", singleRoom);
        if (paramIntent != null)
        {
            localIntent.fillIn(paramIntent, Intent.FILL_IN_DATA);
            return localIntent;
        }
        return localIntent;
    }

    /**
     * The restored draft (message, photo, sticker index, token) comes from the saved bundle after
     * a restart and from the launch intent otherwise. Only the bundle path restores
     * cachedPhotoPath.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sessionCheckEnabled = true;
        Intent localIntent = getIntent();
        mids = localIntent.getStringArrayExtra("EXTRA_TRANSFER_MID");
        amount = localIntent.getDoubleExtra("EXTRA_AMOUNT", 0.0D);
        mode = ((TransferMode)localIntent.getSerializableExtra("EXTRA_MODE"));
        requestId = localIntent.getStringExtra("EXTRA_REQUEST_ID");
        targetChatId = localIntent.getStringExtra("EXTRA_TARGET_CHAT_ID");
        singleRoom = localIntent.getBooleanExtra("EXTRA_SINGLE_ROOM", false);
        if (savedInstanceState != null)
        {
            message = savedInstanceState.getString("EXTRA_MESSAGE");
            photoPath = savedInstanceState.getString("EXTRA_PHOTO_PATH");
            cachedPhotoPath = savedInstanceState.getString("EXTRA_CACHED_PHOTO_PATH");
            stickerIndex = savedInstanceState.getInt("EXTRA_STICKER_INDEX");
            requestToken =  savedInstanceState.getString("EXTRA_REQUEST_TOKEN");
        }
        else
        {
            message = localIntent.getStringExtra("EXTRA_MESSAGE");
            photoPath = localIntent.getStringExtra("EXTRA_PHOTO_PATH");
            // On a fresh start the sticker index is -1 when the extra is absent.
            stickerIndex = localIntent.getIntExtra("EXTRA_STICKER_INDEX", -1);
            requestToken = localIntent.getStringExtra("EXTRA_REQUEST_TOKEN");
        }
        // initViews needs mode, mids and the draft fields assigned above, because it binds them
        // into the views and the message fragment.
        initViews();
        if (mode == TransferMode.TRANSFER)
            paymentKey = new PaymentKey(PayFlowType.TRANSFER, null);
        // Bit mask of what to fetch: TRANSFER needs the balance, and a missing session needs
        // transaction setup. Example: a REQUEST_TRANSFER with a live session gives 0.
        int settings = 0;
        if (mode == TransferMode.TRANSFER)
            settings |= PaymentInfoType.BALANCE.getValue();
        if (PayFlowState.getInstance().getSessionData() == null)
            settings |= PaymentInfoType.TRANSACTION_SETUP.getValue();
        // When paymentKey is null the cache check is skipped. The loading view stays until
        // SettingsLoadTask reports back.
        if (settings > 0 || (paymentKey != null && CacheableSettingsManager.getInstance().querySettings(paymentKey) == null))
        {
            showLoadingView();
            ThreadPools.getBackgroundExecutor().execute(new SettingsLoadTask(this, settings));
        }
        else
        {
            // Direct path: the session is known to exist here (otherwise the TRANSACTION_SETUP bit
            // would be set), which d() relies on.
            d();
            showContentView();
        }
        sessionCheckEnabled = true;
    }

    @Override
    protected final String getMessageTag()
    {
        return "TRANSFER_MSG";
    }

    /**
     * A success flag shows the effect alert. Otherwise the result is handled only when its token
     * equals the one this screen holds, so results for other requests are ignored.
     */
    @Override
    protected final void onTransactionResult(boolean success, String requestToken, boolean txSuccess, OtpInfo otpInfo, String txCode, PayException error)
    {
        if (success)
        {
            hideBlockingDialog();
            DialogUtils.showAlert(this, 2131168151, new EffectRenderer(this));
            return;
        }
        if (StringUtils.isNotEmpty(requestToken) && requestToken.equals(this.requestToken))
        {
            cancelPendingRequest();
            hideBlockingDialog();
            if (txSuccess)
            {
                // A successful plain transfer just closes with RESULT_OK (-1). Successful requests
                // fall through to the chat check and completion dialog below.
                if (this.mode != TransferMode.GO_DUTCH && this.mode != TransferMode.REQUEST_TRANSFER)
                {
                    setResult(-1);
                    finish();
                    return;
                }
            }
            else
            {
                showError(error);
                return;
            }
            // When launched from a chat, a successful request closes at once and shows no
            // completion dialog.
            if (targetChatId != null)
            {
                setResult(-1);
                finish();
                return;
            }
            boolean requestMulti;
            if (this.mids.length > 1)
                requestMulti = true;
            else
                requestMulti = false;
            AlertDialogBuilder alertBuilder = new AlertDialogBuilder(this);
            // With several targets only a single button is offered. With one target there is an
            // extra button whose listener handles the follow-up.
            if (requestMulti)
            {
                alertBuilder.setPositiveButton(2131166475, null);
            }
            else
            {
                alertBuilder.setPositiveButton(2131168004, new RequestCompleteClickListener(this));
                alertBuilder.setNegativeButton(2131166475, null);
            }
            switch(mode)
            {
                default:
                    break;
                case GO_DUTCH:
                    alertBuilder.setMessage(getString(2131167853));
                    break;
                case REQUEST_TRANSFER:
                    alertBuilder.setMessage(getString(2131168327));
                    break;
            }
            alertBuilder.show().setOnDismissListener(new RequestCompleteDismissListener(this));
        }
    }

    @Override
    protected final void onSettingsUpdated() {
        // paymentKey may still be null here for non-transfer modes, and then the lookup result
        // decides alone whether to go on.
        PaymentAccountInfo paSetting = CacheableSettingsManager.getInstance().querySettings(paymentKey);
        if (paSetting != null
                && paSetting.hasPermission(PermissionKind.SESSION, "MSG_CONFIRM_TRANSFER")
                && alertDialog != null && !isFinishing())
        {
            alertDialog.dismiss();
        }
    }

    @Override
    protected final void onPayResult(PayResultType resultType) {
        // Only result types that change the balance trigger a reload, and the blocking dialog
        // stays up until BalanceCallback answers.
        if(PayResultType.isBalanceChanging(resultType)) {
            showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.fetchBalance(new BalanceCallback(this, callbackHandler));
        }

    }

    /**
     * Saves the fragment's live values when it exists and the launch values otherwise. The
     * fragment's mode is stored under the sticker index key, which onCreate reads back into
     * stickerIndex for bindData.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(messageFragment != null) {
            outState.putString("EXTRA_MESSAGE", messageFragment.getMessage());
            outState.putString("EXTRA_PHOTO_PATH", messageFragment.getImagePath());
            outState.putString("EXTRA_CACHED_PHOTO_PATH", messageFragment.getAttachmentUri());
            outState.putInt("EXTRA_STICKER_INDEX", messageFragment.mode);
        } else {
            outState.putString("EXTRA_MESSAGE", message);
            outState.putString("EXTRA_PHOTO_PATH", photoPath);
            outState.putInt("EXTRA_STICKER_INDEX", stickerIndex);
        }

        outState.putString("EXTRA_REQUEST_TOKEN", requestToken);
    }

    @Override
    public final View createContentView() {
        return inflateContentView(2130903741);
    }

    /**
     * Labels start as the defaults, and each mode overrides only the ones it needs.
     */
    @Override
    protected final void initViews() {
        int strId = 2131167966;
        int strTitleId = 2131167965;
        super.initViews();
        switch(this.mode) {
            case TRANSFER:
                strId = 2131167965;
                break;
            case REQUEST_TRANSFER:
                strTitleId = 2131167966;
                break;
            case GO_DUTCH:
                strTitleId = 2131167951;
                strId = 2131167804;
                break;
            default:
                strId = 2131167965;
                break;
        }

        setHeaderTitle(strTitleId);
        ImageView editView = (ImageView)this.findViewById(2131692174);
        TextView merchantView = (TextView)this.findViewById(2131692176);
        TextView countView = (TextView)this.findViewById(2131692175);
        // 0 is View.VISIBLE and 8 is View.GONE, so the count badge shows only for more than one
        // target.
        countView.setVisibility(this.mids.length > 1?0:8);
        countView.setText(String.valueOf(this.mids.length));
        MoneyTextView balanceView = (MoneyTextView)this.findViewById(2131692177);
        balanceView.setSymbolSize(23.0F).setAmountSize(30.0F).setSymbolMargin(5.0F).setAllColor(this.getResources().getColor(2131624121));
        this.confirmButton = (Button)this.findViewById(2131692179);
        this.confirmButton.setOnClickListener(this);
        this.confirmButton.setText(strId);
        this.messageFragment = (MessageAndStickerFragment)this.getSupportFragmentManager().findFragmentById(2131692178);
        // The fragment must be found by this id in the inflated layout; later code reads the
        // message, image path and mode from it.
        this.messageFragment.bindData(this.mode, this.message, this.photoPath, this.cachedPhotoPath, this.stickerIndex);
        // The target's profile is loaded off the main thread into the edit and merchant views.
        ThreadPools.getBackgroundExecutor().execute(new TargetProfileLoadTask(this, editView, merchantView));
    }

    /**
     * Formats the amount in the session currency with its fraction digits, placing the symbol
     * before or after it. A prefixed symbol gets the larger 29.5 size and a suffixed one 23. Needs
     * session data to be set.
     */
    final void d() {
        MoneyTextView balanceView = (MoneyTextView)this.findViewById(2131692177);
        String balanceInfo = PayFlowState.getInstance().getSessionData().currency.code;
        String currency = PayFlowState.getInstance().getSessionData().currencyInfo.symbol;
        int fractionDigit = PayFlowState.getInstance().getSessionData().currency.fractionDigits;
        boolean prefix = PayFlowState.getInstance().getSessionData().currencyInfo.symbolPosition == SymbolPosition.PREFIX;
        balanceView.setSymbolSize(prefix ? 29.5F : 23.0F);
        balanceView.setAmount(currency, fractionDigit, prefix).setAmountValue(this.amount);
    }

    @Override
    public void onClick(View v) {
        // DuplicateClickFilter drops repeated taps on the confirm button. Other views routed here
        // are ignored.
        if(v == this.confirmButton && DuplicateClickFilter.isClickable(v)) {
            switch(mode) {
                case TRANSFER:
                    // balanceInfo must already be set, and its amount must parse as a number.
                    // Example: a balance "500" against an amount of 1000 shows the
                    // insufficient-funds alert and starts no transfer.
                    if(Double.valueOf(balanceInfo.balance.amount).doubleValue() < amount) {
                        DialogUtils.showAlert(this, 2131168301, null);
                    } else if(mids != null && mids.length > 0) {
                        this.startTransfer(mids[0]);
                    }
                    break;
                case REQUEST_TRANSFER:
                case GO_DUTCH:
                    // A picture attachment is uploaded first with a non-cancellable 0–100 progress
                    // bar (style 1 is horizontal). PhotoUploadCallback then continues the flow,
                    // while requests without a photo go straight to sendRequest with a null URL.
                    if(messageFragment.mode == 0 && StringUtils.isNotEmpty(messageFragment.getImagePath())) {
                        onPostResume();
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage(getString(2131168108));
                        progressDialog.setProgressStyle(1);
                        progressDialog.setCancelable(false);
                        progressDialog.setMax(100);
                        progressDialog.show();
                        LineAppBridge.getInstance().uploadFileAsMedia(new File(messageFragment.getImagePath()), new PhotoUploadCallback(this));
                    } else {
                        this.sendRequest((String)null);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Fetches data for the target before any payment starts; TransferTargetCallback receives it
     * with the same target.
     */
    private void startTransfer(String target) {
        retryPending = false;
        showBlockingDialog(DialogId.DIALOG_BLOCK_WATING);
        AsyncServiceApi.fetchCtn(target, new TransferTargetCallback(this, callbackHandler, target));
    }

    /**
     * Builds one RequestTarget per mid, each with the full amount and the same whole-number
     * formatting as startTransferConfirm. Example: three mids and 1000.0 give three entries of
     * "1000".
     */
    final void sendRequest(String photoUrl) {
        String roomId = null;
        PaySessionData session = PayFlowState.getInstance().getSessionData();
        List<RequestTarget> users = new ArrayList<>();

        for(String mid : this.mids) {
            RequestTarget params = new RequestTarget();
            int intAmount = (int) amount;
            if(amount % intAmount != 0.0) {
                params.amount = String.valueOf(amount);
            } else {
                params.amount = String.valueOf(intAmount);
            }

            params.mid = mid;
            users.add(params);
        }

        Map<String, String> messageParams = PaymentSettingsCacheUtil.createMessageParams(String.valueOf(messageFragment.mode));
        // The first user and the count are added to the message extras only for a chat with at
        // least two targets.
        if(StringUtils.isNotEmpty(targetChatId) && mids.length >= 2) {
            String firstUser = this.mids[0];
            int userCount = this.mids.length;
            if(firstUser != null) {
                messageParams.put("TO_USER", firstUser);
            }

            if(userCount > 0) {
                messageParams.put("TO_USER_NUM", String.valueOf(userCount));
            }
        }

        showBlockingDialog(DialogId.DIALOG_BLOCK_WATING);
        // Begins waiting for the transaction result, which onTransactionResult matches against
        // requestToken.
        startWaitingForResult();
        RequestSuccessCallback successCallback = new RequestSuccessCallback(this, callbackHandler);
        RequestFailCallback failCallback = new RequestFailCallback(this, callbackHandler);
        switch(this.mode) {
            case REQUEST_TRANSFER:
                // When singleRoom is true, roomId (still null) is passed in place of the chat id.
                AsyncServiceApi.submitRegistration(requestToken, messageFragment.getMessage(), session.currency.code, users, messageParams, !singleRoom?targetChatId:roomId, photoUrl, successCallback, failCallback);
                break;
            case GO_DUTCH:
                AsyncServiceApi.submitRegistrationUpdate(requestToken, messageFragment.getMessage(), session.currency.code, users, messageParams, !singleRoom?targetChatId:roomId, photoUrl, successCallback, failCallback);
                break;
            default:
                break;
        }
    }

    /**
     * Request code 2 finishes with RESULT_OK no matter what resultCode the child returned.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case 1:
                if(resultCode == -1) {
                    setResult(-1);
                    finish();
                }
                break;
            case 2:
                this.setResult(-1);
                this.finish();
                break;
            case 3298:
                if(resultCode == -1 && retryPending) {
                    this.startTransfer(mids[0]);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the unsent draft back as RESULT_CANCELED (0) under the same keys onCreate reads, so
     * the caller can reopen the screen with it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_MESSAGE", messageFragment.getMessage())
            .putExtra("EXTRA_PHOTO_PATH", messageFragment.getImagePath())
            .putExtra("EXTRA_STICKER_INDEX", messageFragment.mode)
            .putExtra("EXTRA_REQUEST_TOKEN", requestToken);

        this.setResult(0, intent);
        super.onBackPressed();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The error dialog listener gets the same throwable that the base class handler receives.
     */
    public final void showError(Throwable paramThrowable)
    {
        handleError(paramThrowable, new ErrorDialogListener(this, paramThrowable));
    }
}
