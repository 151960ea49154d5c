package jp.quatenex.line.androig.paidcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.common.CallBaseActivity;
import unnamed.PaidCallPrefs;

/**
 * Paid call settings: whether a number picked on a profile is called straight away, and the way
 * to the call credit and voucher screens.
 */
public class PaidCallSettingActivity extends CallBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        CheckBox callDirect = new CheckBox(this);
        callDirect.setText("Call directly from profiles");
        callDirect.setChecked(PaidCallPrefs.isCallDirectProfile(this));
        callDirect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PaidCallPrefs.setCallDirectProfile(PaidCallSettingActivity.this, isChecked);
            }
        });
        root.addView(callDirect);

        root.addView(createLink("Call credit", ChargeActivity.class));
        root.addView(createLink("Redeem a voucher", RedeemActivity.class));
        setContentView(root);
    }

    private Button createLink(CharSequence title, final Class<?> target) {
        Button button = new Button(this);
        button.setText(title);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PaidCallSettingActivity.this, target));
            }
        });
        return button;
    }
}
