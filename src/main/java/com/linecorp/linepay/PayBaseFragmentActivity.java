package com.linecorp.linepay;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.linecorp.linepay.activity.common.EncryptedCredentials;
import com.linecorp.linepay.util.DrawableFactoryHolder;
import com.linecorp.linepay.util.ErrorMessageUtil;

import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BadgeUpdater;
import unnamed.ErrorCode;
import unnamed.OtpInfo;
import unnamed.PayException;
import unnamed.PaymentResult;
import unnamed.PayFlowType;
import unnamed.PayResultType;
import unnamed.PaymentKey;

/**
 * Base of the pay screens. It builds the frame (header, content, loading and error views), keeps
 * one dialog at a time through DialogHelper, reads the flow key and auth info the pay flow passes
 * in the intent, and forwards pay result broadcasts to the screen.
 *
 * The screen supplies its content through one of createContentView, createView or
 * getContentView; the frame is installed on the first of initViews, setupViews, setupToolbar or
 * onPostCreate.
 */
public abstract class PayBaseFragmentActivity extends FragmentActivity
{
    static final String ACTION_PAY_NOTIFICATION = "LINE.Application.Payment.Notification";
    static final String EXTRA_PAY_NOTIFICATION_TYPE = "Payment.Notification.Type";
    static final String EXTRA_PAY_API_RESPONSE = "Payment.Api.Response";

    /** The main-thread handler; the other names are the same handler. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler uiHandler = handler;
    public final Handler callbackHandler = handler;
    public final Handler resultHandler = handler;
    public final Handler responseCallback = handler;

    protected BaseContentView contentView;
    /** The frame; its container's background may be recoloured by the screen. */
    protected BaseContentView toolbar;

    /** Flow the screen belongs to, from "extra_pay_common_flow_key"; null outside a flow. */
    public PaymentKey paymentKey;
    protected FlowKey flowKey;
    protected FlowKey flowControlKey;
    /** Encrypted auth info passed in "extra_pay_auth_info"; null when absent. */
    public EncryptedCredentials credentials;
    protected EncryptedCredentials payAuthInfo;
    protected EncryptedCredentials paymentFlowInfo;
    protected String payContext;

    /** Screen options a subclass sets in onCreate. */
    protected boolean customTitle;
    protected boolean flowControlEnabled;
    protected boolean sessionCheckEnabled;
    protected boolean observePayResult;
    protected boolean nonSubscriberMode;
    protected boolean isSettingsScreen;
    protected boolean fullBrightness;
    protected boolean rightButtonEnabled;
    protected boolean viewInitialized;

    private DialogHelper dialogHelper;
    private ImageLoadRequest drawableFactory;
    private boolean resumed;
    private boolean payReceiverRegistered;

    private final BroadcastReceiver payResultReceiver = new BroadcastReceiver()
    {
        public void onReceive(Context context, Intent intent)
        {
            if (intent.hasExtra(EXTRA_PAY_API_RESPONSE)) {
                dispatchApiResponse(intent.getStringExtra(EXTRA_PAY_API_RESPONSE));
                return;
            }
            PayResultType type = PayResultType.fromCode(intent.getStringExtra(EXTRA_PAY_NOTIFICATION_TYPE));
            if (type != null) {
                dispatchPayResult(type);
            }
        }
    };

    /**
     * The flow identifiers the auth screens send with their requests.
     */
    public static final class FlowKey
    {
        private final PaymentKey key;

        public FlowKey(PaymentKey key)
        {
            this.key = key;
        }

        public final PayFlowType getFlowType()
        {
            return key.getFeature();
        }

        public final PayFlowType getFlowId()
        {
            return key.getFeature();
        }

        public final String getRequestKey()
        {
            return key.getAccountId();
        }

        public final String getFlowKey()
        {
            return key.getAccountId();
        }

        public final PaymentKey getPaymentKey()
        {
            return key;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        dialogHelper = DialogHelper.create(this);
        dialogHelper.registerReceiver(this);
        Intent intent = getIntent();
        if (intent != null) {
            paymentKey = PaymentKey.fromBundle(intent.getBundleExtra("extra_pay_common_flow_key"));
            if (paymentKey != null) {
                flowKey = new FlowKey(paymentKey);
                flowControlKey = flowKey;
            }
            Bundle authInfo = intent.getBundleExtra("extra_pay_auth_info");
            if (authInfo != null) {
                credentials = EncryptedCredentials.fromBundle(authInfo);
                payAuthInfo = credentials;
                paymentFlowInfo = credentials;
            }
            payContext = intent.getStringExtra("extra_pay_context");
        }
        contentView = new BaseContentView(this);
        toolbar = contentView;
        contentView.getErrorView().getActionButton().setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                performOnErrorButtonClick(view);
            }
        });
        // the app sends its pay notifications inside the process (PaymentEventHandler, PaymentNotifier)
        BadgeUpdater.registerProtectedReceiver(this, payResultReceiver, new IntentFilter(ACTION_PAY_NOTIFICATION));
        payReceiverRegistered = true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        ensureFrame();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        resumed = true;
        dialogHelper.checkPasswordLock(this);
        if (fullBrightness) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
            getWindow().setAttributes(params);
        }
    }

    @Override
    protected void onPause()
    {
        resumed = false;
        DialogHelper.releasePasswordLock(this);
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        dialogHelper.dismissDialog();
        dialogHelper.unregisterReceiver(this);
        if (payReceiverRegistered) {
            BadgeUpdater.unregisterReceiver(this, payResultReceiver);
            payReceiverRegistered = false;
        }
        DrawableFactoryHolder.releaseFactory(drawableFactory);
        drawableFactory = null;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final boolean isResumedNow()
    {
        return resumed;
    }

    public final boolean isActivityFinished()
    {
        return isFinishing() || isDestroyed();
    }

    public final boolean isFinishingOrDestroyed()
    {
        return isActivityFinished();
    }

    // ---- content ----

    /** The screen's content view; by default the one createView gives. */
    public View createContentView()
    {
        return createView();
    }

    public View createView()
    {
        return getContentView();
    }

    public View getContentView()
    {
        return null;
    }

    /**
     * Installs the frame with the screen's content once; later calls do nothing, and so does a
     * frame the screen already placed in its own layout, or a screen that supplies no content
     * and set its own layout with setContentView.
     */
    private void ensureFrame()
    {
        if (viewInitialized || contentView == null || contentView.getParent() != null) {
            return;
        }
        viewInitialized = true;
        View content = createContentView();
        ViewGroup own = (ViewGroup) findViewById(android.R.id.content);
        if (content == null && own != null && own.getChildCount() > 0) {
            return;
        }
        contentView.setContentView(content, false);
        contentView.showContent();
        setContentView(contentView);
    }

    public final View inflateContentView(int layoutResId)
    {
        return LayoutInflater.from(this).inflate(layoutResId, contentView.getContainerView(), false);
    }

    public final View inflateContent(int layoutResId)
    {
        return inflateContentView(layoutResId);
    }

    public final View inflateLayout(int layoutResId)
    {
        return inflateContentView(layoutResId);
    }

    public final View inflateView(int layoutResId)
    {
        return inflateContentView(layoutResId);
    }

    protected void initViews()
    {
        ensureFrame();
    }

    protected void initViews(boolean showBack)
    {
        initViews();
        setupHeader(showBack);
    }

    /** The base part of initViews(showBack), for a screen whose own initViews calls it. */
    protected void initBaseViews(boolean showBack)
    {
        ensureFrame();
        setupHeader(showBack);
    }

    protected void setupViews()
    {
        ensureFrame();
    }

    protected void setupToolbar()
    {
        ensureFrame();
    }

    protected void setupActionBar()
    {
        ensureFrame();
    }

    protected void initHeader()
    {
        ensureFrame();
    }

    /** Shows or hides the header. */
    protected void setupHeader(boolean visible)
    {
        ensureFrame();
        getHeader().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final Header getHeader()
    {
        return contentView.getHeader();
    }

    public final Header getHeaderView()
    {
        return contentView.getHeader();
    }

    public void setHeaderTitle(int titleResId)
    {
        setHeaderTitle(getString(titleResId));
    }

    public void setHeaderTitle(String title)
    {
        getHeader().setTitle(title);
    }

    public final void setHeaderTitleResource(int titleResId)
    {
        setHeaderTitle(titleResId);
    }

    public final void setHeaderTitleText(String title)
    {
        setHeaderTitle(title);
    }

    /** Screen name for statistics; null when the screen is not tracked. */
    protected String getScreenName()
    {
        return null;
    }

    // ---- loading, content and error states ----

    public void showLoadingView()
    {
        ensureFrame();
        contentView.showLoading();
    }

    public final void showLoading()
    {
        showLoadingView();
    }

    public void hideLoadingView()
    {
        showContentView();
    }

    /** The content shows again and the blocking wait dialog (DIALOG_BLOCK_WATING) goes. */
    public final void hideLoading()
    {
        hideLoadingView();
        dismissDialog();
    }

    public void showContentView()
    {
        ensureFrame();
        contentView.showContent();
    }

    public void showErrorView(Throwable error)
    {
        ensureFrame();
        contentView.showError(error);
    }

    public void showErrorView(Throwable error, int buttonTextResId, int buttonBackgroundResId, View.OnClickListener listener)
    {
        ensureFrame();
        contentView.showError(error, buttonTextResId, buttonBackgroundResId, listener);
    }

    public void showError(Throwable error)
    {
        showErrorView(error);
    }

    public final void showLoadError(Throwable error)
    {
        showErrorView(error);
    }

    /**
     * Hook for screens bound to one pay transaction: told of a transaction id the screen was
     * asked to show, so it can react when it differs from its own. Other screens have none.
     */
    protected void checkTransactionId(String transactionId)
    {
    }

    /** The error view's button; by default it reloads the screen's content state. */
    protected void performOnErrorButtonClick(View view)
    {
        showContentView();
    }

    // ---- dialogs ----

    public final Dialog showDialog(DialogId dialogId)
    {
        return dialogHelper.showDialog(dialogId, null);
    }

    public final Dialog showDialog(DialogId dialogId, String message)
    {
        return dialogHelper.showDialog(dialogId, message);
    }

    public final Dialog showDialog(DialogId dialogId, String message, Pair<String, String> buttonLabels,
            DialogInterface.OnClickListener listener)
    {
        return dialogHelper.showDialogWithButtons(dialogId, message, buttonLabels, listener);
    }

    public final Dialog showPayDialog(DialogId dialogId)
    {
        return showDialog(dialogId);
    }

    public final Dialog showBlockingDialog(DialogId dialogId)
    {
        return showDialog(dialogId);
    }

    public final void dismissProgressDialog()
    {
        dismissDialog();
    }

    public final void dismissDialog()
    {
        dialogHelper.dismissDialog();
    }

    /** Blocking progress dialog while a request runs. */
    public final void showProgress()
    {
        // also called from worker threads (the password's submit task): the dialog is made on the UI thread
        runOnUiThread(new Runnable() { public void run() { showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE); } });
    }

    public final void dismissProgress()
    {
        dismissDialog();
    }

    public final void hideProgress()
    {
        dismissDialog();
    }

    public final void hideProgressDialog()
    {
        dismissDialog();
    }

    public final void dismissBlockingDialog()
    {
        dismissDialog();
    }

    public final void hideBlockingDialog()
    {
        dismissDialog();
    }

    /** The blocking progress while the screen waits for a reply. */
    public final void startWaiting()
    {
        showProgress();
    }

    public final void stopWaiting()
    {
        dismissProgress();
    }

    public final void dismissPayDialog()
    {
        dismissDialog();
    }

    public final void startRequest()
    {
        showProgress();
    }

    public final void finishRequest()
    {
        dismissDialog();
    }

    /** An error dialog with the message for the error and one OK button. */
    protected Dialog buildErrorDialog(Throwable error, DialogInterface.OnClickListener listener)
    {
        String message = ErrorMessageUtil.getErrorMessage(this, error);
        return dialogHelper.showDialogWithButtons(DialogId.DIALOG_ERROR, message, null, listener);
    }

    public Dialog createErrorDialog(Throwable error)
    {
        return buildErrorDialog(error, null);
    }

    public final Dialog showErrorDialog(Throwable error, DialogInterface.OnClickListener listener)
    {
        return buildErrorDialog(error, listener);
    }

    public final Dialog handleError(Throwable error)
    {
        return createErrorDialog(error);
    }

    public final Dialog handleError(Throwable error, DialogInterface.OnClickListener listener)
    {
        return buildErrorDialog(error, listener);
    }

    /** An error after which the screen cannot go on: OK closes it. */
    public final Dialog showFatalError(Throwable error)
    {
        Dialog dialog = buildErrorDialog(error, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
            }
        });
        dialog.setCancelable(false);
        return dialog;
    }

    public final Dialog showFlowError(Throwable error)
    {
        return showFatalError(error);
    }

    /** An error dialog whose OK button runs action (null: it only closes). */
    public final Dialog showError(Throwable error, DialogInterface.OnClickListener action)
    {
        return buildErrorDialog(error, action);
    }

    /** Runs action on the UI thread once a shown message has had 2 s to be read. */
    public final void scheduleAction(Runnable action)
    {
        handler.postDelayed(action, 2000L);
    }

    // ---- images ----

    public final ImageLoadRequest getDrawableFactory()
    {
        if (drawableFactory == null) {
            drawableFactory = DrawableFactoryHolder.createImageFactory();
        }
        return drawableFactory;
    }

    public final ImageLoadRequest getImageProvider()
    {
        return getDrawableFactory();
    }

    public final ImageLoadRequest getImageLoader()
    {
        return getDrawableFactory();
    }

    public final PaymentKey getPaymentKey()
    {
        return paymentKey;
    }

    public final PaymentKey getSettingsKey()
    {
        return paymentKey;
    }

    // ---- hooks ----

    /**
     * A pay result broadcast (balance changed, transfer done, ...). Only screens that set
     * observePayResult or override a hook act on it.
     */
    final void dispatchPayResult(PayResultType type)
    {
        onPayResult(type);
    }

    /**
     * The result of a request the server finished later (a NOTIFIED_PAYMENT_EVENT's param1): JSON
     * with requestToken, success, otpInfo, detail and, for a failure, errorCode and errorMessage.
     */
    final void dispatchApiResponse(String response)
    {
        try {
            JSONObject json = new JSONObject(response);
            PayException error = json.has("errorCode")
                    ? new PayException(ErrorCode.fromCode(json.optInt("errorCode")), json.optString("errorMessage"), null) : null;
            onAuthResult(false, json.optString("requestToken"), json.optBoolean("success"),
                    OtpInfo.fromJson(json.optJSONObject("otpInfo")), json.optString("detail", null), error);
        } catch (JSONException ignored) {
        }
    }

    protected void onPayResult(PayResultType type)
    {
        handleEvents(type);
    }

    protected void handleEvents(PayResultType type)
    {
        handleResult(type);
    }

    protected void handleResult(PayResultType type)
    {
    }

    protected void onPaymentCheckFailed(PayResultType type)
    {
        handleResult(type);
    }

    /**
     * Server text for an element of the screen: key, text, three extra values and whether it is
     * shown. Returns true when the screen used it.
     */
    public boolean applyScreenText(String key, String text, String extra1, String extra2, String extra3, boolean visible)
    {
        return updateScreenText(key, text, extra1, extra2, extra3, visible);
    }

    public boolean updateScreenText(String key, String text, String extra1, String extra2, String extra3, boolean visible)
    {
        return handleNotification(key, text, extra1, extra2, extra3, visible);
    }

    public boolean handleNotification(String key, String text, String extra1, String extra2, String extra3, boolean visible)
    {
        return handleTitleField(key, text, extra1, extra2, extra3, visible);
    }

    public boolean handleTitleField(String key, String text, String extra1, String extra2, String extra3, boolean visible)
    {
        if ("TITLE".equals(key) && text != null && !customTitle) {
            setHeaderTitle(text);
            return true;
        }
        return false;
    }

    /** Key of the server texts of this screen; null when it has none. */
    protected String getScreenTextKey()
    {
        return null;
    }

    /**
     * Result of an auth, OTP, payment, registration or transaction request: whether the request
     * was interrupted, its request id, success, the OTP info, a detail text and the error.
     */
    protected void onAuthResult(boolean interrupted, String requestId, boolean success, OtpInfo otpInfo, String detail,
            PayException error)
    {
        onOtpResult(interrupted, requestId, success, otpInfo, detail, error);
    }

    protected void onOtpResult(boolean interrupted, String requestId, boolean success, OtpInfo otpInfo, String detail,
            PayException error)
    {
        onPaymentResult(interrupted, requestId, success, otpInfo, detail, error);
    }

    protected void onPaymentResult(boolean interrupted, String requestId, boolean success, OtpInfo otpInfo, String detail,
            PayException error)
    {
        onRegistrationResult(interrupted, requestId, success, otpInfo, detail, error);
    }

    protected void onRegistrationResult(boolean interrupted, String requestId, boolean success, OtpInfo otpInfo,
            String detail, PayException error)
    {
        onTransactionResult(interrupted, requestId, success, otpInfo, detail, error);
    }

    /**
     * Result of a payment made with a one-time key: whether it completed, the key, whether the key
     * had expired, the payment result, where the money went and the error. Screens that show a
     * key override this; the default only reports an error.
     */
    protected void showPaymentError(boolean completed, String oneTimeKey, boolean keyExpired, PaymentResult result,
            String destination, PayException error)
    {
        if (error != null) {
            handleError(error);
        }
    }

    protected void onTransactionResult(boolean interrupted, String requestId, boolean success, OtpInfo otpInfo,
            String detail, PayException error)
    {
        if (!success && error != null) {
            handleError(error);
        }
    }

    // ---- a request whose result arrives later (onAuthResult and the hooks after it) ----

    private static final long RESULT_TIMEOUT_MS = 60000L;

    private final Runnable resultTimeout = new Runnable()
    {
        public void run()
        {
            dismissProgress();
            onResultTimeout();
        }
    };

    /** Waits at most a minute for the result; without one the wait ends in onResultTimeout. */
    public final void startWaitingForResult()
    {
        handler.removeCallbacks(resultTimeout);
        handler.postDelayed(resultTimeout, RESULT_TIMEOUT_MS);
    }

    public final void stopWaitingForResult()
    {
        handler.removeCallbacks(resultTimeout);
    }

    /** The awaited result arrived or is no longer wanted: the timeout is dropped. */
    public final void cancelPendingRequest()
    {
        stopWaitingForResult();
    }

    protected void onResultTimeout()
    {
        handleError(new TimeoutException("no result for the pay request"));
    }

    /** A request of the screen failed: the error view with its retry button takes the screen. */
    public void handleRequestError(Throwable error)
    {
        dismissProgress();
        showErrorView(error);
    }

    /** The auth may start: the screen is ready for the user's input. */
    public void startAuth()
    {
        proceedWithoutFlow();
    }

    /** No auth request has to be sent first: the screen is ready for the user's input. */
    public void proceedWithoutFlow()
    {
        dismissProgress();
        showContentView();
    }

    /** The auth kind this screen requests; null for none. */
    protected String getAuthType()
    {
        return null;
    }

    protected String getMessageTag()
    {
        return getClass().getSimpleName();
    }

    protected void onSettingsUpdated()
    {
    }
}
