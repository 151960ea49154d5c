/*
 * Builds the whole screen in code as a vertical LinearLayout: a checkbox tied to a stored
 * preference, two buttons that open ChargeActivity and RedeemActivity, and a currency list under
 * them. The currency list starts empty and gets its adapter only when CurrencyLoadTask reports to
 * its Observer.
 */
package jp.quatenex.line.androig.paidcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import jp.quatenex.line.androig.common.CallBaseActivity;
import jp.quatenex.line.androig.paidcall.model.CallSetting;
import unnamed.CurrencyAdapter;
import unnamed.CurrencyLoadTask;
import unnamed.LayoutIds3;
import unnamed.PaidCallPrefs;

/**
 * Paid call settings: whether a number picked on a profile is called straight away, the way to the
 * call credit and voucher screens, and the currency prices are shown in.
 */
public class PaidCallSettingActivity extends CallBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        CheckBox callDirect = new CheckBox(this);
        callDirect.setText("Call directly from profiles");
        // The checkbox starts from the stored preference, and every toggle writes the new value
        // back at once, so there is no separate save step.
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
        final ListView currencies = new ListView(this);
        // A height of 0 with weight 1 makes the list take the space the checkbox and two buttons
        // leave.
        root.addView(currencies, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        new CurrencyLoadTask(this, new Observer() {
            @Override
            public void update(Observable observable, Object settings) {
                // The update argument must be a List of CallSetting; it is copied into a new
                // ArrayList, and a new adapter replaces any earlier one on each report.
                currencies.setAdapter(new CurrencyAdapter(PaidCallSettingActivity.this, LayoutIds3.currency_list_item,
                        new ArrayList<CallSetting>((List<CallSetting>) settings)));
            }
        }).execute();
    }

    /**
     * Makes a button that starts the given activity class with no extras; both link rows use it.
     */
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
