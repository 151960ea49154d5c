/*
 * Builds the terms screen in code, with no layout resource, and on agreement sends the user on to
 * a paid call screen. onCreate lays out the scrolling terms text above an OK and a cancel button.
 * OK runs agree, which records the agreement locally and with the server, then forwards the
 * caller's intent extras to the next screen. Cancel only finishes.
 */
package jp.quatenex.line.androig.paidcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.quatenex.line.androig.common.CallBaseActivity;
import jp.quatenex.line.androig.paidcall.PaidCallMainActivity;
import unnamed.PaidCallPrefs;
import unnamed.ServiceLocator2;

/**
 * The paid call terms, shown before the first paid call. Agreeing stores the agreement, tells the
 * server, and opens the screen that sent the user here with the same extras: the dial pad when
 * "activity_name" is 1, the call screen otherwise. Declining just closes.
 */
public class AgreementActivity extends CallBaseActivity {

    /** Value of "activity_name" for the dial pad. */
    private static final int FROM_MAIN = 1;

    /** Pref key PaidCallPrefs.isAgreementAccepted reads. */
    private static final String KEY_AGREEMENT = "agreement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        ScrollView scroll = new ScrollView(this);
        TextView terms = new TextView(this);
        terms.setText(getTermsText());
        scroll.addView(terms);
        // Height 0 with weight 1 lets the scroll view take all the height the two buttons leave,
        // so the buttons stay on screen however long the text is.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        Button agree = new Button(this);
        agree.setText(android.R.string.ok);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agree();
            }
        });
        root.addView(agree);

        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(cancel);
        setContentView(root);
    }

    private CharSequence getTermsText() {
        return "Calls to phone numbers are charged from your call credit. Your phone number and the "
                + "numbers you call are sent to the call service to connect and bill the call.";
    }

    final void agree() {
        // Recorded locally under the key the agreement check reads, then reported to the paid call
        // API.
        PaidCallPrefs.setBooleanPref(this, KEY_AGREEMENT, true);
        ServiceLocator2.getPaidCallApi().setPaidCallPrivacyAgreed(null, null);

        Intent next = new Intent();
        next.putExtras(getIntent());
        // Both extras must match: has_activity true and activity_name 1 pick the dial pad. A
        // missing has_activity, or any other activity_name such as 0, picks the call screen.
        boolean fromMain = getIntent().getBooleanExtra("has_activity", false)
                && getIntent().getIntExtra("activity_name", 0) == FROM_MAIN;
        next.setClass(this, fromMain ? PaidCallMainActivity.class : PaidCallActivity.class);
        // The routing extras are dropped once they have been used, so the next screen gets only
        // the caller's other extras.
        next.removeExtra("has_activity");
        next.removeExtra("activity_name");
        startActivity(next);
        // No transition animation is shown. finish takes the terms off the back stack, so back
        // does not return to them.
        overridePendingTransition(0, 0);
        finish();
    }
}
