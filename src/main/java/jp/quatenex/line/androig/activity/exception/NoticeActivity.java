package jp.quatenex.line.androig.activity.exception;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the full-screen notices shown when the app cannot go on (device not authorized, user
 * not available, old version, failed login, failed database upgrade): the message and one
 * button, whose action the subclass gives.
 */
abstract class NoticeActivity extends Activity implements View.OnClickListener {

    /** The message shown. */
    abstract CharSequence getMessage();

    /** Label of the button. */
    CharSequence getButtonLabel() {
        return getString(android.R.string.ok);
    }

    /** The button's action; by default the app is closed. */
    @Override
    public void onClick(View v) {
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(getMessage());
        root.addView(message);
        Button button = new Button(this);
        button.setText(getButtonLabel());
        button.setOnClickListener(this);
        root.addView(button);
        setContentView(root);
    }
}
