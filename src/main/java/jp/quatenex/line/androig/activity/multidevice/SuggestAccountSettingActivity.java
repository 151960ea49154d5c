package jp.quatenex.line.androig.activity.multidevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.activity.BaseActivity;

/**
 * Asks the user to register an email address for the account (required by the server). The
 * button opens the email registration screen; the screen closes once it is done. Like the email
 * confirmation screen it keeps a list of live instances, so other code can ask whether it is
 * open.
 */
public class SuggestAccountSettingActivity extends BaseActivity implements View.OnClickListener {

    private static final List<Long> openInstances = Collections.synchronizedList(new ArrayList<Long>());

    private long createdAt;

    public static Intent createIntent(Context context) {
        return new Intent(context, SuggestAccountSettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    public static boolean hasOpenInstance() {
        return !openInstances.isEmpty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createdAt = System.currentTimeMillis();
        openInstances.add(Long.valueOf(createdAt));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("Register an email address to keep using your account.");
        root.addView(message);
        Button button = new Button(this);
        button.setText(android.R.string.ok);
        button.setOnClickListener(this);
        root.addView(button);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LineNoticeHelper.suspendPopup();
    }

    @Override
    public void onClick(View v) {
        startActivity(VerifyEmailAccountActivity.createChangeAccountIntent(this, false));
        finish();
    }

    @Override
    protected void onDestroy() {
        openInstances.remove(Long.valueOf(createdAt));
        super.onDestroy();
    }
}
