/*
 * Shows a dial keypad where the user builds a phone number behind a grayed country calling code,
 * suggests matching contacts, and starts a paid call in PaidCallActivity. onCreate either sends
 * the user to AgreementActivity and finishes, or wires views, listeners, AutoCompleteController
 * and animations and then applies the launching intent. onResume settles the selected country and
 * starts a contact search. Most text changes go through setNumberText, which cancels and clears
 * the pending search, rebuilds numberBuilder and writes it into inputNumberEdit. makeCall checks
 * country, input, network, readiness, call state, self call and balance in turn before resolving a
 * contact and launching the call.
 */
package jp.quatenex.line.androig.paidcall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.CallBaseActivity;
import jp.quatenex.line.androig.paidcall.activity.AgreementActivity;
import jp.quatenex.line.androig.paidcall.activity.ChargeActivity;
import jp.quatenex.line.androig.paidcall.activity.CountryCodeActivity;
import jp.quatenex.line.androig.paidcall.activity.PaidCallActivity;
import jp.quatenex.line.androig.paidcall.activity.PaidCallSettingActivity;
import jp.quatenex.line.androig.paidcall.common.AutoCompleteController;
import jp.quatenex.line.androig.paidcall.common.ContactManager;
import jp.quatenex.line.androig.paidcall.common.ContactSearchCallback;
import jp.quatenex.line.androig.paidcall.common.ContactSearchListener;
import jp.quatenex.line.androig.paidcall.model.CallPlan;
import jp.quatenex.line.androig.paidcall.model.CallSetting;
import jp.quatenex.line.androig.paidcall.model.Contact;
import jp.quatenex.line.androig.paidcall.model.Country;
import jp.quatenex.line.androig.paidcall.model.ModelCache;
import jp.quatenex.line.androig.paidcall.model.PhotoImageType;
import jp.quatenex.line.androig.paidcall.model.PlanType;
import jp.quatenex.line.androig.paidcall.view.KeypadButtonView;

import unnamed.ArrayUtils;
import unnamed.StringUtils;
import unnamed.AnalyticsTracker2;
import unnamed.AnimationResources;
import unnamed.ColorResources;
import unnamed.ViewIds5;
import unnamed.LayoutIds3;
import unnamed.AppResources;
import unnamed.ConnectivityUtils;
import unnamed.PermissionType;
import unnamed.DisplayUtils;
import unnamed.ContactSuggestAdapter;
import unnamed.CallDialogs;
import unnamed.DialogUtils;
import unnamed.PaidCallTimer;
import unnamed.CountryRepository;
import unnamed.CallLogger;
import unnamed.PaidCallCache;
import unnamed.PaidCallMetadataHelper;
import unnamed.PaidCallPrefs;
import unnamed.PhoneNumberFormatter;
import unnamed.PaidCallTextFormatter;
import unnamed.VoipInfo;
import unnamed.ServiceLocator2;
import unnamed.NetworkUtils;

/**
 * An activity that takes input of phone numbers then initiates paid calls through
 * {@link PaidCallActivity}.
 * 
 * @see KeypadItemClickListener
 * @see KeypadClickListener
 */
@GAScreenTracking(value = "calls_keypad")
public class PaidCallMainActivity extends CallBaseActivity {
    
    /**
     * Extra key for the target id that createIntent splits off the phone number. handleIntent
     * reads it back into referer, and makeCall forwards it to PaidCallActivity.
     */
    private static final String KEY_REFERER = "referer";
    /**
     * Extra key read from the CountryCodeActivity result in onActivityResult.
     */
    private static final String KEY_SELECTED_COUNTRY_CODE = "selected_country_code";

    /**
     * Static and volatile, so a value set from any thread or instance is seen here. onResume sets
     * it when CountryRepository reports a refresh is needed, and consumes it once by re-selecting
     * the preferred country while keeping the typed local digits.
     */
    public static volatile boolean needsCountryRefresh = false;

    /**
     * Set by postKeypadShow and hideKeypad and cleared by KeypadShowAnimationListener at the end
     * of its animation; while true, isKeypadShowing returns false.
     */
    boolean animatingOut = false;
    /**
     * Created when the activity is constructed, so posted tasks run on that thread's looper;
     * postKeypadShow uses it to defer KeypadShowTask.
     */
    Handler handler = new Handler();
    
    /** True if a contact is manually selected without actually entering phone number. */
    boolean contactSelected = false;
    /**
     * Set to true only in showContacts; together with animatingOut and the layout visibility it
     * decides isKeypadShowing.
     */
    private boolean keypadShown;
    
    private ContactSuggestAdapter autoCompleteAdapter;
    ImageView deleteView;
    /**
     * Attached to inputNumberEdit in onCreate, so it also fires on every programmatic setText made
     * by setNumberText.
     */
    private TextWatcher numberTextWatcher = new PhoneNumberWatcher(this);

    private CallSetting callSetting;
    /**
     * Despite its name this holds the charge and balance text built in showChargeInfo, not a phone
     * number.
     */
    private String formattedNumber;

    /** A {@link SpannableStringBuilder} for setting the country code part of the phone number to gray. */
    private SpannableStringBuilder numberBuilder;
    
    private ContactManager contactManager;
    /**
     * Obtained once in onCreate; onCreate and onResume read the call setting for the current
     * currency type from it.
     */
    private CallLogger paidCallManager;
    AutoCompleteController autoCompleteController;
    
    /** Listener handed to {@link AutoCompleteController}. */
    private ContactSearchListener contactSearchListener = new SearchResultHandler(this);
    /** Callback handed to {@link AutoCompleteController}. */
    private ContactSearchCallback contactSearchCallback = new ContactListHandler(this);
    
    /**
     * Set by showChargeInfo and cleared by searchContacts and handleIntent. makeCall runs its
     * balance check only while this is non-null.
     */
    private CallPlan currentPlan;
    /**
     * Set after makeCall starts the call; the next onResume clears it and empties the local
     * number.
     */
    private boolean returnFromCall = false;
    
    /**
     * Suggestions for the current input. showContacts takes its first entry as topContact, and
     * onContactSelected and makeCall pick from it by index.
     */
    List<Contact> contacts = new ArrayList<Contact>();
    /**
     * Fallback for onContactSelected when contacts is empty; hideContacts sets it back to null.
     */
    Contact topContact;
    /**
     * Contact the next call is attributed to (name, image). Cleared by handleIntent and
     * clearSelectedContact, and filled by onContactSelected or by makeCall's lookups.
     */
    private Contact selectedContact;
    /** The {@link Country} whose entry is currently shown in the input number line. */
    Country selectedCountry;
    
    /** Argument passed to {@link AutoCompleteController#search(Country, String, String)}. */
    private String referer = null;

    private LinearLayout autoCompleteLayout;
    private TextView countryCodeText;
    EditText inputNumberEdit;
    TextView chargeText;
    KeypadButtonView keypadButtonView;
    
    View keypadShowButton;
    View keypadButtonLayout;
    View keypadCallButton;
    
    private KeypadDigitListener keypadButtonListener;
    private KeypadClickListener clickListener;
    private DeleteLongClickListener deleteLongClickListener;
    
    Animation keypadSlideUpAnimation;
    private Animation keypadSlideDownAnimation;
    private Animation keypadButtonShowAnimation;
    Animation keypadButtonHideAnimation;
    Animation keypadButtonShowDelayAnimation;
    
    /**
     * Consumed by the next onResume: if ServiceLocator2 is ready then, the country is refreshed
     * and re-selected; otherwise the resume returns early without searching.
     */
    boolean registrationPending = false;
    /**
     * Read from the intent extra; when true, leaving with back first opens the calls URI.
     */
    private boolean isByScheme = false;
    
    /**
     * Replaces the input text without the grayed prefix and without touching referer, but first
     * cancels and clears the autocomplete search, as setNumberText does.
     */
    void setInputTextDirectly(String text) {
        autoCompleteController.cancel();
        autoCompleteController.clear();
        inputNumberEdit.setText(text);
    }
    
    /**
     * The flag is raised before the post, so isKeypadShowing reports false during the gap until
     * KeypadShowTask runs.
     */
    void postKeypadShow() {
        animatingOut = true;
        handler.post(new KeypadShowTask(this));
    }
    
    /**
     * The 50 limit counts the whole text including "+" and the calling code. With 49 characters
     * one more digit makes 50, and later presses are ignored. The append goes through setNumber,
     * so referer is cleared.
     */
    void appendDigit(String digit) {
        String number = getInputNumber();
        // the input is limited to 50 characters
        if (number.length() != 50) {
            setNumber(number + digit);
        }
    }
    
    /**
     * True for the twelve key layouts: digits 0 to 9, asterisk and number_shop_layout.
     */
    static boolean isNumberButton(int viewId) {
        return viewId == ViewIds5.number_1_layout || viewId == ViewIds5.number_2_layout || viewId == ViewIds5.number_3_layout
                || viewId == ViewIds5.number_4_layout || viewId == ViewIds5.number_5_layout || viewId == ViewIds5.number_6_layout
                || viewId == ViewIds5.number_7_layout || viewId == ViewIds5.number_8_layout || viewId == ViewIds5.number_9_layout
                || viewId == ViewIds5.number_0_layout || viewId == ViewIds5.number_asterisk_layout || viewId == ViewIds5.number_shop_layout;
    }
    
    /**
     * Works on the local part, with the calling code stripped. With two or more characters the
     * last one is dropped, e.g. "7911" becomes "791", and setNumberText puts the selected
     * country's prefix back in front. With null, empty or one character, resetCountry restores the
     * preferred country and an empty local part.
     */
    void deleteLastDigit() {
        String number = getFormattedNumber();
        if (number != null && number.length() >= 2) {
            setNumberText(number.substring(0, number.length() - 1), false);
        } else {
            resetCountry();
        }
    }
    
    void startCountryCodeSelection() {
        // Request code 100 is matched in onActivityResult; the current country code, or null when
        // none is selected, is passed so the picker can start from it.
        startActivityForResult(CountryCodeActivity.createIntent(this, selectedCountry == null ? null : selectedCountry.code), 100);
    }
    
    void startCharge() {
        startActivity(new Intent(this, ChargeActivity.class));
    }
    
    /**
     * Starts three animations together: the show button is hidden, the keypad slides up and the
     * call button appears with a delay. Each listener is set before its start so it receives the
     * start callback. keypadButtonHideAnimation is shared with hideKeypad, which swaps its
     * listener each time.
     */
    void showKeypad() {
        keypadButtonHideAnimation.setAnimationListener(new ButtonAnimationListener(this));
        keypadShowButton.startAnimation(keypadButtonHideAnimation);
        keypadSlideUpAnimation.setAnimationListener(new FadeInListener(this));
        keypadButtonLayout.startAnimation(keypadSlideUpAnimation);
        keypadButtonShowDelayAnimation.setAnimationListener(new ViewAnimationListener(this));
        keypadCallButton.startAnimation(keypadButtonShowDelayAnimation);
    }
    
    void startSetting() {
        startActivity(new Intent(this, PaidCallSettingActivity.class));
    }
    
    /**
     * A "?targetid=" suffix on the number is split off, with the key matched case-insensitively.
     * For "0312345678?targetid=abc" the number becomes "0312345678" and the referer extra "abc".
     * Without that suffix the number is stored unchanged.
     */
    public static Intent createIntent(Context context, String countryCode, String phoneNumber, boolean isByScheme) {
        Intent intent = new Intent(context, PaidCallMainActivity.class);
        
        intent.putExtra("country_code", countryCode);
        
        if (!TextUtils.isEmpty(phoneNumber)) {
            // TextUtils.split takes a regular expression, so the question mark must be escaped to
            // split on a literal "?".
            String[] phoneNumberList = TextUtils.split(phoneNumber, "\\?");
            if (phoneNumberList.length > 1 && phoneNumberList[1].toLowerCase().startsWith("targetid=")) {
                phoneNumber = phoneNumberList[0];
                intent.putExtra(KEY_REFERER, phoneNumberList[1].substring("targetid=".length()));
            }
        }
        
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("is_by_scheme", isByScheme);
        
        return intent;
    }
    
    /**
     * Returns null whenever a dialog is shown instead: a call is already active, there is no
     * network, or the connection is cellular. Callers must check for null before starting the
     * activity.
     */
    public static Intent createTestCallIntent(Activity activity) {
        Intent intent = null;
        
        if (VoipInfo.isOnCalling()) {
            CallDialogs.showConfirmDialogById(activity, AppResources.call_keypad_already_in_use, null, null);
        } else if (!ConnectivityUtils.isNetworkAvailable(AppHolder.getApplication())) {
            CallDialogs.showConfirmDialogById(activity, AppResources.e_network, null, null);
        } else if (NetworkUtils.isCellular(activity)) {
            CallDialogs.showConfirmDialogById(activity, AppResources.call_keypad_already_in_use, null, null);
        } else {
            intent = new Intent(activity.getApplicationContext(), PaidCallActivity.class);
            intent.putExtra("test_call", true);
            intent.putExtra("VoipType", 5);
            intent.putExtra("name", activity.getResources().getString(AppResources.call_address_test_call));
            intent.addFlags(4194304);
            intent.addFlags(276856832);
        }

        return intent;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the agreement has not been accepted, the launching extras are forwarded to
        // AgreementActivity with marker extras and this activity finishes with no transition. None
        // of the fields below are set then, which is why onDestroy and onNewIntent check for null.
        super.onCreate(savedInstanceState);
        
        if (!PaidCallPrefs.isAgreementAccepted(this)) {
            Intent i = new Intent();
            i.putExtras(getIntent());
            i.setClass(this, AgreementActivity.class);
            i.putExtra("has_activity", true);
            i.putExtra("activity_name", 1);
            startActivity(i);
            
            this.overridePendingTransition(0, 0);
            finish();
        } else {
            setContentView(LayoutIds3.keypad_layout);

            // The country is refreshed from ServiceLocator2's code in three cases: no stored
            // country code, the first run once ServiceLocator2 is ready, or a stored code the
            // repository does not know. More than one case can fire in a single onCreate.
            if (StringUtils.isEmpty(PaidCallPrefs.getCountryCode(this))) {
                CountryRepository.refreshCountry(ServiceLocator2.getCountryCode());
            }
            
            // The is_registered_phone flag is written right after the refresh, so this branch runs
            // only once per install; commit writes synchronously.
            if (ServiceLocator2.isReady() && !getSharedPreferences("jp.quatenex.voip.call", 0).getBoolean("is_registered_phone", false)) {
                CountryRepository.refreshCountry(ServiceLocator2.getCountryCode());

                SharedPreferences.Editor editor = getSharedPreferences("jp.quatenex.voip.call", 0).edit();
                editor.putBoolean("is_registered_phone", true);
                editor.commit();
            }
            
            if (CountryRepository.getCountryByCode(PaidCallPrefs.getCountryCode(this)) == null) {
                CountryRepository.refreshCountry(ServiceLocator2.getCountryCode());
            }

            DisplayUtils.setStatusBarColor(this, getResources().getColor(ColorResources.keypad_statusbar_color));

            keypadButtonListener = new KeypadDigitListener(this, (byte) 0);
            clickListener = new KeypadClickListener(this, (byte) 0);
            deleteLongClickListener = new DeleteLongClickListener(this, (byte) 0);
        
            autoCompleteAdapter = new ContactSuggestAdapter(this);

            // views
            keypadButtonLayout = findViewById(ViewIds5.keypad_button_layout);
            keypadButtonView = (KeypadButtonView) findViewById(ViewIds5.keypad_button_view);
            this.keypadButtonView.initialize(1, 50, 5);
            keypadShowButton = findViewById(ViewIds5.keypad_show_button);

            keypadCallButton = findViewById(ViewIds5.keypad_call_button);
            countryCodeText = (TextView)findViewById(ViewIds5.selecting_country_code_text);
            inputNumberEdit = (EditText)findViewById(ViewIds5.input_number_edit);
            chargeText = (TextView)findViewById(ViewIds5.keypad_charge_text);
            autoCompleteLayout = (LinearLayout) findViewById(ViewIds5.auto_complete_layout);
            
            ListView autoCompleteListView = (ListView) findViewById(ViewIds5.auto_complete_listview);
            // The footer is added before setAdapter and is not selectable, so a tap on it never
            // reaches KeypadItemClickListener. Because it sits after the rows, positions of real
            // rows still equal indices in contacts.
            autoCompleteListView.addFooterView(
                getLayoutInflater().inflate(LayoutIds3.auto_complete_list_footer, autoCompleteListView, false),
                null, false);
            autoCompleteListView.setAdapter(autoCompleteAdapter);
            autoCompleteListView.setOnItemClickListener(new KeypadItemClickListener(PaidCallMainActivity.this));
            autoCompleteListView.setOnTouchListener(new ScrollTouchListener(PaidCallMainActivity.this));
                
            keypadButtonView.setKeypadButtonListener(keypadButtonListener);
            // The watcher is added after the views are found but before handleIntent, so the first
            // number set from the intent already reaches it.
            inputNumberEdit.addTextChangedListener(numberTextWatcher);
            
            {
                final EditText keypadForPasteEdit = (EditText)findViewById(ViewIds5.keypad_for_paste_edit);
                keypadForPasteEdit.addTextChangedListener(new ClearingTextWatcher(PaidCallMainActivity.this, keypadForPasteEdit));
                keypadForPasteEdit.setOnClickListener(clickListener);
            }
            
            deleteView = (ImageView) findViewById(ViewIds5.delete_view);
            deleteView.setOnClickListener(clickListener);
            deleteView.setOnLongClickListener(deleteLongClickListener);
            
            keypadShowButton.setOnClickListener(clickListener);
            findViewById(ViewIds5.selecting_country_code_layout).setOnClickListener(clickListener);
            findViewById(ViewIds5.credit_layout).setOnClickListener(clickListener);
            findViewById(ViewIds5.call_layout).setOnClickListener(clickListener);
            findViewById(ViewIds5.setting_layout).setOnClickListener(clickListener);
            
            // One builder is reused for every setNumberText call, which clears it first.
            numberBuilder = new SpannableStringBuilder();
            
            contactManager = new ContactManager(this);
            // This must exist before handleIntent below, because setNumberText calls cancel and
            // clear on it.
            autoCompleteController = new AutoCompleteController(contactManager, contactSearchCallback, contactSearchListener);
            paidCallManager = CallLogger.getInstance(this);
            callSetting = paidCallManager.getCallSetting(PaidCallPrefs.getCurrencyType(this));
    
            // animations
            keypadSlideUpAnimation = AnimationUtils.loadAnimation(this, AnimationResources.keypad_slide_up);
            keypadSlideDownAnimation = AnimationUtils.loadAnimation(this, AnimationResources.keypad_slide_down);
            keypadButtonShowAnimation = AnimationUtils.loadAnimation(this, AnimationResources.keypad_button_show);
            keypadButtonShowDelayAnimation = AnimationUtils.loadAnimation(this, AnimationResources.keypad_button_show_delay);
            keypadButtonHideAnimation = AnimationUtils.loadAnimation(this, AnimationResources.keypad_button_hide);
            
            // Runs only after the controller, numberBuilder and all views are ready, because it
            // can call setNumberText and writes to chargeText.
            handleIntent(getIntent());
            
            // The contact permission is requested after setup, so the keypad works while the
            // request is pending.
            if (!PermissionType.CONTACT.isGranted(getApplicationContext())) {
                PermissionType.CONTACT.request(this, new PermissionListener(this));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Only raises the static flag here; it is consumed further down in this same method.
        if (CountryRepository.isCountryRefreshNeeded()) {
            needsCountryRefresh = true;
        }
        
        if (PaidCallMetadataHelper.needsMetadataRefresh(this)) {
            PaidCallMetadataHelper.fetchMetadata(this, null);
        }
        
        // After a call the local part is emptied. setNumberText with an empty string leaves only
        // the "+CC" prefix when a country is selected.
        if (returnFromCall) {
            returnFromCall = false;
            setNumberText("", false);
        }
        
        if (!ConnectivityUtils.isNetworkAvailable(AppHolder.getApplication())) {
            CallDialogs.showConfirmDialogById(this, AppResources.e_network, null, null);
        }
        
        // The call setting is re-read on every resume, so a currency change made elsewhere is
        // picked up before the next charge text.
        autoCompleteController.resume();
        callSetting = paidCallManager.getCallSetting(PaidCallPrefs.getCurrencyType(this));
        
        if (registrationPending) {
            registrationPending = false;
            if (!ServiceLocator2.isReady()) {
                return;
            }
            
            CountryRepository.refreshCountry(ServiceLocator2.getCountryCode());
            
            selectCountryWithPrefix(PaidCallPrefs.getCountryCode(this));
        } else if (needsCountryRefresh) {
            needsCountryRefresh = false;
            String currentNumber = getFormattedNumber();
            
            selectCountryWithPrefix(PaidCallPrefs.getCountryCode(this));
            
            setNumberText(currentNumber, false);
            return;
        } else {
            String number = getInputNumber();
            
            if (selectedCountry != null && !number.startsWith("+")) {
                selectCountryWithPrefix(selectedCountry.code);
            } else if (selectedCountry == null && !number.startsWith("+")) {
                String countryCode = PaidCallPrefs.getCountryCode(this);
                
                if (TextUtils.isEmpty(countryCode)) {
                    Country country = CountryRepository.getCountryByCode(ServiceLocator2.getCountryCode());
                    if (country != null) {
                        countryCode = country.code;
                    } else {
                        countryCode = CountryRepository.getCountryByCode(Locale.getDefault().getCountry()).code;
                    }
                }

                selectCountryWithPrefix(countryCode);
            }
        }
        
        // Reached only by the third branch, or by the first one when ServiceLocator2 is ready; the
        // other exits returned earlier.
        searchContacts(selectedCountry, getFormattedNumber());
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // The null checks cover the agreement path of onCreate, which finishes before these are
        // created. Finishing inside onCreate goes straight to onDestroy.
        if (autoCompleteController != null) {
            autoCompleteController.cancel();
            autoCompleteController.clear();
        }
        // Both shared caches are emptied whenever this activity is destroyed.
        ModelCache.getInstance().clear();
        PaidCallCache.getInstance().clear();
        if (keypadButtonView != null) {
            keypadButtonView.release();
        }
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        
        // A non-null chargeText means onCreate took the full setup path, which handleIntent relies
        // on.
        if (intent != null && chargeText != null) {
            handleIntent(intent);
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // Accepts only request code 100 with a result other than RESULT_CANCELED (0) and with
        // data. The local digits are kept under the new calling code, as in onResume's refresh
        // branch.
        if (requestCode == 100 && resultCode != 0 && result != null) {
            String countryCode = result.getStringExtra(KEY_SELECTED_COUNTRY_CODE);
            if (!StringUtils.isEmpty(countryCode)) {
                String currentNumber = getFormattedNumber();
                selectCountryWithPrefix(countryCode);
                setNumberText(currentNumber, false);
            }
        }
    }
    
    @Override
    public void onBackPressed() {
        // The first back press only hides an open keypad; the next one leaves the activity.
        if (isKeypadShowing()) {
            hideKeypad();
        } else {
            if (isByScheme) {
                // Any failure to open the calls URI, such as no app handling it, is ignored so
                // that back still finishes the activity.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("line://calls"));
                    startActivity(i);
                } catch (Exception e) {
                }
            }
            super.onBackPressed();
        }
    }

    /**
     * An unknown code shows the empty-country text and keeps the previous selectedCountry and
     * text. A known one replaces the whole input with just "+CC" and keeps referer. Callers that
     * want to keep the typed digits save getFormattedNumber first and set them again afterwards.
     */
    final void selectCountryWithPrefix(String countryCode) {
        Country country = CountryRepository.getCountryByCode(countryCode);
        if (country == null) {
            countryCodeText.setText(AppResources.call_keypad_empty_country);
            return;
        }

        selectedCountry = country;
        countryCodeText.setText(selectedCountry.name);
        setNumberText("+" + selectedCountry.getCallingCode(), true);
        
        StringUtils.isNotEmpty(getFormattedNumber());
    }

    /**
     * Same as selectCountryWithPrefix, but the input text is left as it is.
     */
    final void selectCountry(String countryCode) {
        Country country = CountryRepository.getCountryByCode(countryCode);
        if (country == null) {
            countryCodeText.setText(AppResources.call_keypad_empty_country);
            return;
        }
        
        selectedCountry = country;
        countryCodeText.setText(selectedCountry.name);
        
        StringUtils.isNotEmpty(getFormattedNumber());
    }
    
    /**
     * The plan and suggestions are cleared on every call, even when no search follows. A search
     * starts only with a country and at least five local characters: "1234" stops here, "12345"
     * searches.
     */
    final void searchContacts(Country country, String number) {
        currentPlan = null;
        autoCompleteController.clear();
        
        if (country == null || StringUtils.isEmpty(number) || number.length() < 5) {
            return;
        }
        
        autoCompleteController.search(country, number, referer);
    }
    
    /**
     * Unlike searchContacts, this empties the contact list at once and leaves currentPlan as it
     * is.
     */
    final void reloadContacts(Country country, String number) {
        autoCompleteController.cancel();
        contacts.clear();
        autoCompleteController.reload(country, number, referer);
    }
    
    /**
     * Stores the plan that makeCall's balance check reads. The text shown comes from
     * PaidCallTextFormatter, using the call setting re-read in onResume.
     */
    final void showChargeInfo(CallPlan plan, boolean applyTimeDial) {
        currentPlan = plan;
        formattedNumber = PaidCallTextFormatter.getChargeAndBalanceText(this, callSetting, plan, applyTimeDial);
        chargeText.setText(formattedNumber);
    }
    
    /**
     * Every new intent clears the selected contact, the plan, the charge text and the suggestions
     * before reading the number. The number comes from the data URI if there is one, otherwise
     * from the phone_number extra.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        
        selectedContact = null;
        currentPlan = null;
        chargeText.setText("");
        
        hideContacts();

        referer = intent.getStringExtra(KEY_REFERER);
        isByScheme = intent.getBooleanExtra("is_by_scheme", false);

        String dataString = intent.getDataString();
        if (StringUtils.isNotEmpty(dataString)) {
            // Takes everything after the first ":". If there is no colon, indexOf returns -1 and
            // the whole string is used.
            String schemaNumber = dataString.substring(dataString.indexOf(":") + 1);
            
            if (!StringUtils.isEmpty(schemaNumber)) {
                // URL decoding turns a literal "+" into a space, so a "+" is put back in front
                // when the raw text began with one.
                String number = URLDecoder.decode(schemaNumber);
                number = PhoneNumberFormatter.normalizeDialNumber(
                    schemaNumber.startsWith("+") ? "+" + number : number);
                setNumber(number);
            }
        } else {
            String number = intent.getStringExtra("phone_number"); 
            if (!StringUtils.isEmpty(number)) {
                // Only used in the extras path: a numeric country_code is treated as a calling
                // code, and a non-numeric one as a country code.
                String countryCode = null;
                String intentCountryCode = intent.getStringExtra("country_code");
                
                if (StringUtils.isNotEmpty(intentCountryCode)) {
                    try {
                        // 数字で受け取った場合（国番号）
                        Integer.valueOf(intentCountryCode);
                        Country country = CountryRepository.getCountryByCallingCode(intentCountryCode);
                        countryCode = country == null ? null : country.code;
                    } catch (NumberFormatException e) {
                        // KRなどの文字で受け取った場合（CountryRepositoryのcountryCode）
                        Country country = CountryRepository.getCountryByCode(intentCountryCode);
                        countryCode = country == null ? null : intentCountryCode;
                    }
                    
                    if (countryCode != null) {
                        selectCountryWithPrefix(countryCode);
                    } else {
                        selectCountryWithPrefix(PaidCallPrefs.getCountryCode(PaidCallMainActivity.this));
                    }
                } else if (selectedCountry == null) {
                    // Only selectedCountry is set here, not the country label; the prefix comes
                    // from setNumberText below.
                    selectedCountry = CountryRepository.getCountryByCode(ServiceLocator2.getCountryCode());
                }
                
                number = PhoneNumberFormatter.normalizeDialNumber(number);
                // The true flag keeps the referer read from this intent for the next search.
                setNumberText(number, true);
            }
        }
    }
    
    final void onContactSelected(int position) {
        // With an empty list the position is ignored and the remembered topContact is used, which
        // may be null if hideContacts ran.
        if (ArrayUtils.isEmpty(contacts)) {
            selectedContact = topContact;
        } else {
            selectedContact = contacts.get(position);
        }

        if (selectedContact != null) {
            contactSelected = true;
            
            String formattedNumber;
            // The country is taken from the number's own prefix first, then from the contact's
            // stored country code. If both fail, the current country stays and its prefix is
            // placed before the raw number.
            Country contactCountry = CountryRepository.getCountryByNumber(selectedContact.phoneNumber);
            if (contactCountry != null) {
                selectCountryWithPrefix(contactCountry.code);
                
                // CountryRepositoryで国コードが特定できた場合は、formattedNumberは国番号を除いた形にする
                formattedNumber = PhoneNumberFormatter.stripCountryCode(contactCountry, selectedContact.phoneNumber);
            } else {
                Country countryByContact = CountryRepository.getCountryByCode(selectedContact.countryCode);
                if (countryByContact != null) selectCountryWithPrefix(countryByContact.code);
                
                formattedNumber = selectedContact.phoneNumber;
            }

            hideContacts();
            
            // The false flag drops referer, and makeCall then runs straight away with the chosen
            // contact.
            setNumberText(formattedNumber, false);
            
            makeCall();
        }
    }
    
    final boolean isKeypadShowing() {
        // True only when the keypad was revealed, no hide or show sequence is running, and the
        // layout is visible.
        return keypadShown && !animatingOut && keypadButtonLayout.getVisibility() == View.VISIBLE;
    }

    final void makeCall() {
        
        // The event is sent on every attempt, including ones stopped by the checks below.
        AnalyticsTracker2.getInstance().sendEvent("premiumcall.call");

        if (selectedCountry == null) {
            CallDialogs.showConfirmDialogById(this, AppResources.call_keypad_invalid_country, null, null);
            return;
        }
        
        String phoneNumber = getInputNumber();
        Country countryByContact = CountryRepository.getCountryByNumber(phoneNumber);
        // nothing but a calling code entered: fill in the number of the latest contact instead
        if (StringUtils.isEmpty(phoneNumber) || (countryByContact != null && countryByContact.getDialingCode().length() + 1 == phoneNumber.length())) {
            Contact contact = contactManager.getLatestContact();
            if (contact != null) {
                selectedContact = contact;
                if (CountryRepository.getCountryByCode(contact.countryCode) != null) {
                    // selectCountry does not rewrite the text, so the contact's number set next is
                    // not overwritten by a bare prefix.
                    selectCountry(contact.countryCode);
                }
                setNumberText(contact.phoneNumber, false);
            }

            return;
        }

        // The checks run in order, and each one shows its own dialog and returns: network, then
        // ServiceLocator2 readiness, then an active call, then a cellular connection.
        if (!ConnectivityUtils.isNetworkAvailable(AppHolder.getApplication())) {
            CallDialogs.showConfirmDialogById(this, AppResources.e_network, null, null);
            return;
        }
        
        if (!ServiceLocator2.isReady()) {
            CallDialogs.showPhoneNumberErrorWithCallback(this, new ReadyListener(this));
            return;
        }
        
        if (!VoipInfo.isCallIdle()) {
            CallDialogs.showConfirmDialogById(this, AppResources.call_keypad_already_in_use, null, null);
            return;
        }

        if (NetworkUtils.isCellular(this)) {
            CallDialogs.showConfirmDialogById(this, AppResources.voip_msg_not_available_call_for_cellular, null, null);
            return;
        }

        // The user's own country comes from ServiceLocator2, or else from the device locale. The
        // self-call check runs only when the selected country compares equal to it.
        Country myCountry = CountryRepository.getCountryByCode(ServiceLocator2.getCountryCode());
        if (myCountry == null) {
            myCountry = CountryRepository.getCountryByCode(Locale.getDefault().getCountry());
        }
        boolean isCallingMe = false;
        if (selectedCountry.compareTo(myCountry) == 0) {
            isCallingMe = TextUtils.equals(PhoneNumberFormatter.stripCountryCode(selectedCountry, phoneNumber), ServiceLocator2.getMyNumber());
        }
        if (isCallingMe) {
            CallDialogs.showConfirmDialogById(this, AppResources.call_to_me, null, null);
            return;
        }

        // 残高チェック
        if (currentPlan != null) {
            boolean shouldRefillCredit = false;
            
            if (currentPlan != null) {
                PlanType planType = currentPlan.type;
                if (planType == PlanType.MONTHLY) {
                    if (currentPlan.balance == 0) {
                        shouldRefillCredit = true;
                    }
                } else if ((planType == PlanType.COIN || planType == PlanType.CREDIT) && currentPlan.balance < currentPlan.requiredBalance) {
                    shouldRefillCredit = true;
                }
            }
            
            if (shouldRefillCredit) {
                CallDialogs.showNoBalanceDialog(this, false);
                return;
            }
        }

        // Without a chosen contact, the top suggestion counts only if its number equals the raw
        // input or the local part.
        if (selectedContact == null && ArrayUtils.isNotEmpty(contacts)) {
            // input番号とcontactsの先頭の番号の一致探し
            Contact topContact = contacts.get(0);
            if (TextUtils.equals(phoneNumber, topContact.phoneNumber) || TextUtils.equals(getFormattedNumber(), topContact.phoneNumber)) {
                selectedContact = topContact;
            }
        }
        
        // If the input has no recognisable calling code, the selected country's prefixed form is
        // tried as well as the raw input. A found contact is used only if it has no country code
        // or has the selected country's code.
        if (selectedContact == null) {
            // 番号からのcontact情報逆引き
            List<String> phoneList = new ArrayList<String>();
            Country localCountry = CountryRepository.getCountryByNumber(phoneNumber);

            if (localCountry == null) {
                phoneList.add(selectedCountry.getCallingCodePrefix() + phoneNumber);
            }
            
            phoneList.add(phoneNumber);
            
            List<Contact> localContactList = contactManager.findContacts(phoneList, 1);
            if (ArrayUtils.isNotEmpty(localContactList)) {
                Contact localContact = localContactList.get(0);
                
                // localContactにcountryCodeがない場合は、暗黙的にinput番号国と同一と見なす
                if (TextUtils.isEmpty(localContact.countryCode)) {
                    selectedContact = localContact;
                } else if (TextUtils.equals(localContact.countryCode, selectedCountry.code)) {
                    // localContactにcountryCodeがあればinput番号の選択国と一致の場合
                    selectedContact = localContact;
                }
            }
        }

        Country indicatedCountry = selectedCountry;
        Contact indicatedContact = selectedContact;
        
        // The call timer is reset before PaidCallActivity starts.
        PaidCallTimer.getInstance().reset();
        
        Intent intent = new Intent(this, PaidCallActivity.class);
        intent.putExtra("country_code", indicatedCountry.code);
        intent.putExtra("phone_number", phoneNumber);
        // The spot category is copied from the launching intent, and is replaced below when the
        // contact is a spot.
        intent.putExtra("call_spot_category", getIntent().getStringExtra("call_spot_category"));
        intent.putExtra(KEY_REFERER, referer);

        // With a contact the callee is shown by its name and image; without one, the dialed number
        // is used as the display name.
        if (indicatedContact != null) {
            intent.putExtra("name", indicatedContact.name);
            intent.putExtra("image", indicatedContact.image);
            intent.putExtra("image_type", indicatedContact.getImageType());
            if (PhotoImageType.SPOT.getValue().equals(indicatedContact.getImageType())) {
                // スポット電話の場合
                intent.putExtra("call_spot_category", indicatedContact.image);
                intent.putExtra("history_user_mid", indicatedContact.historyUserMid);
            }
            
            VoipInfo.setTargetDisplayName(indicatedContact.name);
        } else {
            VoipInfo.setTargetDisplayName(phoneNumber);
        }
        
        intent.putExtra("VoipType", 5);
        intent.putExtra("VoipVideoType", 0);
        intent.putExtra("VOIP_MID", phoneNumber);

        intent.addFlags(4194304);
        intent.addFlags(276856832);
        
        startActivity(intent);
        // Makes the next onResume clear the local number; the pending search is then stopped so no
        // suggestions appear over the call.
        returnFromCall = true;
        
        if (autoCompleteController != null) {
            autoCompleteController.cancel();
            autoCompleteController.clear();
        }
    }

    final void resetCountry() {
        // If the stored preference is not a known country, selectedCountry becomes null and the
        // text below ends up empty with no prefix.
        selectedCountry = CountryRepository.getCountryByCode(PaidCallPrefs.getCountryCode(PaidCallMainActivity.this));
        setNumberText("", false);
    }
    
    final void clearSelectedContact() {
        selectedContact = null;
    }
    
    final void showContacts() {
        // Set before the empty check, so an empty result still counts as the keypad being
        // revealed.
        keypadShown = true;
        if (ArrayUtils.isEmpty(contacts)) {
            hideContacts();
        } else {
            // The first entry is remembered for onContactSelected's fallback; the adapter gets the
            // local part, presumably for highlighting.
            topContact = contacts.get(0);
            autoCompleteLayout.setVisibility(View.VISIBLE);
            autoCompleteAdapter.setContacts(getFormattedNumber(), contacts);
            autoCompleteAdapter.notifyDataSetChanged();
        }
    }
    
    final void hideContacts() {
        topContact = null;
        // INVISIBLE rather than GONE keeps the list's space in the layout.
        autoCompleteLayout.setVisibility(View.INVISIBLE);
    }
    
    final String getFormattedNumber() {
        // The local part of the input, as PhoneNumberFormatter strips the selected country's
        // calling code; searches and digit deletion use it.
        return PhoneNumberFormatter.stripCountryCode(selectedCountry, getInputNumber());
    }
    
    /**
     * Change the currently shown number in keypad.
     * @param number New number text to set.
     * @param setReferer If true, current {@link #referer} is remembered for next API query; otherwise, it is cleared.
     */
    private void setNumberText(String number, boolean setReferer) {
        // The pending search is stopped and cleared before the text changes, and the watcher then
        // sees the new text.
        autoCompleteController.cancel();
        autoCompleteController.clear();
        
        if (!setReferer) {
            referer = null;
        }
        
        numberBuilder.clear();
        // Example: "+447911" with a recognised calling code "44" builds "+44", grays those three
        // characters, then adds "7911" after them. An unrecognised "+" number leaves the builder
        // empty and is shown raw further down. selectedCountry is not changed here.
        if (number.startsWith("+")) {
            // preceding with country calling code
            Country country = CountryRepository.getCountryByNumber(number);
            if (country != null) {
                numberBuilder.append("+");
                numberBuilder.append(country.getCallingCode());

                int dddlen = numberBuilder.length();
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge of the prefix does not
                // become gray.
                numberBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#b1b5c0")), 0, dddlen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (number.length() > dddlen) {
                    numberBuilder.append(number.substring(dddlen));
                }
            }
        } else if (selectedCountry != null) {
            numberBuilder.append("+");
            numberBuilder.append(selectedCountry.getCallingCode());

            int dddlen = numberBuilder.length();
            numberBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#b1b5c0")), 0, dddlen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            numberBuilder.append(number);
        }
        
        // Covers an unrecognised "+" number and the case with no selected country; the text is
        // then shown without a gray span.
        if (numberBuilder.length() == 0) {
            numberBuilder.append(number);
        }
        
        inputNumberEdit.setText(numberBuilder);
    }
    
    final void setNumber(String phoneNumber) {
        // Always drops referer, so taps on the keypad and appended digits never reuse a referer
        // from the intent.
        setNumberText(phoneNumber, false);
    }
    
    final String getInputNumber() {
        return inputNumberEdit.getText().toString();
    }

    /**
     * False with no selected country or empty input. A "+" input is compared by its local part,
     * other input as it is; the country code must also match the selected one.
     */
    final boolean isCurrentNumber(String countryCode, String number) {
        String inputNumer = getInputNumber();
        
        if (selectedCountry != null && !StringUtils.isEmpty(inputNumer)) {
            String strippedNumber;
            if (inputNumer.startsWith("+")) {
                strippedNumber = PhoneNumberFormatter.stripCountryCode(selectedCountry, inputNumer);
            } else {
                strippedNumber = inputNumer;
            }
            return TextUtils.equals(countryCode, this.selectedCountry.code) && TextUtils.equals(strippedNumber, number);
        }
        
        return false;
    }
    
    final void hideKeypad() {
        // The flag stays raised until KeypadShowAnimationListener ends the show-button reveal.
        // Meanwhile the call button fades, and the keypad slides down and is set to GONE at its
        // end.
        animatingOut = true;
        keypadButtonHideAnimation.setAnimationListener(new ViewFadeListener(this));
        keypadCallButton.startAnimation(keypadButtonHideAnimation);
        keypadSlideDownAnimation.setAnimationListener(new KeypadHideAnimationListener(this));
        keypadButtonLayout.startAnimation(keypadSlideDownAnimation);
        keypadButtonShowAnimation.setAnimationListener(new KeypadShowAnimationListener(this));
        keypadShowButton.startAnimation(keypadButtonShowAnimation);
    }
}
