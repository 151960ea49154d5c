/*
 * Runs the screen of a paid outgoing phone call. onCreate forwards to the agreement screen when it
 * is not yet accepted, and goes to the main paid-call screen when opened from a notification with
 * no call or timer running. Otherwise initViews binds the views, fills the static callee fields
 * from the intent extras, and registers this activity as the only listener on the EventBus
 * singleton. Call progress then arrives through onEvent, which drives the calling animation, the
 * mute and speaker buttons, the duration text, the proximity blind and the end message, and resets
 * the PaidCallTimer on end events. Caller-ID verification is checked on create, on new intent and
 * on resume, and it may show dialogs. The static fields outlive the instance so that
 * createCallIntent(Context, String) can rebuild an intent for the same callee.
 */
package jp.quatenex.line.androig.paidcall.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.CallBaseActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.paidcall.PaidCallMainActivity;
import jp.quatenex.line.androig.paidcall.model.ContactDefaultIcon;
import jp.quatenex.line.androig.paidcall.model.Country;
import jp.quatenex.line.androig.paidcall.model.PhotoImageType;
import jp.quatenex.line.androig.paidcall.view.KeypadButtonView;
import jp.quatenex.line.androig.paidcall.view.KeypadInputListener;
import jp.quatenex.line.androig.paidcall.view.LineOutCallView;

import unnamed.CallDates;
import unnamed.ColorResources;
import unnamed.ConnectivityUtils;
import unnamed.CountryResolver;
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.CallDialogs;
import unnamed.DialogUtils;
import unnamed.DialogUtils;
import unnamed.EventBus;
import unnamed.FreeCallController2;
import unnamed.IconResources;
import unnamed.PaidCallApi2;
import unnamed.PaidCallPrefs;
import unnamed.PaidCallTimer;
import unnamed.ContactPhotoLoader;
import unnamed.PermissionType;
import unnamed.PhoneNumberFormatter;
import unnamed.ServiceLocator2;
import unnamed.AppResources;
import unnamed.StringUtils;
import unnamed.TerminationHelper;
import unnamed.NetworkUtils;
import unnamed.VerificationStatus;
import unnamed.VoipEventListener;
import unnamed.VoipInfo;
import unnamed.VoipStatus;
import unnamed.ViewIds5;
import unnamed.ViewRecycler;

public class PaidCallActivity extends CallBaseActivity implements VoipEventListener {

    /**
     * Callee data shared by all instances. initViews sets these fields from intent extras,
     * setCallInfo may fill displayName, and createCallIntent(Context, String) copies them back
     * into a new intent.
     */
    static String displayName;
    static String countryCode;
    static String phoneNumber;
    static String imageUrl;
    static String imageType;
    static String historyUserMid;
    private static String callSpotCategory;

    /**
     * Read from the "test_call" extra in initViews. While true, the charge text is hidden and the
     * no-balance dialog is skipped.
     */
    private static boolean testCall = false;
    /**
     * Holds three states: null means not checked yet, which makes onResume check without popups.
     * checkCallerIdAvailability sets it to false first and to true only for AVAILABLE.
     */
    private Boolean callerIdAvailable;
    /**
     * Becomes true on STATUS_ONCALLING and false again on each end event. It picks whether
     * initViews starts the calling animation.
     */
    boolean isCallConnected = false;
    boolean outgoingStarted = false;
    ImageView displayLineImage;
    EditText nameText;

    private TextView statusText;
    private LinearLayout networkStatusLayout;
    private TextView networkStatusText;
    private View blindView;
    private View muteButton;
    private View speakerButton;

    private LineOutCallView callView;
    PaidCallApi2 callManager;
    /**
     * Starts true and becomes false on STATUS_ONCALLING and on every end event. Together with
     * isCallConnected == false, it marks a call that has ended, which onStop and onDestroy use to
     * unregister.
     */
    private boolean isCallIdle = true;
    private ImageView callingAnimationView;
    /**
     * Set on back key down and checked on back key up, so the end-call dialog opens only for a
     * press whose down event reached this activity. Any other key up clears it.
     */
    private boolean keyBackPressed;
    View outgoingView;
    View topArea;
    View centerArea;
    View spaceView;
    View keypadLayout;
    private KeypadButtonView keypadButtonView;

    /**
     * Last known call duration in seconds. It is reset to 0 on STATUS_OUTGOING_START and kept when
     * an EVENT_DURATION_CHANGED arrives with a null value.
     */
    private int durationSeconds;

    /**
     * When true, the next appendDigit starts from an empty string instead of the text already in
     * nameText, then clears this flag.
     */
    boolean clearNextInput = false;
    /**
     * Either "+<dial code>-" or "". onWindowFocusChanged puts it before phoneNumber when no
     * display name is known.
     */
    String numberPrefix = "";

    /**
     * Bound to the main looper, so setCallInfo and the delayed allotted-timeout popup touch views
     * on the UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    // Replaces the call controls with the keypad.
    static void showKeypad(PaidCallActivity activity) {
        // The outgoing controls are hidden first. A weight of 1 then lets the center area take the
        // space that the hidden top area and spacer leave for the keypad.
        activity.outgoingView.setVisibility(View.GONE);
        LinearLayout centerLayout = (LinearLayout) activity.centerArea;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerLayout.getLayoutParams();
        centerLayout.setGravity(Gravity.CENTER);
        layoutParams.weight = 1.0f;
        centerLayout.setLayoutParams(layoutParams);
        activity.topArea.setVisibility(View.GONE);
        activity.spaceView.setVisibility(View.GONE);
        activity.keypadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the next keypad digit replace the shown name or number. It always returns true.
     */
    static boolean requestClearNextInput(PaidCallActivity activity) {
        activity.clearNextInput = true;
        return true;
    }

    // Hides the keypad and restores the call controls.
    static void hideKeypad(PaidCallActivity activity) {
        LinearLayout centerLayout = (LinearLayout) activity.centerArea;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerLayout.getLayoutParams();
        centerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // A weight of 0 shrinks the center area back to its own size, undoing showKeypad, before
        // the top area and controls are shown again.
        layoutParams.weight = 0.0f;
        centerLayout.setLayoutParams(layoutParams);
        activity.keypadLayout.setVisibility(View.GONE);
        activity.topArea.setVisibility(View.VISIBLE);
        activity.spaceView.setVisibility(View.VISIBLE);
        activity.outgoingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        callView = new LineOutCallView(this);
        setContentView(callView);

        // The call controller is prepared before either redirect, so it happens on every launch.
        FreeCallController2.getInstance().prepareCall();

        // Without agreement, the same extras are forwarded to AgreementActivity, and this screen
        // finishes with no transition animation.
        if (PaidCallPrefs.isAgreementAccepted(this) == false) {
            final Intent intent = new Intent();
            intent.putExtras(getIntent());
            intent.setClass(this, AgreementActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        } else {
            boolean isByNoti = getIntent().getBooleanExtra("is_by_noti", false);
            // A notification tap with no call and no running timer has nothing to show. The
            // notification with id 110000 is cancelled and the main paid-call screen opens
            // instead.
            if ((VoipInfo.isOnCalling() == false && PaidCallTimer.getInstance().isTimerRunning() == false && isByNoti)) {
                NotificationManager mgr = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
                mgr.cancel(110000);
                startActivity(new Intent(getApplicationContext(), PaidCallMainActivity.class));
                finish();
            } else {
                // Views are bound before refreshCallerIdState, because that may show the
                // unknown-number bar, which needs networkStatusLayout.
                initViews(isByNoti);
                refreshCallerIdState();
            }
        }
    }

    @Override
    protected void onResume() {
        // When the bus has no listeners but a call is running, this activity registers itself
        // again and the controller resumes with it.
        if (EventBus.getInstance().getListenerCount() == 0) {
            if (VoipInfo.isOnCalling()) {
                registerCallListeners();

                FreeCallController2.getInstance().onResume(this);
            }
        }
        PassLockManager.getInstance().checkPassLock();
        // This is still null when refreshCallerIdState found a call in progress and skipped the
        // check. In that case the check runs here with popups suppressed.
        if (callerIdAvailable == null) {
            checkCallerIdAvailability(false);
            showUnknownNumberState();
        }
        super.onResume();
        // Sending proximity "far" through the bus hides the blind and restores the system bars via
        // onEvent, in case they were left covered.
        EventBus.getInstance().dispatchEvent(VoipStatus.EVENT_PROXIMITY_CHANGED, false);
    }

    private void showUnknownNumberState() {
        // Shows the bar only when a check has run and found caller ID unavailable.
        if (callerIdAvailable == null || callerIdAvailable) {
            return;
        }
        networkStatusText.setText(AppResources.call_call_cli_unknown_number);
        networkStatusLayout.setVisibility(View.VISIBLE);
    }

    private void setCallingAnimation(boolean visible) {
        // The status text and the frame animation share one spot, so one is made invisible
        // whenever the other is shown.
        if (visible) {
            statusText.setVisibility(View.INVISIBLE);
            callingAnimationView.setVisibility(View.VISIBLE);
            callingAnimationView.setBackgroundResource(IconResources.animation_calling);
            AnimationDrawable callingAnimation = (AnimationDrawable) callingAnimationView.getBackground();
            callingAnimation.start();
        } else {
            statusText.setVisibility(View.VISIBLE);
            callingAnimationView.setVisibility(View.INVISIBLE);
            AnimationDrawable callingAnimation = (AnimationDrawable) callingAnimationView.getBackground();
            // The background may never have been set if the animation was never shown, so null is
            // checked before stopping.
            if (callingAnimation != null) {
                callingAnimation.stop();
            }
        }
    }

    @Override
    protected void onStop() {
        // Unregisters only once an end event has marked the call finished. A call still ringing or
        // connected keeps this activity on the bus while it is stopped.
        if (false == isCallIdle && false == isCallConnected) {
            EventBus.getInstance().unregisterActivity(this);
        }
        // Set back to false by initViews and onNewIntent when the screen is bound again.
        VoipInfo.setTokenRequested(true);
        super.onStop();
    }

    @Override
    protected void onPause() {
        // The keep-screen-on flag is cleared only when no call runs, so a live call keeps the
        // screen awake behind other apps.
        if (!VoipInfo.isOnCalling()) {
            final Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (keypadButtonView != null) {
            keypadButtonView.release();
        }
        super.onDestroy();
        // Same rule as in onStop. The decor view tree is also handed to ViewRecycler only for a
        // call that has ended.
        if (false == isCallIdle && false == isCallConnected) {
            EventBus.getInstance().unregisterActivity(this);

            View view = getWindow().getDecorView();
            ViewRecycler.recycle(view, 0, 20);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        FreeCallController2.getInstance().prepareCall();
        // The new intent is applied, and becomes the one initViews reads, only when no call is
        // running, so the current call's target is not replaced.
        if (!VoipInfo.isOnCalling()) {
            setIntent(intent);
            VoipInfo.handleIntent(intent);
        }
        // Listeners and caller ID are refreshed in the same order as onCreate. The call service is
        // stopped once the screen is in front again.
        initViews(false);
        registerCallListeners();
        refreshCallerIdState();
        VoipInfo.setTokenRequested(false);
        ServiceLocator2.stopCallService();
        super.onNewIntent(intent);
    }

    private void refreshCallerIdState() {
        // With no call running, caller ID is checked with popups. The controller attaches to this
        // activity only when no dialog was raised, that is, when the check returned true.
        if (VoipInfo.isCallIdle()) {
            if (checkCallerIdAvailability(true)) {
                FreeCallController2.getInstance().attach(this);
            }
            showUnknownNumberState();
        } else {
            FreeCallController2.getInstance().onResume(this);
        }
    }

    private void initViews(boolean isByNoti) {
        // Only an idle call gets a fresh "date" extra and passes the intent to VoipInfo, so a
        // running call keeps the data it started with.
        if (VoipInfo.isCallIdle()) {
            final String date = CallDates.getCurrentDate();
            final Intent intent = getIntent();
            intent.putExtra("date", date);
            VoipInfo.handleIntent(intent);
        }

        callManager = ServiceLocator2.getPaidCallApi();

        statusText = (TextView) callView.findView(ViewIds5.line_out_status_text);
        callingAnimationView = (ImageView) callView.findView(ViewIds5.line_out_calling_animation);

        outgoingView = callView.findView(ViewIds5.line_out_outgoing_view);

        muteButton = outgoingView.findViewById(ViewIds5.voipcall_mute_btn);
        speakerButton = outgoingView.findViewById(ViewIds5.voipcall_speaker_btn);
        muteButton.setOnClickListener(clickListener);
        speakerButton.setOnClickListener(clickListener);

        outgoingView.findViewById(ViewIds5.voipcall_outgoing_center_btn).setOnClickListener(clickListener);
        outgoingView.findViewById(ViewIds5.voipcall_end_btn).setOnClickListener(clickListener);
        callView.findView(ViewIds5.line_out_keypad_end_btn).setOnClickListener(clickListener);

        if (isByNoti) {
            outgoingStarted = true;
        }
        // The calling animation stays on until STATUS_ONCALLING switches it off.
        setCallingAnimation(isCallConnected ? false : true);

        networkStatusLayout = (LinearLayout) callView.findView(ViewIds5.line_out_network_status_layout);
        networkStatusText = (TextView) callView.findView(ViewIds5.line_out_network_status_text);

        // The shared timer writes the charge into this screen's text view. A rebind in onNewIntent
        // points it at the new view.
        PaidCallTimer.getInstance().timerView = (TextView) callView.findView(ViewIds5.line_out_charge_text);
        blindView = callView.findView(ViewIds5.line_out_blind);

        // Init Display Name / Number
        displayLineImage = (ImageView) callView.findView(ViewIds5.display_line_layout);
        callView.findView(ViewIds5.display_line_layout).setOnClickListener(clickListener);

        final Intent intent = getIntent();

        displayName = intent.getStringExtra("name");
        countryCode = intent.getStringExtra("country_code");
        // An unknown region leaves VoipInfo with an empty country code rather than a stale one.
        Country country = CountryResolver.findByRegion(countryCode);
        if (country == null) {
            VoipInfo.setCountryCode("");
        } else {
            VoipInfo.setCountryCode(country.getCountryCode());
        }

        phoneNumber = intent.getStringExtra("phone_number");
        imageUrl = intent.getStringExtra("image");
        imageType = intent.getStringExtra("image_type");
        callSpotCategory = intent.getStringExtra("call_spot_category");
        historyUserMid = intent.getStringExtra("history_user_mid");
        testCall = intent.getBooleanExtra("test_call", false);

        // Set the Display Name or the Number + Prefix combination
        final Country findCountry = CountryResolver.findByPhoneNumber(phoneNumber);
        if (findCountry != null) {
            phoneNumber = PhoneNumberFormatter.stripCountryCode(findCountry, phoneNumber);
        }

        // A prefix is shown only when there is no name and the callee's region differs from the
        // user's own. For example, with a dial code of "44" the prefix becomes "+44-". The same
        // region, or a known name, gives "".
        if (TextUtils.isEmpty(displayName) && TextUtils.equals(PaidCallPrefs.getCountryCode(this), countryCode) == false) {
            try {
                if (country == null) {
                    numberPrefix = "";
                } else {
                    numberPrefix = "+" + country.getCountryCode() + "-";
                }
            } catch (Exception e) {
                numberPrefix = "";
            }
        } else {
            numberPrefix = "";
        }

        nameText = (EditText) callView.findView(ViewIds5.line_out_name_text);
        final ImageView profileView = (ImageView) callView.findView(ViewIds5.line_out_profile_image);
        profileView.setColorFilter(getResources().getColor(ColorResources.call_profile_tint), PorterDuff.Mode.SRC_OVER);

        if (testCall) {
            // Test Call
            profileView.setImageResource(IconResources.call_test_thumbnail);
            if (PaidCallTimer.getInstance().timerView != null) {
                PaidCallTimer.getInstance().timerView.setVisibility(View.GONE);
            }
        } else {
            // Common Call
            if (PhotoImageType.CONTACT.getTypeName().equals(imageType)) {
                // Set the Contact image.
                if (imageUrl == null || "".equals(imageUrl)) {
                    profileView.setImageResource(getDefaultThumbnailResId());
                } else {
                    if (!PermissionType.CONTACT.isGranted(getApplicationContext())) {
                        PermissionType.CONTACT.requestPermission(this, new ContactPermissionCallback(this, profileView));
                    } else {
                        Bitmap myImage = ContactPhotoLoader.loadContactPhoto(getApplicationContext(), imageUrl);
                        if (myImage != null) {
                            profileView.setImageBitmap(myImage);
                        } else {
                            profileView.setImageResource(getDefaultThumbnailResId());
                        }
                    }
                }
            } else {
                // The call spot category picks its icon through ContactDefaultIcon. Otherwise the
                // default thumbnail is used.
                if (callSpotCategory != null) {
                    // Set the Call Spot image.
                    profileView.setImageResource(ContactDefaultIcon.fromCategory(callSpotCategory).getIconResId());
                } else {
                    // Set a default image.
                    profileView.setImageResource(getDefaultThumbnailResId());
                }
            }
        }

        // A fresh call, with no running timer and no notification tap, gets a
        // RegistrationInputChecker as the controller's call listener. Otherwise a call is already
        // under way and the call UI is shown at once.
        if (PaidCallTimer.getInstance().isTimerRunning() == false && !isByNoti) {
            FreeCallController2.getInstance().setCallListener(new RegistrationInputChecker(this));
        } else {
            showCallUi(true);
        }
        // Both buttons start unselected. STATUS_OUTGOING_START later syncs them with the
        // controller.
        setSpeakerSelected(false);
        setMuteSelected(false);

        // The keypad and layout areas are looked up here, so showKeypad and hideKeypad only work
        // after initViews has run.
        keypadLayout = callView.findView(ViewIds5.line_out_keypad_layout);
        keypadButtonView = (KeypadButtonView) callView.findView(ViewIds5.line_out_keypad_button_view);
        keypadButtonView.init(0, 100, 7);
        keypadButtonView.setKeypadButtonListener(keypadListener);

        topArea = callView.findView(ViewIds5.line_out_top_area);
        centerArea = callView.findView(ViewIds5.line_out_center_area);
        spaceView = callView.findView(ViewIds5.line_out_space);

        callView.findView(ViewIds5.line_out_keypad_hide_text).setOnClickListener(clickListener);

        AlphaAnimation animation = new AlphaAnimation(1.f, 0.f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());

        // The bus listener is registered last, after every view onEvent touches has been bound.
        registerCallListeners();
        VoipInfo.setTokenRequested(false);
    }

    final int getDefaultThumbnailResId() {
        // The name is the first non-empty value of imageUrl, displayName and phoneNumber, or else
        // the unknown-name string. Its last character's code modulo 4 picks one of four
        // thumbnails. For example, "5551234" ends in '4' (code 52), and 52 % 4 = 0 gives thumbnail
        // 00, while a final '7' (code 55) gives 55 % 4 = 3, which is thumbnail 03.
        final String name;
        if (StringUtils.isNotEmpty(imageUrl)) {
            name = imageUrl;
        } else if (StringUtils.isNotEmpty(displayName)) {
            name = displayName;
        } else if (StringUtils.isNotEmpty(phoneNumber)) {
            name = phoneNumber;
        } else {
            name = getString(AppResources.unknown_name);
        }

        int resId = IconResources.call_user_thumbnail_00;
        switch (name.charAt(name.length() - 1) % 4) {
            case 1:
                resId = IconResources.call_user_thumbnail_01;
                break;
            case 2:
                resId = IconResources.call_user_thumbnail_02;
                break;
            case 3:
                resId = IconResources.call_user_thumbnail_03;
                break;
            default:
                resId = IconResources.call_user_thumbnail_00;
                break;
        }
        return resId;
    }

    /** The server's answer to the current call request (see CallRegisterTask). */
    private jp.quatenex.line.androig.paidcall.model.PaidCallInfo callInfo;

    /**
     * Keeps the server's answer to the call request; a callee name it gives is shown when none
     * was known. May be called from any thread: the view is updated on the UI thread.
     */
    public final void setCallInfo(final jp.quatenex.line.androig.paidcall.model.PaidCallInfo info) {
        this.callInfo = info;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // A name from the intent is never replaced. Only an empty displayName takes the
                // server's connection name.
                if (info != null && TextUtils.isEmpty(displayName) && !TextUtils.isEmpty(info.connection.displayName)) {
                    displayName = info.connection.displayName;
                    if (nameText != null) {
                        nameText.setText(displayName);
                    }
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean firstLaunch) {
        // Set the Display Name or the Number + Prefix combination
        if (TextUtils.isEmpty(displayName)) {
            nameText.setText(new StringBuilder(numberPrefix).append(phoneNumber).toString());
        } else {
            nameText.setText(displayName);
        }
    }

    final void showCallUi(final boolean visible) {
        // Goes through runOnUiThread, so it may be called from any thread.
        final Context baseContext = getApplicationContext();
        runOnUiThread(new CallUiUpdater(this, visible, baseContext));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            keyBackPressed = true;
            break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            // The bus first gets proximity "far", so the blind cannot hide the dialog. The confirm
            // button hands off to CallEndConfirmListener. Returning true consumes the key, so the
            // default back handling does not close the screen.
            if (keyBackPressed) {
                EventBus.getInstance().dispatchEvent(VoipStatus.EVENT_PROXIMITY_CHANGED, false);
                new AlertDialogBuilder(this).setMessage(getResources().getString(AppResources.voip_callend_dialog_msg))
                        .setPositiveButton(AppResources.confirm, new CallEndConfirmListener(this))
                        .setNegativeButton(AppResources.cancel, null).show();
                keyBackPressed = false;
                return true;
            }
            break;
        default:
            keyBackPressed = false;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void registerCallListeners() {
        // Clearing first leaves this activity as the only listener, under key 1, which is also
        // made the current key.
        EventBus.getInstance().clearListeners();
        EventBus.getInstance().registerListener(Integer.valueOf(1), this);
        EventBus.getInstance().setActivity(this);
        EventBus.getInstance().setCurrentKey(Integer.valueOf(1));
    }

    public static Intent createCallIntent(Context context, String callMessageMid) {
        // Rebuilds a call intent from the static fields of the last bound call. "is_by_noti" set
        // to true makes onCreate show the running call rather than redirect to the main screen.
        // NEW_TASK with CLEAR_TASK replaces whatever task the activity was in.
        Intent intent = new Intent(context, PaidCallActivity.class);
        intent.putExtra("VoipType", 5);
        intent.putExtra("VoipVideoType", 0);
        intent.putExtra("VOIP_MID", callMessageMid);

        intent.putExtra("country_code", countryCode);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("image", imageUrl);
        intent.putExtra("image_type", imageType);
        intent.putExtra("history_user_mid", historyUserMid);
        intent.putExtra("call_spot_category", callSpotCategory);
        intent.putExtra("is_by_noti", true);
        intent.putExtra("name", displayName);
        if (testCall) {
            intent.putExtra("test_call", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent createCallIntent(Context context, String countryCode, String phoneNumber, String displayName,
            String imageUrl) {
        return createCallIntentWithDetails(context, countryCode, phoneNumber, displayName, imageUrl, null);
    }

    public static Intent createCallIntentWithDetails(Context context, String countryCode, String phoneNumber, String displayName,
            String imageUrl, String userMid) {
        // Returns null when context is null, or when a call is already running, the network is not
        // ready or NetworkUtils reports busy; each of those failures shows a dialog first. The
        // do/while(false) lets each check break straight to the return.
        Intent intent = null;
        if (context != null) {
            do {
                if (VoipInfo.isOnCalling()) {
                    CallDialogs.showConfirmDialogById(context, AppResources.call_keypad_already_in_use, null, null);
                    break;
                } else if (ConnectivityUtils.isNetworkReady(AppHolder.getApplication()) == false) {
                    CallDialogs.showConfirmDialogById(context, AppResources.e_network, null, null);
                    break;
                } else if (NetworkUtils.isBusy(context) == true) {
                    CallDialogs.showConfirmDialogById(context, AppResources.call_keypad_already_in_use, null, null);
                    break;
                }

                // The country code is resolved in steps. An empty code becomes the user's own. A
                // numeric code is looked up as a calling code and replaced by its dialCode. Any
                // other code is looked up as a region and emptied when unknown.
                if (StringUtils.isEmpty(countryCode)) {
                    countryCode = PaidCallPrefs.getCountryCode(context);
                } else if (isNumeric(countryCode)) {
                    // to get DialCode from Prefix
                    Country country = CountryResolver.findByCallingCode(countryCode);
                    if (country != null) {
                        countryCode = country.dialCode;
                    }
                } else {
                    // to check Country Code
                    Country country = CountryResolver.findByRegion(countryCode);
                    if (country == null) {
                        countryCode = "";
                    }
                }

                phoneNumber = PhoneNumberFormatter.normalizeDialNumber(phoneNumber);

                // A number starting with "+" overrides all of that: its own country's dialCode is
                // used, or "" when none matches. An empty result then falls back to the default
                // country code.
                if (StringUtils.isNotEmpty(phoneNumber) && phoneNumber.startsWith("+")) {
                    // If the number has international country code prefix
                    Country c = CountryResolver.findByPhoneNumber(phoneNumber);
                    if (c != null) {
                        // set the found dial code
                        countryCode = c.dialCode;
                    } else {
                        countryCode = "";
                    }
                }

                if (StringUtils.isEmpty(countryCode)) {
                    countryCode = ServiceLocator2.getDefaultCountryCode();
                }

                intent = new Intent(context, PaidCallActivity.class);
                intent.putExtra("country_code", countryCode);
                intent.putExtra("phone_number", phoneNumber);
                intent.putExtra("name", displayName);
                intent.putExtra("image", imageUrl);
                intent.putExtra("history_user_mid", userMid);

                VoipInfo.setTargetDisplayName(displayName);

                intent.putExtra("VoipType", 5);
                intent.putExtra("VoipVideoType", 0);
                intent.putExtra("VOIP_MID", phoneNumber);

                // An imageUrl that names a call spot category is sent as a spot image with that
                // category. Otherwise it is a contact image, and an Activity caller passes on its
                // own "call_spot_category" extra.
                if (imageUrl != null && ContactDefaultIcon.fromCategory(imageUrl) != null) {
                    intent.putExtra("image_type", PhotoImageType.SPOT.getTypeName());
                    intent.putExtra("call_spot_category", imageUrl);
                } else {
                    intent.putExtra("image_type", PhotoImageType.CONTACT.getTypeName());
                    if (context instanceof Activity) {
                        intent.putExtra("call_spot_category", ((Activity) context).getIntent().getStringExtra("call_spot_category"));
                    }
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The shared timer is prepared only when an intent is actually returned.
                PaidCallTimer.getInstance().prepare();
            } while (false);
        }
        return intent;
    }

    /**
     * Built when the instance is created and bound to this activity. initViews attaches it to
     * every call button.
     */
    private View.OnClickListener clickListener = new CallButtonClickListener(this);

    private KeypadInputListener keypadListener = new KeypadInputHandler(this);

    @Override
    public final void onEvent(final VoipStatus cst, Object obj) {
        // Each case assigns this value, because it is final. Only the three end-event groups set
        // it to true, and the timer is reset after the switch.
        final boolean isTimerReset;
        // -1 means no end message. Any other value is a string id shown in the status text once
        // the switch ends.
        int messageId = -1;

        switch (cst) {
            case STATUS_INIT:
                isTimerReset = false;
                setCallingAnimation(true);
                break;

            case STATUS_REQUEST_TOKEN:
                isTimerReset = false;
                break;

            case STATUS_OUTGOING_START:
                isTimerReset = false;
                // When the outgoing call starts, the buttons are synced with the controller's real
                // speaker and mic state, and the duration restarts from 0.
                setSpeakerSelected(FreeCallController2.getInstance().isSpeakerOn());
                setMuteSelected(FreeCallController2.getInstance().isMicMuted());
                outgoingStarted = true;
                durationSeconds = 0;
                break;

            case STATUS_ONCALLING:
                isTimerReset = false;
                // The timer is started only if not already running, so a repeated ONCALLING event
                // does not restart the charge.
                if (PaidCallTimer.getInstance().isTimerRunning() == false) {
                    PaidCallTimer.getInstance().startTimer(new ConfirmUpgradeDialogListener(this));
                }
                isCallConnected = true;
                isCallIdle = false;
                setCallingAnimation(false);
                break;

            case STATUS_WAIT_ACCEPT:
                isTimerReset = false;
                break;

            case EVENT_MUTE_CHANGED:
                isTimerReset = false;
                setMuteSelected((Boolean) obj);
                break;

            case EVENT_SPEAKER_CHANGED:
                isTimerReset = false;
                final boolean isSpeakerOn = (Boolean) obj;
                setSpeakerSelected(isSpeakerOn);
                break;

            case EVENT_AUDIO_ROUTE_CHANGED:
                isTimerReset = false;
                final boolean isSpeaker = FreeCallController2.getInstance().isSpeakerOn();
                setSpeakerSelected(isSpeaker);
                break;

            case EVENT_PROXIMITY_CHANGED:
                isTimerReset = false;
                boolean nearBy = (Boolean) obj;
                if (nearBy) {
                    blindView.setVisibility(View.VISIBLE);
                    blindView.setClickable(true);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else {
                    blindView.setVisibility(View.GONE);
                    blindView.setClickable(false);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
                break;

            case EVENT_DURATION_CHANGED:
                isTimerReset = false;
                // A null value keeps the last duration. Below an hour it shows m:ss; from an hour
                // up it shows h:mm:ss. For example, 125 gives "2:05" and 3725 gives "1:02:05".
                if (obj != null) {
                    durationSeconds = (Integer) obj;
                }
                final TextView durationView = statusText;
                final int second = durationSeconds;
                final int hours = second / 3600;
                final int minutes = second % 3600 / 60;
                final int seconds = second % 60;

                final String formattedDuration;
                if (second < 3600) {
                    formattedDuration = String.format("%d:%02d", minutes, seconds);
                } else {
                    formattedDuration = String.format("%d:%02d:%02d", hours, minutes, seconds);
                }

                durationView.setText(formattedDuration);
                break;

            case EVENT_NETWORK_STATE_CHANGED:
                isTimerReset = false;
                // Events that arrive before initViews has bound these views are ignored.
                if (networkStatusLayout == null || networkStatusText == null) {
                    break;
                }
                Integer networkStatus = (Integer) obj;

                // Status 0 hides the poor-network bar and may show the unknown-number bar again in
                // the same place. Any other value shows the poor-network text.
                if (networkStatus == 0) {
                    networkStatusLayout.setVisibility(View.INVISIBLE);
                    showUnknownNumberState();
                } else {
                    networkStatusText.setText(AppResources.call_network_poor);
                    networkStatusLayout.setVisibility(View.VISIBLE);
                }
                break;

            case STATUS_CALL_ERROR:
            case STATUS_REGISTER_ERROR:
                messageId = AppResources.voip_msg_end;
                isTimerReset = false;
                break;

            // The controller is detached and the activity unregistered here, so no more events
            // arrive. When callManager allows it, the allotted-time popup follows after one
            // second. Otherwise the call is reported terminated with the PSTN allotted-timeout
            // reason.
            case EVENT_ALLOTTED_TIMEOUT_CALL_END:
                isCallConnected = false;
                outgoingStarted = false;
                isCallIdle = false;
                FreeCallController2.getInstance().detach(this);
                EventBus.getInstance().unregisterActivity(this);
                disableCallButtons();
                messageId = AppResources.voip_msg_end;
                if (callManager.isAllottedAvailable()) {
                    uiHandler.postDelayed(new AllottedTimeoutPopupRunnable(this), 1000L);
                } else {
                    AmpTerminationCallT termCallT = AmpTerminationCallT.AMP_TERM_CALL_PSTN_ALLOTTED_TIMEOUT;
                    FreeCallController2.getInstance().onCallTerminated(TerminationHelper.mapTermination(termCallT), termCallT.getValue());
                }
                isTimerReset = true;
                break;

            case STATUS_CALL_END:
                isCallConnected = false;
                outgoingStarted = false;
                isCallIdle = false;
                disableCallButtons();
                messageId = AppResources.voip_msg_end;
                isTimerReset = true;
                break;

            case EVENT_CANCEL:
            case EVENT_CANCEL_CALL_END:
                isCallConnected = false;
                outgoingStarted = false;
                isCallIdle = false;
                disableCallButtons();
                messageId = AppResources.voip_msg_end;
                isTimerReset = true;
                break;

            // The call is ended through the controller and the buttons disabled. The no-balance
            // dialog is skipped for test calls, and the timer is not reset.
            case STATUS_NO_BALANCE:
                FreeCallController2.getInstance().onClickCallEnd(true, false);
                disableCallButtons();
                if (!testCall) {
                    CallDialogs.showNoBalanceDialog(this, true);
                }
                isTimerReset = false;
                break;

            default:
                isTimerReset = false;
        }

        if (isTimerReset) {
            PaidCallTimer.getInstance().reset();
        }

        if (messageId != -1) {
            // The end message replaces the calling animation in the status spot.
            String message = getString(messageId);
            setCallingAnimation(false);
            statusText.setText(message);
        }
    }

    private boolean setSpeakerSelected(boolean selected) {
        // Clickability comes back here, but the enabled state does not. After disableCallButtons
        // the button stays disabled.
        speakerButton.setClickable(true);
        speakerButton.setSelected(selected);
        return true;
    }

    private boolean setMuteSelected(boolean selected) {
        muteButton.setClickable(true);
        muteButton.setSelected(selected);
        return true;
    }

    private void disableCallButtons() {
        muteButton.setEnabled(false);
        muteButton.setClickable(false);
        speakerButton.setEnabled(false);
        speakerButton.setClickable(false);
    }

    private static boolean isNumeric(String str) {
        // True only when Integer.parseInt accepts the string. "44" and "+44" pass, while "1-684"
        // and any value beyond the int range, such as "12345678901", fail.
        boolean isNumeric = false;
        try {
            Integer.parseInt(str);
            isNumeric = true;
        } catch (Exception e) {
        }
        return isNumeric;
    }

    final void appendDigit(String digit) {
        String nameStr;
        // Text is capped at 50 characters. A digit typed at 50 is dropped, and a pending clear
        // starts over from an empty string.
        if (clearNextInput) {
            nameStr = "";
            clearNextInput = false;
        } else {
            nameStr = nameText.getText().toString();
        }

        if (nameStr.length() == 50)
            return;

        nameStr += digit;
        nameText.setText(nameStr);
        // Moves the cursor to the end after each digit.
        nameText.setSelection(nameText.length());
    }

    private boolean checkCallerIdAvailability(boolean popup) {
        // Returns false whenever a popup was shown, and true otherwise. refreshCallerIdState
        // attaches the controller only on true.
        boolean isChecked = true;
        VerificationStatus status = ServiceLocator2.getVerificationStatus(this);
        String textCode = null;

        // Any status other than AVAILABLE leaves caller ID unavailable, including statuses with no
        // case below.
        callerIdAvailable = false;
        switch (status) {
            case AVAILABLE:
                callerIdAvailable = true;
                // Clearing this preference on AVAILABLE lets the "not supported" dialog appear
                // once more if support is later lost.
                PaidCallPrefs.setBooleanPref(this, "callerIdDontSupportPopDisplayed", false);
                break;

            case NOT_AVAILABLE_DONT_SUPPORT_VERIFICATION_BY_SERVER:
            case NOT_AVAILABLE_DONT_SUPPORT_VERIFICATION_BY_SIM:
            case NOT_AVAILABLE_DONT_SUPPORT_VERIFICATION_BY_AIRPLAN_MODE:
                // The "not supported" dialog appears at most once until the status becomes
                // AVAILABLE again. Its outcome is handled by the caller-ID mismatch listeners.
                if (popup && PaidCallPrefs.getBooleanPref(this, "callerIdDontSupportPopDisplayed") == false) {
                    PaidCallPrefs.setBooleanPref(this, "callerIdDontSupportPopDisplayed", true);
                    AlertDialog2 mAlertDialog = DialogUtils.createDialog(this,
                            new StringBuilder(getString(AppResources.call_cli_msg_mismatch_auth_phonenumber)).append("(E01)").toString(),
                            new CallerIdMismatchClickListener(this));
                    mAlertDialog.setCanceledOnTouchOutside(false);
                    mAlertDialog.setOnCancelListener(new CallerIdMismatchCancelListener(this));
                    mAlertDialog.show();
                    isChecked = false;
                    break;
                }
                break;

            // The three need-verification statuses differ only in the code added to the message.
            case NOT_AVAILABLE_NEED_VERIFICATION_BY_SIM:
                textCode = "(E02)";
                break;

            case NOT_AVAILABLE_NEED_VERIFICATION_BY_MOBILE_ACCESS:
                textCode = "(E03)";
                break;

            case NOT_AVAILABLE_NEED_VERIFICATION_BY_SERVER:
                textCode = "(E14)";
                break;
        }

        // The need-verification dialog is shown on each popup-enabled check, titled with the
        // caller number. It cannot be cancelled or dismissed by an outside touch, so one of its
        // two buttons must be chosen.
        if (textCode != null && popup) {
            final String changedCallerNumber = ServiceLocator2.getCallerNumber();
            new AlertDialogBuilder(this)
                    .setTitle(changedCallerNumber)
                    .setMessage(new StringBuilder(getString(AppResources.call_cli_msg_changed_network_state)).append(textCode).toString())
                    .setCancelable(false)
                    .setIcon(IconResources.regi_popup_icon)
                    .setNegativeButton(AppResources.call_cli_dont_display, new CallerIdDontDisplayListener(this))
                    .setPositiveButton(AppResources.call_cli_auth, new CallerIdAuthListener(this))
                    .create().disableOutsideTouch().show();
            isChecked = false;
        }
        return isChecked;
    }

}
