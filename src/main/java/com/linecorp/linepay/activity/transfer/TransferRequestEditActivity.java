package com.linecorp.linepay.activity.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.customview.AmountChangeListener;
import com.linecorp.linepay.customview.MoneyInputView;

import jp.quatenex.line.androig.R;

/**
 * The screen for asking friends for money: the user enters the amount each friend is asked for,
 * and Next opens TransferActivity in REQUEST_TRANSFER mode with it. Editing an earlier request
 * opens the same screen, so the user enters the request again.
 */
public class TransferRequestEditActivity extends PayBaseFragmentActivity implements View.OnClickListener,
        AmountChangeListener
{
    String[] mids;
    String chatId;
    boolean singleRoom;
    Intent resultIntent;

    MoneyInputView amountInputView;
    View nextButton;

    /**
     * singleRoom tells whether the request is made in a one-to-one chat; an edit always passes
     * false.
     */
    public static Intent createIntent(Context context, String[] userIds, boolean edit, String chatId, boolean singleRoom)
    {
        return new Intent(context, TransferRequestEditActivity.class).putExtra("EXTRA_TRANSFER_MID", userIds)
                .putExtra("EXTRA_TARGET_CHAT_ID", chatId).putExtra("EXTRA_SINGLE_ROOM", singleRoom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mids = intent.getStringArrayExtra("EXTRA_TRANSFER_MID");
        chatId = intent.getStringExtra("EXTRA_TARGET_CHAT_ID");
        singleRoom = intent.getBooleanExtra("EXTRA_SINGLE_ROOM", false);
        initViews();
        showContentView();
    }

    @Override
    public final View createContentView()
    {
        return inflateContentView(R.layout.com_linepay_activity_transfer_editmoney);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        setHeaderTitle(R.string.string_7f070ade);
        // a request asks for money: the balance plays no part
        findViewById(R.id.total_balance).setVisibility(View.GONE);
        nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);
        nextButton.setEnabled(false);
        amountInputView = (MoneyInputView) findViewById(R.id.view_amount_input);
        amountInputView.setAmountChangedListener(this);
        amountInputView.setSimple();
    }

    @Override
    public final void onAmountChanged(int amount)
    {
        nextButton.setEnabled(amount > 0);
    }

    @Override
    public void onClick(View view)
    {
        if (view == nextButton) {
            startActivityForResult(TransferActivity.newRequestTransferIntent(this, mids, amountInputView.getCurrentAmount(),
                    chatId, singleRoom, resultIntent), 10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // OK (the request was sent) closes this screen as well. A cancel keeps the returned draft
        // for the next launch of TransferActivity.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                resultIntent = intent;
            }
        }
    }
}
