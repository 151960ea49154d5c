/*
 * Builds and runs the form behind the my-info screen. The owner sets the registration info,
 * country settings and account, then calls updateInputs, which picks rows by balance type (JP, TH
 * or other) and by which fields already hold data, and appends them to the content container.
 * Name, email, kana, kanji and address rows get a RegistrationInputChecker text watcher, while the
 * Thai rows get none, and updateRegistrationInfo copies a changed row's text back into the shared
 * RegistrationInfo. updateSaveButton decides from that object whether saving is allowed, and it
 * also refreshes the postal code search action.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.customview.CellPosition;
import com.linecorp.linepay.customview.InputButton;
import com.linecorp.linepay.customview.InputButtonStyle;
import com.linecorp.linepay.util.InputButtonFactory;
import com.linecorp.linepay.util.InputFormatUtil;
import com.linecorp.linepay.util.PayDialogUtil;

import unnamed.Account;
import unnamed.AccountSettings;
import unnamed.BalanceType;
import unnamed.RegistrationInfo;
import unnamed.StringUtils;

public class MyInfoView extends FrameLayout {
    /**
     * Set only in the JP branch of updateInputs when a name or address block is shown; while false
     * the save button stays disabled.
     */
    boolean isEditable;
    /**
     * Holds the owner's object itself, so edits written here are seen by the activity without
     * copying back.
     */
    RegistrationInfo registrationInfo;
    AccountSettings countrySettingInfo;
    Account paymentUserInfo;
    Bundle savedInstanceState;
    TextView noticeText;
    Button saveButton;
    LinearLayout contentContainer;
    /**
     * Created once in initView and reused by addNameInput in every branch.
     */
    InputButton nameInput;
    /**
     * These address inputs stay null unless updateInputs builds the address block, which the
     * setters and updatePostalCodeState check for.
     */
    protected InputButton postalCodeInput;
    protected InputButton prefectureInput;
    protected InputButton addressDetail1Input;
    protected InputButton addressDetail2Input;
    /**
     * Built only for JP users who have some name part stored.
     */
    InputButton kanjiNameInput;
    InputButton kanaNameInput;
    InputButton thaiNameInput;
    InputButton thaiSecondNameInput;
    InputButton emailInput;
    int selectedIndex = -1;
    AcceptableListener signUpListener;

    // Copies the text of the changed input into the matching registration info fields.
    static void updateRegistrationInfo(MyInfoView view, View changedView) {
        // A null registrationInfo makes the call do nothing, as does a view that matches none of
        // the inputs.
        if(view.registrationInfo != null) {
            // Inputs are matched by identity, not by equality.
            if(view.nameInput == changedView) {
                view.registrationInfo.name = view.nameInput.getFirstInput().getText().toString();
            } else if(view.emailInput == changedView) {
                view.registrationInfo.email = view.emailInput.getFirstInput().getText().toString();
            } else if(view.kanaNameInput == changedView) {
                // Two-part rows hold the last name in the first input and the first name in the
                // second.
                view.registrationInfo.kanaLastName = view.kanaNameInput.getFirstInput().getText().toString();
                view.registrationInfo.kanaFirstName = view.kanaNameInput.getSecondInput().getText().toString();
            } else if(view.kanjiNameInput == changedView) {
                view.registrationInfo.kanjiLastName = view.kanjiNameInput.getFirstInput().getText().toString();
                view.registrationInfo.kanjiFirstName = view.kanjiNameInput.getSecondInput().getText().toString();
            } else if(view.postalCodeInput == changedView) {
                view.registrationInfo.postalCode = view.postalCodeInput.getFirstInput().getText().toString();
            } else if(view.prefectureInput == changedView) {
                view.registrationInfo.prefecture = view.prefectureInput.getFirstInput().getText().toString();
            } else if(view.addressDetail1Input == changedView) {
                view.registrationInfo.addressDetail1 = view.addressDetail1Input.getFirstInput().getText().toString();
            } else if(view.addressDetail2Input == changedView) {
                view.registrationInfo.addressDetail2 = view.addressDetail2Input.getFirstInput().getText().toString();
            }
        }
    }

    public MyInfoView(Context context) {
        super(context);
        this.initView();
    }

    public MyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    private void initView() {
        // The layout is inflated with this view as its parent, then the view fills its parent in
        // both directions (-1 is MATCH_PARENT).
        LayoutInflater.from(this.getContext()).inflate(2130903736, this);
        this.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.contentContainer = (LinearLayout)this.findViewById(2131691955);
        this.noticeText = (TextView)this.findViewById(2131692148);
        this.noticeText.setText(2131167897);
        this.saveButton = (Button)this.findViewById(2131691961);
        this.saveButton.setText(2131166507);
        // Disabled until updateSaveButton finds the required fields filled.
        this.saveButton.setEnabled(false);
        // Both rows exist before updateInputs runs, so addNameInput and addEmailInput only style,
        // fill and attach them.
        this.nameInput = InputButtonFactory.createNumericInputButton(this.getContext());
        this.emailInput = InputButtonFactory.createEmailInputButton(this.getContext());
    }

    public void setSavedInstanceState(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    public void setCountrySettingInfo(AccountSettings countrySettingInfo) {
        this.countrySettingInfo = countrySettingInfo;
    }

    public void setRegistrationInfo(RegistrationInfo registrationInfo) {
        this.registrationInfo = registrationInfo;
    }

    public void setPaymentUserInfo(Account paymentUserInfo) {
        this.paymentUserInfo = paymentUserInfo;
    }

    public void setOnSignUpViewListener(AcceptableListener listener) {
        this.signUpListener = listener;
    }

    protected final void updateInputs() {
        boolean hasJapaneseNameFilled = false;

        // countrySettingInfo and registrationInfo are read without null checks, so both must be
        // set first.
        if(this.countrySettingInfo.balanceType == BalanceType.JP) {
            // The kana and kanji rows appear only when at least one of the four name parts is
            // non-empty; kana goes on top and kanji in the middle.
            if(!TextUtils.isEmpty(this.registrationInfo.kanaLastName) || !TextUtils.isEmpty(this.registrationInfo.kanaFirstName) || !TextUtils.isEmpty(this.registrationInfo.kanjiLastName) || !TextUtils.isEmpty(this.registrationInfo.kanjiFirstName)) {
                hasJapaneseNameFilled = true;
                this.kanjiNameInput = InputButtonFactory.createDoubleTitleButton(this.getContext());
                this.kanaNameInput = InputButtonFactory.createDoubleTitleSecondaryButton(this.getContext());
                this.kanaNameInput.setPosition(CellPosition.TOP).setFirstText(this.registrationInfo.kanaLastName).setSecondText(this.registrationInfo.kanaFirstName);
                this.kanaNameInput.getFirstInput().addTextChangedListener(new RegistrationInputChecker(this, this.kanaNameInput));
                this.kanaNameInput.getSecondInput().addTextChangedListener(new RegistrationInputChecker(this, this.kanaNameInput));
                this.contentContainer.addView(this.kanaNameInput);
                this.kanjiNameInput.setPosition(CellPosition.MIDDLE).setFirstText(this.registrationInfo.kanjiLastName).setSecondText(this.registrationInfo.kanjiFirstName);
                this.kanjiNameInput.getFirstInput().addTextChangedListener(new RegistrationInputChecker(this, this.kanjiNameInput));
                this.kanjiNameInput.getSecondInput().addTextChangedListener(new RegistrationInputChecker(this, this.kanjiNameInput));
                this.contentContainer.addView(this.kanjiNameInput);
            }

            // The name row moves from top to middle when the Japanese name rows sit above it.
            if(hasJapaneseNameFilled) {
                this.addNameInput(CellPosition.MIDDLE);
            } else {
                this.addNameInput(CellPosition.TOP);
            }

            this.addEmailInput(CellPosition.BOTTOM);
            boolean hasAddressFilled = false;
            // The address block, a title row and four inputs, appears only when any of the four
            // address fields is non-empty.
            if(!TextUtils.isEmpty(this.registrationInfo.postalCode) || !TextUtils.isEmpty(this.registrationInfo.prefecture) || !TextUtils.isEmpty(this.registrationInfo.addressDetail1) || !TextUtils.isEmpty(this.registrationInfo.addressDetail2)) {
                hasAddressFilled = true;
                this.postalCodeInput = InputButtonFactory.createBodyMiddleButton(this.getContext());
                this.prefectureInput = InputButtonFactory.createBodyButtonWithLimit(this.getContext());
                this.addressDetail1Input = InputButtonFactory.createBodyButtonAlt(this.getContext());
                this.addressDetail2Input = InputButtonFactory.createBottomBodyButton(this.getContext());
                InputButton sectionHeader = (new InputButton(this.getContext())).setTitle(2131167881).setArrowVisibility(8).setStyle(InputButtonStyle.TITLE).setPosition(CellPosition.TOP);
                this.contentContainer.addView(sectionHeader);
                // The postal row carries a search action handled by PostalCodeSearchListener.
                this.postalCodeInput.setFirstText(this.registrationInfo.postalCode).setActionButton(this.getContext().getString(2131167933), new PostalCodeSearchListener(this));
                this.postalCodeInput.getFirstInput().addTextChangedListener(new RegistrationInputChecker(this, this.postalCodeInput));
                this.contentContainer.addView(this.postalCodeInput);
                // Enables the search action straight away for a stored seven-digit code;
                // updateSaveButton checks it again at the end.
                if(StringUtils.isFilled(this.registrationInfo.postalCode)) {
                    this.updatePostalCodeState();
                }

                this.prefectureInput.setFirstText(this.registrationInfo.prefecture);
                this.prefectureInput.getFirstInput().addTextChangedListener(new RegistrationInputChecker(this, this.prefectureInput));
                this.contentContainer.addView(this.prefectureInput);
                this.addressDetail1Input.setFirstText(this.registrationInfo.addressDetail1);
                this.addressDetail1Input.getFirstInput().addTextChangedListener(new RegistrationInputChecker(this, this.addressDetail1Input));
                this.contentContainer.addView(this.addressDetail1Input);
                this.addressDetail2Input.setFirstText(this.registrationInfo.addressDetail2);
                this.addressDetail2Input.getFirstInput().addTextChangedListener(new RegistrationInputChecker(this, this.addressDetail2Input));
                this.contentContainer.addView(this.addressDetail2Input);
            }

            // When neither block was built, the notice and save button are hidden and isEditable
            // stays false, so saving is not offered.
            if(hasJapaneseNameFilled || hasAddressFilled) {
                // the shown details may be edited and saved
                this.isEditable = true;
                this.noticeText.setVisibility(VISIBLE);
                this.saveButton.setVisibility(VISIBLE);
            } else {
                this.noticeText.setVisibility(GONE);
                this.saveButton.setVisibility(GONE);
            }
        } else if(this.countrySettingInfo.balanceType == BalanceType.TH) {
            CellPosition position = CellPosition.TOP;
            // In this branch hasJapaneseNameFilled means the Thai name row was added; that row is
            // limited to 19 characters.
            if(!TextUtils.isEmpty(this.registrationInfo.thaiName)) {
                hasJapaneseNameFilled = true;
                this.thaiNameInput = (new InputButton(this.getContext())).setTitle(2131167980).setMaxLength(19);
                this.thaiNameInput.setArrowVisibility(8).applyBodyStyle().setPosition(position);
                this.thaiNameInput.setFirstText(this.registrationInfo.thaiName);
                this.contentContainer.addView(this.thaiNameInput);
            }

            if(hasJapaneseNameFilled) {
                position = CellPosition.MIDDLE;
                // The second-name row, limited to 30 characters, is only considered after the Thai
                // name row and needs either of its parts filled.
                if(!TextUtils.isEmpty(this.registrationInfo.thaiSecondFirstName) || !TextUtils.isEmpty(this.registrationInfo.thaiSecondLastName)) {
                    this.thaiSecondNameInput = (new InputButton(this.getContext())).setMaxLength(30).setTitle(2131167979).setArrowVisibility(8).setStyle(InputButtonStyle.TITLE_DOUBLE_BODY);
                    this.thaiSecondNameInput.applyBodyStyle().setPosition(position);
                    this.thaiSecondNameInput.setFirstText(this.registrationInfo.thaiSecondFirstName).setSecondText(this.registrationInfo.thaiSecondLastName);
                    this.contentContainer.addView(this.thaiSecondNameInput);
                }

                this.addNameInput(CellPosition.MIDDLE);
            } else {
                this.addNameInput(CellPosition.TOP);
            }

            this.addEmailInput(CellPosition.BOTTOM);
            // Thai users never get the notice or save button, and isEditable is not set in this
            // branch.
            this.noticeText.setVisibility(GONE);
            this.saveButton.setVisibility(GONE);
        } else {
            // Other balance types show only the name on top and the email at the bottom, again
            // without notice or save button.
            this.addNameInput(CellPosition.TOP);
            this.addEmailInput(CellPosition.BOTTOM);
            this.noticeText.setVisibility(GONE);
            this.saveButton.setVisibility(GONE);
        }

        // Runs once after the rows are built, so the save button matches the loaded data.
        this.updateSaveButton();
    }

    private void addNameInput(CellPosition position) {
        // The position places the row in the grouped cell style as TOP, MIDDLE or BOTTOM.
        this.nameInput.setArrowVisibility(8).applyBodyStyle().setPosition(position);
        this.nameInput.setFirstText(this.registrationInfo.name);
        this.nameInput.getFirstInput().addTextChangedListener(new RegistrationInputChecker(this, this.nameInput));
        this.contentContainer.addView(this.nameInput);
    }

    private void addEmailInput(CellPosition position) {
        this.emailInput.setArrowVisibility(8).setPosition(position).applyBodyStyle();
        this.emailInput.setFirstText(this.registrationInfo.email);
        // The hint guides an empty email row, and long addresses end in an ellipsis.
        this.emailInput.getFirstInput().setHint(2131168145);
        this.emailInput.getFirstInput().addTextChangedListener(new RegistrationInputChecker(this, this.emailInput));
        this.emailInput.getFirstInput().setEllipsize(TextUtils.TruncateAt.END);
        this.contentContainer.addView(this.emailInput);
    }

    public void setEmailAddListener(OnClickListener listener) {
        // The listener is attached only while no email is stored; with an email the call does
        // nothing and the row stays a plain input.
        if(TextUtils.isEmpty(this.registrationInfo.email)) {
            this.emailInput.setArrowVisibility(VISIBLE);
            this.emailInput.setOnClickListener(listener);
        }

    }

    public final void updateSaveButton() {
        boolean everyFieldFilled = false;
        // When not editable, the button is always disabled.
        if(this.isEditable) {
            if(this.countrySettingInfo == null) {
                everyFieldFilled = false;
            } else if(!PayDialogUtil.isLevelNine(this.paymentUserInfo.level) && this.countrySettingInfo.balanceType != BalanceType.TW) {
                everyFieldFilled = StringUtils.isFilled(this.registrationInfo.kanjiLastName) && StringUtils.isFilled(this.registrationInfo.kanjiFirstName) && StringUtils.isFilled(this.registrationInfo.kanaLastName) && StringUtils.isFilled(this.registrationInfo.kanaFirstName) && StringUtils.isFilled(this.registrationInfo.postalCode) && StringUtils.isFilled(this.registrationInfo.prefecture) && StringUtils.isFilled(this.registrationInfo.addressDetail1) && StringUtils.isFilled(this.registrationInfo.name) && StringUtils.isFilled(this.registrationInfo.email);
            } else {
                // Everyone else needs only name and email.
                everyFieldFilled = StringUtils.isFilled(this.registrationInfo.name) && StringUtils.isFilled(this.registrationInfo.email);
            }
        }

        this.saveButton.setEnabled(everyFieldFilled);
        // Runs on every save check, so the postal search action follows the code as it is typed.
        this.updatePostalCodeState();
    }

    private void updatePostalCodeState() {
        if(this.postalCodeInput != null) {
            // Digits are counted after everything else is stripped: "123-4567" becomes "1234567",
            // which has seven digits and enables the action, while six or eight digits disable it.
            if(StringUtils.isFilled(this.registrationInfo.postalCode) && InputFormatUtil.stripNonDigits(this.registrationInfo.postalCode).length() == 7) {
                this.postalCodeInput.setActionButtonEnabled(true);
            } else {
                this.postalCodeInput.setActionButtonEnabled(false);
            }
        }

    }

    public void setAddressPrefectureEditText(String text) {
        // Does nothing until the address block exists; setAddressDetail1EditText follows the same
        // rule.
        if(this.prefectureInput != null) {
            this.prefectureInput.setFirstText(text);
        }

    }

    public void setAddressDetail1EditText(String text) {
        if(this.addressDetail1Input != null) {
            this.addressDetail1Input.setFirstText(text);
        }

    }
}
