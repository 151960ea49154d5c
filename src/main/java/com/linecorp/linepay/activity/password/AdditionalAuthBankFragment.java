/*
 * Collects a bank account for deposit-based authentication. The bank and branch come from picker
 * screens through onActivityResult, the account type from a two-item dialog, and the account
 * number from a text field. The branch and account-type rows appear only for the balance types
 * PayRegionUtil flags. Submit stays disabled until every visible field has text, then calls
 * submitForm with the picked bank's timestamp, branch id, account number, request and session id
 * behind a blocking dialog.
 */
package com.linecorp.linepay.activity.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.util.PayRegionUtil;

import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.AsyncServiceApi;
import unnamed.BalanceType;
import unnamed.BankAccountType;
import unnamed.BankDepositRequest;
import unnamed.HistoryRecord;
import unnamed.StringUtils;

public class AdditionalAuthBankFragment extends Fragment implements View.OnClickListener
{
    private View branchRow;
    TextView accountTypeText;
    private View accountTypeRow;
    /**
     * Derived from balanceType in onCreateView; it controls both whether the account-type row is
     * visible and whether updateSubmitState requires it.
     */
    private boolean showAccountType;
    /**
     * Derived from balanceType. It controls the branch row's visibility, whether the branch is
     * required, and whether picking a new bank clears the branch.
     */
    private boolean showBranch;
    private EditText accountNumberInput;
    private TextView branchNameText;
    private View bankNameRow;
    private TextView descriptionText;
    private TextView bankNameText;
    private Button submitButton;
    private TextWatcher textWatcher = new BankTextWatcher(this);
    AdditionalAuthActivity activity;
    /**
     * Set by the bank picker result. Its status is the text the bank row shows, and its name is
     * passed to the branch picker.
     */
    HistoryRecord bankInfo;
    /**
     * Set only from the branch picker result; it stays null until a branch is picked.
     */
    String branchId;
    String branchName;
    BankDepositRequest request;
    BalanceType balanceType;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(2130903768, container, false);
        // The argument is put there by the activity's showFragment, and both visibility flags
        // below are derived from it.
        balanceType = (BalanceType)getArguments().get("balance_type");
        showBranch = PayRegionUtil.isJapan(balanceType);
        showAccountType = PayRegionUtil.isJapanFlag(balanceType);
        bankNameRow = rootView.findViewById(2131692262);
        bankNameRow.setOnClickListener(this);
        bankNameText = (TextView)rootView.findViewById(2131692263);
        // Every visible field gets the same watcher. Hidden rows get none, and updateSubmitState
        // skips them through the same flags.
        bankNameText.addTextChangedListener(textWatcher);
        branchRow = rootView.findViewById(2131692265);
        branchNameText = (TextView)rootView.findViewById(2131692264);
        if(showBranch)
        {
            branchRow.setOnClickListener(this);
            branchNameText.addTextChangedListener(textWatcher);
        } else
        {
            branchRow.setVisibility(View.GONE);
        }
        accountNumberInput = (EditText)rootView.findViewById(2131692266);
        accountNumberInput.addTextChangedListener(textWatcher);
        accountTypeRow = rootView.findViewById(2131692268);
        accountTypeText = (TextView)rootView.findViewById(2131692267);
        if(showAccountType)
        {
            accountTypeRow.setOnClickListener(this);
            accountTypeText.addTextChangedListener(textWatcher);
        } else
        {
            accountTypeRow.setVisibility(View.GONE);
        }
        submitButton = (Button)rootView.findViewById(2131692261);
        submitButton.setOnClickListener(this);
        // Starts disabled because all fields start empty.
        submitButton.setEnabled(false);
        descriptionText = (TextView)rootView.findViewById(2131692269);
        StringBuilder builder = new StringBuilder();
        builder.append(getResources().getString(2131167706)).append(" ").append(getResources().getString(2131167716));
        descriptionText.setText(builder.toString());
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
    }

    @Override
    public final void onAttach(Activity activity)
    {
        try
        {
            this.activity = (AdditionalAuthActivity)activity;
        }
        catch(Exception exception) { }
        super.onAttach(activity);
    }

    @Override
    public void onClick(View view)
    {
        if(view != null)
        {
            // Routes on view id: the submit button, the bank row, the branch row and the
            // account-type row.
            if(view.getId() == 2131692261)
            {
                activity.showBlockingDialog(DialogId.DIALOG_BLOCK_WATING);
                // The picked bank's timestamp is sent as a decimal string.
                String timestamp = String.valueOf(bankInfo.timestamp);
                String sessionId = activity.authMethods.sessionId;
                String accountNumber = accountNumberInput.getText().toString();
                AsyncServiceApi.submitForm(BankAccountType.BANK_DEPOSIT, timestamp, branchId, accountNumber, request, sessionId, new BankResultCallback(this, activity.resultHandler));
            } else
            if(view.getId() == 2131692262)
            {
                Intent intent = IntentFactory.createBankListIntent(view.getContext());
                // 4321 and 4322 tag the bank and branch picker results so onActivityResult can
                // tell them apart.
                int requestCode = 4321;
                startActivityForResult(intent, requestCode);
            } else
            if(view.getId() == 2131692265)
            {
                // The branch list needs the chosen bank's name, so tapping the branch row before a
                // bank is picked does nothing.
                if(bankInfo != null)
                {
                    Intent intent = IntentFactory.createBranchListIntent(view.getContext(), bankInfo.name);
                    int requestCode = 4322;
                    startActivityForResult(intent, requestCode);
                }
            } else
            if(view.getId() == 2131692268)
            {
                CharSequence labels[] = new CharSequence[2];
                labels[0] = getString(2131167736);
                labels[1] = getString(2131167735);
                AlertDialog2 dialog = (new AlertDialogBuilder(activity)).setItems(labels, new AccountTypeClickListener(this)).create();
                // The dialog is shown only when AlertDialog2.canShow allows it for this activity.
                if(AlertDialog2.canShow(activity))
                {
                    dialog.show();
                }
            }
            // Runs after every click on a non-null view, including submit and the account-type
            // dialog, not only the clicks that open another screen.
            PasswordLockManager.INSTANCE.suppressNextLock();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the fields unchanged.
        if(resultCode == -1)
        {
            int requestCodeValue = requestCode;
            switch(requestCodeValue)
            {
            case 4321:
                bankInfo = (HistoryRecord)intent.getSerializableExtra("intent_key_bank_info_wrapper");
                // When branches apply and a different bank replaces one already shown, the branch
                // text is cleared because it belonged to the old bank. Example: bank A is shown
                // and bank B is picked, so the branch is cleared; picking A again keeps it.
                if(showBranch && StringUtils.isNotEmpty(bankNameText.getText().toString()) && !bankNameText.getText().toString().equals(bankInfo.status))
                    branchNameText.setText("");
                bankNameText.setText(bankInfo.status);
                break;
            case 4322:
                branchId = intent.getStringExtra("result_bank_branch_id");
                branchName = intent.getStringExtra("result_bank_branch_name");
                branchNameText.setText(branchName);
                break;
            }
        }
    }

    final void updateSubmitState()
    {
        // Disabled if the bank or account number is empty, or if a visible branch or account-type
        // row is empty; hidden rows are ignored. Example: with showBranch false, bank and number
        // filled, and the account-type row shown and filled, submit is enabled.
        if(!StringUtils.isNotEmpty(bankNameText.getText().toString()) || showBranch && !StringUtils.isNotEmpty(branchNameText.getText().toString()) || !StringUtils.isNotEmpty(accountNumberInput.getText().toString()) || showAccountType && !StringUtils.isNotEmpty(accountTypeText.getText().toString()))
            submitButton.setEnabled(false);
        else
            submitButton.setEnabled(true);
    }
}
