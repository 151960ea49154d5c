/*
 * Collects card number, expiry, security code, holder name, ID number and PIN, and sends them to
 * the card registration API. Watchers on the fields keep the submit button enabled only when the
 * required fields are filled. The card-number watcher also matches the brand against the
 * validation rules in authConfig. onDone checks and splits the values, then calls
 * CardAuthApi.registerCard with TokenCallback, which stores pendingToken, and
 * RegisterErrorCallback. onRegistrationResult finishes the screen on success, and handles a
 * failure only when it carries the pending token.
 */
package com.linecorp.linepay.activity.credit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseDataManageActivity;
import com.linecorp.linepay.util.BoundField;
import com.linecorp.linepay.util.CardBinLookup;
import com.linecorp.linepay.util.DrawableFactoryHolder;
import com.linecorp.linepay.util.ExpiryDateFilter;
import com.linecorp.linepay.util.LeadingWhitespaceFilter;
import com.linecorp.linepay.util.LettersOnlyFilter;

import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.AuthConfig;
import unnamed.CacheableUrlLookup;
import unnamed.CardAuthApi;
import unnamed.CardBrand;
import unnamed.CardImageSet;
import unnamed.CardInfo;
import unnamed.CardManager;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.MyProfileCache;
import unnamed.OtpInfo;
import unnamed.AlertDialog2;
import unnamed.PayException;
import unnamed.StringUtils;

public class RegisterCreditCardActivity extends PayBaseDataManageActivity
{

    /**
     * Not assigned in this class. Its cardValidationRules drive the brand lookup and the number
     * filter, and it supplies the registration URL and the terms.
     */
    @BoundField(typeCode = 13)
    AuthConfig authConfig;
    /**
     * Not assigned in this class; onDataLoaded shows one icon per brand.
     */
    @BoundField(typeCode = 6)
    List<CardBrand> cardBrands;
    /**
     * Taken from the intent and passed to registerCard unchanged.
     */
    String registerFeature;
    /**
     * When true, the primary checkbox starts checked and cannot be changed.
     */
    boolean primaryCard;
    private ScrollView scrollView;
    Button submitButton;
    EditText cardNumberEdit;
    private LinearLayout brandIconContainer;
    private EditText expiryEdit;
    private EditText cvcEdit;
    private EditText holderNameEdit;
    private EditText idNumberEdit;
    private EditText pinEdit;
    private TextView guideTextView;
    private CheckBox primaryCheckBox;
    private View scanCardButton;
    /**
     * cardNumber through pin are captured by onDone for the request. cardNumber has its spaces
     * removed, and the expiry is split into a two-character month and the remaining year
     * characters.
     */
    String cardNumber;
    String expiryMonth;
    String expiryYear;
    String cvc;
    String holderName;
    String idNumber;
    String pin;
    /**
     * Region code from the user's profile. "ID" makes the ID number optional.
     */
    String countryCode;
    ImageLoadRequest imageManager;
    private ImageView infoButton;
    /**
     * Token from TokenCallback for the request in flight. Failure results are matched against it,
     * and it is cleared after one is handled.
     */
    String pendingToken = null;
    /**
     * Built on the first click by InfoPopupClickListener and reused after that.
     */
    Dialog helpDialog = null;
    /**
     * Built on first use by showUnsupportedCardDialog and reused after that.
     */
    private AlertDialog2 unsupportedCardDialog = null;
    /**
     * One watcher shared by several fields; each edit only rechecks the submit button.
     */
    private TextWatcher inputWatcher = new TextChangeWatcher(this, (byte)0);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        imageManager = DrawableFactoryHolder.createImageFactory();
        primaryCard = getIntent().getBooleanExtra("intent_key_set_primary_card", false);
        registerFeature = getIntent().getStringExtra("intent_key_set_register_card_feature");
        countryCode = MyProfileCache.getMyProfile().getRegionCode();
        // initViews reads primaryCard, so the intent extras must be read first.
        initViews();
        reloadOnResume = true;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public final View createContentView() {
        return inflateContent(R.layout.pay_register_card);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        setHeaderTitle(R.string.pay_regist_credit_card_title);
        scrollView = (ScrollView)findViewById(R.id.pay_register_card_scroll);
        submitButton = (Button)findViewById(R.id.pay_register_card_submit_button);
        // Stays disabled until updateSubmitButton finds every required field filled.
        submitButton.setEnabled(false);
        cardNumberEdit = (EditText)findViewById(R.id.pay_register_card_number_edit);
        // CardListProvider reads authConfig's rules each time getCards is called, so it does not
        // hold the rules that exist now.
        addInputFilter(cardNumberEdit, new CardNumberInputFilter(new CardListProvider(this)));
        cardNumberEdit.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        // This watcher extends the shared one, so the card number field also rechecks the submit
        // button.
        cardNumberEdit.addTextChangedListener(new CardNumberWatcher(this, (byte)0));
        guideTextView = (TextView)findViewById(R.id.pay_register_card_guide_text);
        expiryEdit = (EditText)findViewById(R.id.pay_register_exprity_edit);
        expiryEdit.setInputType(EditorInfo.TYPE_CLASS_DATETIME);
        expiryEdit.addTextChangedListener(inputWatcher);
        // addInputFilter appends, so the expiry filter runs after any filters the field already
        // had.
        addInputFilter(expiryEdit, new ExpiryDateFilter());
        cvcEdit = (EditText)findViewById(R.id.pay_register_csc_edit);
        cvcEdit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        cvcEdit.addTextChangedListener(inputWatcher);
        cvcEdit.setTransformationMethod(new PasswordTransformationMethod());
        // The CVC is masked and limited to 4 characters.
        addInputFilter(cvcEdit, new InputFilter.LengthFilter(4));
        infoButton = (ImageView)findViewById(R.id.pay_register_info_button);
        infoButton.setOnClickListener(new InfoPopupClickListener(this));
        holderNameEdit = (EditText)findViewById(R.id.pay_register_holder_name_edit);
        holderNameEdit.addTextChangedListener(inputWatcher);
        // Length filters are appended, not replaced, to holder name and ID number (60 characters
        // each); holder name also takes a letter filter.
        addInputFilter(holderNameEdit, new InputFilter.LengthFilter(60));
        addInputFilter(holderNameEdit, new LettersOnlyFilter());
        idNumberEdit = (EditText)findViewById(R.id.pay_register_id_number_edit);
        idNumberEdit.addTextChangedListener(inputWatcher);
        addInputFilter(idNumberEdit, new InputFilter.LengthFilter(60));
        pinEdit = (EditText)findViewById(R.id.pay_register_pin_edit);
        // The PIN is limited to 20 characters and gets a leading-whitespace filter. It has no
        // watcher because it does not affect the submit button.
        addInputFilter(pinEdit, new InputFilter.LengthFilter(20));
        addInputFilter(pinEdit, new LeadingWhitespaceFilter());
        pinEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        brandIconContainer = (LinearLayout)findViewById(R.id.pay_register_brand_icon_container);
        primaryCheckBox = (CheckBox)findViewById(R.id.pay_register_primary_checkbox);
        // A card the caller forces to be primary cannot be unchecked.
        if(primaryCard)
            primaryCheckBox.setEnabled(false);
        else
            primaryCheckBox.setEnabled(true);
        primaryCheckBox.setChecked(primaryCard);
        scanCardButton = findViewById(R.id.pay_register_card_scan_btn);
        scanCardButton.setOnClickListener(new ScanCardClickListener(this));
        // The scan button is hidden when CardBinLookup reports that scanning is not available.
        if(!CardBinLookup.isScanAvailable())
            scanCardButton.setVisibility(View.GONE);
    }

    @Override
    protected final void onRegistrationResult(boolean result, String token, boolean blockError, OtpInfo otpInfo, String errorType, PayException errorCode)
    {
        // Success is handled whatever token it carries. A failure is handled only when its token
        // is non-empty and equals pendingToken, so results from other or earlier requests are
        // ignored.
        if(result)
        {
            dismissBlockingDialog();
            DialogUtils.showMessage(this, R.string.pay_regist_credit_card_finish_message, new FinishOnClickListener(this));
        } else
        if(StringUtils.isNotEmpty(token) && token.equals(pendingToken))
        {
            stopWaitingForResult();
            dismissBlockingDialog();
            // A block error ends the screen through DismissFinishListener once its message is
            // dismissed. Any other error re-enables submit so the user can retry.
            if(blockError)
            {
                DialogUtils.showMessageDialog(this, getString(R.string.pay_block_by_fraud_and_deny_description_for_request), null).setOnDismissListener(new DismissFinishListener(this));
            } else
            {
                showError(errorCode);
                submitButton.setEnabled(true);
            }
            // Cleared so that a repeated result with the same token is not handled twice.
            pendingToken = null;
        }
    }

    /**
     * Copies the field's current filters and appends the new one, so earlier filters run first.
     * For example, holder name runs its length filter, then its letter filter. With no filters
     * set, the array holds only the new one.
     */
    private static void addInputFilter(EditText editText, InputFilter inputFilter)
    {
        List filterList = new ArrayList();
        InputFilter aInputFilter[] = editText.getFilters();
        if(aInputFilter != null)
        {
            for(int index = 0; index < aInputFilter.length; index++)
                filterList.add(aInputFilter[index]);

        }
        filterList.add(inputFilter);
        editText.setFilters((InputFilter[])filterList.toArray(new InputFilter[filterList.size()]));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the scan started by ScanCardClickListener. Setting the formatted number
        // fires the card-number watcher, and focus then moves to the expiry field.
        if(requestCode == 100 && data != null && data.hasExtra("io.card.payment.scanResult"))
        {
            CreditCard scannedCard = (CreditCard)data.getParcelableExtra("io.card.payment.scanResult");
            cardNumberEdit.setText(scannedCard.getFormattedCardNumber());
            expiryEdit.requestFocus();
        }
    }

    @Override
    protected final void onDataLoaded()
    {
        super.onDataLoaded();
        // Old icons are cleared first so that a repeated load does not duplicate them.
        brandIconContainer.removeAllViews();
        CardBrand cardBrand;
        DImageView brandIcon;
        android.widget.LinearLayout.LayoutParams iconParams;
        // The loop's update step adds each icon with the params built in the body, after the body
        // has run.
        for(Iterator<CardBrand> iterator = cardBrands.iterator(); iterator.hasNext(); brandIconContainer.addView(brandIcon, iconParams))
        {
            cardBrand = iterator.next();
            brandIcon = new DImageView(this);
            DrawableFactoryHolder.setDisplayImage(brandIcon, CardManager.getInstance().getCardBrands(), CardImageSet.REGISTER, cardBrand.imageKey, imageManager);
            iconParams = new android.widget.LinearLayout.LayoutParams(-2, -2);
            // Each icon gets a 6dp right margin.
            iconParams.rightMargin = DisplayUtils.dpToPx(6F);
        }

    }

    final void updateSubmitButton()
    {
        // Required: any card number, an expiry longer than 4 characters ("12/25" is 5), any CVC,
        // any holder name, and an ID number unless the region code is "ID". The PIN is never
        // required.
        boolean submitEnabled = cardNumberEdit.getText().length() > 0 && expiryEdit.getText().length() > 4 && cvcEdit.getText().length() > 0 && holderNameEdit.getText().length() > 0 && (idNumberEdit.getText().length() > 0 || countryCode.equalsIgnoreCase("ID"));
        if(submitEnabled)
            submitButton.setEnabled(true);
        else
            submitButton.setEnabled(false);
    }

    /**
     * Checks the fields in form order and focuses the first one that fails. Only a fully valid
     * form is submitted.
     */
    public void onDone(View target)
    {
        cardNumber = cardNumberEdit.getText().toString();
        boolean formValid;
        if(StringUtils.isEmpty(cardNumber))
        {
            formValid = false;
            cardNumberEdit.requestFocus();
        } else
        {
            // Only spaces are removed here; the watcher, by contrast, strips every non-digit.
            cardNumber = cardNumber.replaceAll(" ", "");
            CardInfo matchedCard = CardBinLookup.findCardInfo(authConfig.cardValidationRules, cardNumber);
            // A number that matches no rule opens the unsupported-card dialog instead of
            // submitting.
            if(matchedCard == null)
            {
                showUnsupportedCardDialog();
                formValid = false;
                cardNumberEdit.requestFocus();
            } else
            {
                expiryMonth = expiryEdit.getText().toString();
                if(!(StringUtils.isEmpty(expiryMonth) && expiryMonth.length() > 4))
                {
                    // "12/25" becomes "1225", giving month "12" and year "25"; "12/2025" would
                    // give year "2025".
                    String expiryNoDit = expiryMonth.replaceAll("/", "");
                    expiryMonth = expiryNoDit.substring(0, 2);
                    expiryYear = expiryNoDit.substring(2);
                    cvc = cvcEdit.getText().toString();
                    if(StringUtils.isEmpty(cvc))
                    {
                        formValid = false;
                        cvcEdit.requestFocus();
                    } else
                    {
                        holderName = holderNameEdit.getText().toString();
                        if(StringUtils.isEmpty(holderName))
                        {
                            formValid = false;
                            holderNameEdit.requestFocus();
                        } else
                        {
                            idNumber = idNumberEdit.getText().toString();
                            if(StringUtils.isEmpty(idNumber))
                            {
                                // An empty ID number still passes for region "ID"; in any other
                                // region it fails and the ID field takes focus.
                                if(countryCode.equalsIgnoreCase("ID"))
                                {
                                    pin = pinEdit.getText().toString();
                                    formValid = true;
                                } else
                                {
                                    formValid = false;
                                    idNumberEdit.requestFocus();
                                }
                            } else
                            {
                                pin = pinEdit.getText().toString();
                                formValid = true;
                            }
                        }
                    }
                } else
                {
                    formValid = false;
                    expiryEdit.requestFocus();
                }
            }
        }
        if(formValid)
        {
            // Cleared before sending so that a result from an earlier attempt can no longer match.
            pendingToken = null;
            submitButton.setEnabled(false);
            showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            String apiUrl = CacheableUrlLookup.getUrl(authConfig, "registerCreditCardV1");
            // Waiting starts before the request is sent; onRegistrationResult and
            // RegisterErrorCallback both stop it.
            startWaitingForResult();
            TokenCallback tokenCallback = new TokenCallback(this, uiHandler);
            RegisterErrorCallback errorCallback = new RegisterErrorCallback(this, uiHandler);
            // The primary flag comes from the checkbox, which is fixed checked when primaryCard is
            // true.
            CardAuthApi.registerCard(apiUrl, holderName, idNumber, cardNumber, expiryMonth, expiryYear, cvc, pin, primaryCheckBox.isChecked(), registerFeature, tokenCallback, errorCallback);
        }
    }

    final void setGuideText(String text)
    {
        guideTextView.setText(text);
        // The layout is requested again so the view can resize to the new text.
        guideTextView.requestLayout();
    }

    /**
     * The dialog is built once and then reused. A call while it is showing does nothing, so
     * repeated brand lookups open at most one dialog.
     */
    final void showUnsupportedCardDialog()
    {
        if(unsupportedCardDialog != null)
        {
            if(unsupportedCardDialog.isShowing())
                return;
        } else
        {
            unsupportedCardDialog = DialogUtils.createConfirmDialog(this, R.string.pay_regist_credit_card_next_message, new ClearCardNumberListener(this));
        }
        unsupportedCardDialog.show();
    }

    final void positionHelpDialog()
    {
        // Does nothing until the first info click has built the dialog.
        if(helpDialog != null)
        {
            WindowManager.LayoutParams lp = helpDialog.getWindow().getAttributes();
            // The popup moves up by the scroll offset to stay next to the info button. For
            // example, if dpToPx(344.5) is 689 and scrollY is 100, y becomes 589.
            lp.y = DisplayUtils.dpToPx(344.5F) - scrollView.getScrollY();
            lp.x = DisplayUtils.dpToPx(7.5F);
            lp.gravity = 53;
            helpDialog.getWindow().setAttributes(lp);
        }
    }
}
