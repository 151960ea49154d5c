/*
 * Shows the user's current one-time payment key as a barcode, a QR code and formatted text,
 * together with a countdown and the payment method it draws on. onCreate fetches user info first
 * if PayFlowState holds none; loadOneTimeKeys then either asks for password authentication or
 * starts the loader on a pool thread. Results come back on the handler into onKeyLoaded, which
 * fills the views and starts the countdown task. Request codes 100, 200 and 300 link child screens
 * to onActivityResult. Payment errors for the displayed key stop the countdown and show dialogs
 * whose listeners finish or retry.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.DrawableFactoryHolder;
import com.linecorp.linepay.util.InputFormatUtil;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AccountInfo;
import unnamed.AlertDialogBuilder;
import unnamed.AnalyticsTracker2;
import unnamed.AsyncServiceApi;
import com.google.zxing.BarcodeFormat;
import unnamed.CardImageSet;
import unnamed.CardManager;
import unnamed.DisplayUtils;
import unnamed.ErrorCode;
import unnamed.OneTimeKey;
import unnamed.PayException;
import unnamed.PayFlowState;
import unnamed.PayResultType;
import unnamed.PaymentDestination;
import unnamed.PaymentMethodInfo;
import unnamed.PaymentResult;
import unnamed.QrCodeController;
import unnamed.StringUtils;

public class OneTimeKeyListActivity extends PayBaseFragmentActivity implements View.OnClickListener
{
    /**
     * Set from keyInfo.validSeconds each time a key arrives; like timerText and refreshRunnable it
     * is package-private rather than private.
     */
    int remainingSeconds;
    private View contentView;
    TextView timerText;
    private View progressView;
    View enlargedCodeView;
    private DImageView paymentMethodIcon;
    private TextView paymentMethodText;
    private ImageView barcodeView;
    private TextView codeText;
    private ImageView qrCodeView;
    /**
     * Set when onKeyLoaded opens settings for a NO_VALID_MYCODE_ACCOUNT error. It stops that error
     * from opening settings twice, and it makes a cancelled settings screen finish the activity
     * instead of refreshing.
     */
    private boolean mycodeRequested;
    private OneTimeKeyLoader keyLoader;
    /**
     * Elapsed-realtime millis of the last accepted enlarge tap, used to drop taps that come less
     * than 1000 ms apart.
     */
    private long lastClickTime;
    private PaymentMethodInfo paymentMethod;
    /**
     * The key on screen, or null before the first load and while reissuing; onClick and
     * showPaymentError act only when it is set.
     */
    private OneTimeKey keyInfo;
    /**
     * Countdown task for the handler: it is removed before each post so only one copy is queued,
     * and removed again in onDestroy.
     */
    Runnable refreshRunnable;
    
    public OneTimeKeyListActivity() {
        this.remainingSeconds = 0;
        this.refreshRunnable = new CountdownTask(this);
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Full brightness is set for this window only, and the base class's fullBrightness flag is
        // raised alongside it.
        final WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.screenBrightness = 1.0f;
        this.getWindow().setAttributes(attributes);
        this.fullBrightness = true;
        this.initViews();
        this.mycodeRequested = false;
        // The loader must exist before either branch below, since both the user-info callback and
        // loadOneTimeKeys lead to it.
        this.keyLoader = new OneTimeKeyLoader(this);
        // Without cached card info, user info is fetched first; its callback stores the account
        // and then calls loadOneTimeKeys, which reads hasPassword from it.
        if (PayFlowState.getInstance().getCardInfo() == null) {
            AsyncServiceApi.fetchUserInfo(new OneTimeKeyRegisterCallback(this, this.handler));
        }
        else {
            this.loadOneTimeKeys();
        }
    }
    
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
    }
    
    @Override
    protected void onDestroy() {
        // Drops any queued countdown run so the handler holds none of it after the activity is
        // gone.
        this.handler.removeCallbacks(this.refreshRunnable);
        super.onDestroy();
    }
    
    @Override
    public final View createContentView() {
        return this.inflateContentView(2130903712);
    }
    
    @Override
    protected final void initViews() {
        super.initViews();
        super.setHeaderTitle(2131167978);
        this.contentView = this.findViewById(2131692000);
        this.progressView = this.findViewById(2131692012);
        this.barcodeView = (ImageView)this.findViewById(2131692002);
        this.qrCodeView = (ImageView)this.findViewById(2131692005);
        this.codeText = (TextView)this.findViewById(2131692003);
        this.paymentMethodText = (TextView)this.findViewById(2131691997);
        this.timerText = (TextView)this.findViewById(2131692007);
        this.paymentMethodIcon = (DImageView)this.findViewById(2131691998);
        this.enlargedCodeView = this.findViewById(2131692008);
        // Both views route to onClick, which switches on the view id: one opens my-code settings
        // and the other enlarges the barcode.
        this.findViewById(2131691996).setOnClickListener((View.OnClickListener)this);
        this.findViewById(2131692001).setOnClickListener((View.OnClickListener)this);
        // The header button stays disabled until onKeyLoaded has handled a first result, whether
        // success or a shown error.
        super.getHeader().getRightButton().setEnabled(false);
        super.getHeader().setRightButtonLabel(2131168169);
        super.getHeader().getRightButtonTextView().setTextColor(super.getResources().getColorStateList(2131624534));
        // The header button opens the code reader and finishes this activity.
        super.getHeader().setRightButtonOnClickListener((View.OnClickListener)new OpenSettingsClickListener(this));
    }
    
    /**
     * Requires card info in PayFlowState, since hasPassword is read directly; onCreate and the
     * user-info callback call this only after it is set. With no password set, authentication
     * starts with request 200 and loading resumes in onActivityResult on success.
     */
    final void loadOneTimeKeys() {
        if (!PayFlowState.getInstance().getCardInfo().hasPassword) {
            this.startActivityForResult(IntentFactory.createAuthPasswordIntent((Context)this), 200);
        }
        else {
            super.showLoadingView();
            this.keyLoader.loadKeys();
        }
    }
    
    /**
     * Content is hidden while the key reloads, and the enlarge button, which reads keyInfo.code,
     * ignores taps while keyInfo is null.
     */
    private void reloadWithProgress() {
        this.contentView.setVisibility(4);
        this.progressView.setVisibility(0);
        this.keyInfo = null;
        final OneTimeKeyLoader keyLoader = this.keyLoader;
        // Submits KeyReissueRunnable straight to the shared pool, not through the loader's
        // loadKeys or refreshKeys.
        jp.quatenex.line.androig.util.ThreadPools.getExecutor().execute(new KeyReissueRunnable(keyLoader));
    }
    
    /**
     * Same password gate as loadOneTimeKeys, but with request 300, whose success path in
     * onActivityResult calls reloadWithProgress.
     */
    final void reloadAfterRegistration() {
        if (!PayFlowState.getInstance().getCardInfo().hasPassword) {
            this.startActivityForResult(IntentFactory.createAuthPasswordIntent((Context)this), 300);
        }
        else {
            this.reloadWithProgress();
        }
    }
    
    @Override
    public void performOnErrorButtonClick(final View view) {
        this.loadOneTimeKeys();
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case 2131692001: {
                // Taps are ignored until a key is shown and within 1000 ms of the last accepted
                // tap: with taps at 5000, 5600 and 6000 ms elapsed, the first is accepted, 5600 is
                // dropped (600 < 1000) and 6000 is accepted (exactly 1000).
                if (this.keyInfo != null && SystemClock.elapsedRealtime() - this.lastClickTime >= 1000L) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    this.enlargedCodeView.setVisibility(0);
                    final ImageView imageView = (ImageView)this.findViewById(2131692010);
                    ((TextView)this.findViewById(2131692011)).setText((CharSequence)InputFormatUtil.formatWithImageSeparators((Context)this, this.keyInfo.code, 13));
                    // The enlarged barcode is rebuilt on every accepted tap at 385 by 123 dp,
                    // larger than the 318 by 80 dp list barcode, and its container is then rotated
                    // 90 degrees.
                    imageView.setImageBitmap(QrCodeController.encodeBitmap(this.keyInfo.code, BarcodeFormat.CODE_128, DisplayUtils.dpToPx(385.0f), DisplayUtils.dpToPx(123.0f), null));
                    ((LinearLayout)this.findViewById(2131692009)).setRotation(90.0f);
                    break;
                }
                break;
            }
            case 2131691996: {
                // Settings need the current method's type and account id, so the tap does nothing
                // until onKeyLoaded has stored a method.
                if (this.paymentMethod != null) {
                    this.startActivityForResult(IntentFactory.createMyCodeSettingsIntent((Context)this, this.paymentMethod.type.toString(), this.paymentMethod.accountId, false), 100);
                }
                break;
            }
        }
    }
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        handled: {
            // -1 is Activity.RESULT_OK.
            if (resultCode == -1) {
                switch (requestCode) {
                    // Password set after request 200 from loadOneTimeKeys: the normal load runs.
                    case 200: {
                        super.showLoadingView();
                        this.keyLoader.loadKeys();
                        break handled;
                    }
                    // Request 300 came from reloadAfterRegistration, so the key is reissued.
                    case 300: {
                        this.reloadWithProgress();
                        break handled;
                    }
                    case 100: {
                        // Settings report whether a full load is needed; otherwise a refresh runs.
                        // Either way a blocking progress dialog is shown, which onKeyLoaded
                        // dismisses when a result arrives.
                        final boolean booleanExtra = intent.getBooleanExtra("intent_key_is_need_relad_onetime_key", false);
                        super.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
                        if (booleanExtra) {
                            this.keyLoader.loadKeys();
                        }
                        else {
                            this.keyLoader.refreshKeys();
                        }
                        // Clears the one-shot flag so a later NO_VALID_MYCODE_ACCOUNT error can
                        // open settings again.
                        if (this.mycodeRequested) {
                            this.mycodeRequested = false;
                        }
                        break handled;
                    }
                }
            }
            else {
                // Not OK: a cancelled password screen (200) finishes the activity. Cancelled
                // settings (100) refresh the key, unless they were opened for the missing-account
                // error, in which case the activity finishes too. Other codes, 300 included, do
                // nothing.
                switch (requestCode) {
                    default: {
                        break handled;
                    }
                    case 100: {
                        if (!this.mycodeRequested) {
                            this.keyLoader.refreshKeys();
                            break handled;
                        }
                        break;
                    }
                    case 200: {
                        break;
                    }
                }
                this.finish();
            }
        }
    }
    
    @Override
    public void onBackPressed() {
        // Back first closes the enlarged code view (0 is VISIBLE, 8 is GONE) and leaves the
        // activity only when that view is not visible.
        if (this.enlargedCodeView.getVisibility() == 0) {
            this.enlargedCodeView.setVisibility(8);
        }
        else {
            super.onBackPressed();
        }
    }
    
    /**
     * Runs on the handler from the loader's posted runnables. The isFinishing check drops results
     * that arrive after the activity has begun closing.
     */
    final void onKeyLoaded(final boolean success, final PaymentMethodInfo paymentMethod, final OneTimeKey keyInfo, final Bitmap bitmap, final Bitmap imageBitmap, final Throwable error) {
        if (this.isFinishing()) {
            return;
        }
        // Dismisses the progress dialog shown from onActivityResult, if one is up.
        super.dismissDialog();
        if (success) {
            super.hideLoadingView();
            if (paymentMethod != null) {
                this.paymentMethod = paymentMethod;
                // Only credit-card and balance methods update the label and icon; other types
                // leave them as they were.
                switch (paymentMethod.type) {
                    case CREDIT_CARD: {
                        // The card is found by the position of the account id in CardManager,
                        // which KeyLoadRunnable fills when empty. With no card, or an empty
                        // nickname, the method's display name is shown instead.
                        final AccountInfo accountInfo = CardManager.getInstance().getCard(CardManager.getInstance().getPosition(paymentMethod.accountId));
                        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.nickName)) {
                            this.paymentMethodText.setText(accountInfo.nickName);
                        }
                        else {
                            this.paymentMethodText.setText(paymentMethod.displayName);
                        }
                        if (accountInfo != null) {
                            DrawableFactoryHolder.setDisplayImage(this.paymentMethodIcon, CardManager.getInstance().getCardBrands(), CardImageSet.MAIN, accountInfo.imageUrl, super.getDrawableFactory());
                        }
                        break;
                    }
                    case BALANCE: {
                        this.paymentMethodIcon.setVisibility(8);
                        this.paymentMethodText.setText((CharSequence)(this.getResources().getString(2131167995) + " (" + paymentMethod.currency + ")"));
                        break;
                    }
                }
            }
            if (keyInfo != null) {
                // Flag 128 is FLAG_KEEP_SCREEN_ON; it is set while a live key is shown and cleared
                // in showPaymentError.
                this.getWindow().addFlags(128);
                this.keyInfo = keyInfo;
                this.remainingSeconds = keyInfo.validSeconds;
                // Removing before posting keeps a single countdown queued, even when keys arrive
                // repeatedly.
                this.handler.removeCallbacks(this.refreshRunnable);
                this.handler.post(this.refreshRunnable);
                this.codeText.setText((CharSequence)InputFormatUtil.formatWithImageSeparators((Context)this, keyInfo.code, 12));
                this.barcodeView.setImageBitmap(bitmap);
                this.qrCodeView.setImageBitmap(imageBitmap);
            }
        }
        else {
            // A missing my-code account opens settings once with request 100 and returns before
            // the content is shown. A second such error, or any other error, goes to showError.
            if (!this.mycodeRequested && error instanceof PayException && ((PayException)error).errorCode == ErrorCode.NO_VALID_MYCODE_ACCOUNT) {
                this.mycodeRequested = true;
                this.startActivityForResult(IntentFactory.createMyCodeSettingsIntent((Context)this, (String)null, (String)null, true), 100);
                return;
            }
            this.showError(error);
        }
        // Reached on success and after showError, but not after settings are opened above, so
        // content and the header button come back in both of those cases.
        this.progressView.setVisibility(8);
        this.contentView.setVisibility(0);
        super.getHeader().getRightButton().setEnabled(true);
    }
    
    /**
     * Reissues the key through the password gate in reloadAfterRegistration; the view argument is
     * ignored.
     */
    public void onDone(final View view) {
        this.reloadAfterRegistration();
    }
    
    /**
     * Only balance-changing results refresh the key; other failed checks are ignored here.
     */
    @Override
    protected final void onPaymentCheckFailed(final PayResultType payResultType) {
        if (PayResultType.isBalanceChanging(payResultType)) {
            this.keyLoader.refreshKeys();
        }
    }
    
    @Override
    protected final void showPaymentError(final boolean completed, final String oneTimeKey, final boolean keyExpired, final PaymentResult result, final String destination, final PayException error) {
        if (this.isFinishing()) {
            return;
        }
        // Only errors for the key on screen are handled; an empty or different key is ignored, as
        // is any error while no key is shown.
        if (this.keyInfo != null && StringUtils.isNotEmpty(oneTimeKey) && oneTimeKey.equals(this.keyInfo.code)) {
            // The key is treated as spent before any dialog: the timer shows 0:00, the countdown
            // stops and keep-screen-on is cleared.
            this.timerText.setText((CharSequence)"0:00");
            this.handler.removeCallbacks(this.refreshRunnable);
            this.getWindow().clearFlags(128);
            // An expired key gets a single button that finishes, and cancelling also finishes. The
            // other branches read error.errorCode and error.errorMessage, so they require a
            // non-null error.
            if (keyExpired) {
                new AlertDialogBuilder(this).setPositiveButton(2131166507, new DialogFinishClickListener(this)).setMessage(2131167997).setOnCancelListener(new DialogCancelFinishListener(this)).setTitle(2131167999).show();
            }
            else if (error.errorCode == ErrorCode.ACCOUNT_INVALID_STATUS) {
                new AlertDialogBuilder(this).setPositiveButton(2131166507, new RetryWithErrorClickListener(this, destination)).setMessage(error.errorMessage).setOnCancelListener(new RetryCancelFinishListener(this)).setTitle(2131168000).show();
            }
            else {
                // The positive label depends on whether the destination routes to the my-code
                // payment-method setting. In both cases the retry listener hands the destination
                // to checkMycodeAndPay.
                new AlertDialogBuilder(this).setPositiveButton(TextUtils.isEmpty((CharSequence)destination) || PaymentDestination.fromRoute(destination) != PaymentDestination.DEST_MYCODE_SETTING_PAYMENT_METHOD ? 2131168001 : 2131166507, new RetryWithMycodeClickListener(this, destination)).setNegativeButton(2131166189, new ListFinishClickListener(this)).setMessage(error.errorMessage).setOnCancelListener(new ListCancelFinishListener(this)).setTitle(2131168000).show();
            }
            // Tracked for every handled payment error, whichever dialog was shown.
            AnalyticsTracker2.getInstance().track("linepay.pay");
        }
    }
    
    /**
     * For the my-code payment-method route, settings open with request 100 and flag true, the same
     * flag onKeyLoaded passes for a missing account; this reads paymentMethod, which an earlier
     * successful load stored. Any other or empty route reissues the key.
     */
    final void checkMycodeAndPay(final String s) {
        if (!TextUtils.isEmpty((CharSequence)s) && PaymentDestination.fromRoute(s) == PaymentDestination.DEST_MYCODE_SETTING_PAYMENT_METHOD) {
            this.startActivityForResult(IntentFactory.createMyCodeSettingsIntent((Context)this, this.paymentMethod.type.toString(), this.paymentMethod.accountId, true), 100);
        }
        else {
            this.reloadAfterRegistration();
        }
    }
}
