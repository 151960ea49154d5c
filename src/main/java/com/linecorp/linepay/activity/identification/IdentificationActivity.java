/*
 * Form for personal details: regular and kana names, birth date, job, purpose, postal code and
 * address parts. Each text input has its own watcher. The date, job and purpose pickers write into
 * the shared identificationInfo, after which updateDoneButton redraws the derived rows and enables
 * done only when isInputComplete holds. onCreate builds the views before loading saved or passed
 * info, because loading writes into those views, and then starts controller.load, which
 * performOnErrorButtonClick repeats. onDone checks both kana names and moves on to
 * UploadDocumentsActivity with the collected info.
 */
package com.linecorp.linepay.activity.identification;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.linepay.customview.CellPosition;
import com.linecorp.linepay.customview.InputButton;
import com.linecorp.linepay.customview.InputButtonStyle;
import com.linecorp.linepay.util.InputButtonFactory;
import com.linecorp.linepay.util.InputFormatUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AccountSettings;
import unnamed.DialogUtils;
import unnamed.LineMoneyPurpose;
import unnamed.PaymentUserJobInfo;
import unnamed.SingleChoiceDialogBuilder;
import unnamed.StringUtils;

public class IdentificationActivity extends PayBaseIdentificationActivity
{
    /**
     * Created in loadIdentificationInfo, so it is null until that step of onCreate has run.
     */
    protected DocumentLoader controller;
    /**
     * Formats birthDate, which is in epoch milliseconds, for display. For example, a birth date of
     * 31 January 2000 shows as 2000.01.31.
     */
    DateFormat dateFormat;
    protected InputButton dateInput;
    protected InputButton firstChoiceInput;
    protected InputButton addressInput;
    protected InputButton bottomInput;
    private ViewGroup container;
    protected InputButton nameInput;
    protected InputButton selectorInput;
    protected InputButton phoneInput;
    protected DatePickerDialog datePickerDialog;
    protected InputButton topInput;
    protected InputButton middleInput;
    /**
     * Options for the job and purpose pickers. The last entry of each list labels the picker's
     * custom item, so a list must be non-empty when its picker opens.
     */
    protected List<PaymentUserJobInfo> secondaryOptions;
    protected List<LineMoneyPurpose> primaryOptions;
    /**
     * Preselected picker positions, where -1 means none. The index is reset to -1 after a
     * free-text job or purpose comes back.
     */
    protected int selectedSecondaryIndex;
    protected int selectedPrimaryIndex;
    protected AccountSettings method;

    /**
     * Both indices start at -1, so each picker first opens with nothing selected.
     */
    public IdentificationActivity()
    {
        selectedSecondaryIndex = -1;
        selectedPrimaryIndex = -1;
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        // Order matters. initViews creates the inputs that loadIdentificationInfo fills, and
        // updateDoneButton needs both the views and the loaded info.
        super.onCreate(bundle);
        initViews();
        loadIdentificationInfo(bundle);
        updateDoneButton();
        controller.load();
    }

    @Override
    public final View getContentView()
    {
        return inflateLayout(2130903699);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        container = (ViewGroup)findViewById(2131691955);
        setHeaderTitle(2131167860);
        // Top row: loadIdentificationInfo fills the primary input with the last name and the
        // secondary input with the first name.
        topInput = InputButtonFactory.createDoubleTitleButton(this).setBackgroundStyle(CellPosition.TOP);
        topInput.getPrimaryInput().addTextChangedListener(new FirstInfoTextWatcher(this));
        topInput.getSecondaryInput().addTextChangedListener(new FifthInfoTextWatcher(this));
        container.addView(topInput);
        // Middle row holds the kana last name first, then the kana first name.
        middleInput = InputButtonFactory.createDoubleTitleSecondaryButton(this).setBackgroundStyle(CellPosition.MIDDLE);
        middleInput.getPrimaryInput().addTextChangedListener(new SixthInfoTextWatcher(this));
        middleInput.getSecondaryInput().addTextChangedListener(new SeventhInfoTextWatcher(this));
        container.addView(middleInput);
        dateInput = InputButtonFactory.createMiddleButton(this);
        dateInput.setOnClickListener(new DatePickerClickListener(this));
        container.addView(dateInput);
        // Job and purpose rows are tapped, not typed. Their text comes from identificationInfo in
        // updateDoneButton.
        firstChoiceInput = (new InputButton(this)).setTitle(2131167901).setExtraVisibility(8).activate().setPrimaryHint(2131167896).setBackgroundStyle(CellPosition.TOP);
        firstChoiceInput.setOnClickListener(new ShowListAClickListener(this));
        container.addView(firstChoiceInput);
        bottomInput = (new InputButton(this)).setTitle(2131167874).setExtraVisibility(8).activate().setPrimaryHint(2131167896).setBackgroundStyle(CellPosition.BOTTOM);
        bottomInput.setOnClickListener(new ShowListBClickListener(this));
        container.addView(bottomInput);
        // A title row with no listener and no input.
        InputButton inputbutton = (new InputButton(this)).setTitle(2131167881).setExtraVisibility(8).setTitleStyle(InputButtonStyle.TITLE).setBackgroundStyle(CellPosition.TOP);
        container.addView(inputbutton);
        // Postal code input. Its action button runs SubmitClickListener and is enabled or disabled
        // in updateDoneButton.
        selectorInput = InputButtonFactory.createBodyMiddleButton(this).setActionButton(getString(2131167933), new SubmitClickListener(this));
        selectorInput.getPrimaryInput().addTextChangedListener(new EighthInfoTextWatcher(this));
        container.addView(selectorInput);
        // The next three rows hold prefecture, city and building name, in that order.
        nameInput = InputButtonFactory.createBodyButtonWithLimit(this);
        nameInput.getPrimaryInput().addTextChangedListener(new SecondInfoTextWatcher(this));
        container.addView(nameInput);
        addressInput = InputButtonFactory.createBodyButtonAlt(this);
        addressInput.getPrimaryInput().addTextChangedListener(new ThirdInfoTextWatcher(this));
        container.addView(addressInput);
        phoneInput = InputButtonFactory.createBottomBodyButton(this);
        phoneInput.getPrimaryInput().addTextChangedListener(new FourthInfoTextWatcher(this));
        container.addView(phoneInput);
    }

    @Override
    public void performOnErrorButtonClick(View view)
    {
        // Retries the same load that onCreate started.
        controller.load();
    }

    @Override
    protected final void loadIdentificationInfo(Bundle bundle)
    {
        // Only non-blank values are written, so empty inputs keep their hints.
        super.loadIdentificationInfo(bundle);
        controller = new DocumentLoader(this);
        if(StringUtils.isNotBlank(identificationInfo.lastNameKana))
            middleInput.setPrimaryText(identificationInfo.lastNameKana);
        if(StringUtils.isNotBlank(identificationInfo.firstNameKana))
            middleInput.setSecondaryText(identificationInfo.firstNameKana);
        if(StringUtils.isNotBlank(identificationInfo.lastName))
            topInput.setPrimaryText(identificationInfo.lastName);
        if(StringUtils.isNotBlank(identificationInfo.firstName))
            topInput.setSecondaryText(identificationInfo.firstName);
        if(StringUtils.isNotBlank(identificationInfo.postalCode))
            selectorInput.setPrimaryText(identificationInfo.postalCode);
        if(StringUtils.isNotBlank(identificationInfo.prefecture))
            nameInput.setPrimaryText(identificationInfo.prefecture);
        if(StringUtils.isNotBlank(identificationInfo.city))
            addressInput.setPrimaryText(identificationInfo.city);
        if(StringUtils.isNotBlank(identificationInfo.buildingName))
            phoneInput.setPrimaryText(identificationInfo.buildingName);
    }

    @Override
    protected final boolean isInputComplete()
    {
        // Building name is the only text field not required. A birthDate of 0 counts as unset.
        return StringUtils.isNotBlank(identificationInfo.lastNameKana) && StringUtils.isNotBlank(identificationInfo.firstNameKana) && StringUtils.isNotBlank(identificationInfo.lastName) && StringUtils.isNotBlank(identificationInfo.firstName) && StringUtils.isNotBlank(identificationInfo.postalCode) && StringUtils.isNotBlank(identificationInfo.prefecture) && StringUtils.isNotBlank(identificationInfo.city) && identificationInfo.birthDate != 0 && StringUtils.isNotBlank(identificationInfo.job) && StringUtils.isNotBlank(identificationInfo.purpose);
    }

    /** The identification data arrived: the form shows, and the inputs are filled after this. */
    final void refreshViews()
    {
        showContentView();
    }

    /**
     * Postal code check example: "123-4567" strips to "1234567", which has seven digits and
     * enables the action. "12-345" strips to five digits and disables it.
     */
    @Override
    protected final void updateDoneButton()
    {
        super.updateDoneButton();
        // Birth date, job and purpose have no text watchers, so their rows are redrawn here on
        // each call instead of as they change.
        if(identificationInfo.birthDate != 0)
        {
            String s = dateFormat.format(new Date(identificationInfo.birthDate));
            dateInput.setPrimaryText(s);
        }
        if(StringUtils.isNotBlank(identificationInfo.job))
            firstChoiceInput.setPrimaryText(identificationInfo.job);
        if(StringUtils.isNotBlank(identificationInfo.purpose))
            bottomInput.setPrimaryText(identificationInfo.purpose);
        // The action button is enabled only for a seven-digit value
        if(StringUtils.isNotBlank(identificationInfo.postalCode) && InputFormatUtil.stripNonDigits(identificationInfo.postalCode).length() == 7)
            selectorInput.setActionEnabled(true);
        else
            selectorInput.setActionEnabled(false);
    }

    @Override
    protected void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        switch(i)
        {
        default:
            return;

        // 100 carries a typed job and 101 a typed purpose, both under bundle_key_custom_data. The
        // matching picker index goes back to -1 because free text matches no list entry.
        case 100: 
            if(j == -1)
            {
                // With RESULT_OK the intent is read without a null check.
                identificationInfo.job = intent.getStringExtra("bundle_key_custom_data");
                selectedSecondaryIndex = -1;
                updateDoneButton();
                return;
            }
            break;

        case 101: 
            if(j == -1)
            {
                identificationInfo.purpose = intent.getStringExtra("bundle_key_custom_data");
                selectedPrimaryIndex = -1;
                updateDoneButton();
                return;
            }
            break;
        }
    }

    @Override
    public void onDone(View view)
    {
        // Done is enabled only when isInputComplete holds, so both kana names are non-blank here.
        // If either trimmed name has a character that is not katakana, an alert is shown and the
        // screen stays.
        if(InputFormatUtil.isKatakanaOnly(identificationInfo.lastNameKana.trim()) && InputFormatUtil.isKatakanaOnly(identificationInfo.firstNameKana.trim()))
            startActivity(UploadDocumentsActivity.createIntent(this, identificationInfo));
        else
            DialogUtils.showAlert(this, 2131167840, null);
    }

    /**
     * Purpose picker. The last entry's purposeDescription labels the custom item; for example,
     * with three options the third one's description is used. A pick from the list goes to
     * SelectItemListenerB.
     */
    final void showPrimaryPicker(String as[])
    {
        (new SingleChoiceDialogBuilder(this)).setItems(as).setSelectedIndex(selectedPrimaryIndex).setOnItemSelectedListener(new SelectItemListenerB(this)).setCustomItem(primaryOptions.get(-1 + primaryOptions.size()).purposeDescription, new FirstPickerLaunchListener(this)).show();
    }

    /**
     * Job picker. It works like the purpose picker, but uses the last job's jobName for the custom
     * item and SelectItemListenerA for a pick.
     */
    final void showSecondaryPicker(String as[])
    {
        (new SingleChoiceDialogBuilder(this)).setItems(as).setSelectedIndex(selectedSecondaryIndex).setOnItemSelectedListener(new SelectItemListenerA(this)).setCustomItem(secondaryOptions.get(-1 + secondaryOptions.size()).jobName, new SecondPickerLaunchListener(this)).show();
    }
}
