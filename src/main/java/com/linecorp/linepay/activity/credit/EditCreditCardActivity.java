/*
 * Loads a card's id, number, brand and primary flag from the intent, then finds the card's stored
 * nickname in CardManager by id. The editor and check box start from these values, and each change
 * rechecks the save button. Save sends the trimmed nickname and the primary flag to the server
 * behind a blocking dialog. On success the screen closes with RESULT_OK; on failure it stays with
 * the error shown.
 */
package com.linecorp.linepay.activity.credit;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AccountInfo;
import unnamed.AsyncServiceApi;
import unnamed.CardManager;

/**
 * Edits the nickname and the primary flag of one registered credit card. The intent extras come
 * from IntentFactory.createEditCreditCardIntent. Save is enabled only when the trimmed nickname is
 * not empty and something differs from the stored card.
 */
public class EditCreditCardActivity extends PayBaseFragmentActivity
{
    /**
     * The account id both finds the stored nickname and names the card in the update call.
     */
    String accountId;
    String realCardNumber;
    String cardBrand;
    boolean primaryCard;
    /** The nickname the server holds; it changes only when a save succeeds. */
    String nickname;

    EditText nicknameEdit;
    CheckBox primaryCheckBox;
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Extras and the stored nickname are read before initViews, which fills the editor and the
        // check box from them.
        accountId = getIntent().getStringExtra("intent_key_line_payment_account_id");
        realCardNumber = getIntent().getStringExtra("intent_key_credit_account_real_no");
        cardBrand = getIntent().getStringExtra("intent_key_credit_card_brand");
        primaryCard = getIntent().getBooleanExtra("intent_key_set_primary_card", false);
        nickname = findStoredNickname();
        initViews();
    }

    /**
     * Linear search of the shared card list by id; null when the list is null, the id is null or
     * no card matches.
     */
    private String findStoredNickname()
    {
        if (CardManager.getInstance().getCards() != null)
        {
            for (AccountInfo card : CardManager.getInstance().getCards())
            {
                if (accountId != null && accountId.equals(card.id))
                {
                    return card.nickName;
                }
            }
        }
        return null;
    }

    @Override
    public View createContentView()
    {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView numberView = new TextView(this);
        // With a brand the text is the brand, a space and the number; without one, only the
        // number.
        numberView.setText(cardBrand != null ? cardBrand + " " + realCardNumber : realCardNumber);
        root.addView(numberView);
        nicknameEdit = new EditText(this);
        nicknameEdit.setSingleLine(true);
        // The 20-character cap applies to typed and pasted text alike.
        nicknameEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
        root.addView(nicknameEdit);
        primaryCheckBox = new CheckBox(this);
        root.addView(primaryCheckBox);
        submitButton = new Button(this);
        submitButton.setText(android.R.string.ok);
        root.addView(submitButton);
        return root;
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        if (nickname != null)
        {
            nicknameEdit.setText(nickname);
        }
        nicknameEdit.addTextChangedListener(new CardNumberWatcher2(this, (byte) 0));
        // A primary card stays primary here: its box is checked and locked.
        primaryCheckBox.setChecked(primaryCard);
        primaryCheckBox.setEnabled(!primaryCard);
        primaryCheckBox.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                updateButtonState();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                save();
            }
        });
        // Run once at start so Save begins disabled while nothing differs from the stored card.
        updateButtonState();
    }

    final void updateButtonState()
    {
        String edited = nicknameEdit.getText().toString().trim();
        // A null stored nickname counts as "". Example: stored "Travel", typed " Travel " trims to
        // "Travel" and the box is unchanged, so Save stays off; ticking the box on a non-primary
        // card enables it.
        boolean changed = !edited.equals(nickname != null ? nickname : "") || primaryCheckBox.isChecked() != primaryCard;
        // An empty trimmed nickname keeps Save off even when only the primary flag changed.
        submitButton.setEnabled(edited.length() > 0 && changed);
    }

    final void save()
    {
        // Captured at tap time so the callback records exactly what was sent.
        final String edited = nicknameEdit.getText().toString().trim();
        final boolean primary = primaryCheckBox.isChecked();
        showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        AsyncServiceApi.updateFlag(accountId, edited, primary, new AsyncTaskCallback<Void>(uiHandler)
        {
            @Override
            public void onComplete(boolean success, Void result, Throwable error)
            {
                // Dismissed on success and on failure alike.
                dismissBlockingDialog();
                if (success)
                {
                    // The stored values only move forward after the server accepts them; on
                    // failure they stay, so a retry compares against the old card.
                    nickname = edited;
                    primaryCard = primary;
                    setResult(RESULT_OK);
                    finish();
                }
                else
                {
                    showError(error);
                }
            }
        });
    }
}
