package jp.quatenex.line.androig.paidcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.common.CallBaseActivity;
import jp.quatenex.line.androig.paidcall.model.BalanceDetail;
import jp.quatenex.line.androig.paidcall.model.BalanceItem;
import unnamed.ApiCallback;
import unnamed.ServiceLocator2;

/**
 * The call credit screen: the balance as the server reports it, part by part, and the way to add
 * credit with a voucher. Credit purchases go through the store, which this build does not reach.
 */
public class ChargeActivity extends CallBaseActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private TextView balanceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        balanceText = new TextView(this);
        root.addView(balanceText);

        Button redeem = new Button(this);
        redeem.setText("Redeem a voucher");
        redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChargeActivity.this, RedeemActivity.class));
            }
        });
        root.addView(redeem);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBalance();
    }

    private void loadBalance() {
        ServiceLocator2.getPaidCallApi().fetchBalanceDetail(new ApiCallback() {
            @Override
            public void onSuccess(final Object result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showBalance((BalanceDetail) result);
                    }
                });
            }

            @Override
            public void onError(Exception exception) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            balanceText.setText("The balance could not be loaded.");
                        }
                    }
                });
            }
        });
    }

    final void showBalance(BalanceDetail detail) {
        if (isFinishing() || detail == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (detail.summary != null) {
            text.append(detail.summary);
        }
        for (BalanceItem item : detail.items) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(item.name).append(": ").append(item.amount);
            if (item.unit != null) {
                text.append(' ').append(item.unit);
            }
        }
        balanceText.setText(text);
    }
}
