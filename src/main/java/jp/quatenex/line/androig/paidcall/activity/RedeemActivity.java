/*
 * The serial either arrives as an extra from createIntent and prefills the field, or is typed by
 * the user. redeem() disables the button while the request is out, and both outcomes go through
 * showResult, which posts to the main thread. Success shows a toast and closes the screen; failure
 * shows a toast and enables the button again so the user can retry.
 */
package jp.quatenex.line.androig.paidcall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import jp.quatenex.line.androig.common.CallBaseActivity;
import unnamed.Announcement;
import unnamed.Callback2;
import unnamed.ServiceLocator;
import unnamed.ServiceLocator2;

/**
 * Adds call credit from a voucher: the serial (given by a link or typed) is sent to the server for
 * the user's region, and the outcome is shown.
 */
public class RedeemActivity extends CallBaseActivity {

    private static final String EXTRA_SERIAL = "serial";

    /**
     * Bound to the main looper, so the toast, finish and button change in showResult run on the
     * main thread whatever thread the service callback uses.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private EditText serialText;

    private Button redeemButton;

    public static Intent createIntent(Context context, String serial) {
        Intent intent = new Intent(context, RedeemActivity.class);
        intent.putExtra(EXTRA_SERIAL, serial);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        serialText = new EditText(this);
        serialText.setSingleLine(true);
        String serial = getIntent().getStringExtra(EXTRA_SERIAL);
        // Without the extra the field stays blank for the user to type into.
        if (serial != null) {
            serialText.setText(serial);
        }
        root.addView(serialText);

        redeemButton = new Button(this);
        redeemButton.setText("Redeem");
        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redeem();
            }
        });
        root.addView(redeemButton);
        setContentView(root);
    }

    final void redeem() {
        // Trimming means input of only spaces counts as empty and sends no request.
        String serial = serialText.getText().toString().trim();
        if (TextUtils.isEmpty(serial)) {
            return;
        }
        // Disabled before the request so a second tap cannot send the same serial twice; only the
        // failure path enables it again.
        redeemButton.setEnabled(false);
        // The serial is sent with the region from ServiceLocator2; the Announcement result is not
        // read, and reaching onSuccess alone counts as redeemed.
        ServiceLocator.getCall().fetchCallPolicy(ServiceLocator2.getRegion(), serial, new Callback2<Announcement>() {
            @Override
            public void onSuccess(Announcement result) {
                showResult("The voucher was redeemed.", true);
            }

            @Override
            public void onError(Throwable t) {
                showResult("The voucher could not be redeemed.", false);
            }
        });
    }

    private void showResult(final String message, final boolean done) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A result that arrives after the screen started finishing is dropped: no toast
                // and no button change.
                if (isFinishing()) {
                    return;
                }
                Toast.makeText(RedeemActivity.this, message, Toast.LENGTH_SHORT).show();
                if (done) {
                    finish();
                } else {
                    redeemButton.setEnabled(true);
                }
            }
        });
    }
}
